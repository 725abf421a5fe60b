/*
 * Walks real-name verification from the Mine tab through the form and its photo uploads, checks
 * the server's answer, and opens the screens that branch off it. Photos are supplied without a
 * gallery: pick taps what opens the picker, captures that intent and answers it with a
 * PictureSelector result holding one freshly written picture. The last test delivers one such
 * result, lets only one main-looper task run, and then leaves and destroys the screen while the
 * upload is still pending. It passes once the upload reaches a status other than 0.
 */
package com.syterio.qile.mine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.pages.user.RealNameAty;
import com.syterio.qile.pages.user.RealNameOtherAty;
import com.syterio.qile.pages.user.RealNameStartAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the Mine tab I apply for real-name verification; the server then holds it for review. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {

    @Test
    public void appliesAndTheServerHoldsTheApplication() {
        // Granted up front so the picker opens at once instead of asking for camera and storage
        // access.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Mine.open(Accounts.newPhone());
        Ui.tap(main, R.id.ll_renzheng);
        // The start screen is built from the intent the Mine tab fired.
        RealNameStartAty start = Ui.start(RealNameStartAty.class, Ui.nextStarted(main, 3000));
        Ui.tap(start, R.id.btn_start);
        // The long wait covers whatever the start screen does before it opens the form.
        Intent form = Ui.nextStarted(start, 20000);
        assertEquals(RealNameAty.class.getName(), form.getComponent().getClassName());
        RealNameAty aty = Ui.start(RealNameAty.class, form);
        Ui.type(aty, R.id.edit_realname, "林夏");
        Ui.type(aty, R.id.edit_no, "330106199505061234");
        pick(aty, () -> Ui.tap(aty, R.id.img_card1));
        pick(aty, () -> Ui.tap(aty, R.id.img_card2));
        RecyclerView work = aty.findViewById(R.id.recy_shz);
        // The third photo goes in through the first cell of the work-proof list rather than a
        // fixed image view.
        pick(aty, () -> Mine.row(work, 0).findViewById(R.id.fiv).performClick());
        Ui.tap(aty, R.id.tv_sf);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The commit below waits until the list's first photo holds its uploaded value and the
        // back card has one too.
        assertTrue("the photos were not uploaded", Ui.waitFor(() -> aty.getImgUpdate().get(0).getInfo().length() > 0
                && aty.getSfzF().getInfo() != null, 20000));
        Ui.tap(aty, R.id.btn_commit);
        // Finishing the form is the sign of success, and the latest toast is the message shown if
        // the wait times out.
        assertTrue(ShadowToast.getTextOfLatestToast(), Ui.waitFor(aty::isFinishing, 20000));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());

        // Starting verification again must now be refused with the pending-review toast, which
        // shows the server holds the application.
        RealNameStartAty again = Ui.start(RealNameStartAty.class);
        Ui.tap(again, R.id.btn_start);
        assertTrue(Ui.waitFor(() -> "实名认证审核中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()), 20000));
    }

    @Test
    public void withoutAnIdCardTheOtherFormOpens() {
        Posts.signIn();
        RealNameAty aty = Ui.start(RealNameAty.class);
        // This tap asks in a dialog before opening the other form.
        Ui.tap(aty, R.id.img_no);
        Mine.onDialog(R.id.tv_commit).performClick();   // 去认证
        assertEquals(RealNameOtherAty.class.getName(), Ui.nextStarted(aty, 3000).getComponent().getClassName());
        // The other form is also started on its own, checking only that it opens.
        Ui.start(RealNameOtherAty.class);
    }

    @Test
    public void leavingWhileACardUploadsIsNoCrash() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Posts.signIn();
        // A controller is used instead of Ui.start so the test can step the activity through
        // pause, stop and destroy itself.
        ActivityController<RealNameOtherAty> screen = Robolectric.buildActivity(RealNameOtherAty.class).setup();
        RealNameOtherAty aty = screen.get();
        Ui.settle(1000);   // the picker ignores a second tap within a moment of the last
        Ui.tap(aty, R.id.img_card1);
        Intent gallery = Ui.nextStarted(aty, 5000);
        LocalMedia picture = new LocalMedia();
        picture.setPath(Posts.picture("card.png"));
        picture.setRealPath(picture.getPath());
        Shadows.shadowOf(aty).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask();   // the card shows the pick; its upload has not answered yet
        aty.findViewById(R.id.iv_left).performClick();   // back, while it uploads
        screen.pause().stop().destroy();
        // The wait passes once the card's status leaves 0, which the test takes as the upload
        // having ended after its screen was gone.
        assertTrue("the upload did not end", Ui.waitFor(() -> aty.getSfzZ().getStatus() != 0, 20000));
    }

    /** Taps what opens the gallery and hands back one picture, as the person picks it. */
    private static void pick(Activity aty, Runnable tap) {
        Ui.settle(1000);   // the picker ignores a second tap within a moment of the last
        tap.run();
        Intent gallery = Ui.nextStarted(aty, 5000);
        LocalMedia picture = new LocalMedia();
        // The nanoTime in the name gives each pick its own file, so the three photos are separate
        // uploads.
        String file = Posts.picture("id" + System.nanoTime() + ".png");
        picture.setPath(file);
        picture.setRealPath(file);
        // receiveResult answers the captured intent as the gallery would, so the screen handles
        // the picture in its result callback.
        Shadows.shadowOf(aty).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        // Gives the picked picture time to be handled before the next tap.
        Ui.settle(300);
    }
}
