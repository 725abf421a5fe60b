/*
 * Covers the SMS login, both through the shared Accounts helper and through LoginAty directly. A
 * new phone lands on the profile form, flagged as a login, and leaves its phone, uid and session
 * in local storage. A phone whose profile was completed goes to the main tabs instead when it logs
 * in again on a new device with the local record cleared. The last test drives the login screen by
 * hand. It checks the toast each missing or wrong input gets, in the order the screen checks them,
 * and that nothing is stored and no screen is started.
 */
package com.syterio.qile.login;

import android.content.Intent;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.configs.UserInfo;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.pages.login.LoginAty;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with a phone number and the SMS code the server sends to it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void phoneAndSmsCodeSignInANewUserWhoThenCompletesTheProfile() {
        String phone = Accounts.newPhone();
        Intent next = Accounts.login(phone);
        assertEquals(EditUserAty.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogin", false));
        assertEquals(phone, UserInfoDBHelper.getInfo().getTel());
        // The check expects server uids to start at 100000, so a smaller value means no real uid
        // was stored.
        assertTrue(UserInfoDBHelper.getUid() >= 100000);
        assertTrue("no session kept", UserInfo.getSessionID().length() > 0);
    }

    @Test
    public void aReturningUserOnANewPhoneGoesStraightToTheTabs() {
        String phone = Accounts.newPhone();
        Profiles.complete(Accounts.login(phone), "回头客");
        // Clearing the local record makes the second login start with no user stored, as it would
        // on another phone.
        UserInfoDBHelper.clearUserInfo();
        Profiles.newDevice();   // the city list that the profile screen cached goes with the old phone
        Intent next = Accounts.login(phone);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserInfoDBHelper.getInfo().getBaseInfo());
    }

    @Test
    public void emptyOrWrongInputGetsTheAppsMessageAndNoLogin() {
        TestServer.start();
        // Agreeing to the privacy terms up front lets the splash screen go on to the login screen.
        SPUtils.getInstance().put("AGREE_PRIVACY", true);
        Intent toLogin = Ui.nextStarted(Ui.start(SplashAty.class), 20000);
        LoginAty login = Ui.start(LoginAty.class, toLogin);

        Ui.tap(login, R.id.tv_get_code);
        // The agreement is checked before the phone number, so an empty form first gets the
        // agreement toast.
        assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) login.findViewById(R.id.img_agree)).setChecked(true);
        Ui.tap(login, R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits fail the length check, which wants eleven.
        Ui.type(login, R.id.edit_phone, "1380000");
        Ui.tap(login, R.id.tv_get_code);
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());

        String phone = Accounts.newPhone();
        Ui.type(login, R.id.edit_phone, phone);
        // A login with a phone number but no code stops at the code check.
        Ui.tap(login, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Ui.tap(login, R.id.tv_get_code);
        Ui.waitFor(() -> TestServer.smsCode(phone) != null, 20000);
        String code = TestServer.smsCode(phone);
        // The typed code always differs from the one the server made: it is 000000, unless that is
        // the real code, in which case it is 111111.
        Ui.type(login, R.id.edit_code, code.equals("000000") ? "111111" : "000000");
        Ui.tap(login, R.id.btn_login);
        assertTrue(Ui.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The failed login must leave no user record and must start no screen.
        assertNull(UserInfoDBHelper.getInfo());
        assertNull(org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
    }
}
