/*
 * Carries a chat list rollback: an operation code, a message key, a target and a self flag.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

/**
 * All four fields are required and non-null, with no defaults.
 */
data class RollBackChatListEvent(
    val operateType: Int,
    val msgUni: String,
    val target: Long,
    val isSelf: Boolean,
) : Serializable
