package com.syterio.qile.pages.chat.model

/**
 * The typing state sent over the socket as "inputting": status 1 typing, 0 stopped.
 */
class InputtingBean(val uid: Int, val targetUID: Long, val status: Int)
