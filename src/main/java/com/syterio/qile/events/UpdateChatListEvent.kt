/*
 * Empty class carrying no payload; equals compares references only.
 */
package com.syterio.qile.events

class UpdateChatListEvent
