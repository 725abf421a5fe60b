/*
 * Integer codes for kinds of system message, from replies to system alerts.
 */
package com.syterio.qile.pages.chat.model

object SysMessageType {
    const val REPLIES = 0
    const val SUPPORTS = 1
    const val COLLECTIONS = 2
    const val FOLLOWS = 3
    const val NOTICES = 4
    const val SYS_ALERT = 5
}
