package com.syterio.qile.pages.mylist.model

import java.io.Serializable

/**
 * One person of the fans, following, friends and block lists (member/fansList.do, idolList.do,
 * myFriends.do, blockList.do). vip, lastLoginTime and actionTime are epoch milliseconds;
 * guaranteed and identityPersonal are null while the person has neither.
 */
data class IdolBean(
    val uid: Int = 0,
    val avatar: String? = "",
    val nickName: String? = "",
    val sex: Int? = null,
    val role: Int? = null,
    val city: String? = "",
    val vip: Long? = null,
    val guaranteed: String? = null,
    val identityPersonal: String? = null,
    val lastLoginTime: Long = 0,
    val actionTime: Long = 0,
) : Serializable
