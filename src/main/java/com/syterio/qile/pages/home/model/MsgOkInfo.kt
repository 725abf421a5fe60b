/*
 * Holds a string id, a numeric target user id and a string index.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

data class MsgOkInfo(
    val id: String,
    val targetUID: Long,
    val index: String
): Serializable
