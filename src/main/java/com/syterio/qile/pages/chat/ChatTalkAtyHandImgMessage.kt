/*
 * Sends a photo file for a chat message over the socket. It fills msgidx, the file extension, the
 * own uid and the chat target id, then passes path, parameters and message to
 * SocketSendHelper.sendPhotoFile.
 */
package com.syterio.qile.pages.chat

import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.ChatMessage
import com.syterio.qile.socket.SocketSendHelper

class ChatTalkAtyHandImgMessage(
    private val msgIdx: String,
    private val filePath: String?,
    private val chatTalkAty: ChatTalkAty,
    private val msg: ChatMessage
) : () -> Unit {

    override fun invoke() {
        val param = HashMap<String, String>()
        param["msgidx"] = msgIdx
        // Takes text after the last dot: "a/b.jpg" gives "jpg"; a path without a dot yields the
        // whole path. filePath must not be null here.
        val ext = filePath!!.substring(filePath.lastIndexOf(".") + 1)
        param["ext"] = ext
        param["uid"] = "${UserInfoDBHelper.getUid()}"
        // chat on the activity must be set before invoke, or the !! throws.
        param["targetID"] = "${chatTalkAty.chat!!.target}"
        SocketSendHelper.sendPhotoFile(
            filePath,
            param,
            msg
        )
    }
}
