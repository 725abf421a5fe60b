/*
 * Robolectric test that fills ReleaseRedAty, opened with model 1, as a shop-visit announcement and
 * publishes it. It confirms a platform in an alert dialog, sets the shop's place by delivering a
 * result as if from MapChooseLocationAty, confirms a deadline, uploads a photo, then publishes and
 * waits for the form to close. The saved announcement is read back from the user's list and the
 * public feed, checking its name, type, location, checkFans and its presence in the feed.
 */
package com.syterio.qile.announcement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.announcement.ReleaseRedAty;
import com.syterio.qile.pages.map.MapChooseLocationAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A person publishes a shop-visit announcement for influencers with a platform and the shop's place from the map. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseRedTest {

    @Test
    public void shopVisitAnnouncementIsPublishedAndListed() throws Exception {
        Publishing.signIn();
        ReleaseRedAty aty = Ui.start(ReleaseRedAty.class, new Intent(RuntimeEnvironment.getApplication(), ReleaseRedAty.class).putExtra("model", 1));
        Ui.type(aty, R.id.edit_title, "探店：湖滨咖啡");
        Ui.type(aty, R.id.edit_1, "湖滨咖啡");
        Ui.settle(500);   // the platforms arrive
        Ui.tap(aty, R.id.tv_choose_pt);
        // The platform dialog is confirmed with whatever it selects by default.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(20);
        ((RadioButton) aty.findViewById(R.id.rb_jl_1)).setChecked(true);
        ((CheckBox) aty.findViewById(R.id.cb_gf_ed)).setChecked(true);
        Ui.type(aty, R.id.edit_high_gf, "300");

        Ui.tap(aty, R.id.tv_choose_address);
        // Publishing.opened gives back the for-result request the form made to the map screen.
        ShadowActivity.IntentForResult map = Publishing.opened(aty, MapChooseLocationAty.class.getName());
        // The form asks the map with choiceWei 4.
        assertEquals(4, map.intent.getIntExtra("choiceWei", 0));
        // No map runs: a RESULT_OK result with coordinates, name and address goes straight to the
        // form for that request's intent.
        Shadows.shadowOf(aty).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("latitude", 30.26).putExtra("longitude", 120.16)
                .putExtra("name", "湖滨咖啡").putExtra("address", "浙江省杭州市上城区"));
        // The shown address is the address followed directly by the name: 浙江省杭州市上城区 plus 湖滨咖啡.
        assertEquals("浙江省杭州市上城区湖滨咖啡", ((TextView) aty.findViewById(R.id.tv_choose_address)).getText().toString());
        Ui.type(aty, R.id.edit_2, "8号");
        Ui.type(aty, R.id.edit_3, "3");
        ((CheckBox) aty.findViewById(R.id.cb_fans_bx)).setChecked(true);
        Ui.tap(aty, R.id.tv_choose_bm_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(20);
        Ui.type(aty, R.id.edit_remark, "到店体验并发布一条笔记");
        RecyclerView grid = aty.findViewById(R.id.rc_photo);
        Publishing.pick(aty, grid.getChildAt(0).findViewById(R.id.fiv), "image/png", Publishing.png(aty, "shop.png"));
        // The photo counts as uploaded once entry 0 of getImgUpdate has status 1.
        assertTrue("the photo did not upload", Ui.waitFor(() -> aty.getImgUpdate().get(0).getStatus() == 1, 20000));
        Ui.tap(aty, R.id.btnPublish);
        // The form finishing means publishing succeeded; on timeout the latest toast explains why.
        assertTrue("the announcement was not published: " + ShadowToast.getTextOfLatestToast(), Ui.waitFor(aty::isFinishing, 20000));

        JSONObject mine = Posts.call(HttpApiHelper.getMineAnnounceList("1", "0")).getJSONObject("page").getJSONArray("result").getJSONObject(0);
        assertEquals("探店：湖滨咖啡", mine.getString("name"));
        assertEquals(102, mine.getInt("type"));
        // The stored location is the same joined text the form displayed.
        assertEquals("浙江省杭州市上城区湖滨咖啡", mine.getString("location"));
        // cb_fans_bx is the only fans box ticked above, and checkFans must still read false.
        assertFalse("no limit was ticked, yet it limits the fans", mine.getBoolean("checkFans"));
        JSONObject feed = Posts.call(HttpApiHelper.getAnnouncementList("1", "0", "", "", "", ""));
        // The new id must appear in the first page of the public feed.
        assertTrue(feed.toString().contains("\"id\":" + mine.get("id")));
    }
}
