/*
 * Serializable value of non-null strings describing a call room, its participants' ids, avatars
 * and nicknames, plus type and reject fields.
 */
package com.syterio.qile.pages.chat.model

import java.io.Serializable

data class VideoAudioBean(
    val roomId: String,
    val callUid : String,
    val fromAvatar: String,
    val fromNickname: String,
    val inviteUid: String,
    val targetAvatar: String,
    val targetNickname: String,
    val type: String,
    val reject: String
):Serializable
