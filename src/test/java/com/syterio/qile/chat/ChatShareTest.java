/*
 * A shares a published announcement into its chat with B by starting the chat screen as
 * share-to-chat does. The ShareContentBean passed in has type 3 and carries the announcement id.
 * Once A's stored message reaches status 1, B comes online, finds one conversation row for A whose
 * last type is 7, and opens it. Clicking the share bubble there must start the announcement detail
 * screen for the same id.
 */
package com.syterio.qile.chat;

import android.content.Intent;
import android.view.View;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.favourite.model.ShareContentBean;
import com.syterio.qile.pages.home.AnnouncementDetailAty;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Shares into a chat: A shares an announcement into the chat with B (the intent that the announcement
 * page's share-to-chat builds); B gets the share and its bubble opens the announcement.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatShareTest {

    @After
    public void close() {
        ChatPhones.offline();
    }

    @Test
    public void anAnnouncementSharedInAChatOpensOnTheOthersPhone() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        // Publishes an announcement through the test helper; its id is used by both the share and
        // the final check.
        long id = Posts.publish("proclamation", "content=招募平面模特&type=1&peopleCount=2&costMode=1&amountMin=100&amountMax=300&cutOffDate=0&area=330100");
        MainActivity aMain = a.online();
        ShareContentBean share = new ShareContentBean();
        // The addressee is A's own uid, and the JSON carries the announcement id together with A's
        // uid.
        share.setAddressee(a.user.getUid());
        share.setContentId(id);
        share.setType(3);
        share.setJson("{\"id\":" + id + ",\"uid\":" + a.uid() + "}");
        // The share is the last argument. The activity this call starts is then launched under
        // Robolectric to get the screen.
        ChatTalkAty.Companion.startThisActivity(aMain, 0, a.chatWith(b), -1, true, share);
        ChatTalkAty talk = Ui.start(ChatTalkAty.class, Shadows.shadowOf(aMain).getNextStartedActivity());
        assertTrue("the hub did not take the share", Ui.waitFor(() -> {
            List<ChatMessage> mine = LitePal.findAll(ChatMessage.class);
            return mine.size() == 1 && mine.get(0).getStatus() == 1;
        }, 15000));
        talk.finish();

        MainActivity bMain = b.online();
        // This wait's result is not asserted; the size check below reports a missing row with its
        // own message.
        Ui.waitFor(() -> !LitePal.where("target = ?", a.uid()).find(Chat.class).isEmpty(), 15000);
        List<Chat> list = LitePal.where("target = ?", a.uid()).find(Chat.class);
        assertEquals("B's conversation list has no row for A", 1, list.size());
        assertEquals(7, list.get(0).getLastType());
        ChatTalkAty bTalk = ChatPhones.openChat(bMain, list.get(0));
        Ui.settle(300);
        View bubble = bTalk.findViewById(R.id.ll_share);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        bubble.performClick();
        Intent open = Shadows.shadowOf(bTalk).getNextStartedActivity();
        assertEquals(AnnouncementDetailAty.class.getName(), open.getComponent().getClassName());
        // The detail screen takes the id as an int extra, so the long id is narrowed for the
        // comparison.
        assertEquals((int) id, open.getIntExtra("announceId", 0));
    }
}
