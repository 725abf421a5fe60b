/*
 * Reports a status change for the item with the given id.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

/**
 * All fields have defaults, so ZanStatusChanged() means id 0, status 0 and not a collection.
 */
data class ZanStatusChanged(
    val id: Int = 0,
    val status: Int = 0,
    val isCollect: Boolean = false, //是否是收藏
) : Serializable
