/*
 * A sends a text to B, who is offline, and waits for its stored status to become 1. A then recalls
 * it through the long-press menu on its bubble and waits for status 9, which the test reads as the
 * hub taking the recall. A's screen must show the recall notice. When B comes online, neither the
 * message nor a conversation row for A may appear.
 */
package com.syterio.qile.chat;

import android.app.Dialog;
import android.view.View;

import com.syterio.qile.R;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Chat recall and the hub's offline queue: a message recalled before its offline recipient
 * comes online is shown as recalled to the sender and never reaches the recipient.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatRecallTest {

    @After
    public void close() {
        ChatPhones.offline();
    }

    @Test
    public void aRecalledMessageNeverReachesTheOfflineRecipient() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));
        Ui.type(talk, R.id.edit_text, "wrong person, sorry");
        Ui.tap(talk, R.id.emotion_send);
        // A stored status of 1 is what this test takes as the hub having accepted the text.
        assertTrue(Ui.waitFor(() -> LitePal.findAll(ChatMessage.class).get(0).getStatus() == 1, 15000));

        View bubble = ChatPhones.find(talk.findViewById(R.id.lv_chat_private), "wrong person, sorry");
        // Walks up from the text view to the bubble container, the view that handles the long
        // click.
        while (bubble.getId() != R.id.ll_msg_pao) {
            bubble = (View) bubble.getParent();
        }
        bubble.performLongClick();
        // The long click shows a menu dialog, and the recall entry is tapped inside its decor
        // view.
        Dialog menu = ShadowDialog.getLatestDialog();
        ChatPhones.tapText(menu.getWindow().getDecorView(), "撤回");
        assertTrue("the hub did not take the recall", Ui.waitFor(() -> LitePal.findAll(ChatMessage.class).get(0).getStatus() == 9, 15000));
        Ui.settle(200);
        assertTrue(ChatPhones.shows(talk.findViewById(R.id.lv_chat_private), "你撤回了一条消息"));
        talk.finish();

        b.online();
        // Two seconds give any message still queued for B time to arrive before the empty checks.
        Ui.settle(2000);
        assertTrue("the recalled message reached B", LitePal.findAll(ChatMessage.class).isEmpty());
        // B must have no conversation row for A either.
        assertFalse(!LitePal.where("target = ?", a.uid()).find(Chat.class).isEmpty());
    }
}
