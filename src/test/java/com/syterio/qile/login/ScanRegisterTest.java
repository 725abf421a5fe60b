/*
 * Registers a new user through the invite QR path. An existing user's uid serves as the inviter,
 * the local record is cleared, and the login screen is reached from the splash screen with privacy
 * agreed. The scanner result is fed straight back to LoginAty, first with text that is no invite,
 * then with a link ending in the inviter's uid, which opens ScanRegisterAty. The form needs the
 * picture code, the SMS code that code triggers and the agreement box before it registers. A later
 * login checks that the server kept the inviter and the username.
 */
package com.syterio.qile.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.pages.login.LoginAty;
import com.syterio.qile.pages.login.ScanRegisterAty;
import com.syterio.qile.pages.splash.SplashAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.TestServer;
import com.syterio.qile.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A new user registers by scanning a friend's invite QR, with the picture code and an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ScanRegisterTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void scanningAnInviteRegistersTheNewUserUnderTheInviter() {
        int inviter = Accounts.user(Accounts.newPhone()).getUid();
        // The inviter only supplies a uid; its local record is dropped so the new user starts from
        // a signed-out device.
        UserInfoDBHelper.clearUserInfo();

        SPUtils.getInstance().put("AGREE_PRIVACY", true);
        LoginAty login = Ui.start(LoginAty.class, Ui.nextStarted(Ui.start(SplashAty.class), 20000));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Ui.tap(login, R.id.tv_scan);
        Intent scanner = Ui.nextStarted(login, 5000);
        assertNotNull("the scan button opened no scanner", scanner);
        // The scanned text goes back to the login screen in the codedContent extra, as the result
        // of the scanner intent it started.
        Shadows.shadowOf(login).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", "hi"));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());   // a QR that is no invite
        // The link's query ends with the inviter's uid, which the registration later shows as the
        // new user's invite.
        Intent scanned = new Intent().putExtra("codedContent", "https://invite.example/reg.do?c=" + inviter);
        Shadows.shadowOf(login).receiveResult(scanner, Activity.RESULT_OK, scanned);
        Intent register = Ui.nextStarted(login, 20000);
        assertEquals(ScanRegisterAty.class.getName(), register.getComponent().getClassName());

        ScanRegisterAty reg = Ui.start(ScanRegisterAty.class, register);
        String phone = Accounts.newPhone();
        Ui.type(reg, R.id.act_reg_tel, phone);
        Ui.type(reg, R.id.act_reg_username, "u" + phone);
        Ui.type(reg, R.id.act_reg_pwd1, "secret66");
        Ui.type(reg, R.id.act_reg_pwd2, "secret66");
        // Counting the picture codes before the tap lets the wait pick out the one this request
        // made.
        int shown = Profiles.pictureCodes().size();
        Ui.tap(reg, R.id.text_send);
        Dialog verify = ShadowDialog.getLatestDialog();
        assertTrue("the picture code was never shown", Ui.waitFor(() -> Profiles.pictureCodes().size() > shown, 20000));
        ((EditText) verify.findViewById(R.id.dialog_verify_et)).setText(Profiles.pictureCodes().get(shown));
        verify.findViewById(R.id.dialog_verify_confirm).performClick();
        String[] sms = new String[1];
        // The assignment inside the wait keeps the code that ended it. This phone has never logged
        // in, so any code found is the one just sent.
        assertTrue("no SMS code after the picture code", Ui.waitFor(() -> (sms[0] = TestServer.smsCode(phone)) != null, 20000));

        Ui.type(reg, R.id.et_account, sms[0]);
        ((CompoundButton) reg.findViewById(R.id.checkYes)).setChecked(true);
        Ui.tap(reg, R.id.btn_reg);
        assertTrue(Ui.waitFor(reg::isFinishing, 20000));
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());

        // Logging in loads the server's member record into local storage, where the invite and the
        // username are read back.
        Accounts.login(phone);
        assertEquals(inviter, (int) UserInfoDBHelper.getInfo().getInvite());
        assertEquals("u" + phone, UserInfoDBHelper.getInfo().getUsername());
    }
}
