/*
 * Binds ChatLogActivity's single RecyclerView field from the window's decor view, failing if
 * rv_chat_log is missing or not a RecyclerView. unbind nulls that field once and throws if called
 * again.
 */
package com.syterio.qile.pages.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class ChatLogActivity_ViewBinding implements Unbinder {
    private ChatLogActivity target;

    public ChatLogActivity_ViewBinding(ChatLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChatLogActivity_ViewBinding(ChatLogActivity target, View source) {
        this.target = target;

        target.rvChatLog = Utils.findRequiredViewAsType(source, R.id.rv_chat_log, "field 'rvChatLog'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChatLogActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails instead of passing
        // silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvChatLog = null;
    }
}
