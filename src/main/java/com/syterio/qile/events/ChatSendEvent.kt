/*
 * Empty class with no fields, so only its type carries meaning.
 */
package com.syterio.qile.events

class ChatSendEvent
