/*
 * Describes a member attached to a red packet, as a Serializable data class whose fields are all
 * nullable with defaults.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

/**
 * A default-built instance reports latitude and longitude of 0.0, which looks the same as a real
 * position at zero.
 */
data class RedPacketMember(
    val role: Int? = 0,
    val city: String? = "",
    val nickName: String? = "",
    val latitude: Double? = 0.0,
    val roles: String? = "",
    val guarantee: Long? = 0L,
    val avatar: String? = "",
    val uid: Long? = 0L,
    val money: String? = "",
    val identityPersonal: Long? = 0L,
    val vip: Long? = 0L,
    val coin: Int? = 0,
    val longitude: Double? = 0.0,
) : Serializable
