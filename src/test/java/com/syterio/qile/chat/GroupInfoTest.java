/*
 * Starts two group screens directly with the extras their callers pass, after a new phone number
 * logs in. The QR screen must show the group name and an image, save with a toast, and open
 * sharing with mode 2. The rename screen, given a group id the test treats as absent, must show
 * the refusal toast, stay open and close its loading dialog.
 */
package com.syterio.qile.chat;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.syterio.qile.R;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.chat.GroupQcodeActivity;
import com.syterio.qile.pages.share.ShareAty;
import com.syterio.qile.pages.user.EditCommonActivity;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.syterio.qile.testing.Screens.next;
import static com.syterio.qile.testing.Screens.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Groups, as far as the app reaches: no app call creates a group (and nothing fills the local group
 * table that GroupInfoActivity reads), so this drives the group screens that open without one.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoTest {

    @Test
    public void theGroupQrCodeShowsSavesAndGoesToSharing() {
        // A fresh account logs in so the screens run with a signed-in user.
        Accounts.login(Accounts.newPhone());
        // as GroupInfoActivity's scan icon opens it
        Intent qr = new Intent().putExtra("avatar", "").putExtra("name", "摄影交流群")
                .putExtra("qcode", ApiConstants.HOST + "group/qrcode.do?gid=5&gmid=9");
        // The qcode extra is a URL on ApiConstants.HOST with gid and gmid, and the avatar extra is
        // empty.
        GroupQcodeActivity code = Ui.start(GroupQcodeActivity.class, qr);
        assertEquals("摄影交流群", ((TextView) code.findViewById(R.id.tv_group_name)).getText().toString());
        // The QR image view must end up with a drawable.
        assertNotNull(((ImageView) code.findViewById(R.id.img_group_qcode)).getDrawable());
        Ui.tap(code, R.id.btn_save);
        waitToast("保存成功!");
        Ui.tap(code, R.id.btn_share);
        ShareAty share = next(code, ShareAty.class);
        // next() returns the ShareAty that the share button started, which must get mode 2.
        assertEquals(2, share.getIntent().getIntExtra("mode", 0));
    }

    @Test
    public void renamingAGroupThatIsNotThereIsRefused() {
        Accounts.login(Accounts.newPhone());
        // The intent comes from the screen's own builder with the old name, 2 and the group id
        // "424242".
        EditCommonActivity edit = Ui.start(EditCommonActivity.class,
                EditCommonActivity.startEditCommonActivity(org.robolectric.RuntimeEnvironment.getApplication(), "旧群名", 2, "424242"));
        Ui.type(edit, R.id.edit_nickname_et, "新群名");
        Ui.tap(edit, R.id.edit_nickname_btn);
        waitToast("修改失败！记录不存在");
        // A refused rename must leave the screen open.
        assertFalse(edit.isFinishing());
        // The loading dialog must close within 5 seconds even though the rename failed.
        assertTrue("the loading dialog stays", Ui.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
    }
}
