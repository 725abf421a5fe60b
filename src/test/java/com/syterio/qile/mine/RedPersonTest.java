/*
 * A Robolectric test that drives the influencer-account screens against the server the test
 * helpers reach: the list, the platform chooser, the edit form and the link guide. Each step takes
 * the intent the current screen started, through Ui.nextStarted, and starts the next activity with
 * it, so extras pass on as the app set them. The list view is fetched once at the start and read
 * again after the editor closes and after a delete, so its item-count checks hold only if the list
 * screen refreshes itself.
 */
package com.syterio.qile.mine;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.redpersion.RedGuideAty;
import com.syterio.qile.pages.redpersion.RedPersonAty;
import com.syterio.qile.pages.redpersion.RedPersonChooseAty;
import com.syterio.qile.pages.redpersion.RedPersonEditAty;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Influencer accounts: I add a platform account, it is listed, its labels show chosen when I edit it, and I delete it. */
@RunWith(RobolectricTestRunner.class)
public class RedPersonTest {

    @Test
    public void addsListsAndDeletesAnAccount() {
        Posts.signIn();
        RedPersonAty accounts = Ui.start(RedPersonAty.class);
        SwipeMenuRecyclerView list = accounts.findViewById(R.id.rc_swipe);
        // Gives the list's first load time to arrive, so the footer row is there to be tapped.
        Ui.settle(1500);
        assertTrue("no add row", Profiles.tapText(accounts, "添加账号", R.id.rc_swipe));   // the footer
        RedPersonChooseAty choose = Ui.start(RedPersonChooseAty.class, Ui.nextStarted(accounts, 3000));
        RecyclerView platforms = choose.findViewById(R.id.recyclerview);
        // Row 0 is tapped next, so the chooser must have listed its platforms first.
        assertTrue("no platforms", Mine.rows(platforms, 5));
        Mine.row(platforms, 0).performClick();
        RedPersonEditAty edit = Ui.start(RedPersonEditAty.class, Ui.nextStarted(choose, 3000));
        // Tapping the link help is checked only for the screen it starts; that guide screen is
        // started on its own at the end.
        Ui.tap(edit, R.id.tv_how_link);
        assertEquals(RedGuideAty.class.getName(), Ui.nextStarted(edit, 3000).getComponent().getClassName());
        Ui.type(edit, R.id.edit_link, "https://v.example/u/lin");
        Ui.type(edit, R.id.edit_nickname, "林夏");
        Ui.type(edit, R.id.edit_fans, "12000");
        Ui.type(edit, R.id.edit_zan, "800");
        ((ViewGroup) edit.findViewById(R.id.flow_label)).getChildAt(0).performClick();
        ((ViewGroup) edit.findViewById(R.id.flow_label)).getChildAt(1).performClick();
        // tv_right submits the account. The editor finishing is the success signal, and if it
        // never finishes, the latest toast is shown as the failure message.
        edit.findViewById(R.id.tv_right).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), Ui.waitFor(edit::isFinishing, 20000));
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 2, 20000));   // the account and the footer
        assertEquals("林夏", ((TextView) Mine.row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        Ui.swipeLeft(Mine.row(list, 0));   // swipe, then 编辑: both labels stay chosen
        assertTrue(Profiles.tapText(accounts, "编辑", R.id.rc_swipe));
        RedPersonEditAty again = Ui.start(RedPersonEditAty.class, Ui.nextStarted(accounts, 3000));
        // The selected list holds chip positions, so {0, 1} shows that the saved labels were
        // restored from the account rather than left blank.
        assertEquals(new HashSet<>(Arrays.asList(0, 1)), ((TagFlowLayout) again.findViewById(R.id.flow_label)).getSelectedList());
        Ui.swipeLeft(Mine.row(list, 0));   // swipe, then 删除
        assertTrue(Profiles.tapText(accounts, "删除", R.id.rc_swipe));
        // Once the account is deleted, only the footer is left, so the count falls from 2 to 1.
        assertTrue(Ui.waitFor(() -> list.getAdapter().getItemCount() == 1, 20000));
        // Only checks that the guide screen starts with a "guide" URL extra; nothing on it is
        // asserted.
        Ui.start(RedGuideAty.class, new Intent().putExtra("guide", "https://api.example/guide.html"));
    }
}
