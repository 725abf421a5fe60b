package com.syterio.qile.events;

import com.syterio.qile.db.Chat;

/**
 * A conversation changed (new message, settings): the chat list shows it anew.
 */
public class ChatListUpgradeEvent {

    private Chat chat;

    public ChatListUpgradeEvent(Chat chat) {
        this.chat = chat;
    }

    public Chat getChat() {
        return chat;
    }
}
