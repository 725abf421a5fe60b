package com.syterio.qile.pages.artist.model

import java.io.Serializable

/**
 * One person of the talent pool (models/talentPool.do). vip and lastLoginTime are epoch
 * milliseconds; identityPersonal and guarantee are null while the person has neither.
 */
data class ArtistBean(
    val uid: Int = 0,
    val avatar: String? = "",
    val nickName: String? = "",
    val city: String? = "",
    val role: Int = 0,
    val sex: Int? = null,
    val lastLoginTime: Long = 0,
    val vip: Long = 0,
    val identityPersonal: String? = null,
    val guarantee: Long? = null,
    val files: List<FileBean>? = null,
) : Serializable {

    /**
     * One of the person's work files: the full file and its preview, both relative paths.
     */
    data class FileBean(
        val file: String = "",
        val preview: String = "",
    ) : Serializable
}
