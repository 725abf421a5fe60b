package com.syterio.qile.chat;

import com.syterio.qile.MainActivity;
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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 55: chat with a person. A types and sends on the chat screen; B, online later, reads it on B's chat screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatTalkTest {

    @After
    public void close() {
        ChatPhones.offline();
    }

    @Test
    public void aTextTypedByOnePersonShowsOnTheOthersChatScreen() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));
        Ui.type(talk, R.id.edit_text, "are you free on Sunday");
        Ui.tap(talk, R.id.emotion_send);
        assertTrue("A's bubble is not shown", ChatPhones.shows(talk.findViewById(R.id.lv_chat_private), "are you free on Sunday"));
        assertTrue("the hub did not take it", Ui.waitFor(() -> {
            List<ChatMessage> mine = LitePal.findAll(ChatMessage.class);
            return mine.size() == 1 && mine.get(0).getStatus() == 1;
        }, 15000));
        talk.finish();

        MainActivity bMain = b.online();
        Ui.waitFor(() -> !LitePal.where("target = ?", a.uid()).find(Chat.class).isEmpty(), 15000);
        List<Chat> list = LitePal.where("target = ?", a.uid()).find(Chat.class);
        assertEquals("B's conversation list has no row for A", 1, list.size());
        ChatTalkAty bTalk = ChatPhones.openChat(bMain, list.get(0));
        Ui.settle(300);
        assertTrue("B does not see A's text", ChatPhones.shows(bTalk.findViewById(R.id.lv_chat_private), "are you free on Sunday"));
    }
}
