package com.syterio.qile.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.mylist.MyAnnouncementAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Ui;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My announcements by state; taking one off the shelf moves it to 已下架, putting it back, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class MyAnnouncementTest {

    @Test
    public void offShelfOnShelfAndDelete() {
        Accounts.login(Accounts.newPhone());
        Mine.call(HttpApiHelper.INSTANCE.editProclamation(HttpApiHelper.INSTANCE.toRequestBody("title=招模特&content=周末外景")));
        MyAnnouncementAty screen = Ui.start(MyAnnouncementAty.class);
        assertTrue("my announcement is not listed", Mine.rows(tab(screen, 0), 1));
        assertEquals("展示中", state(screen));
        tap(screen, R.id.tvOption1);   // 下架
        assertTrue(Ui.waitFor(() -> "已下架".equals(state(screen)), 20000));
        assertTrue("the 已下架 tab does not list it", Mine.rows(tab(screen, 3), 1));
        assertTrue(Mine.rows(tab(screen, 2), 0));
        tap(screen, R.id.tvOption1);   // 上架
        assertTrue(Ui.waitFor(() -> "展示中".equals(state(screen)), 20000));
        tap(screen, R.id.tvOption2);   // 刷新
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.tvOption1);   // 下架, then 删除
        assertTrue(Ui.waitFor(() -> "已下架".equals(state(screen)), 20000));
        tap(screen, R.id.tvOption2);
        assertTrue(Mine.rows(tab(screen, 0), 0));
    }

    /** The network is down when the person pulls the list: that refresh ends, so a later pull shows a new announcement. */
    @Test
    public void aFailedRefreshEnds() {
        Accounts.login(Accounts.newPhone());
        Mine.call(HttpApiHelper.INSTANCE.editProclamation(HttpApiHelper.INSTANCE.toRequestBody("title=招模特&content=周末外景")));
        RecyclerView list = tab(Ui.start(MyAnnouncementAty.class), 0);
        assertTrue(Mine.rows(list, 1));
        Mine.pullOffline(list);
        Mine.call(HttpApiHelper.INSTANCE.editProclamation(HttpApiHelper.INSTANCE.toRequestBody("title=招摄影&content=棚拍")));
        Mine.pull(list);
        assertTrue("the list was not refreshed again", Mine.rows(list, 2));
    }

    /** The person leaves the list before the server has answered; the late answer must not crash the app. */
    @Test
    public void leavingBeforeTheAnswerDoesNotCrash() throws Exception {
        Accounts.login(Accounts.newPhone());
        List<Throwable> crashes = Ui.crashesOfLateAnswers(() -> {
            ActivityController<MyAnnouncementAty> screen = Robolectric.buildActivity(MyAnnouncementAty.class).setup();
            screen.pause().stop().destroy();
        });
        assertTrue("crashed: " + crashes, crashes.isEmpty());
    }

    /** Taps a button on the first row of the 全部 tab. */
    private static void tap(MyAnnouncementAty screen, int id) {
        Mine.row(tab(screen, 0), 0).findViewById(id).performClick();
        Ui.settle(1000);
    }

    private static RecyclerView tab(MyAnnouncementAty screen, int index) {
        return Mine.tab(screen, index, R.id.rvMyAnnounce);
    }

    private static String state(MyAnnouncementAty screen) {
        return ((TextView) Mine.row(tab(screen, 0), 0).findViewById(R.id.tvState)).getText().toString();
    }
}
