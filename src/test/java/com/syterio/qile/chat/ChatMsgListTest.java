/*
 * Checks the message tab's conversation list as B sees it after A sent two texts while B was
 * offline. The test follows the row through the swipe menu as it moves from the plain list to the
 * pinned list and back, then is deleted, checking the stored Chat at each step. A second test runs
 * two chat screens in one JVM and shows that a message to B still counts as unread while B's open
 * chat is with someone else. rows() lays a list out before counting, so its first child exists for
 * the swipe and badge checks.
 */
package com.syterio.qile.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.Chat;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The conversation list (ChatMsgFrag on the message tab): unread count, pin, unpin, delete. */
@RunWith(RobolectricTestRunner.class)
public class ChatMsgListTest {

    @After
    public void close() {
        ChatPhones.offline();
    }

    @Test
    public void aNewConversationCountsItsUnreadAndCanBePinnedUnpinnedAndDeleted() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        // A sends two texts before B is online, so B's row should count 2 unread.
        a.say(b, "hi", "are you there");

        MainActivity main = b.online();
        RecyclerView list = main.findViewById(R.id.swipe_recycle);
        RecyclerView top = main.findViewById(R.id.rc_chat_top);
        // The wait ends only when the list has exactly one row and that row's badge reads 2, or
        // after 15 seconds.
        boolean listed = Ui.waitFor(() -> rows(list) == 1
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_dot)).getText().toString().equals("2"), 15000);
        // On failure the message reports the rows, the badge, and the stored Chat and ChatMessage
        // counts, so a drawing problem can be told apart from a storage one.
        assertTrue("A's conversation is not listed: " + rows(list) + " rows, unread " + (rows(list) > 0 ? ((TextView) list.getChildAt(0).findViewById(R.id.tv_dot)).getText() : "-")
                + ", stored " + LitePal.findAll(Chat.class).size() + "/" + LitePal.findAll(com.syterio.qile.db.ChatMessage.class).size(), listed);
        assertTrue(ChatPhones.shows(list, "are you there"));

        Ui.swipeLeft(list.getChildAt(0));   // the row's menu opens
        // Pinning must move the row from the plain list to the top list and set the stored Chat's
        // top to 1.
        assertTrue(Profiles.tapText(main, "置顶", R.id.swipe_recycle));
        Ui.settle(200);
        assertEquals(0, rows(list));
        assertEquals(1, rows(top));
        assertEquals(1, LitePal.where("target = ?", a.uid()).find(Chat.class).get(0).getTop());

        Ui.swipeLeft(top.getChildAt(0));
        // Unpinning is chosen from the top list's own swipe menu, and the row goes back to the
        // plain list.
        assertTrue(Profiles.tapText(main, "取消置顶", R.id.rc_chat_top));
        Ui.settle(200);
        assertEquals(1, rows(list));
        assertEquals(0, rows(top));

        Ui.swipeLeft(list.getChildAt(0));
        // Deleting removes both the listed row and the stored Chat for A.
        assertTrue(Profiles.tapText(main, "删除", R.id.swipe_recycle));
        Ui.settle(200);
        assertEquals(0, rows(list));
        assertTrue(LitePal.where("target = ?", a.uid()).find(Chat.class).isEmpty());
    }

    @Test
    public void aMessageFromOnePersonCountsAsUnreadWhileTheChatWithAnotherIsOpen() {
        // C exists only so that B can have an open chat with someone other than A.
        ChatPhones c = ChatPhones.signIn();
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        MainActivity bMain = b.online();
        ChatTalkAty bWithC = ChatPhones.openChat(bMain, b.chatWith(c));   // B reads the chat with C
        // A comes online beside B in this JVM, and A's chat screen is opened from B's main
        // activity.
        a.onlineBeside();
        ChatTalkAty aTalk = ChatPhones.openChat(bMain, a.chatWith(b));
        Ui.type(aTalk, R.id.edit_text, "are you there");
        // Both chat screens use the default EventBus. B's screen is unregistered around A's tap so
        // that only A's screen handles the send, then registered again to hear what comes back.
        EventBus.getDefault().unregister(bWithC);   // A's send event is A's screen's alone
        Ui.tap(aTalk, R.id.emotion_send);
        EventBus.getDefault().register(bWithC);
        aTalk.finish();
        // The message must land as one unread on the Chat row for A even though B has a chat
        // screen open, because that screen is with C.
        assertTrue("A's message to B was not counted unread", Ui.waitFor(() -> {
            List<Chat> fromA = LitePal.where("target = ?", a.uid()).find(Chat.class);
            return !fromA.isEmpty() && fromA.get(0).getMsgCount() == 1;
        }, 15000));
    }

    /**
     * Measures the list at an exact 1080 width and at most 1920 high, then lays it out so
     * getChildAt finds bound rows; the count itself comes from the adapter.
     */
    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getAdapter().getItemCount();
    }
}
