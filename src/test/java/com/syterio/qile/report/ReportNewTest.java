/*
 * Exercises the newer report screen against the test server. In the first test, one account
 * publishes an album work and a second account opens it and follows the report button. That
 * account is refused until it picks a reason, attaches one photo through the picker result, and
 * submits, after which the screen finishes. In the second test, three pictures are fed in and the
 * first is deleted while uploads are pending. The test expects two entries left with upload info
 * and no uncaught exception on any thread. Upload progress is read from getImgUpdate(), whose
 * entries are treated as uploaded once their info is non-empty.
 */
package com.syterio.qile.report;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syterio.qile.R;
import com.syterio.qile.pages.report.ReportNewAty;
import com.syterio.qile.pages.works.WorksDetailAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Someone reports a work from its detail screen, with a reason, words and a photo as proof. */
@RunWith(RobolectricTestRunner.class)
public class ReportNewTest {

    @Test
    public void aVisitorReportsAWorkWithAPhoto() {
        Posts.signIn();
        long id = Posts.publish("album", "content=盗用的图&area=310100");
        // Signing in again makes the visitor a different account from the author.
        Posts.signIn();
        WorksDetailAty work = Ui.start(WorksDetailAty.class, new Intent(RuntimeEnvironment.getApplication(),
                WorksDetailAty.class).putExtra("worksId", String.valueOf(id)));
        TextView content = work.findViewById(R.id.tv_content);
        // The detail screen loads over the network, so the test waits for the published text
        // before tapping the report button.
        assertTrue(Ui.waitFor(() -> "盗用的图".equals(content.getText().toString()), 20000));
        Ui.tap(work, R.id.iv_type2_right1);
        // The report screen is started from the intent that the detail screen queued.
        ReportNewAty report = Ui.start(ReportNewAty.class, Ui.nextStarted(work, 5000));

        Ui.tap(report, R.id.tv_right);
        // Submitting before a reason is chosen brings the toast '请选择投诉原因'; btnSteal then picks a
        // reason.
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        Ui.tap(report, R.id.btnSteal);

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView photos = report.findViewById(R.id.rvImage);
        Ui.layOut(photos, 800);
        photos.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent gallery = Ui.nextStarted(report, 5000);
        LocalMedia picture = new LocalMedia();
        picture.setPath(Posts.picture("proof.png"));
        picture.setRealPath(picture.getPath());
        Shadows.shadowOf(report).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        // The first entry's info becomes non-empty once its upload has answered, so the test polls
        // for it instead of waiting for a toast.
        assertTrue("the photo was not uploaded", Ui.waitFor(() -> !report.getImgUpdate().get(0).getInfo().isEmpty(), 20000));

        Ui.type(report, R.id.editContent, "这是我的作品");
        Ui.tap(report, R.id.tv_right);
        assertTrue(Ui.waitFor(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // isFinishing shows that the screen closes itself once the report is accepted.
        assertTrue(report.isFinishing());
    }

    @Test
    public void removingAPhotoWhileTheOthersWaitToUploadCrashesNothing() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Failures on upload threads are collected here instead of being lost. The original
        // handler comes back in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Posts.signIn();
            ReportNewAty report = Ui.start(ReportNewAty.class);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            RecyclerView photos = report.findViewById(R.id.rvImage);
            Ui.layOut(photos, 800);
            photos.getChildAt(0).findViewById(R.id.fiv).performClick();
            Intent gallery = Ui.nextStarted(report, 5000);
            ArrayList<LocalMedia> pictures = new ArrayList<>();
            for (String name : new String[]{"a.png", "b.png", "c.png"}) {
                LocalMedia picture = new LocalMedia();
                picture.setPath(Posts.picture(name));
                picture.setRealPath(picture.getPath());
                pictures.add(picture);
            }
            // Three pictures are delivered, which queues three uploads.
            Shadows.shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures));
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();   // the grid redraws; no upload has answered yet
            Ui.layOut(photos, 800);
            photos.getChildAt(0).findViewById(R.id.iv_del).performClick();   // the first, while it uploads

            // Two entries that both have info mean exactly one entry was removed and both
            // remaining uploads came back.
            assertTrue("the photos left were not uploaded", Ui.waitFor(() -> report.getImgUpdate().size() == 2
                    && !report.getImgUpdate().get(0).getInfo().isEmpty() && !report.getImgUpdate().get(1).getInfo().isEmpty(), 20000));
            // The pause lets the removed photo's late upload callback run before the crash list is
            // read.
            Ui.settle(1000);
            assertTrue("an upload crashed: " + crashes, crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
