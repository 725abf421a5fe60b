package com.syterio.qile.testing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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

    /**
     * Holds the server's answers while the person acts (taps, leaves the screen), then lets them
     * arrive; returns what crashed on the way.
     */
    public static List<Throwable> crashesOfLateAnswers(Runnable meanwhile) throws InterruptedException {
        List<Runnable> held = new CopyOnWriteArrayList<>();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));   // the server's answers wait
        try {
            meanwhile.run();
            Thread answer = new Thread(() -> held.forEach(Runnable::run));
            answer.start();
            answer.join();
            settle(300);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
        }
        return crashes;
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

    /** Lays the view out as a 1080-pixel-wide screen shows it, at most maxHeight high, so its rows exist. */
    public static <V extends View> V layOut(V view, int maxHeight) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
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

    /**
     * A finger's drag leftward from the middle of the view, a third of the screen across, a few pixels at a time,
     * through its window (laid out first as Profiles.tapText lays it out) as the touch screen delivers it.
     */
    public static void swipeLeft(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int step = Math.max(1, ViewConfiguration.get(v.getContext()).getScaledTouchSlop() / 4);
        long down = SystemClock.uptimeMillis();
        for (int moved = 0; moved <= 360; moved += step) {
            int action = moved == 0 ? MotionEvent.ACTION_DOWN : moved + step > 360 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + moved, action, at[0] + v.getWidth() / 2f - moved, at[1] + v.getHeight() / 2f, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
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
