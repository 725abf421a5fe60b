/*
 * Robolectric tests of the settings screen and the screens behind it, each run against the test
 * server through Posts, TestServer and HttpApiHelper. Most tests sign in, start one screen, act on
 * it, and then check either the toast, the next started intent or the server's own record, read
 * back through a direct API call. Two tests change server-side state, the published version and a
 * file in the server's data folder, and undo it in finally blocks so the other tests see the
 * defaults. The feedback tests fake the gallery's result instead of running the picker.
 */
package com.syterio.qile.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.components.dialog.AppVersionUpgradeDialog;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.login.LoginAty;
import com.syterio.qile.pages.redpersion.RedPersonAty;
import com.syterio.qile.pages.user.AboutUsAty;
import com.syterio.qile.pages.user.BlackListActivity;
import com.syterio.qile.pages.user.EditUserAty;
import com.syterio.qile.pages.user.FeedbackAty;
import com.syterio.qile.pages.user.MyAddressListAty;
import com.syterio.qile.pages.user.PersonalityAty;
import com.syterio.qile.pages.user.PrivacySettingActivity;
import com.syterio.qile.pages.user.RemindAty;
import com.syterio.qile.pages.user.SettingAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.TestServer;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import layout.LogoutAccountAty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings screen, each of its rows, and the screens behind them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachRowOpensItsScreenAndLogOutLeavesForLogin() {
        MainActivity main = Mine.open(Accounts.newPhone());
        Ui.tap(main, R.id.img_setting);
        SettingAty settings = Ui.start(SettingAty.class, Ui.nextStarted(main, 3000));
        // rows and screens are paired by index, so both arrays must keep the same length and
        // order; a tap on rows[i] must start screens[i].
        int[] rows = {R.id.rl_info, R.id.rl_ys, R.id.rl_tz, R.id.rl_dz, R.id.rl_red, R.id.rl_received, R.id.rl_yj,
                R.id.rl_zxzh, R.id.rl_about};
        Class<?>[] screens = {EditUserAty.class, PrivacySettingActivity.class, RemindAty.class, PersonalityAty.class,
                RedPersonAty.class, MyAddressListAty.class, FeedbackAty.class, LogoutAccountAty.class, AboutUsAty.class};
        for (int i = 0; i < rows.length; i++) {
            Ui.tap(settings, rows[i]);
            Intent open = Ui.nextStarted(settings, 3000);
            assertEquals(screens[i].getName(), open.getComponent().getClassName());
            // Each screen is started to check that it opens with the intent the settings row
            // built, and not only that the right class was named.
            Ui.start(screens[i].asSubclass(Activity.class), open);
        }
        Ui.tap(settings, R.id.rl_version);
        // With no newer version published, the version row only toasts that the app is up to date.
        assertTrue(Ui.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 20000));
        Ui.tap(settings, R.id.btn_exit);
        assertEquals(LoginAty.class.getName(), Ui.nextStarted(settings, 3000).getComponent().getClassName());
        // Logging out must also clear the user stored on the device, not only move to the login
        // screen.
        assertNull(UserInfoDBHelper.getInfo());
    }

    @Test
    public void aNewerPublishedVersionIsOfferedForDownload() throws Exception {
        Posts.signIn();
        SettingAty settings = Ui.start(SettingAty.class);
        try {
            // Publishes version 2.0 on the server for the version check; the finally block resets
            // it to null so other tests see no newer version.
            TestServer.settings("versionName=2.0\ndownUrl=https://api.example/qile-2.0.apk\n");   // the server's published version
            Ui.tap(settings, R.id.rl_version);
            assertTrue("no upgrade offered", Ui.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppVersionUpgradeDialog, 20000));
        } finally {
            TestServer.settings(null);
        }
        // The dialog found inside the try is still the latest one after the reset, so it is read
        // from here on.
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertEquals("2.0", ((TextView) upgrade.findViewById(R.id.tv_app_version)).getText().toString());
        assertEquals("发现新版本 浏览器下载", ((TextView) upgrade.findViewById(R.id.textView25)).getText() + " "
                + ((TextView) upgrade.findViewById(R.id.tv_cho)).getText());   // words, not placeholders
        // tv_cho hands the download to the browser; the started intent's data must be the
        // published URL.
        upgrade.findViewById(R.id.tv_cho).performClick();
        assertEquals("https://api.example/qile-2.0.apk", Ui.nextStarted(settings, 3000).getDataString());
        // The first download fails because the server holds no such file yet; the progress bar
        // stays at 0.
        upgrade.findViewById(R.id.btn_upgrade).performClick();   // the server has no such file yet
        assertTrue(Ui.waitFor(() -> "下载错误，请重试".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertEquals("a failed download shows as done", 0, ((ProgressBar) upgrade.findViewById(R.id.pro_download)).getProgress());
        // The file is written where the server serves downloads, under the folder named by the
        // qile.server.data system property, with the APK's published name.
        Path served = Paths.get(System.getProperty("qile.server.data"), "files", "qile-2.0.apk");
        // 200,000 bytes from a fixed seed (51) give the same content on every run, and they are
        // compared byte for byte below.
        byte[] apk = new byte[200_000];
        new Random(51).nextBytes(apk);
        Files.write(served, apk);
        try {
            upgrade.findViewById(R.id.btn_upgrade).performClick();
            Intent install = Ui.nextStarted(settings, 20000);
            // On success the app starts an install intent with the APK MIME type and a content URI
            // for the downloaded file.
            assertEquals("application/vnd.android.package-archive", install.getType());
            // left open: Robolectric's close of a provider's stream needs java.io opened to it
            assertArrayEquals(apk, settings.getContentResolver().openInputStream(install.getData()).readAllBytes());
            assertEquals(100, ((ProgressBar) upgrade.findViewById(R.id.pro_download)).getProgress());
        } finally {
            // The served file is removed even if an assertion fails, so a later run sees the
            // missing-file case again.
            Files.deleteIfExists(served);
        }
    }

    @Test
    public void aPrivacySwitchIsHeldByTheServer() {
        UserBean me = Posts.signIn();
        PrivacySettingActivity privacy = Ui.start(PrivacySettingActivity.class);
        Switch pool = privacy.findViewById(R.id.sw_join);
        boolean was = pool.isChecked();
        // Flips whichever state the switch had, so the test passes from either starting value.
        pool.setChecked(!was);
        assertTrue(Ui.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        String held = Posts.call(HttpApiHelper.INSTANCE.memberIndex(String.valueOf(me.getUid()))).toString();
        // Concatenating a boolean gives "true" or "false", so this checks that the server's member
        // record holds the new value, e.g. "inPool":true after a switch that started unchecked.
        assertTrue(held, held.contains("\"inPool\":" + !was));
    }

    @Test
    public void feedbackWithAPhotoIsSent() {
        // Granting camera and storage permissions up front lets the photo cell start the gallery
        // instead of asking for permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Posts.signIn();
        FeedbackAty feedback = Ui.start(FeedbackAty.class);
        Ui.tap(feedback, R.id.rb_gn);
        // Tapping rb_gn and then rb_wt checks that the last chosen kind, 2, is the one held.
        Ui.tap(feedback, R.id.rb_wt);
        assertEquals("the kind sent is not 问题反馈", 2, feedback.getType());
        Ui.type(feedback, R.id.edit_feedback, "消息偶尔收不到");
        RecyclerView photos = feedback.findViewById(R.id.rc_photo);
        Mine.row(photos, 0).findViewById(R.id.fiv).performClick();
        Intent gallery = Ui.nextStarted(feedback, 5000);
        LocalMedia picture = new LocalMedia();
        String file = Posts.picture("feedback.png");
        picture.setPath(file);
        picture.setRealPath(file);
        // Feeds the gallery's result straight back as the activity result; putIntentResult packs
        // the picked media the way the feedback screen reads it.
        Shadows.shadowOf(feedback).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        // A photo counts as uploaded once its info is non-null and non-empty; submitting earlier
        // would be refused.
        assertTrue("the photo was not uploaded",
                Ui.waitFor(() -> !feedback.getImgUpdate().isEmpty() && feedback.getImgUpdate().get(0).getInfo() != null
                        && !feedback.getImgUpdate().get(0).getInfo().isEmpty(), 20000));
        feedback.findViewById(R.id.tv_right).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), Ui.waitFor(feedback::isFinishing, 20000));
        // Read after the finish, so it is the submit's own success toast.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWaitsForItsPhotosWhenOneIsRemovedMidUpload() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Posts.signIn();
        FeedbackAty feedback = Ui.start(FeedbackAty.class);
        Ui.type(feedback, R.id.edit_feedback, "图片发不出去");
        RecyclerView photos = feedback.findViewById(R.id.rc_photo);
        // Without this pause the picker would ignore the tap on the photo cell.
        Ui.settle(1000);   // the picker ignores a second tap within a moment of the last
        Mine.row(photos, 0).findViewById(R.id.fiv).performClick();
        Intent gallery = Ui.nextStarted(feedback, 5000);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalMedia picture = new LocalMedia();
            picture.setPath(Posts.picture("feedback" + i + ".png"));
            picture.setRealPath(picture.getPath());
            picked.add(picture);
        }
        Shadows.shadowOf(feedback).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Runs a single main-looper task, so the grid shows the three picks while no upload answer
        // has been processed yet.
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask();   // the grid shows the picks; no upload has answered yet
        // Removes the second photo while uploads are still in flight; the screen must not then
        // wait for it, nor count it as done.
        Mine.row(photos, 1).findViewById(R.id.iv_del).performClick();   // the second goes while the first uploads
        feedback.findViewById(R.id.tv_right).performClick();
        // Submitting before the remaining photos finish is refused with this toast.
        assertEquals("图片尚未全部上传", ShadowToast.getTextOfLatestToast());
        assertTrue("the other photos were not uploaded",
                Ui.waitFor(() -> feedback.getImgUpdate().stream().allMatch(p -> p.getStatus() == 1), 20000));
        feedback.findViewById(R.id.tv_right).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), Ui.waitFor(feedback::isFinishing, 20000));
    }

    @Test
    public void closingTheAccountLeavesForLogin() {
        Posts.signIn();
        LogoutAccountAty close = Ui.start(LogoutAccountAty.class);
        Ui.tap(close, R.id.btnLogout);
        Intent next = Ui.nextStarted(close, 20000);
        assertEquals(LoginAty.class.getName(), next.getComponent().getClassName());
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Once the account is closed, the server must refuse the old session's profile call, so
        // "result" is false.
        assertFalse(Posts.call(HttpApiHelper.INSTANCE.updateMineData()).optBoolean("result"));
    }

    @Test
    public void theBlacklistListsAndRemoves() {
        // The first sign-in makes the account to be blocked, and the second becomes the account
        // the later calls act as.
        UserBean other = Posts.signIn();
        Posts.signIn();
        Posts.call(HttpApiHelper.INSTANCE.addBlackList("target=" + other.getUid()));
        BlackListActivity black = Ui.start(BlackListActivity.class);
        RecyclerView list = black.findViewById(R.id.recyclerview);
        assertTrue("the blocked user is not listed", Mine.rows(list, 1));
        Mine.row(list, 0).performLongClick();
        // Gives the long-press confirmation dialog time to show before its confirm button is
        // looked up.
        Ui.settle(100);
        Mine.onDialog(R.id.tv_sure).performClick();
        assertTrue(Mine.rows(list, 0));
        assertEquals("移出成功", ShadowToast.getTextOfLatestToast());
        // A freshly started list reloads from the server, so an empty list there shows that the
        // block was removed on the server and not only on screen.
        assertTrue("the server still holds the block", Mine.rows(Ui.start(BlackListActivity.class).findViewById(R.id.recyclerview), 0));
    }
}
