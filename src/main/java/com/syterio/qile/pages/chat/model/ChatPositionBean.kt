package com.syterio.qile.pages.chat.model

/**
 * A location message sent over the socket as "position". index is the local message index that
 * keys the send timeout.
 */
class ChatPositionBean {
    var index: String = ""
    var target: String? = null
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    var name: String? = null
    var address: String? = null
    var mapURL: String? = null
    var actionTime: Long = 0
}
