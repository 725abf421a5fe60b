/*
 * Covers the shoot-request screen, whose tabs list requests by state, using requests posted
 * through the API. The main test moves one request between the tab at index 2 and the tab at index
 * 3 with each row's two option buttons. After each move it pulls the target tab to reload it, and
 * at the end it deletes the request and reopens the screen to check tab 0 is empty. The private
 * helpers act on the first row of a tab's recycler, so each test keeps exactly one request.
 */
package com.syterio.qile.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.mylist.MyYuePaiAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My shoot requests by state; off the shelf moves one to 已下架, back on moves it out again, and it can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class MyYuePaiTest {

    @Test
    public void offShelfAndDelete() {
        Accounts.login(Accounts.newPhone());
        Mine.call(HttpApiHelper.INSTANCE.editInvite(HttpApiHelper.INSTANCE.toRequestBody("type=1&costMode=1&content=求摄影师")));
        MyYuePaiAty screen = Ui.start(MyYuePaiAty.class);
        assertTrue("my shoot request is not listed", Mine.rows(tab(screen, 2), 1));
        assertEquals("展示中", state(screen, 2));
        tap(screen, 2, R.id.tvOption1);   // 下架
        // Taking it off the shelf drops it from tab 2 at once, while tab 3 is pulled next so it
        // reloads from the server.
        assertTrue(Mine.rows(tab(screen, 2), 0));
        Mine.pull(tab(screen, 3));
        assertTrue("the 已下架 tab does not list it", Mine.rows(tab(screen, 3), 1));
        assertEquals("已下架", state(screen, 3));
        tap(screen, 3, R.id.tvOption1);   // 上架
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        // Putting it back on empties tab 3, and tab 2 is then pulled to fetch it again.
        assertTrue("it still shows 已下架", Mine.rows(tab(screen, 3), 0));
        Mine.pull(tab(screen, 2));
        assertTrue(Mine.rows(tab(screen, 2), 1));
        tap(screen, 2, R.id.tvOption1);   // 下架 again
        Mine.pull(tab(screen, 3));
        assertTrue(Mine.rows(tab(screen, 3), 1));
        tap(screen, 3, R.id.tvOption2);   // 删除
        assertTrue(Mine.rows(tab(screen, 3), 0));
        // A fresh screen reloads every tab from the server, and the two-second settle gives that
        // load time before tab 0 is read.
        screen = Ui.start(MyYuePaiAty.class);
        Ui.settle(2000);
        assertTrue("the server still holds it", Mine.rows(tab(screen, 0), 0));
    }

    /** With the labels cached (as the main screen caches them), a request posted without labels is listed. */
    @Test
    public void aRequestWithoutLabelsIsListed() {
        // Unlike the other tests, the account comes from Publishing, which is the set-up this
        // test's note relies on for cached labels.
        Publishing.signIn();
        Mine.call(HttpApiHelper.INSTANCE.editInvite(HttpApiHelper.INSTANCE.toRequestBody("type=1&costMode=1&content=求摄影师")));
        MyYuePaiAty screen = Ui.start(MyYuePaiAty.class);
        // Tab 0 is read here, so the request must appear under it straight after posting.
        assertTrue("my shoot request is not listed", Mine.rows(tab(screen, 0), 1));
        assertEquals("展示中", state(screen, 0));
    }

    /** The network is down when the person pulls the list: that refresh ends, so a later pull lists the request again. */
    @Test
    public void aFailedRefreshEnds() {
        Accounts.login(Accounts.newPhone());
        Mine.call(HttpApiHelper.INSTANCE.editInvite(HttpApiHelper.INSTANCE.toRequestBody("type=1&costMode=1&content=求摄影师")));
        RecyclerView list = tab(Ui.start(MyYuePaiAty.class), 0);
        assertTrue(Mine.rows(list, 1));
        Mine.pullOffline(list);
        Mine.pull(list);
        assertTrue("the list was not refreshed again", Mine.rows(list, 1));
    }

    /**
     * Every tab's list has the same view id, so only the index picks the tab.
     */
    private static RecyclerView tab(MyYuePaiAty screen, int index) {
        return Mine.tab(screen, index, R.id.recyclerview);
    }

    /**
     * Clicks one option of the tab's first row and waits a second, so the server call behind it
     * can answer before the next check.
     */
    private static void tap(MyYuePaiAty screen, int index, int id) {
        Mine.row(tab(screen, index), 0).findViewById(id).performClick();
        Ui.settle(1000);
    }

    /**
     * Reads the state label of the tab's first row, which the tests compare with the state that
     * tab stands for.
     */
    private static String state(MyYuePaiAty screen, int index) {
        return ((TextView) Mine.row(tab(screen, index), 0).findViewById(R.id.tvState)).getText().toString();
    }
}
