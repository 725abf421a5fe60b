/*
 * Tests the release screen in model 0, publishing a work through the picker and upload flow.
 * Publishing.signIn gives a fresh account with labels cached, and Publishing.pick feeds files into
 * the grid's slots. Success is the screen finishing; the server's own-works list and album feed
 * then must hold the work. In the second test, a file the server refuses leaves its slot failed,
 * and publishing is stopped with a toast.
 */
package com.syterio.qile.works;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.home.ReleaseAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A person publishes a work of a photo and a video with a label; it shows on the works feed and on their own list. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseWorkTest {

    @Test
    public void publishedWorkIsListedOnFeedAndMine() throws Exception {
        Publishing.signIn();
        ReleaseAty aty = Ui.start(ReleaseAty.class, new Intent(RuntimeEnvironment.getApplication(), ReleaseAty.class).putExtra("model", 0));
        File video = new File(aty.getFilesDir(), "clip.mp4");
        // Only a few bytes are written; the upload sends them with the mime type video/mp4.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        RecyclerView grid = aty.findViewById(R.id.recy_up);
        // The photo goes into the grid's first slot and the video into its second, picked one
        // after another.
        Publishing.pick(aty, grid.getChildAt(0).findViewById(R.id.fiv), "image/png", Publishing.png(aty, "work.png"));
        Publishing.pick(aty, grid.getChildAt(1).findViewById(R.id.fiv), "video/mp4", video);
        // Both slots must reach status 1 before publishing; a slot that failed shows -1 instead,
        // as the second test checks.
        assertTrue("the files did not upload", Ui.waitFor(() -> aty.getImgUpdate().size() == 2
                && aty.getImgUpdate().get(0).getStatus() == 1 && aty.getImgUpdate().get(1).getStatus() == 1, 20000));

        Ui.type(aty, R.id.edit_yue, "湖边的日系写真作品");
        Ui.type(aty, R.id.edit_dev, "A7M3");
        ((ViewGroup) aty.findViewById(R.id.flow_label)).getChildAt(0).performClick();
        Ui.tap(aty, R.id.btnPublish);
        // The screen finishing is the success signal; on failure the latest toast is added to the
        // message to show why.
        assertTrue("the work was not published: " + ShadowToast.getTextOfLatestToast(), Ui.waitFor(aty::isFinishing, 20000));

        JSONObject mine = Posts.call(HttpApiHelper.myWorksList("1", String.valueOf(UserInfoDBHelper.getUid())));
        // The account is new, so the first entry of page 1 of its own works is the work just
        // published.
        JSONObject work = mine.getJSONObject("page").getJSONArray("result").getJSONObject(0);
        assertEquals("湖边的日系写真作品", work.getString("content"));
        JSONObject feed = Posts.call(HttpApiHelper.albumList("1", "0", "", "", "", ""));
        // The feed is checked for the new id as a JSON field, so the work shows publicly as well
        // as on the person's own list.
        assertTrue(feed.toString().contains("\"id\":" + work.get("id")));
    }

    @Test
    public void aWorkWhoseFileFailedToUploadIsNotPublished() throws Exception {
        Publishing.signIn();
        ReleaseAty aty = Ui.start(ReleaseAty.class, new Intent(RuntimeEnvironment.getApplication(), ReleaseAty.class).putExtra("model", 0));
        File empty = new File(aty.getFilesDir(), "empty.png");
        Files.write(empty.toPath(), new byte[0]);   // the server refuses an empty file
        RecyclerView grid = aty.findViewById(R.id.recy_up);
        Publishing.pick(aty, grid.getChildAt(0).findViewById(R.id.fiv), "image/png", empty);
        // Status -1 marks the slot whose upload the server refused.
        assertTrue(Ui.waitFor(() -> aty.getImgUpdate().size() == 1 && aty.getImgUpdate().get(0).getStatus() == -1, 20000));

        Ui.type(aty, R.id.edit_yue, "湖边的日系写真作品");
        ((ViewGroup) aty.findViewById(R.id.flow_label)).getChildAt(0).performClick();
        Ui.tap(aty, R.id.btnPublish);
        // Gives a publish request that wrongly went through time to finish the screen before the
        // check below.
        Ui.settle(2000);
        assertFalse("a work was published without its file", aty.isFinishing());
        // The toast says not all images have uploaded yet, which is why the work stays
        // unpublished.
        assertEquals("图片尚未全部上传成功", ShadowToast.getTextOfLatestToast());
    }
}
