/*
 * Shares a work from its detail screen. The first test has a second account open the share dialog
 * twice, first picking the outside-app target and then copy-link. It checks the toasts and the
 * clipboard, which should hold the share URL with the work id. In the second test, A opens a chat
 * with B and then shares B's work into that recent chat. It waits until A's local store holds one
 * message with status 1, then checks B's message list and both share bubbles, and that tapping B's
 * bubble opens the work by id. @After takes the chat phones offline between tests.
 */
package com.syterio.qile.share;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.works.WorksDetailAty;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A work is shared to an outside app (the share stand-in), as a copied link, and into a chat. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @After
    public void close() {
        ChatPhones.offline();
    }

    @Test
    public void aWorkIsSharedOutsideAsALinkAndIntoAChat() {
        Posts.signIn();
        // The picture is uploaded first and its result is sent as the info field, so the work has
        // an image.
        long id = Posts.publish("album", "content=分享我&area=310100&info=" + Posts.upload(Posts.picture("s.png")));
        Posts.signIn();
        WorksDetailAty work = Ui.start(WorksDetailAty.class, new Intent(RuntimeEnvironment.getApplication(),
                WorksDetailAty.class).putExtra("worksId", String.valueOf(id)));
        TextView content = work.findViewById(R.id.tv_content);
        assertTrue(Ui.waitFor(() -> "分享我".equals(content.getText().toString()), 20000));

        share(work, "微信好友");
        assertTrue(Ui.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        share(work, "复制链接");
        assertTrue(Ui.waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://share.example/album.do?id=" + id, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @Config(qualifiers = ChatPhones.PHONE_SCREEN)
    public void aWorkSharedToARecentChatIsSentWithItsTitleAndReachesTheOther() {
        ChatPhones b = ChatPhones.signIn();
        long id = Posts.publish("album", "content=海边的日系写真&area=310100&info=" + Posts.upload(Posts.picture("s.png")));
        ChatPhones a = ChatPhones.signIn();
        MainActivity aMain = a.online();
        // Chatting with B first gives the share dialog a recent chat, and cell 0 of rvChatInfo is
        // taken to be that chat.
        a.chatWith(b);
        WorksDetailAty work = Ui.start(WorksDetailAty.class, new Intent(aMain, WorksDetailAty.class).putExtra("worksId", String.valueOf(id)));
        TextView content = work.findViewById(R.id.tv_content);
        assertTrue(Ui.waitFor(() -> "海边的日系写真".equals(content.getText().toString()), 20000));
        RecyclerView chats = open(work).findViewById(R.id.rvChatInfo);
        chats.getChildAt(0).performClick();
        ChatTalkAty talk = Ui.start(ChatTalkAty.class, Ui.nextStarted(work, 5000));
        // The share counts as taken once the only stored message has status 1.
        assertTrue("the hub did not take the share", Ui.waitFor(() -> {
            List<ChatMessage> mine = LitePal.findAll(ChatMessage.class);
            return mine.size() == 1 && mine.get(0).getStatus() == 1;
        }, 15000));
        assertTrue("A's share bubble has no title", ChatPhones.shows(talk.findViewById(R.id.lv_chat_private), "海边的日系写真"));
        talk.finish();

        MainActivity bMain = b.online();
        assertTrue("B's message tab has no row for A", Ui.waitFor(() -> ChatPhones.shows(bMain.findViewById(R.id.swipe_recycle), "[分享]"), 15000));
        // B's chat with A is looked up in LitePal by A's uid as the target, so the incoming share
        // has to have created it already.
        ChatTalkAty bTalk = ChatPhones.openChat(bMain, LitePal.where("target = ?", a.uid()).find(Chat.class).get(0));
        Ui.settle(300);
        assertTrue("B's share bubble has no title", ChatPhones.shows(bTalk.findViewById(R.id.lv_chat_private), "海边的日系写真"));
        bTalk.findViewById(R.id.ll_share).performClick();
        // Tapping the share bubble on B's side has to open the work with the same worksId that was
        // shared.
        assertEquals(String.valueOf(id), Shadows.shadowOf(bTalk).getNextStartedActivity().getStringExtra("worksId"));
    }

    /**
     * Taps the share icon and lays out the latest dialog's window at 1920 pixels, so its labels
     * and chat cells exist to be found and clicked.
     */
    private static Dialog open(WorksDetailAty work) {
        Ui.tap(work, R.id.iv_type2_right2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        Ui.layOut(decor, 1920);
        return dialog;
    }

    /**
     * Finds the first view showing the label and climbs to the nearest clickable ancestor, which
     * handles the click, then settles briefly so the toast or clipboard write happens.
     */
    private static void share(WorksDetailAty work, String to) {
        View target = Profiles.find(open(work).getWindow().getDecorView(), to);
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        Ui.settle(100);
    }
}
