/*
 * Resets an existing account's password through ForgetPasswordAty. A mismatched confirmation is
 * refused first. The send button then opens the picture-code dialog; the test reads that code from
 * the codes Profiles has recorded, and confirming it makes the server issue a new SMS code. That
 * code goes into the form, and the submit finishes the screen.
 */
package com.syterio.qile.login;

import android.app.Dialog;
import android.widget.EditText;

import com.syterio.qile.R;
import com.syterio.qile.pages.login.ForgetPasswordAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.TestServer;
import com.syterio.qile.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reset the password with the picture code and the SMS code sent to the account's phone. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void thePictureAndSmsCodesResetThePassword() {
        String phone = Accounts.newPhone();
        Accounts.user(phone);
        ForgetPasswordAty reset = Ui.start(ForgetPasswordAty.class);
        Ui.type(reset, R.id.act_retri_pass_et_mobile, phone);
        Ui.type(reset, R.id.act_retri_pass_et_username, phone);
        Ui.type(reset, R.id.edit_new_password, "newpass1");
        // The two passwords differ on purpose, so the send tap must stop at the mismatch toast.
        Ui.type(reset, R.id.edit_sure_password, "newpass2");
        Ui.tap(reset, R.id.text_send);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        Ui.type(reset, R.id.edit_sure_password, "newpass1");
        // The picture-code count and the current SMS code are taken before the tap, so the waits
        // below can tell the new picture code and the new SMS code from older ones.
        int shown = Profiles.pictureCodes().size();
        String loginCode = TestServer.smsCode(phone);
        Ui.tap(reset, R.id.text_send);
        Dialog verify = ShadowDialog.getLatestDialog();
        assertTrue("the picture code was never shown", Ui.waitFor(() -> Profiles.pictureCodes().size() > shown, 20000));
        ((EditText) verify.findViewById(R.id.dialog_verify_et)).setText(Profiles.pictureCodes().get(shown));
        verify.findViewById(R.id.dialog_verify_confirm).performClick();
        // The account's login left an SMS code on the server, so a changed code means the reset
        // request sent a new one.
        assertTrue("no SMS code after the picture code", Ui.waitFor(() -> !loginCode.equals(TestServer.smsCode(phone)), 20000));
        assertTrue("the send button stays usable during the countdown",
                Ui.waitFor(() -> !reset.findViewById(R.id.text_send).isClickable(), 5000));

        Ui.type(reset, R.id.et_account, TestServer.smsCode(phone));
        Ui.tap(reset, R.id.btn_sub);
        assertTrue(Ui.waitFor(reset::isFinishing, 20000));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }
}
