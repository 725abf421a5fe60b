package com.syterio.qile.pages.home.model

import java.io.Serializable

/**
 * 聊天状态改变
 */
data class ChatStatusChanged(var chatId: Long, var status: Int): Serializable
