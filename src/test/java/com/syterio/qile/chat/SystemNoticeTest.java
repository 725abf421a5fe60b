/*
 * Checks that system notices reach a second phone and lead to the right screens. Each test signs
 * in B and then A, has A act on B through the server (a follow, or a like of B's work), brings B
 * online, and waits until the matching row lands in the local Follow or Support table. It then
 * opens the main screen's system tab and checks the row. It uses
 * SysMessageDetailActivity.Companion.jump to reach a notice list, and a row of that list to reach
 * the screen it starts. Robolectric only records started activities, so every next screen is
 * launched by hand from the recorded Intent.
 */
package com.syterio.qile.chat;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.Follow;
import com.syterio.qile.db.Support;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.SysMessageDetailActivity;
import com.syterio.qile.pages.chat.SysMessageNoticeAty;
import com.syterio.qile.pages.works.WorksDetailAty;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Screens;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** System notices (a new follower, a like, the welcome notice) reach the system tab, their lists and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

    @After
    public void close() {
        // @After runs even after a failed assertion, so B's phone is always taken offline.
        ChatPhones.offline();
    }

    @Test
    public void aNewFollowerShowsAsAnUnreadNoticeAndInTheFollowList() throws Exception {
        // B signs in first so that A, the latest sign-in, is the one who follows.
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        // A presses follow on B's page (UserMainAty's call)
        JSONObject followed = new JSONObject(HttpApiHelper.INSTANCE.follow(b.uid(), "1").blockingFirst().string());
        assertTrue(followed.toString(), followed.optBoolean("result"));

        MainActivity main = b.online();
        // Exactly one Follow row: the notice is stored on B's phone only once B is online.
        assertTrue("the notice did not arrive", Ui.waitFor(() -> LitePal.findAll(Follow.class).size() == 1, 15000));
        // The tab strip is the view pager's parent, and index 1 is the system tab.
        Screens.tapTab((View) main.findViewById(R.id.chat_viewpager).getParent(), 1);   // 系统通知
        RecyclerView rows = main.findViewById(R.id.rvSystemChat);
        Ui.settle(200);
        // The list is laid out so that getChildAt(0) returns a real row.
        Ui.layOut(rows, 4000);
        View first = rows.getChildAt(0);
        assertTrue("关注 is not the first, unread row", ChatPhones.shows(first, "关注"));
        // The visible red dot marks the row as unread.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivRedDot).getVisibility());

        first.performClick();
        // The click only records the Intent; it is taken from main's shadow and started here.
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        SysMessageDetailActivity detail = Ui.start(SysMessageDetailActivity.class, open);
        // The expected name follows the same rule as the list: 匿名用户 stands in for a missing or
        // empty nickname.
        String name = a.user.getNickName() == null || a.user.getNickName().isEmpty() ? "匿名用户" : a.user.getNickName();
        assertTrue("the follow list does not show A", ChatPhones.shows(detail.getWindow().getDecorView(), name));

        // the welcome notice that the server gave B at sign-up: 公告 → its list → the notice
        SysMessageDetailActivity.Companion.jump(main, 4);
        // jump starts its screen through main, so the Intent is taken from main's shadow as well.
        SysMessageDetailActivity notices = Ui.start(SysMessageDetailActivity.class, Shadows.shadowOf(main).getNextStartedActivity());
        RecyclerView list = notices.findViewById(R.id.rvMsg);
        Ui.layOut(list, 4000);
        list.getChildAt(0).performClick();
        SysMessageNoticeAty notice = Ui.start(SysMessageNoticeAty.class, Shadows.shadowOf(notices).getNextStartedActivity());
        assertTrue(ChatPhones.shows(notice.getWindow().getDecorView(), "欢迎加入"));
    }

    @Test
    public void aLikeOfAWorkIsNamedSoAndOpensThatWork() {
        ChatPhones b = ChatPhones.signIn();
        // The work is published while B is still the signed-in account, so B owns what A then
        // likes.
        long work = Posts.publish("album", "content=晨光人像");
        ChatPhones.signIn();
        Posts.call(HttpApiHelper.INSTANCE.albumSupport(String.valueOf(work), 1));   // A likes B's work (WorksDetailAty's call)

        MainActivity main = b.online();
        assertTrue("the like did not arrive", Ui.waitFor(() -> LitePal.findAll(Support.class).size() == 1, 15000));
        Screens.tapTab((View) main.findViewById(R.id.chat_viewpager).getParent(), 1);   // 系统通知
        RecyclerView rows = main.findViewById(R.id.rvSystemChat);
        Ui.settle(200);
        Ui.layOut(rows, 4000);
        // The row text must say that a work was liked, not some other kind of item.
        assertTrue("the like is not of a work", ChatPhones.shows(rows, "赞了你的作品"));

        // Type 1 opens the list of likes.
        SysMessageDetailActivity.Companion.jump(main, 1);
        SysMessageDetailActivity likes = Ui.start(SysMessageDetailActivity.class, Shadows.shadowOf(main).getNextStartedActivity());
        RecyclerView list = likes.findViewById(R.id.rvMsg);
        Ui.layOut(list, 4000);
        list.getChildAt(0).performClick();
        Intent open = Shadows.shadowOf(likes).getNextStartedActivity();
        assertEquals(WorksDetailAty.class.getName(), open.getComponent().getClassName());
        // The row must pass the liked work's id, as a string, in the worksId extra.
        assertEquals(String.valueOf(work), open.getStringExtra("worksId"));
    }
}
