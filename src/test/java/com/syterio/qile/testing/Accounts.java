package com.syterio.qile.testing;

import android.content.Intent;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.pages.login.LoginAty;
import com.syterio.qile.pages.splash.SplashAty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Signs this phone in as a person would: the launcher signs the device in with the server, then
 * the login screen takes the phone number and the SMS code that the server made.
 */
public final class Accounts {

    private Accounts() {
    }

    /** Logs in (registering on first use) and returns the screen the login opened. */
    public static Intent login(String phone) {
        TestServer.start();
        // the privacy terms were agreed on an earlier start (PrivacyTest goes through the dialog)
        SPUtils.getInstance().put("AGREE_PRIVACY", true);
        SplashAty splash = Ui.start(SplashAty.class);
        Intent toLogin = Ui.nextStarted(splash, 20000);
        assertNotNull("the launcher opened no screen", toLogin);
        assertEquals(LoginAty.class.getName(), toLogin.getComponent().getClassName());
        LoginAty login = Ui.start(LoginAty.class, toLogin);
        Ui.type(login, R.id.edit_phone, phone);
        ((CompoundButton) login.findViewById(R.id.img_agree)).setChecked(true);
        String earlier = TestServer.smsCode(phone);
        Ui.tap(login, R.id.tv_get_code);
        String[] code = new String[1];
        Ui.waitFor(() -> (code[0] = TestServer.smsCode(phone)) != null && !code[0].equals(earlier), 20000);
        assertNotNull("the server made no SMS code for " + phone, code[0]);
        Ui.type(login, R.id.edit_code, code[0]);
        Ui.tap(login, R.id.btn_login);
        Intent next = Ui.nextStarted(login, 20000);
        assertNotNull("the login opened no screen", next);
        return next;
    }

    /** Logs in and returns the stored user. */
    public static UserBean user(String phone) {
        login(phone);
        UserBean user = UserInfoDBHelper.getInfo();
        assertNotNull(user);
        return user;
    }

    /** A phone number of its own for each test, so that tests share the server without meeting. */
    public static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
    }
}
