/*
 * Robolectric tests of the profile editor, reached from the Mine tab (MainActivity started with
 * "index" 3) by tapping the avatar. The first test renames the user, adds one picked photo, waits
 * for it to upload and saves. It then checks that the server's memberIndex answer holds the name
 * and one file, that the tab shows the new name, and that reopening and saving again keeps that
 * single photo. The second test picks three photos, deletes one while uploads are pending and
 * checks that saving is refused until the rest finish; the server must then hold two files. Both
 * tests read upload state from getImgUpdate, whose entries have an empty info until uploaded.
 */
package com.syterio.qile.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.EditUserAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** From the Mine tab's avatar I rename myself and add a photo; the server and the tab show it. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Test
    public void renamesAndAddsAPhoto() throws Exception {
        Profiles.newDevice();
        // Profiles.complete gives the new account the nickname that the editor is expected to show
        // below.
        Profiles.complete(Accounts.login(Accounts.newPhone()), "小林");
        MainActivity main = Ui.start(MainActivity.class, new Intent().putExtra("index", 3));
        Ui.tap(main, R.id.img_avatar);
        Intent open = Ui.nextStarted(main, 5000);
        assertEquals(EditUserAty.class.getName(), open.getComponent().getClassName());
        EditUserAty edit = Ui.start(EditUserAty.class, open);
        assertEquals("小林", ((TextView) edit.findViewById(R.id.edit_nickname)).getText().toString());
        Ui.type(edit, R.id.edit_nickname, "林小夏");
        RecyclerView photos = edit.findViewById(R.id.rc_photo);
        // Measuring and laying out by hand gives the RecyclerView a size, so position 0 has a
        // bound view holder; without a layout, findViewHolderForAdapterPosition would return null.
        photos.measure(0, 0);
        photos.layout(0, 0, 1000, 400);
        // The fiv view in the slot at position 0 is what opens the picture selector.
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();
        Intent gallery = Ui.nextStarted(edit, 5000);
        assertNotNull("the photo wall opened no picture selector", gallery);
        LocalMedia picture = new LocalMedia();
        String file = Profiles.picture();
        picture.setPath(file);
        picture.setRealPath(file);
        // Hands the selector's result back as if one picture had been chosen;
        // PictureSelector.putIntentResult builds the intent the editor reads.
        Shadows.shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        // The upload counts as finished once the first entry's info is no longer empty.
        assertTrue("the photo was not uploaded", Ui.waitFor(() -> !edit.getImgUpdate().get(0).getInfo().isEmpty(), 20000));
        edit.findViewById(R.id.tv_right).performClick();
        assertTrue("the screen did not close on saving: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), Ui.waitFor(edit::isFinishing, 20000));
        JSONObject info = Posts.call(HttpApiHelper.INSTANCE.memberIndex(String.valueOf(UserInfoDBHelper.getUid())));
        // "info" may come back as an object or as a JSON string; either way, held ends up as JSON
        // text that can be searched and parsed.
        String held = info.optJSONObject("info") != null ? info.optJSONObject("info").toString() : info.optString("info");
        assertTrue(held, held.contains("林小夏"));
        // Exactly one file is expected: the single photo added above.
        assertEquals(1, new JSONObject(held).getJSONArray("files").length());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);   // the screen tells the tab half a second later
        assertEquals("林小夏", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());

        // reopened in the same session the editor shows the photo, and saving again keeps just it
        EditUserAty again = reopen(main);
        assertEquals(1, again.getImgUpdate().size());
        again.findViewById(R.id.tv_right).performClick();
        assertTrue(Ui.waitFor(again::isFinishing, 20000));
        assertEquals(1, reopen(main).getImgUpdate().size());
    }

    @Test
    public void aPhotoRemovedWhileTheOthersUploadLeavesThemTheirOwn() throws Exception {
        Profiles.newDevice();
        Profiles.complete(Accounts.login(Accounts.newPhone()), "小林");
        EditUserAty edit = reopen(Ui.start(MainActivity.class, new Intent().putExtra("index", 3)));
        RecyclerView photos = edit.findViewById(R.id.rc_photo);
        Ui.settle(1000);   // the picker ignores a second tap within a moment of the last
        Mine.row(photos, 0).findViewById(R.id.fiv).performClick();
        Intent gallery = Ui.nextStarted(edit, 5000);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalMedia picture = new LocalMedia();
            picture.setPath(Profiles.picture());
            picture.setRealPath(picture.getPath());
            picked.add(picture);
        }
        Shadows.shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask();   // the grid shows the picks; no upload has answered yet
        Mine.row(photos, 1).findViewById(R.id.iv_del).performClick();   // the second goes while the first uploads
        edit.findViewById(R.id.tv_right).performClick();
        // While an upload is pending, saving is refused with this toast and the screen stays open.
        assertEquals("照片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        assertTrue("the other photos were not uploaded",
                Ui.waitFor(() -> edit.getImgUpdate().stream().noneMatch(p -> p.getInfo().isEmpty()), 20000));
        edit.findViewById(R.id.tv_right).performClick();
        assertTrue(Ui.waitFor(edit::isFinishing, 20000));
        JSONObject info = Posts.call(HttpApiHelper.INSTANCE.memberIndex(String.valueOf(UserInfoDBHelper.getUid())));
        String held = info.optJSONObject("info") != null ? info.optJSONObject("info").toString() : info.optString("info");
        // Three picked minus one removed gives two files.
        assertEquals(2, new JSONObject(held).getJSONArray("files").length());
    }

    /**
     * Taps the avatar again and builds a new editor from the intent that tap launched.
     */
    private static EditUserAty reopen(MainActivity main) {
        Ui.tap(main, R.id.img_avatar);
        return Ui.start(EditUserAty.class, Ui.nextStarted(main, 5000));
    }
}
