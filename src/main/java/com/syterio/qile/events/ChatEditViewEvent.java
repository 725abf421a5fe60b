package com.syterio.qile.events;

/**
 * An edit of the chat input from the emotion panel: type 0 deletes the character before the
 * cursor, type 1 inserts editText (an emotion token) at the cursor.
 */
public class ChatEditViewEvent {

    private int type;
    private String editText;

    public ChatEditViewEvent(int type, String editText) {
        this.type = type;
        this.editText = editText;
    }

    public int getType() {
        return type;
    }

    public String getEditText() {
        return editText;
    }
}
