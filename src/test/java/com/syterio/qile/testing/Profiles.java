package com.syterio.qile.testing;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.syterio.qile.R;
import com.syterio.qile.https.core.HttpApiManager;
import com.syterio.qile.utils.SharePreferenceUtil;
import com.syterio.qile.pages.home.ChooseCityActivity;
import com.syterio.qile.pages.user.EditUserAty;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The profile a person completes after the first login (EditUserAty with isLogin): a picture, a
 * nickname, a birthday from the date picker, the 模特 role with its sizes, and a city found in
 * the city screen's search. Also the few ways a test finds what the person sees.
 */
public final class Profiles {

    private Profiles() {
    }

    /**
     * A phone that has never run the app. Robolectric keeps static state between the tests of one
     * JVM, and the app's preference singletons (SharePreferenceUtil, utilcode's SPUtils), Glide and
     * the cookie jar would carry the last test's device status, terms, pictures and session into this one.
     */
    public static void newDevice() {
        SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).deleteData();
        SPUtils.getInstance().clear();
        Glide.tearDown();   // its caches would answer the same picture URL (vCode.do?t=<minute>) from the last test
        if (HttpApiManager.getCookieManager() != null) {
            HttpApiManager.getCookiePf().removeAll();
        }
        TestServer.start();
    }

    /** Completes the profile on the screen that the login opened; returns the screen it opens next. */
    public static Intent complete(Intent editUser, String nickName) {
        assertEquals(EditUserAty.class.getName(), editUser.getComponent().getClassName());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS);
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what other screens opened before is not this screen's to answer
        }
        EditUserAty edit = Ui.start(EditUserAty.class, editUser);
        Ui.tap(edit, R.id.img_avatar);
        Intent gallery = Ui.nextStarted(edit, 5000);
        assertNotNull("the avatar opened no picture selector", gallery);
        LocalMedia picture = new LocalMedia();
        String file = picture();
        picture.setPath(file);
        picture.setRealPath(file);
        picture.setCutPath(file);
        Shadows.shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        Ui.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);   // the loading dialog of the upload
        Ui.type(edit, R.id.edit_nickname, nickName);
        Ui.tap(edit, R.id.ll_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1995, 4, 6);
        ok(date);
        Ui.tap(edit, R.id.ll_identity);
        assertTrue("no role picker", Ui.waitFor(() -> ShadowDialog.getLatestDialog() != date, 10000));
        ok(ShadowDialog.getLatestDialog());    // the first role, 模特
        Ui.type(edit, R.id.etModelName, nickName);
        for (int id : new int[]{R.id.tvHeight, R.id.tv_weight, R.id.tv_bust, R.id.tv_waist, R.id.tv_hips, R.id.tv_shoes}) {
            Ui.tap(edit, id);
            ok(ShadowDialog.getLatestDialog());
        }
        Ui.tap(edit, R.id.ll_area);
        Intent cities = Ui.nextStarted(edit, 5000);
        ChooseCityActivity choose = Ui.start(ChooseCityActivity.class, cities);
        Ui.type(choose, R.id.etSearch, "杭州");
        assertTrue("the city search found nothing", Ui.waitFor(() -> tapText(choose, "杭州", R.id.rvResult), 10000));
        Ui.settle(200);
        edit.findViewById(R.id.tv_right).performClick();
        Intent next = Ui.nextStarted(edit, 20000);
        assertNotNull("saving the profile opened no screen", next);
        return next;
    }

    private static void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.settle(50);
    }

    /** A small picture file, as the gallery would hand one back. */
    public static String picture() {
        try {
            File f = File.createTempFile("pic", ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
            return f.getAbsolutePath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown text inside the view with this id (laid out first), as a finger would. */
    public static boolean tapText(Activity a, String text, int inId) {
        View root = a.findViewById(inId);
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        View found = find(root, text);
        while (found != null && !found.isClickable()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        if (found == null) {
            return false;
        }
        found.performClick();
        Ui.settle(100);
        return true;
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The codes drawn in the pictures so far, as the server's outbox logs them (a person reads them off the image). */
    public static List<String> pictureCodes() {
        List<String> codes = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("qile.server.data"), "sms.log"), StandardCharsets.UTF_8)) {
                if (line.startsWith("CAPTCHA ")) {
                    codes.add(line.substring(8).trim());
                }
            }
        } catch (IOException ignored) {
        }
        return codes;
    }
}
