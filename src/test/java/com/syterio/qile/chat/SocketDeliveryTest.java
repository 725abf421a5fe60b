package com.syterio.qile.chat;

import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.pages.chat.model.ChatPositionBean;
import com.syterio.qile.socket.SocketSendHelper;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A message from A reaches B, who was offline when it was sent. Both phones are the app's
 * own code in this JVM (see ChatPhones): A sends through SocketSendHelper as ChatTalkAty does; B then
 * comes online and SocketHelper stores what the hub had queued for B, and the conversation list
 * gets A.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketDeliveryTest {

    @After
    public void close() {
        ChatPhones.offline();
    }

    @Test
    public void aMessageSentWhileTheOtherWasOfflineArrivesWhenTheyJoin() throws Exception {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        a.online();

        String index = a.uid() + System.currentTimeMillis();
        JSONObject obj = new JSONObject().put("type", "1").put("at", b.uid()).put("with", b.uid())
                .put("message", "see you at noon").put("index", index);
        ChatMessage sent = new ChatMessage("usermsg", b.user.getUid(), (long) a.user.getUid(), b.uid(), obj.toString());
        sent.save();
        SocketSendHelper.INSTANCE.sendTextMsg(ChatPhones.app(), a.uid(), "1", b.uid(), b.uid(), "see you at noon", index, sent, null);
        assertTrue("the hub did not take A's message",
                Ui.waitFor(() -> LitePal.find(ChatMessage.class, sent.getId()).getStatus() == 1, 15000));
        String serverId = LitePal.find(ChatMessage.class, sent.getId()).getUni();

        b.online();
        assertEquals((long) b.user.getUid(), UserInfoDBHelper.getUid());
        String[] text = new String[1];
        assertTrue("B got nothing", Ui.waitFor(() -> {
            List<ChatMessage> got = LitePal.where("uni = ? and \"from\" = ?", serverId, a.uid()).find(ChatMessage.class);
            return !got.isEmpty() && (text[0] = ChatPhones.field(got.get(0).getObj(), "message")) != null;
        }, 15000));
        assertEquals("see you at noon", text[0]);
        List<Chat> list = LitePal.where("target = ?", a.uid()).find(Chat.class);
        assertEquals(1, list.size());
        assertEquals("see you at noon", list.get(0).getContext());

        // B's client acknowledged it, so the hub's offline queue no longer holds it: B's next join
        // (on a phone with no chat rows) brings nothing
        b.online();
        Ui.settle(2000);
        assertTrue(LitePal.findAll(ChatMessage.class).isEmpty());
    }

    @Test
    public void aMessageSentWithNoSocketFailsAndTheCallerGoesOn() {
        UserInfoDBHelper.clearUserInfo(); // no one signed in: the app's socket client has no socket to give
        ChatMessage text = new ChatMessage("usermsg", 100001L, 100002L, "100001", "{\"index\":\"1\"}");
        text.save();
        SocketSendHelper.INSTANCE.sendTextMsg(ChatPhones.app(), "100002", "1", "100001", "100001", "hi", "1", text, null);
        assertTrue("the text stays in sending", Ui.waitFor(() -> LitePal.find(ChatMessage.class, text.getId()).getStatus() == 3, 16000));

        ChatMessage where = new ChatMessage("position", 100001L, 100002L, "100001", "{}");
        where.save();
        ChatPositionBean position = new ChatPositionBean();
        position.setTarget("100001");
        position.setIndex("2");
        SocketSendHelper.INSTANCE.sendPosition(ChatPhones.app(), position, where);
        assertEquals(3, LitePal.find(ChatMessage.class, where.getId()).getStatus());
    }
}
