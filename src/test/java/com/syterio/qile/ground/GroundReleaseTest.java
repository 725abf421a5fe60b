/*
 * Walks one venue publish from start to end. A place is chosen by handing the map screen's result
 * back by hand, then a cover and two photos are uploaded and awaited. Name, type, remark, fee and
 * a label are filled in, and the venue is published. Success is read from the screen finishing.
 * The server is then asked for the user's own venues and for the public venue feed, and both must
 * hold the new venue.
 */
package com.syterio.qile.ground;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.ground.GroundReleaseAty;
import com.syterio.qile.pages.map.MapChooseLocationAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A person publishes a venue with a place from the map, a cover, photos and a label; it shows on the feed and on their list. */
@RunWith(RobolectricTestRunner.class)
public class GroundReleaseTest {

    @Test
    public void publishedVenueIsListedOnFeedAndMine() throws Exception {
        Publishing.signIn();
        GroundReleaseAty aty = Ui.start(GroundReleaseAty.class);
        ShadowActivity shadow = Shadows.shadowOf(aty);

        Ui.tap(aty, R.id.tv_choose);
        // The map screen must be opened with choiceWei set to 3. Its result is then fed back as if
        // a point had been picked, carrying coordinates, name, city and address.
        ShadowActivity.IntentForResult map = Publishing.opened(aty, MapChooseLocationAty.class.getName());
        assertEquals(3, map.intent.getIntExtra("choiceWei", 0));
        shadow.receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("latitude", 30.27).putExtra("longitude", 120.15)
                .putExtra("name", "西湖影棚").putExtra("city", "杭州市").putExtra("address", "浙江省杭州市西湖区"));

        Publishing.pick(aty, aty.findViewById(R.id.img_fm), "image/png", Publishing.png(aty, "cover.png"));
        RecyclerView grid = aty.findViewById(R.id.rec_cd);
        // The grid's first child is the add tile, and picking two images through it queues two
        // photo uploads.
        Publishing.pick(aty, grid.getChildAt(0).findViewById(R.id.fiv), "image/png", Publishing.png(aty, "a.png"), Publishing.png(aty, "b.png"));
        TextView coverState = aty.findViewById(R.id.tv_fm_status);
        assertTrue("the cover did not upload", Ui.waitFor(() -> "上传成功".contentEquals(coverState.getText()), 20000));
        // The failure message reports how many photos were queued and the first one's status,
        // which tells a missing pick apart from a stuck upload.
        assertTrue("the photos did not upload: " + aty.getImgUpdate().size() + (aty.getImgUpdate().isEmpty() ? "" : " " + aty.getImgUpdate().get(0).getStatus()), Ui.waitFor(() -> aty.getImgUpdate().size() == 2
                && aty.getImgUpdate().get(0).getStatus() == 1 && aty.getImgUpdate().get(1).getStatus() == 1, 20000));

        Ui.type(aty, R.id.edit_ground_name, "西湖影棚");
        Ui.tap(aty, R.id.tv_type);
        // Presses the type dialog's positive button, which accepts whatever choice the dialog
        // starts on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(20);
        ((RadioButton) aty.findViewById(R.id.rb_gl)).setChecked(true);
        Ui.type(aty, R.id.edit_remark, "自然光影棚");
        Ui.type(aty, R.id.edit_sf, "每小时100元");
        ((ViewGroup) aty.findViewById(R.id.flow_label)).getChildAt(0).performClick();
        Ui.tap(aty, R.id.btnPublish);
        // The screen finishing is the sign the publish went through. If it never finishes, the
        // latest toast tells why.
        assertTrue("the venue was not published: " + ShadowToast.getTextOfLatestToast(), Ui.waitFor(aty::isFinishing, 20000));

        JSONObject mine = Posts.call(HttpApiHelper.myPlaces("1"));
        // Takes the first entry on page 1 of the user's venues. The map sent back the city as 杭州市,
        // and the venue must hold it as the code 330100.
        JSONObject venue = mine.getJSONObject("page").getJSONArray("result").getJSONObject(0);
        assertEquals("西湖影棚", venue.getString("name"));
        assertEquals("330100", venue.getString("city"));
        JSONObject feed = Posts.call(HttpApiHelper.placeList("1", "0", "", "", "", ""));
        // Page 1 of the public feed with empty filters must carry the same id, matched in its raw
        // JSON text.
        assertTrue(feed.toString().contains("\"id\":" + venue.get("id")));
    }
}
