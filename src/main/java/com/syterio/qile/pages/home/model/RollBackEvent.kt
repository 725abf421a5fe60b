/*
 * A Serializable value pairing an operateType code with a msgUni string.
 */
package com.syterio.qile.pages.home.model

import java.io.Serializable

/**
 * It has the same first two fields as RollBackChatListEvent, without target or isSelf.
 */
data class RollBackEvent(
    val operateType: Int,
    val msgUni: String,
) : Serializable
