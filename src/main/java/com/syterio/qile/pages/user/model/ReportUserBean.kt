/*
 * Serializable user summary with profile, last login time, gender, VIP, role and address fields.
 */
package com.syterio.qile.pages.user.model

import java.io.Serializable

/**
 * Every field is nullable and has a default, so any of them may be left out.
 */
data class ReportUserBean(
    val userId: String? = "",
    val avatar: String? = "",
    val userName: String? = "",
    val lastLoginTime: Long? = 0,
    val gender: Int? = 0,
    val vip: Long? = 0,
    val isVerify: String? = "",
    val isGuarantee: String? = "",
    val role: Int? = 0,
    val address: String? = "",
) : Serializable
