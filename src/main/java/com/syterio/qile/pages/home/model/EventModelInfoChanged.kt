package com.syterio.qile.pages.home.model

import java.io.Serializable

/**
 * 模特信息改变
 */
data class EventModelInfoChanged(
    val modelName: String, // 用户名称
    val height: String, // 身高
    val weight: String, //体重
    val bust: String,
    val waist: String,
    val hips: String,
    val shoes: String,
    val birthDay: String
): Serializable
