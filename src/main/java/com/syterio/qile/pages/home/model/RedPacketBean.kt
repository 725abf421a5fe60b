/*
 * Holds one red packet record as an immutable Serializable value, nesting a RedPacketMember for
 * its member details.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

/**
 * Every field is nullable with a default, so any subset can be passed; member alone defaults to
 * null rather than an empty value.
 */
data class RedPacketBean(
    val msg: String? = "",
    val uid: Long? = 0L,
    val actionTime: Long? = 0L,
    val at: String? = "",
    val code: String? = "",
    val count: Int? = 0,
    val member: RedPacketMember? = null,
    val rid: String? = "",
    val type: Int? = 0,
    val coin: Int? = 0,
) : Serializable
