/*
 * Checks the works and venues screen against the server. A fresh account posts one work and one
 * venue through the API, then the screen's two fragments are found by type in its fragment manager
 * and their recyclers read. The first test opens the venue's detail, deletes both items by long
 * press and reopens the screen to confirm the server dropped them. The second pulls each list
 * offline and then online, so a failed refresh must not block the next one.
 */
package com.syterio.qile.mine;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.ground.GroundDetailAty;
import com.syterio.qile.pages.mylist.MyGroundFrag;
import com.syterio.qile.pages.mylist.MyWorkFrag;
import com.syterio.qile.pages.mylist.MyWorksAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syterio.qile.testing.Screens.next;
import static com.syterio.qile.testing.Screens.tapTab;
import static org.junit.Assert.assertTrue;

/** My works and venues list what I posted, and a long press deletes one on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTest {

    @Test
    public void listsMyWorksAndVenuesAndDeletesThem() {
        Accounts.login(Accounts.newPhone());
        Mine.call(HttpApiHelper.INSTANCE.editWorks(HttpApiHelper.INSTANCE.toRequestBody("content=海边写真&type=0")));
        Mine.call(HttpApiHelper.INSTANCE.addPlace(HttpApiHelper.INSTANCE.toRequestBody("name=白墙影棚&address=一号")));
        MyWorksAty screen = Ui.start(MyWorksAty.class);
        RecyclerView works = null;
        RecyclerView venues = null;
        // Fragments are matched by type rather than by position, because the manager can also hold
        // fragments that belong to libraries.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyWorkFrag) works = Mine.list(f);
            if (f instanceof MyGroundFrag) venues = Mine.list(f);
        }
        assertTrue("my work is not listed", Mine.rows(works, 1));
        assertTrue("my venue is not listed", Mine.rows(venues, 1));
        // Selecting the second tab brings the venue list on screen before its row is clicked.
        tapTab(screen.getWindow().getDecorView(), 1);   // 场地
        Mine.row(venues, 0).performClick();
        // next() yields the detail activity the click started, and its name field fills only when
        // the detail request answers, hence the wait.
        TextView name = next(screen, GroundDetailAty.class).findViewById(R.id.tv_name);
        assertTrue("my venue's detail never showed", Ui.waitFor(() -> "白墙影棚".equals(name.getText().toString()), 20000));
        Mine.longPressDelete(works, 0);
        assertTrue(Mine.rows(works, 0));
        Mine.longPressDelete(venues, 0);
        assertTrue(Mine.rows(venues, 0));
        // A newly started screen loads both lists from the server again.
        MyWorksAty again = Ui.start(MyWorksAty.class);
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            // The settle runs for each fragment, so that list's load has time to answer before its
            // empty check.
            Ui.settle(1500);
            assertTrue("the server still holds a deleted item", Mine.rows(Mine.list(f), 0));
        }
    }

    /** The network is down when the person pulls the lists: that refresh ends, so a later pull lists them again. */
    @Test
    public void aFailedRefreshEnds() {
        Accounts.login(Accounts.newPhone());
        Mine.call(HttpApiHelper.INSTANCE.editWorks(HttpApiHelper.INSTANCE.toRequestBody("content=海边写真&type=0")));
        Mine.call(HttpApiHelper.INSTANCE.addPlace(HttpApiHelper.INSTANCE.toRequestBody("name=白墙影棚&address=一号")));
        MyWorksAty screen = Ui.start(MyWorksAty.class);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MyWorkFrag || f instanceof MyGroundFrag)) continue;   // Glide adds one of its own
            RecyclerView list = Mine.list(f);
            assertTrue(Mine.rows(list, 1));
            // If this failed pull left the list refreshing, the pull below could not reload it and
            // the one-row check would fail.
            Mine.pullOffline(list);
            Mine.pull(list);
            assertTrue(f + " was not refreshed again", Mine.rows(list, 1));
        }
    }
}
