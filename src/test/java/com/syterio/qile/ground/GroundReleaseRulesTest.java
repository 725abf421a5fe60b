/*
 * Checks three rules of the venue publishing screen. A cover that has uploaded is not reopened in
 * the picker until its delete button is used. Deleting one photo from the grid leaves the other
 * photo and the add tile. Publishing an empty form stops at the first missing field with a toast
 * and posts nothing. Each test signs in, starts the screen fresh and drives it through taps, picks
 * and typed text.
 */
package com.syterio.qile.ground;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.ground.GroundReleaseAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules of the venue form that publishing a venue rests on: an uploaded cover is kept until deleted; an incomplete form is refused. */
@RunWith(RobolectricTestRunner.class)
public class GroundReleaseRulesTest {

    @Test
    public void uploadedCoverIsReplacedOnlyAfterItIsDeleted() {
        Publishing.signIn();
        GroundReleaseAty aty = Ui.start(GroundReleaseAty.class);
        // The cover's status text reads 上传成功 once its upload is done, and the tests wait on that
        // text as the success signal.
        Publishing.pick(aty, aty.findViewById(R.id.img_fm), "image/png", Publishing.png(aty, "first.png"));
        TextView state = aty.findViewById(R.id.tv_fm_status);
        assertTrue("the cover did not upload", Ui.waitFor(() -> "上传成功".contentEquals(state.getText()), 20000));
        // Lets the screen settle after the upload, so the next tap is judged on its own and not on
        // work still running from the pick.
        Ui.settle(850);
        Ui.tap(aty, R.id.img_fm);
        ShadowActivity.IntentForResult opened;
        // Drains every activity started for a result. If any of them names the picture selector,
        // the uploaded cover reopened the picker.
        while ((opened = Shadows.shadowOf(aty).getNextStartedActivityForResult()) != null)
            assertFalse("an uploaded cover opened the picker", opened.intent.getComponent().getClassName().contains("PictureSelector"));

        Ui.tap(aty, R.id.img_fm_del);
        // Deleting hides the status text, so the wait below can pass only on the second upload's
        // own success.
        assertEquals(View.GONE, state.getVisibility());
        Publishing.pick(aty, aty.findViewById(R.id.img_fm), "image/png", Publishing.png(aty, "second.png"));
        assertTrue("the new cover did not upload", Ui.waitFor(() -> "上传成功".contentEquals(state.getText()), 20000));
    }

    @Test
    public void aPhotoRemovedBeforeAnyCoverLeavesTheOtherPhoto() {
        Publishing.signIn();
        GroundReleaseAty aty = Ui.start(GroundReleaseAty.class);
        RecyclerView grid = aty.findViewById(R.id.rec_cd);
        Publishing.pick(aty, grid.getChildAt(0).findViewById(R.id.fiv), "image/png", Publishing.png(aty, "a.png"), Publishing.png(aty, "b.png"));
        // Both photos must reach status 1 before the delete, so the removal happens while no cover
        // has been picked.
        assertTrue(Ui.waitFor(() -> aty.getImgUpdate().stream().allMatch(p -> p.getStatus() == 1), 20000));
        // Deletes the photo in the first tile. The upload list must drop to one entry and the grid
        // must be redrawn.
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        Ui.settle(200);
        assertEquals(1, aty.getImgUpdate().size());
        assertEquals("the gallery was not redrawn", 2, grid.getChildCount());   // the other photo and the add tile
    }

    @Test
    public void incompleteVenueIsRefusedAtItsFirstMissingField() throws Exception {
        Publishing.signIn();
        GroundReleaseAty aty = Ui.start(GroundReleaseAty.class);
        // With nothing filled in, the location is the first check that fires.
        Ui.tap(aty, R.id.btnPublish);
        assertEquals("请输入场地位置", ShadowToast.getTextOfLatestToast());
        Ui.type(aty, R.id.edit_location, "浙江省杭州市西湖区");
        Ui.type(aty, R.id.edit_ground_name, "西湖影棚");
        // With location and name filled, the next refusal names the type, which shows the checks
        // run in order.
        Ui.tap(aty, R.id.btnPublish);
        assertEquals("请选择场地类型", ShadowToast.getTextOfLatestToast());
        Ui.settle(200);
        assertFalse(aty.isFinishing());
        // Page 1 of the user's own venues must hold no entry, so the refused form posted nothing.
        assertEquals(0, Posts.call(HttpApiHelper.myPlaces("1")).getJSONObject("page").getJSONArray("result").length());
    }
}
