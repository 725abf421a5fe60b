/*
 * Pairs a user id with an inputing flag. The constructor takes the flag first and the id second,
 * the reverse of field order, and both values stay mutable through setters.
 */
package com.syterio.qile.events;

public class ChatInputEvent {
    private long uid;
    private boolean isInputing;

    public ChatInputEvent(boolean isInputing, long uid) {
        this.uid = uid;
        this.isInputing = isInputing;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public boolean isInputing() {
        return isInputing;
    }

    public void setInputing(boolean inputing) {
        isInputing = inputing;
    }
}
