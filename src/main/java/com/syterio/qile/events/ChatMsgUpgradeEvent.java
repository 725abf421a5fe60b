/*
 * Wraps one ChatMessage together with a flag saying whether it is a file confirmation message. The
 * constructor sets both values, the setters can replace them, and the message is held by
 * reference.
 */
package com.syterio.qile.events;

import com.syterio.qile.db.ChatMessage;

public class ChatMsgUpgradeEvent {
    private ChatMessage chatMsg;

    private boolean isFileConfirmMsg;

    public ChatMsgUpgradeEvent(ChatMessage chatMsg, boolean isFileConfirmMsg) {
        this.chatMsg = chatMsg;
        this.isFileConfirmMsg = isFileConfirmMsg;
    }

    public ChatMessage getChatMsg() {
        return chatMsg;
    }

    public void setChatMsg(ChatMessage chatMsg) {
        this.chatMsg = chatMsg;
    }

    public boolean isFileConfirmMsg() {
        return isFileConfirmMsg;
    }

    public void setFileConfirmMsg(boolean fileConfirmMsg) {
        isFileConfirmMsg = fileConfirmMsg;
    }
}
