/*
 * Exercises the favourites screens through their own buttons. Each favourite goes in through
 * add(), which follows MyFavouriteAty's "+" to AddFavouriteActivity, either uploads a PNG or
 * enters a URL, commits, and passes result code 101 back to the list by hand. The first test opens
 * the picture, goes on to sharing it, and deletes a row through the swipe menu's listener. The
 * second test checks that a pull-to-refresh in pick mode brings the rows back unticked.
 */
package com.syterio.qile.favourite;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syterio.qile.R;
import com.syterio.qile.pages.favourite.AddFavouriteActivity;
import com.syterio.qile.pages.favourite.FavouriteLookActivity;
import com.syterio.qile.pages.favourite.MyFavouriteAty;
import com.syterio.qile.pages.share.ShareAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static com.syterio.qile.testing.Screens.item;
import static com.syterio.qile.testing.Screens.next;
import static com.syterio.qile.testing.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Add a picture and a web page to the favourites, find the picture in the list, open it, go to share it, and delete one. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void anAddedPictureShowsInTheListAndOpens() {
        Accounts.login(Accounts.newPhone());
        MyFavouriteAty list = Ui.start(MyFavouriteAty.class);
        add(list, "海边的照片", null);
        add(list, "帮助页", "http://api.example/help/index.html");   // listed above the picture
        tapRow(list.findViewById(R.id.recyclerView_public), "海边的照片");
        // next takes the activity that list started and launches it, so the look screen is the one
        // the row tap asked for.
        FavouriteLookActivity look = next(list, FavouriteLookActivity.class);
        Ui.tap(look, R.id.img_share);   // shares the picture the pager shows
        ShareAty share = next(look, ShareAty.class);
        assertEquals("转发收藏", ((TextView) share.findViewById(com.syterio.model.R.id.tv_title_base)).getText().toString());

        SwipeMenuRecyclerView rows = list.findViewById(R.id.recyclerView_public);
        // The menu listener is called directly with a Closeable that does nothing. Adapter
        // position 0 is the web page, which is listed first, and menu position 1 is 删除.
        rows.getSwipeMenuItemClickListener().onItemClick(new Closeable() {   // swipe, then 删除
            public void smoothCloseMenu() {
            }

            public void smoothCloseRightMenu() {
            }
        }, 0, 1, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        // Two favourites were added, so one row is left after the delete.
        assertTrue("the deleted favourite is still listed", Ui.waitFor(() -> rows.getAdapter().getItemCount() == 1, 20000));
    }

    /** Picking favourites to send: a pull brings them back unpicked, and their rows show no tick. */
    @Test
    public void aPullShowsTheReloadedFavouritesUnticked() {
        Accounts.login(Accounts.newPhone());
        add(Ui.start(MyFavouriteAty.class), "帮助页", "http://api.example/help/index.html");
        // With isShare set, the list opens in pick mode, where each row has a cb_share tick box.
        MyFavouriteAty pick = Ui.start(MyFavouriteAty.class, new Intent().putExtra("isShare", true));
        SwipeMenuRecyclerView rows = pick.findViewById(R.id.recyclerView_public);
        // Waits until the first row is bound before ticking it.
        assertTrue(Ui.waitFor(() -> item(rows, 0) != null, 20000));
        item(rows, 0).findViewById(R.id.cb_share).performClick();
        Mine.pull(rows);
        assertTrue(Ui.waitFor(() -> rows.getAdapter().getItemCount() == 1 && item(rows, 0) != null, 20000));
        // The reloaded row comes back with its tick cleared.
        assertFalse(((CheckBox) item(rows, 0).findViewById(R.id.cb_share)).isChecked());
    }

    /** Adds a favourite through the list's "+" screen: a picture it uploads, or the web page at url. */
    private static void add(MyFavouriteAty list, String name, String url) {
        Ui.tap(list, R.id.iv_right);
        AddFavouriteActivity add = next(list, AddFavouriteActivity.class);
        // A null url selects the picture branch; otherwise the URL tab is used.
        if (url != null) {
            Ui.tap(add, R.id.rb_url);
            Ui.type(add, R.id.edit_url, url);
        } else {
            Publishing.pick(add, add.findViewById(R.id.img_add), "image/png", Publishing.png(add, "fav.png"));
            TextView status = add.findViewById(R.id.tv_up_status);
            // Commit is tapped only after the upload reports 上传成功, so the favourite points at a
            // picture that is already uploaded.
            assertTrue(Ui.waitFor(() -> "上传成功".contentEquals(status.getText()), 20000));
        }
        Ui.type(add, R.id.edit_name, name);
        Ui.tap(add, R.id.btn_commit);
        assertTrue(Ui.waitFor(add::isFinishing, 20000));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // 101 is the result a successful add sets.
        assertEquals(101, Shadows.shadowOf(add).getResultCode());
        // Robolectric does not deliver results between activities, so the list is handed the 101
        // result here, as it would get it on a device.
        Shadows.shadowOf(list).receiveResult(new Intent(list, AddFavouriteActivity.class), 101, null);
        // Gives the list time to reload after the result.
        Ui.settle(200);
    }
}
