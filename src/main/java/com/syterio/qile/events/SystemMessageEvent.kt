/*
 * Data class pairing a system message type code with an unread flag.
 */
package com.syterio.qile.events

data class SystemMessageEvent(val sysMessageType: Int, val hasUnread: Boolean)
