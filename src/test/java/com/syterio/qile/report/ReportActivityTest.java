/*
 * Drives the older report screen against the test server in three ways. The first is a report
 * backed by a chat record from another phone, the second is a reason containing '#' and '&', and
 * the third is three photo uploads with one removed while they are pending. The first two end by
 * asking the server for the reported member's profile and expecting info.blacked to be 1 after
 * sw_gone was switched on. The third replaces the default uncaught exception handler with one that
 * collects throwables, so failures on upload threads become an assertion failure. The original
 * handler is put back in finally.
 */
package com.syterio.qile.report;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syterio.qile.R;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.ChatLogActivity;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older report screen: a chat's record is shown as evidence, and the report also blocks the sender. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void aChatRecordBacksAReportThatBlocksTheSender() {
        ChatPhones sender = ChatPhones.signIn();
        ChatPhones me = ChatPhones.signIn();
        // A single message from sender to me is the one row the chat log is expected to list
        // further down.
        sender.say(me, "加我私聊转账");
        ChatPhones.offline();
        me.hold();

        ReportActivity report = Ui.start(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("type", 10).putExtra("id", sender.uid()).putExtra("chatCount", 1));
        // The chatCount extra of 1 is expected back in the tv_chat_count label as '1条记录'.
        assertEquals("1条记录", ((TextView) report.findViewById(R.id.tv_chat_count)).getText().toString());
        Ui.tap(report, R.id.ll_chat);
        // Tapping ll_chat has to queue an activity within 5 seconds whose chatLogId is the
        // sender's uid. The test then starts that intent itself so the log screen actually runs.
        Intent toLog = Ui.nextStarted(report, 5000);
        assertEquals(sender.uid(), toLog.getStringExtra("chatLogId"));
        ChatLogActivity log = Ui.start(ChatLogActivity.class, toLog);
        RecyclerView messages = log.findViewById(R.id.rv_chat_log);
        // The log fills its rows asynchronously, so the test polls for up to 20 seconds for
        // exactly one row.
        assertTrue("the chat record stayed empty", Ui.waitFor(() -> messages.getAdapter().getItemCount() == 1, 20000));

        Ui.tap(report, R.id.btn_report);
        // With no reason typed, submitting is answered by the toast asking for a reason.
        assertEquals("请输入举报理由！", ShadowToast.getTextOfLatestToast());
        Ui.type(report, R.id.edit_report_content, "骗钱");
        ((CompoundButton) report.findViewById(R.id.sw_gone)).setChecked(true);
        Ui.tap(report, R.id.btn_report);
        // The result of waitFor is not asserted here. The assertEquals below turns a timeout into
        // a failure that shows the latest toast text.
        Ui.waitFor(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals("举报成功！", ShadowToast.getTextOfLatestToast());
        // optInt returns 0 when blacked is absent, so a missing field fails the same way as an
        // unblocked member.
        assertEquals(1, Posts.call(HttpApiHelper.INSTANCE.memberIndex(sender.uid())).optJSONObject("info").optInt("blacked"));
    }

    @Test
    public void wordsWithAHashOrAnAmpersandKeepTheRestOfTheReport() {
        // The first account is the one reported, and the later sign-in makes the report.
        UserBean other = Posts.signIn();
        Posts.signIn();
        ReportActivity report = Ui.start(ReportActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("type", 1).putExtra("id", String.valueOf(other.getUid())));
        // '#' and '&' have meaning in URLs and form bodies. The test passes only if the report
        // still succeeds and the member still ends up blacked.
        Ui.type(report, R.id.edit_report_content, "他说#1 加微信&转账");
        ((CompoundButton) report.findViewById(R.id.sw_gone)).setChecked(true);
        Ui.tap(report, R.id.btn_report);
        assertTrue(Ui.waitFor(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals(1, Posts.call(HttpApiHelper.INSTANCE.memberIndex(String.valueOf(other.getUid()))).optJSONObject("info").optInt("blacked"));
    }

    @Test
    public void removingAPhotoWhileTheOthersWaitToUploadCrashesNothing() {
        // A CopyOnWriteArrayList lets the handler add from upload threads while the test thread
        // reads the list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            Posts.signIn();
            ReportActivity report = Ui.start(ReportActivity.class);
            // With the camera and storage permissions already granted, tapping the add cell goes
            // straight to the picture picker.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            RecyclerView photos = report.findViewById(R.id.rc_report_photo);
            // Laying the grid out at 800 pixels creates its child cells; without this,
            // getChildAt(0) returns null.
            Ui.layOut(photos, 800);
            // Before anything is picked, cell 0 holds the fiv image that opens the picker.
            photos.getChildAt(0).findViewById(R.id.fiv).performClick();
            Intent gallery = Ui.nextStarted(report, 5000);
            ArrayList<LocalMedia> pictures = new ArrayList<>();
            for (String name : new String[]{"a.png", "b.png", "c.png"}) {
                LocalMedia picture = new LocalMedia();
                picture.setPath(Posts.picture(name));
                picture.setRealPath(picture.getPath());
                pictures.add(picture);
            }
            // Three pictures arrive as the picker's result, which puts three photos in the grid to
            // upload.
            Shadows.shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures));
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();   // the grid redraws; no upload has answered yet
            Ui.layOut(photos, 800);
            photos.getChildAt(0).findViewById(R.id.iv_del).performClick();   // the first, while it uploads

            // The grid is laid out again on each poll, because a cell only exists after layout. A
            // count of 3 with cells 0 and 1 both showing '上传成功' means the two photos left have
            // finished uploading.
            assertTrue("the photos left were not uploaded", Ui.waitFor(() -> Ui.layOut(photos, 800).getAdapter().getItemCount() == 3
                    && shows(photos, 0, "上传成功") && shows(photos, 1, "上传成功"), 20000));
            // The extra second gives late callbacks from the removed photo's upload time to run
            // before the crash list is checked.
            Ui.settle(1000);
            assertTrue("an upload crashed: " + crashes, crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /**
     * Compares the status label of one laid-out cell with the text given. If the cell has not been
     * laid out, getChildAt returns null and this throws.
     */
    private static boolean shows(RecyclerView photos, int cell, String status) {
        return status.equals(((TextView) photos.getChildAt(cell).findViewById(R.id.tv_up_status)).getText().toString());
    }
}
