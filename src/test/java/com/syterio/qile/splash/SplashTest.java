/*
 * Starts the launcher on a fresh device and checks where it sends each case. An account with an
 * incomplete profile goes back to the profile editor with isLogin set. An account signed in since
 * on another device goes to the login, and the launcher finishes. A device that the server's
 * settings mark with status 2 gets the maintenance screen, and one marked 9 gets BaiduAty loading
 * PAGE_URL. Status is set as device.<eqCode>=<n> through TestServer.settings and cleared in
 * finally.
 */
package com.syterio.qile.splash;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.syterio.qile.R;
import com.syterio.qile.configs.chat.SystemInfo;
import com.syterio.qile.pages.login.LoginAty;
import com.syterio.qile.pages.other.BaiduAty;
import com.syterio.qile.pages.other.SystemErrorActivity;
import com.syterio.qile.pages.splash.SplashAty;
import com.syterio.qile.pages.user.EditUserAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.TestServer;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The launcher signs the device in and routes it; a device in status 2 gets the
 * maintenance screen and one in status 9 the decoy page, as the server's settings give it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void aUserWhoseProfileIsIncompleteIsSentBackToItAtTheNextStart() {
        Intent first = Accounts.login(Accounts.newPhone());
        assertEquals(EditUserAty.class.getName(), first.getComponent().getClassName());
        // The device code is kept so the test can show that the launcher computes the same one on
        // the next start.
        String eqCode = SystemInfo.getEqCode();

        SplashAty splash = Ui.start(SplashAty.class);
        Intent next = Ui.nextStarted(splash, 20000);
        assertEquals("the same phone is the same device", eqCode, SystemInfo.getEqCode());
        assertEquals(EditUserAty.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogin", false));
    }

    @Test
    public void aUserSignedInOnAnotherPhoneSinceGoesToTheLoginAndTheLauncherCloses() {
        String phone = Accounts.newPhone();
        Accounts.login(phone);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        String mine = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        // The second login runs under another ANDROID_ID, so the server sees a different device.
        // The id is then put back, so the launcher starts as the first, now replaced, device.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "another-phone");
        Accounts.login(phone);
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, mine);

        SplashAty splash = Ui.start(SplashAty.class);
        assertEquals(LoginAty.class.getName(), Ui.nextStarted(splash, 20000).getComponent().getClassName());
        assertTrue("the launcher stays behind the login", splash.isFinishing());
    }

    @Test
    public void blockedAndMaintenanceDevicesGetTheirScreens() throws Exception {
        TestServer.start();
        // Marking the terms as agreed skips the privacy prompt, so the launcher goes straight to
        // routing.
        SPUtils.getInstance().put("AGREE_PRIVACY", true);
        SplashAty splash = Ui.start(SplashAty.class);
        Ui.nextStarted(splash, 20000);   // status 0: the login
        // Key for this device's status; for example, eqCode abc gives device.abc=, and then 2 or 9
        // is appended.
        String device = "device." + SystemInfo.getEqCode() + "=";
        try {
            TestServer.settings(device + "2");   // the server's setting blocks this device
            // A new launcher is started for each status so that it reads the setting that is
            // current.
            Intent error = Ui.nextStarted(Ui.start(SplashAty.class), 20000);
            assertEquals(SystemErrorActivity.class.getName(), error.getComponent().getClassName());
            SystemErrorActivity shown = Ui.start(SystemErrorActivity.class, error);
            assertNotNull(shown.findViewById(R.id.btn_quit));
            assertEquals("the blocked screen says nothing", "系统维护中，请稍后再试", ((TextView) shown.findViewById(R.id.tv_1)).getText().toString());

            TestServer.settings(device + "9");
            assertEquals(BaiduAty.class.getName(), Ui.nextStarted(Ui.start(SplashAty.class), 20000).getComponent().getClassName());
        } finally {
            // Passing null clears the settings, so later tests see this device at status 0 again.
            TestServer.settings(null);
        }
        // status 9 is kept: the next start goes to the decoy page before anything else
        SplashAty again = Ui.start(SplashAty.class);
        // The intent is read right after start with no wait, so the decoy launch has to be decided
        // from stored state, not from a server answer.
        Intent decoy = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(BaiduAty.class.getName(), decoy.getComponent().getClassName());
        assertTrue(again.isFinishing());
        BaiduAty page = Ui.start(BaiduAty.class, decoy);
        assertEquals(BaiduAty.PAGE_URL, Shadows.shadowOf((WebView) page.findViewById(R.id.common_view)).getLastLoadedUrl());
    }
}
