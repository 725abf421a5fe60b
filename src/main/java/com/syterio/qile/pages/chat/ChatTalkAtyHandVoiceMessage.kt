/*
 * Sends a recorded voice file for a chat message over the socket. Unlike the photo and video
 * senders it sends no extension but the recording length from the event's voiceTime, together with
 * msgidx, the own uid and the chat target id, then calls SocketSendHelper.sendVoiceFile.
 */
package com.syterio.qile.pages.chat

import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.ChatMessage
import com.syterio.qile.events.SendMessageEvent
import com.syterio.qile.socket.SocketSendHelper

class ChatTalkAtyHandVoiceMessage(
    private val msgIdx: String,
    private val event: SendMessageEvent,
    private val chatTalkAty: ChatTalkAty,
    private val filePath: String,
    private val msg: ChatMessage
) : () -> Unit {

    override fun invoke() {
        val param = HashMap<String, String>()
        param["msgidx"] = msgIdx
        param["time"] = "${event.voiceTime}"
        param["uid"] = "${UserInfoDBHelper.getUid()}"
        // Requires chat on the activity to be set, or the !! throws.
        param["targetID"] = "${chatTalkAty.chat!!.target}"
        SocketSendHelper.sendVoiceFile(
            filePath,
            param,
            msg
        )
    }
}
