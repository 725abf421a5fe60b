package com.syterio.qile.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What a test does as the person at the phone: start a screen, wait for it, type and tap. */
public final class Ui {

    private Ui() {
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Runs the main looper while background work (network, Rx io) goes on, until done or timeout. */
    public static boolean waitFor(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Runs the main looper for this long, letting background work answer. */
    public static void settle(long ms) {
        waitFor(() -> false, ms);
    }

    /** Waits for the activity to start another one and returns its intent (null on timeout). */
    public static Intent nextStarted(Activity from, long timeoutMs) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null, timeoutMs);
        return found[0];
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a);
        }
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
