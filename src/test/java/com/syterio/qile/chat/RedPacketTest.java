/*
 * Sends a red packet end to end between two phones. A earns coins through the daily sign-in, opens
 * the chat with B, takes the "+" panel's 红包 entry to the packet screen, and sends 3 coins with a
 * message. B then comes online, opens the same chat, taps the bubble and claims the packet. Both
 * sides must then find it in their records screens. B signs in first and A last, so the sign-up
 * call and the chat opening that follow act as A.
 */
package com.syterio.qile.chat;

import android.content.Intent;
import android.widget.EditText;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.redpackage.RedPackageSingleActivity;
import com.syterio.qile.pages.redpackage.RedPaketNoteActivity;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A sends B a red packet from the chat's "+" panel and finds it in the records; B opens it from the bubble, gets the coins and finds it in the records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ChatPhones.PHONE_SCREEN)
public class RedPacketTest {

    @After
    public void close() {
        // @After runs even when an assertion fails, so the phones are always taken offline before
        // the next test.
        ChatPhones.offline();
    }

    @Test
    public void aRedPacketSentInAChatIsOpenedByTheOther() throws Exception {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        // A's coins come from the daily sign-in (MineFrag's check-in); coins are never bought here
        assertTrue(new JSONObject(HttpApiHelper.INSTANCE.signUp().blockingFirst().string()).optBoolean("result"));

        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));
        Intent toRed = ChatPhones.tapPanel(talk, "红包");
        assertEquals(RedPackageSingleActivity.class.getName(), toRed.getComponent().getClassName());
        RedPackageSingleActivity red = Ui.start(RedPackageSingleActivity.class, toRed);
        EditText amount = red.findViewById(R.id.packet_amount_edt);
        Ui.type(red, R.id.packet_amount_edt, "2.");
        amount.getText().append("1.5");   // a pasted amount with a second point is refused
        // The append goes straight to the field's text, not through Ui.type, so the refusal of a
        // second point happens in the field itself; the whole "1.5" is dropped.
        assertEquals("2.", amount.getText().toString());
        // The amount sent is 3, which B's claim later checks as "3 金币" and the 收到 row as "3金币".
        Ui.type(red, R.id.packet_amount_edt, "3");
        Ui.type(red, R.id.packet_message_edt, "lunch on me");
        Ui.tap(red, R.id.packet_send_btn);
        // The packet screen finishes only when the send has gone through, so isFinishing is the
        // success signal.
        assertTrue("the packet was not sent", Ui.waitFor(red::isFinishing, 15000));
        Ui.settle(300);
        assertTrue("A's chat shows no red packet", ChatPhones.shows(talk.findViewById(R.id.lv_chat_private), "lunch on me"));
        RedPaketNoteActivity sent = Ui.start(RedPaketNoteActivity.class);   // A's records open on the 发出 tab
        assertTrue("A's records do not show the packet sent", Ui.waitFor(() -> {
            Ui.settle(50);
            return ChatPhones.shows(sent.getWindow().getDecorView(), "lunch on me");
        }, 15000));
        sent.finish();
        talk.finish();

        MainActivity bMain = b.online();
        // The conversation row for A appears only after B's phone has received the packet. The
        // wait's result is not asserted, so a timeout shows up as the size assertion below.
        Ui.waitFor(() -> !LitePal.where("target = ?", a.uid()).find(Chat.class).isEmpty(), 15000);
        List<Chat> list = LitePal.where("target = ?", a.uid()).find(Chat.class);
        assertEquals("B's conversation list has no row for A", 1, list.size());
        ChatTalkAty bTalk = ChatPhones.openChat(bMain, list.get(0));
        Ui.settle(300);
        assertTrue("B sees no red packet", ChatPhones.shows(bTalk.findViewById(R.id.lv_chat_private), "lunch on me"));
        // The chat holds one packet, so the first ll_red found is its bubble.
        bTalk.findViewById(R.id.ll_red).performClick();
        // The claim result shows in the newest fragment, which is the dialog just opened, so its
        // root view is searched.
        assertTrue("B did not get the coins", Ui.waitFor(() -> ChatPhones.shows(
                bTalk.getSupportFragmentManager().getFragments().get(bTalk.getSupportFragmentManager().getFragments().size() - 1)
                        .requireView().getRootView(), "您成功领取：3 金币"), 15000));
        bTalk.recreate();   // the phone turns while the dialog shows: it comes back, its 查看 on the same packet
        Ui.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.redbag_success_look).performClick();
        // 查看 must start the next screen with mgettedID equal to the packet's rid, which is read
        // from the only stored message of type reds.
        assertEquals(ChatPhones.field(LitePal.where("type = ?", "reds").find(ChatMessage.class).get(0).getObjStr(), "rid"),
                Ui.nextStarted(bTalk, 1000).getStringExtra("mgettedID"));

        // B's red packet records, the 收到 tab
        RedPaketNoteActivity records = Ui.start(RedPaketNoteActivity.class);
        // The records screen opens on 发出, so the 收到 tab is tapped.
        Ui.tap(records, R.id.rb_packet_receive);
        assertTrue("B's records do not show the packet", Ui.waitFor(() -> {
            Ui.settle(50);
            // The screen must show both the message and the amount, which ties the row to this
            // packet and not to some other one.
            return ChatPhones.shows(records.getWindow().getDecorView(), "lunch on me")
                    && ChatPhones.shows(records.getWindow().getDecorView(), "3金币");
        }, 15000));
    }
}
