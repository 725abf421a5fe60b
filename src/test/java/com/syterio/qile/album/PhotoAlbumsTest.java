/*
 * Robolectric test that drives the album screens end to end for a freshly logged-in user. It
 * creates an album from 我的相册, uploads a picture on the album's detail screen, and describes it on
 * the photo list before saving. It then reopens the album by id to add a second picture. The
 * checks cover the title, the upload status, the saved description surviving the second upload,
 * and the album being listed in the album centre and, once a result comes back, on the first
 * screen.
 */
package com.syterio.qile.album;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.album.AlbumAddActivity;
import com.syterio.qile.pages.album.AlbumCenterAty;
import com.syterio.qile.pages.album.AlbumDetailActivity;
import com.syterio.qile.pages.album.MyAlbumAty;
import com.syterio.qile.pages.album.MyAlbumDetailListActivity;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static com.syterio.qile.testing.Screens.item;
import static com.syterio.qile.testing.Screens.next;
import static com.syterio.qile.testing.Screens.tapRow;
import static com.syterio.qile.testing.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Make a photo album, put a described photo and then another in it, and find it among one's albums and in 我的相册. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumsTest {

    @Test
    public void aNewAlbumTakesAPhotoAndIsListed() {
        Accounts.login(Accounts.newPhone());
        MyAlbumAty mine = Ui.start(MyAlbumAty.class);
        Ui.tap(mine, R.id.my_album_add);
        AlbumAddActivity add = next(mine, AlbumAddActivity.class);
        Ui.type(add, R.id.my_album_add_title, "毕业旅行");
        Ui.type(add, R.id.my_album_add_info, "七月");
        Ui.tap(add, R.id.btn_add_album);
        AlbumDetailActivity detail = next(add, AlbumDetailActivity.class);
        TextView name = detail.findViewById(R.id.my_album_detail_add_name);
        // The title typed on the add screen has to reach the detail screen; 20000 bounds the wait
        // for the create round trip.
        assertTrue(Ui.waitFor(() -> "毕业旅行".contentEquals(name.getText()), 20000));

        RecyclerView grid = detail.findViewById(R.id.recyclerView_public);
        // The first cell's fiv view is the one handed to Publishing.pick, along with a PNG named
        // a1.png.
        Publishing.pick(detail, item(grid, 0).findViewById(R.id.fiv), "image/png", Publishing.png(detail, "a1.png"));
        // Uploaded means two things at once: the grid holds more than one item, and the first
        // cell's status text reads 上传成功.
        assertTrue("the photo was not uploaded", Ui.waitFor(() -> grid.getAdapter().getItemCount() > 1
                && "上传成功".contentEquals(((TextView) item(grid, 0).findViewById(R.id.tv_up_status)).getText()), 20000));
        Ui.tap(detail, R.id.tv_right);
        MyAlbumDetailListActivity photos = next(detail, MyAlbumDetailListActivity.class);
        RecyclerView shown = photos.findViewById(R.id.recyclerView_public);
        // Exactly one photo, the one just uploaded, is listed for describing.
        assertEquals(1, shown.getAdapter().getItemCount());
        ((EditText) item(shown, 0).findViewById(R.id.item_image_show_et)).setText("海边日落");
        // Tapping tv_right saves the description typed into the row's EditText, and must end with
        // the 相册更新成功 toast.
        Ui.tap(photos, R.id.tv_right);
        waitToast("相册更新成功");

        // a second photo into the same album: the album's photo list keeps the first one's description
        AlbumDetailActivity more = Ui.start(AlbumDetailActivity.class, new Intent().putExtra("id", detail.getIntent().getIntExtra("id", 0)));
        RecyclerView grid2 = more.findViewById(R.id.recyclerView_public);
        Publishing.pick(more, item(grid2, 0).findViewById(R.id.fiv), "image/png", Publishing.png(more, "a2.png"));
        assertTrue("the second photo was not uploaded", Ui.waitFor(() -> grid2.getAdapter().getItemCount() > 1
                && "上传成功".contentEquals(((TextView) item(grid2, 0).findViewById(R.id.tv_up_status)).getText()), 20000));
        Ui.tap(more, R.id.tv_right);
        RecyclerView both = next(more, MyAlbumDetailListActivity.class).findViewById(R.id.recyclerView_public);
        // The description is read back as the text of row 0's EditText on the newly opened list.
        assertEquals("海边日落", ((EditText) item(both, 0).findViewById(R.id.item_image_show_et)).getText().toString());

        AlbumCenterAty center = Ui.start(AlbumCenterAty.class);
        // The album centre must offer a row titled 毕业旅行.
        tapRow(center.findViewById(R.id.recyclerView_public), "毕业旅行");

        // back on 我的相册, opened before the album was made, it is listed
        Shadows.shadowOf(mine).receiveResult(add.getIntent(), Activity.RESULT_CANCELED, null);
        // Only after the cancelled result for the add screen's intent is delivered is the first
        // screen's list expected to show the title.
        tapRow(mine.findViewById(R.id.recyclerView_public), "毕业旅行");
    }
}
