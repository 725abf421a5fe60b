/*
 * A Robolectric test of the customer-service chat, reached from About and from Invite. It waits
 * for the ChatSocketClient singleton to connect, then sends a message and takes a single row in
 * the local LitePal ChatMessage table with status 1 as the hub's acceptance. The second chat
 * screen is opened on the same local store, so its history must show that one stored message. The
 * chat must be opened only after the socket is up, because the hub's welcome and join come first.
 */
package com.syterio.qile.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.user.AboutUsAty;
import com.syterio.qile.pages.user.InviteAty;
import com.syterio.qile.socket.ChatSocketClient;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From About I chat with customer service; the chat is the server's service account and the hub takes my text; Invite's entry opens the same chat. */
@RunWith(RobolectricTestRunner.class)
public class ServiceChatTest {

    @Test
    public void talksToTheServersServiceAccount() {
        MainActivity main = Mine.open(Accounts.newPhone());
        // A chat opened before the socket connects would have no hub to send to.
        assertTrue(Ui.waitFor(() -> ChatSocketClient.getInstance(main).getSocket().connected(), 10000));
        Ui.settle(1000);   // the hub's welcome, then join
        Ui.tap(main, R.id.ll_about);
        AboutUsAty about = Ui.start(AboutUsAty.class, Ui.nextStarted(main, 3000));
        Ui.tap(about, R.id.rl_lxkf);
        Intent open = Ui.nextStarted(about, 3000);
        assertEquals(ChatTalkAty.class.getName(), open.getComponent().getClassName());
        ChatTalkAty talk = Ui.start(ChatTalkAty.class, open);
        TextView name = talk.findViewById(R.id.tvTargetName);
        // The target name arrives asynchronously; "在线客服" shows that the screen resolved the
        // server's service account.
        assertTrue(Ui.waitFor(() -> "在线客服".contentEquals(name.getText()), 20000));
        // The service chat hides the per-user menu, so ivMenu must be GONE here.
        assertEquals(View.GONE, talk.findViewById(R.id.ivMenu).getVisibility());
        Ui.type(talk, R.id.edit_text, "会员怎么退款");
        Ui.tap(talk, R.id.emotion_send);
        assertTrue("the hub did not take it", Ui.waitFor(() -> {
            // Exactly one stored message with status 1 is the test's mark that the hub took it; a
            // second row or a different status fails the wait.
            List<ChatMessage> mine = LitePal.findAll(ChatMessage.class);
            return mine.size() == 1 && mine.get(0).getStatus() == 1;
        }, 15000));

        // the invite screen's service entry opens the same chat, with that message in it
        Ui.tap(main, R.id.ll_invite);
        InviteAty invite = Ui.start(InviteAty.class, Ui.nextStarted(main, 3000));
        Ui.tap(invite, R.id.ivContactService);
        ChatTalkAty again = Ui.start(ChatTalkAty.class, Ui.nextStarted(invite, 3000));
        RecyclerView history = again.findViewById(R.id.lv_chat_private);
        // The history is read when the screen opens, so a size of 1 shows that the second entry
        // reused the same conversation and did not start a new one.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData().size());
    }
}
