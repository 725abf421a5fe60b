package com.syterio.qile.pages.works.model

import java.io.Serializable

/**
 * One of someone's newest work files (album/albumNew.do "files"): its preview image path,
 * relative to ApiConstants.HOST, and the full file.
 */
data class HerWorksBean(
    val id: Int? = 0,
    val file: String? = "",
    val preview: String = "",
) : Serializable
