package com.syterio.qile.testing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.syterio.qile.MainActivity;
import com.syterio.qile.db.LabelBean;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertNotNull;

/**
 * What publishing tests share: a signed-in person whose labels are cached as the main screen caches them, and the picture
 * selector as the person uses it (taps a screen's "add photo", picks files, and the screen gets them back).
 */
public final class Publishing {

    private Publishing() {
    }

    /** Signs a new person in and opens the main screen, which caches the labels that the publishing screens offer. */
    public static void signIn() {
        Accounts.login(Accounts.newPhone());
        Ui.start(MainActivity.class);
        Ui.waitFor(() -> !LitePal.findAll(LabelBean.class).isEmpty(), 20000);
    }

    /** Writes a small PNG into the app's files dir. */
    public static File png(Activity a, String name) {
        File f = new File(a.getFilesDir(), name);
        try {
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", f);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** The person allows the storage, camera and location permissions that the screens ask for. */
    public static void grant() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.RECORD_AUDIO);
    }

    /** Taps the view, waits for the selector that it opens and hands these files back as its result. */
    public static void pick(Activity a, View add, String mime, File... files) {
        grant();
        calmDown();
        add.performClick();
        ShadowActivity.IntentForResult opened = opened(a, "com.luck.picture.lib.PictureSelectorActivity");
        Shadows.shadowOf(a).receiveResult(opened.intent, Activity.RESULT_OK, result(mime, files));
        Ui.settle(50);
    }

    /** The selector takes a second open within 800 ms for a double tap; a person's taps are further apart. */
    private static void calmDown() {
        try {
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the screen to open this one for a result (skipping what other screens opened) and returns its request. */
    public static ShadowActivity.IntentForResult opened(Activity a, String type) {
        ShadowActivity shadow = Shadows.shadowOf(a);
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        Ui.waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadow.getNextStartedActivityForResult()) != null) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 5000);
        assertNotNull(type + " did not open", found[0]);
        return found[0];
    }

    /** Waits for the screen to open this one (skipping what other screens opened) and returns its intent. */
    public static Intent started(Activity a, Class<?> type) {
        ShadowActivity shadow = Shadows.shadowOf(a);
        Intent[] found = new Intent[1];
        Ui.waitFor(() -> {
            Intent next;
            while ((next = shadow.getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 5000);
        assertNotNull(type.getSimpleName() + " did not open", found[0]);
        return found[0];
    }

    public static Intent result(String mime, File... files) {
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType(mime);
            m.setSize(f.length());
            media.add(m);
        }
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media);
    }
}
