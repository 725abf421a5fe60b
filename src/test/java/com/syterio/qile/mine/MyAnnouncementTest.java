package com.syterio.qile.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.mylist.MyAnnouncementAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 37: my announcements by state; taking one off the shelf moves it to 已下架, putting it back, deleting it. */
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
