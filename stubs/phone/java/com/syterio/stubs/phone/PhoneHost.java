// Stand-in for the phone: not part of the app and holding none of its logic. It does what Android and a
// person do with the app under Robolectric: launches the launcher activity, follows the activities and
// services the app starts, keeps the back stack, hands results back, grants the manifest's permissions,
// and turns lines read from standard input into taps, swipes, typing, scrolling, back presses and answers from
// the device's own screens (gallery, camera, scanner). Each command is echoed as "> <command>" and ends
// with "ok" or "error: <reason>".
package com.syterio.stubs.phone;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

public class PhoneHost {
    /** Used only when the manifest names no launcher. */
    private static final String LAUNCHER = "com.syterio.qile.pages.splash.SplashAty";
    private static final long FRAME_MS = 20;
    private static final long SETTLE_MS = 400;

    /** One entry of the back stack: a running activity, or a screen outside the app (another app). */
    private static class Screen {
        Activity activity;
        ActivityController<? extends Activity> controller;
        Intent intent;
        int requestCode = -1;
        String target;
        Screen caller;
        String outside;
        boolean resumed;
        boolean stopped;
        final List<Object[]> results = new ArrayList<>();

        String name() {
            return activity != null ? activity.getClass().getName() : "(outside the app) " + outside;
        }
    }

    /** One shown view, as listed by `screen` and searched by the commands. */
    private static class Shown {
        final View view;
        final int depth;
        final String label;

        Shown(View view, int depth, String label) {
            this.view = view;
            this.depth = depth;
            this.label = label;
        }
    }

    private final BufferedReader in;
    private final PrintStream out;
    private final Application app;
    private final ShadowApplication shadowApp;
    private final List<Screen> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final java.util.Queue<String> crashes = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private int toastsSeen;
    private int serviceStarts;
    private Screen lastTop;

    public PhoneHost(Reader in, PrintStream out) {
        this.in = new BufferedReader(in);
        this.out = out;
        this.app = RuntimeEnvironment.getApplication();
        this.shadowApp = shadowOf(app);
    }

    public void run() throws Exception {
        // The app may end its own process (System.exit); the script still gets its answer.
        Thread ended = new Thread(() -> {
            out.println("top: (none: the app ended its process)");
            out.println("ok");
        });
        Runtime.getRuntime().addShutdownHook(ended);
        try {
            session();
        } finally {
            Runtime.getRuntime().removeShutdownHook(ended);
        }
    }

    private void session() throws Exception {
        out.println("> start");
        try {
            setUpDevice();
            launch(launchIntent(), -1, null, null);
            letAnimationsRun();
            out.println("ok");
        } catch (Throwable t) {
            fail(t);
        }
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            if (line.equals("quit")) {
                out.println("ok");
                return;
            }
            try {
                if (command(line)) letAnimationsRun();
                else settle();
                out.println("ok");
            } catch (Throwable t) {
                try {
                    settle();
                } catch (Throwable again) {
                    again.printStackTrace();
                }
                fail(t);
            }
        }
    }

    private void fail(Throwable t) {
        if (!(t instanceof PhoneError)) t.printStackTrace();
        String message = t instanceof PhoneError ? t.getMessage() : "the app threw " + t;
        out.println("error: " + message.replace('\n', ' '));
    }

    private static class PhoneError extends RuntimeException {
        PhoneError(String message) {
            super(message);
        }
    }

    // ---------------------------------------------------------------- the device

    private void setUpDevice() throws Exception {
        // Exceptions that reach a thread's end (RxJava hands its undelivered errors there too) would end
        // the app on a phone: they are reported as crashes.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // On Android, an exception that reaches a thread's end ends the process. Here it is
            // only queued, and the next settle prints it as a "crash:" line. The app keeps running
            // and the session goes on.
            error.printStackTrace();
            crashes.add("crash: in thread " + thread.getName() + ": " + error);
        });
        // The wall clock shows the real date, as a phone's does.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        String androidId = System.getProperty("phone.androidId");
        if (androidId == null || androidId.isEmpty()) {
            androidId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Android asks the person before it grants a dangerous permission at run time. Here every
        // permission the manifest requests is granted before the launcher starts, so no permission
        // dialog appears and the app never sees a denial.
        if (info.requestedPermissions != null) {
            shadowApp.grantPermissions(info.requestedPermissions);
        }
    }

    private Intent launchIntent() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(app, LAUNCHER);
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // ---------------------------------------------------------------- activities and services

    private Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Runs the main looper and follows what the app started or finished until nothing changes. */
    private void settle() {
        // Android sets no such limit. Here following stops after 100 rounds of idling even while
        // the app keeps starting or finishing activities or services, and what is left waits for
        // the next settle.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = followStartedActivities();
            changed |= removeFinished();
            changed |= followStartedServices();
            if (!changed) break;
        }
        reportToasts();
        for (String crash; (crash = crashes.poll()) != null; ) out.println(crash.replace('\n', ' '));
        Screen top = top();
        if (top != lastTop) {
            out.println("top: " + (top == null ? "(none: the app has closed)" : top.name()));
            lastTop = top;
        }
    }

    private boolean followStartedActivities() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while ((started = shadowApp.getNextStartedActivityForResult()) != null) {
            shadowApp.getNextStartedActivity();
            changed = true;
            String target = null;
            if (started.requestCode >= 0) {
                try {
                    Object instrumentation = Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
                    Method find = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
                    find.setAccessible(true);
                    Object found = find.invoke(instrumentation, started.intent);
                    Field field = found.getClass().getDeclaredField("target");
                    field.setAccessible(true);
                    target = (String) field.get(found);
                } catch (Exception e) {
                    target = null;
                }
            }
            launch(started.intent, started.requestCode, target, top());
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
            if (resolved != null && resolved.activityInfo != null
                    && app.getPackageName().equals(resolved.activityInfo.packageName)) {
                component = new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name);
            }
        }
        if (component == null) return null;
        try {
            Class<?> found = Class.forName(component.getClassName(), false, getClass().getClassLoader());
            return Activity.class.isAssignableFrom(found) ? (Class<? extends Activity>) found : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void launch(Intent intent, int requestCode, String target, Screen caller) {
        Class<? extends Activity> type = activityClass(intent);
        Screen screen = new Screen();
        screen.intent = intent;
        screen.requestCode = requestCode;
        screen.target = target;
        screen.caller = caller;
        // On a device, an intent that no activity of the app answers would open another app. Here
        // it becomes an outside screen that does nothing until pick or back answers it.
        if (type == null) {
            screen.outside = describe(intent);
            pauseTop();
            stack.add(screen);
            return;
        }
        int mode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            mode = app.getPackageManager().getActivityInfo(new ComponentName(app, type), 0).launchMode;
        } catch (Exception ignored) {
            // not in the manifest: standard
        }
        int flags = intent.getFlags();
        // Android clears only the task that the new activity goes into. This host keeps a single
        // stack for every screen, so the two flags together destroy all of it, outside screens
        // included, before the launch.
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) destroy(top());
        }
        Screen existing = null;
        for (Screen s : stack) {
            if (s.activity != null && s.activity.getClass() == type) existing = s;
        }
        // On Android, a singleInstance activity runs alone in a task of its own. Here it is
        // handled like singleTask inside the one stack: the screens above an existing instance are
        // destroyed, and that instance gets the intent through onNewIntent.
        boolean keepsOne = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = keepsOne || mode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (existing != null && (keepsOne || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
            while (top() != existing) destroy(top());
            if (singleTop) {
                deliverNewIntent(existing, intent);
                return;
            }
            destroy(existing);
        } else if (existing != null && existing == top() && singleTop) {
            deliverNewIntent(existing, intent);
            return;
        }
        Screen previous = top();
        pauseTop();
        try {
            screen.controller = Robolectric.buildActivity(type, intent);
            screen.activity = screen.controller.get();
            screen.controller.setup();
            screen.resumed = true;
        } catch (Throwable t) {
            t.printStackTrace();
            out.println("crash: " + type.getName() + " could not start: " + t);
            screen.activity = null;
            screen.controller = null;
            screen.outside = type.getName() + " (crashed while starting)";
            if (requestCode < 0) {
                resumeTop();
                return;
            }
        }
        stack.add(screen);
        if (previous != null && previous.activity != null && !previous.stopped) {
            previous.controller.stop();
            previous.stopped = true;
        }
    }

    private void deliverNewIntent(Screen screen, Intent intent) {
        if (screen.resumed) {
            screen.controller.pause();
            screen.resumed = false;
        }
        screen.controller.newIntent(intent);
        resumeTop();
    }

    private void pauseTop() {
        Screen top = top();
        if (top != null && top.activity != null && top.resumed) {
            top.controller.pause();
            top.resumed = false;
        }
    }

    /** Brings the top activity back to the front, handing it the results that wait for it. */
    private void resumeTop() {
        Screen top = top();
        if (top == null || top.activity == null) return;
        if (top.stopped) {
            top.controller.restart();
            top.stopped = false;
        }
        for (Object[] result : top.results) {
            shadowOf(top.activity).internalCallDispatchActivityResult((String) result[0], (Integer) result[1],
                    (Integer) result[2], (Intent) result[3]);
        }
        top.results.clear();
        if (!top.resumed) {
            top.controller.resume();
            top.resumed = true;
        }
    }

    private void destroy(Screen screen) {
        stack.remove(screen);
        if (screen.activity == null) return;
        try {
            if (screen.resumed) screen.controller.pause();
            if (!screen.stopped) screen.controller.stop();
            screen.controller.destroy();
        } catch (Throwable t) {
            t.printStackTrace();
            out.println("crash: " + screen.name() + " while closing: " + t);
        }
    }

    /** Closes a screen and hands its result to the activity that asked for it. */
    private void close(Screen screen, int resultCode, Intent data) {
        destroy(screen);
        if (screen.requestCode >= 0 && screen.caller != null && stack.contains(screen.caller)) {
            screen.caller.results.add(new Object[]{screen.target, screen.requestCode, resultCode, data});
        }
    }

    private boolean removeFinished() {
        boolean changed = false;
        for (Screen screen : new ArrayList<>(stack)) {
            if (screen.activity != null && screen.activity.isFinishing()) {
                ShadowActivity shadow = shadowOf(screen.activity);
                close(screen, shadow.getResultCode(), shadow.getResultIntent());
                changed = true;
            }
        }
        if (changed) resumeTop();
        return changed;
    }

    private boolean followStartedServices() {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowApp.getNextStartedService()) != null) {
            changed = true;
            ComponentName component = intent.getComponent();
            if (component == null) continue;
            try {
                // Each service class is created once and kept for the whole session. A stopSelf or
                // stopService does not destroy it here as it would on Android, so a later start
                // reaches the same instance without a new onCreate.
                ServiceController<? extends Service> controller = services.get(component.getClassName());
                if (controller == null) {
                    Class<?> type = Class.forName(component.getClassName(), false, getClass().getClassLoader());
                    controller = Robolectric.buildService(type.asSubclass(Service.class), intent).create();
                    services.put(component.getClassName(), controller);
                }
                // On Android, onStartCommand gets a start id counted for each service on its own.
                // Here one counter runs across all services, so the first start of a second
                // service gets id 2, not 1.
                controller.withIntent(intent).startCommand(0, ++serviceStarts);
            } catch (Throwable t) {
                t.printStackTrace();
                out.println("crash: service " + component.getClassName() + ": " + t);
            }
        }
        return changed;
    }

    private static String describe(Intent intent) {
        StringBuilder b = new StringBuilder();
        b.append(intent.getAction() == null ? "intent" : intent.getAction());
        if (intent.getComponent() != null) b.append(' ').append(intent.getComponent().getClassName());
        if (intent.getData() != null) b.append(' ').append(intent.getData());
        if (intent.getType() != null) b.append(" type ").append(intent.getType());
        return b.toString();
    }

    // ---------------------------------------------------------------- commands

    /** Runs one command; true when it was a person's action on the screen. */
    private boolean command(String line) throws Exception {
        int space = line.indexOf(' ');
        String name = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : line.substring(space + 1).trim();
        switch (name) {
            case "screen":
                settle();
                printScreen();
                return false;
            case "tap":
                tap(find(rest), rest, false);
                return true;
            case "longtap":
                tap(find(rest), rest, true);
                return true;
            case "type": {
                int at = rest.indexOf(' ');
                String what = at < 0 ? rest : rest.substring(0, at);
                String text = at < 0 ? "" : rest.substring(at + 1);
                View view = find(what);
                if (!(view instanceof EditText)) throw new PhoneError(what + " is no text field");
                view.requestFocus();
                ((EditText) view).setText(text);
                ((EditText) view).setSelection(((EditText) view).length());
                return true;
            }
            case "scroll": {
                int at = rest.lastIndexOf(' ');
                if (at < 0) throw new PhoneError("usage: scroll <id-name> <position>");
                scroll(find(rest.substring(0, at).trim()), Integer.parseInt(rest.substring(at + 1).trim()));
                return true;
            }
            case "swipe": {
                int at = rest.lastIndexOf(' ');
                if (at < 0) throw new PhoneError("usage: swipe <id-name or shown text> <left|right|up|down>");
                drag(find(rest.substring(0, at).trim()), rest.substring(at + 1).trim());
                return true;
            }
            case "back":
                back();
                return true;
            case "pick":
                pick(rest);
                return true;
            case "wait":
                waitFor(Long.parseLong(rest));
                return false;
            default:
                throw new PhoneError("unknown command " + name
                        + " (screen, tap, longtap, type, scroll, swipe, back, pick, wait, quit)");
        }
    }

    private Activity topActivity() {
        Screen top = top();
        if (top == null) throw new PhoneError("the app has closed");
        if (top.activity == null) throw new PhoneError("the top screen is outside the app: " + top.outside);
        return top.activity;
    }

    private void tap(View view, String what, boolean longTap) {
        // On a device, a tap on a disabled view is ignored without complaint. Here it is refused
        // with an error.
        if (!view.isEnabled()) throw new PhoneError(describe(view) + " is disabled");
        // A link's onClick is called at once, chosen by whether its words contain or are contained
        // in the tapped text. On a device, the spot the finger lands on picks the link.
        ClickableSpan link = longTap ? null : link(view, what);
        if (link != null) {
            link.onClick(view);
            return;
        }
        // No touch events are sent for a tap. The nearest clickable view from the found one upward
        // gets performClick or performLongClick, or its list gets the item click. Touch listeners,
        // pressed states and the finger's position therefore play no part, unlike a real tap.
        for (View v = view; v != null; ) {
            if (longTap ? v.isLongClickable() : v.isClickable()) {
                if (longTap) v.performLongClick();
                else v.performClick();
                return;
            }
            ViewParent parent = v.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                long id = list.getItemIdAtPosition(position);
                if (!longTap) {
                    list.performItemClick(v, position, id);
                } else if (list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, v, position, id);
                }
                return;
            }
            v = parent instanceof View ? (View) parent : null;
        }
        if (longTap) view.performLongClick();
        else view.performClick();
    }

    /** A link inside a text (a clickable span) whose words are the ones tapped. */
    private static ClickableSpan link(View view, String what) {
        if (what == null || !(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) return null;
        Spanned text = (Spanned) ((TextView) view).getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            String words = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim();
            if (!words.isEmpty() && (words.contains(what) || what.contains(words))) return span;
        }
        return null;
    }

    /** Scrolls the named view, or the nearest scrolling view around it, as a swipe would. */
    private void scroll(View named, int position) throws Exception {
        View view = named;
        while (view != null && !scrolls(view)) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new PhoneError(describe(named) + " does not scroll");
        // The branches below jump rather than move as a swipe does. Pagers switch pages without
        // their settling animation, and AbsListView jumps with setSelection. ScrollView and
        // NestedScrollView take the position as a vertical pixel offset, and HorizontalScrollView
        // as a horizontal one.
        if (view instanceof NumberPicker) {
            // a swipe on the wheel tells the app of the change, which setValue does not
            Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(view, position, true);
        } else if (view instanceof RecyclerView) smoothScroll((RecyclerView) view, position);
        else if (view instanceof ViewPager) ((ViewPager) view).setCurrentItem(position, false);
        else if (view instanceof ViewPager2) ((ViewPager2) view).setCurrentItem(position, false);
        else if (view instanceof android.widget.AbsListView) ((android.widget.AbsListView) view).setSelection(position);
        else if (view instanceof ScrollView || view instanceof NestedScrollView) view.scrollTo(0, position);
        else if (view instanceof HorizontalScrollView) view.scrollTo(position, 0);
        view.requestLayout();
    }

    /** A swipe moves the list until the row shows and it comes to rest, its scroll listeners told on the way. */
    private void smoothScroll(RecyclerView list, int position) {
        list.smoothScrollToPosition(position);
        for (int i = 0; i < 500 && (list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                || list.getLayoutManager() != null && list.getLayoutManager().isSmoothScrolling()); i++) {
            frame(FRAME_MS);
        }
    }

    private static boolean scrolls(View v) {
        return v instanceof RecyclerView || v instanceof ViewPager || v instanceof ViewPager2 || v instanceof NumberPicker
                || v instanceof android.widget.AbsListView || v instanceof ScrollView || v instanceof NestedScrollView
                || v instanceof HorizontalScrollView;
    }

    /** A finger's drag from the middle of the view a third of its window across, a few pixels a frame. */
    private void drag(View view, String side) {
        int dx = side.equals("left") ? -1 : side.equals("right") ? 1 : 0;
        int dy = side.equals("up") ? -1 : side.equals("down") ? 1 : 0;
        if (dx == 0 && dy == 0) throw new PhoneError("swipe left, right, up or down");
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        int distance = Math.abs(dx) * root.getWidth() / 3 + Math.abs(dy) * root.getHeight() / 3;
        // A finger's pace sets the events on a device. Here each event comes 8 ms of looper time
        // after the last and a quarter of the touch slop further, at least 1 pixel. For example, a
        // 1080-pixel-wide window gives a 360-pixel swipe left or right.
        int step = Math.max(1, ViewConfiguration.get(app).getScaledTouchSlop() / 4);
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        for (int moved = step; moved < distance; moved += step) touch(root, down, MotionEvent.ACTION_MOVE, x + dx * moved, y + dy * moved);
        touch(root, down, MotionEvent.ACTION_UP, x + dx * distance, y + dy * distance);
    }

    private static void touch(View root, long down, int action, float x, float y) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8));
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The back key goes to the topmost window: a dialog or popup first, else the activity. */
    private void back() {
        Screen top = top();
        if (top == null) throw new PhoneError("the app has closed");
        if (top.activity == null) {
            close(top, Activity.RESULT_CANCELED, null);
            resumeTop();
            return;
        }
        List<View> windows = windows(top.activity);
        if (windows.isEmpty()) {
            // With no window to take the key, onBackPressed is called directly instead of through
            // a back key event.
            top.activity.onBackPressed();
            return;
        }
        View root = windows.get(windows.size() - 1);
        long now = SystemClock.uptimeMillis();
        boolean handled = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        handled |= root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        if (!handled && root == top.activity.getWindow().peekDecorView()) {
            top.activity.onBackPressed();
        }
    }

    /** Answers the screen that the app started for a result, as the device's own screen would. */
    private void pick(String what) {
        Screen top = top();
        if (top == null || top.requestCode < 0) {
            throw new PhoneError("the top screen was not started for a result");
        }
        if (what.isEmpty()) throw new PhoneError("usage: pick <file or text>");
        String started = top.intent.getComponent() != null ? top.intent.getComponent().getClassName() : "";
        if (top.activity != null && !started.startsWith("com.luck.picture.lib.") && answerOnScreen(top.activity, what)) return;
        String action = top.intent.getAction() == null ? "" : top.intent.getAction();
        Intent data;
        if (started.startsWith("com.luck.picture.lib.") && !started.contains(".myCamera.")) {
            // The picture selector hands back the chosen media, read with obtainMultipleResult.
            List<LocalMedia> chosen = new ArrayList<>();
            for (String path : what.split("\\s+")) chosen.add(media(path, chosen.size()));
            data = PictureSelector.putIntentResult(chosen);
        } else if (started.startsWith("com.yzq.zxinglibrary.")) {
            // The scanner hands back the scanned text under the library's result key.
            data = new Intent();
            data.putExtra("codedContent", what);
        } else {
            File file = new File(what);
            Uri uri = file.exists() ? Uri.fromFile(file.getAbsoluteFile()) : Uri.parse(what);
            data = new Intent();
            data.setData(uri);
            data.putExtra("result", what);
            Uri output = top.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (file.exists() && output != null
                    && (MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || MediaStore.ACTION_VIDEO_CAPTURE.equals(action))) {
                copy(file, output);
            }
        }
        if (top.activity != null) {
            top.activity.setResult(Activity.RESULT_OK, data);
            top.activity.finish();
        } else {
            close(top, Activity.RESULT_OK, data);
            resumeTop();
        }
    }

    /** A screen that asks for a file or text in a field (the camera and scanner stand-ins): fill it and confirm. */
    private boolean answerOnScreen(Activity activity, String what) {
        List<View> windows = windows(activity);
        if (windows.isEmpty()) return false;
        EditText field = null;
        for (Shown s : shown(windows.get(windows.size() - 1))) {
            if (field == null && s.view instanceof EditText) {
                field = (EditText) s.view;
            } else if (field != null && s.view instanceof android.widget.Button && s.view.isClickable()) {
                field.setText(what);
                tap(s.view, null, false);
                return true;
            }
        }
        return false;
    }

    private LocalMedia media(String path, int index) {
        File file = new File(path).getAbsoluteFile();
        if (!file.exists()) throw new PhoneError("no such file " + file);
        String lower = file.getName().toLowerCase(Locale.ROOT);
        // On a device the picture selector reads its entries from the media store. Here each one
        // is built from the file alone, with its type guessed from the extension. .mp4, .3gp and
        // .mov all get video/mp4, .png and .gif get their own types, and anything else gets
        // image/jpeg.
        boolean video = lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov");
        String mime = video ? "video/mp4" : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".gif") ? "image/gif" : "image/jpeg";
        LocalMedia media = new LocalMedia();
        media.setId(index + 1);
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCutPath(file.getPath());
        media.setOriginalPath(file.getPath());
        media.setFileName(file.getName());
        media.setParentFolderName(file.getParentFile() == null ? "" : file.getParentFile().getName());
        media.setMimeType(mime);
        media.setChooseModel(video ? 2 : 1);
        media.setSize(file.length());
        media.setPosition(index);
        media.setNum(index + 1);
        media.setChecked(true);
        return media;
    }

    private void copy(File file, Uri output) {
        try (InputStream from = new FileInputStream(file);
             OutputStream to = app.getContentResolver().openOutputStream(output)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = from.read(buffer)) > 0) to.write(buffer, 0, n);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Lets time pass: the main looper's clock moves with the real one while background work runs. */
    private void waitFor(long millis) throws InterruptedException {
        long end = System.nanoTime() + millis * 1_000_000L;
        while (true) {
            long left = (end - System.nanoTime()) / 1_000_000L;
            if (left <= 0) break;
            long step = Math.min(FRAME_MS, left);
            Thread.sleep(step);
            frame(step);
        }
    }

    /** After a person's action the screen's animations run out (page swipes, dialogs) before the next one. */
    private void letAnimationsRun() {
        settle();
        for (long passed = 0; passed < SETTLE_MS; passed += FRAME_MS) frame(FRAME_MS);
    }

    /** One frame: the main looper's clock moves on, the shown windows are drawn, and what the app started is followed. */
    private void frame(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        drawFrame();
        settle();
    }

    /** Draws a frame of the shown windows as a screen does, where each view moves on its scroll (a pager settling on a page). */
    private void drawFrame() {
        Screen top = top();
        if (top != null && top.activity != null) for (View root : windows(top.activity)) computeScroll(root);
    }

    private static void computeScroll(View v) {
        // A device draws each view, and drawing calls computeScroll on it. Here only computeScroll
        // is run over the tree; no onDraw runs, so an animation that moves only when drawn does
        // not advance in these frames.
        v.computeScroll();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) computeScroll(((ViewGroup) v).getChildAt(i));
    }

    // ---------------------------------------------------------------- what is shown

    /** The windows above the activity's own, bottom first: its decor view, then dialogs and popups. */
    private List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        View decor = activity.getWindow().peekDecorView();
        if (decor != null) windows.add(decor);
        List<Activity> others = new ArrayList<>();
        for (Screen s : stack) if (s.activity != null && s.activity != activity) others.add(s.activity);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root == decor || !root.isShown()) continue;
            boolean otherActivity = false;
            for (Activity other : others) if (other.getWindow().peekDecorView() == root) otherActivity = true;
            if (otherActivity) continue;
            Activity owner = owner(root);
            if (owner == null || owner == activity) windows.add(root);
        }
        return windows;
    }

    private static Activity owner(View root) {
        List<View> queue = new ArrayList<>();
        queue.add(root);
        // The breadth-first search for an owning activity looks at no more than 200 views of a
        // window. A window whose views name no activity in their contexts within that count has no
        // owner, and it is listed over every activity.
        for (int i = 0; i < queue.size() && i < 200; i++) {
            View v = queue.get(i);
            for (Context c = v.getContext(); c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
                if (c instanceof Activity) return (Activity) c;
            }
            if (v instanceof ViewGroup) {
                for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) queue.add(((ViewGroup) v).getChildAt(k));
            }
        }
        return null;
    }

    private String windowName(Activity activity, View root) {
        if (root == activity.getWindow().peekDecorView()) return "activity " + activity.getClass().getSimpleName();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() == null || dialog.getWindow().peekDecorView() != root) continue;
            if (activity instanceof FragmentActivity) {
                String fragment = dialogFragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), dialog);
                if (fragment != null) return "dialog " + fragment;
            }
            return "dialog " + className(dialog.getClass());
        }
        if (root.getClass().getName().contains("PopupDecorView")) return "popup";
        return "window " + className(root.getClass());
    }

    private static String dialogFragment(List<Fragment> fragments, Dialog dialog) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() == dialog) return className(f.getClass());
            if (f.isAdded()) {
                String inner = dialogFragment(f.getChildFragmentManager().getFragments(), dialog);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    private static String className(Class<?> type) {
        while (type.getSimpleName().isEmpty()) type = type.getSuperclass();
        return type.getSimpleName();
    }

    private List<Shown> shown(View root) {
        List<Shown> list = new ArrayList<>();
        walk(root, 0, null, list);
        return list;
    }

    private void walk(View v, int depth, String label, List<Shown> list) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean listed = label != null || worthListing(v);
        if (listed) list.add(new Shown(v, depth, label));
        if (!(v instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) v;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childLabel = null;
            if (group instanceof RecyclerView || group instanceof AdapterView || group instanceof ViewPager) {
                if (offScreen(child)) continue;
                if (group instanceof RecyclerView) childLabel = "item " + ((RecyclerView) group).getChildAdapterPosition(child);
                else if (group instanceof AdapterView) childLabel = "item " + ((AdapterView<?>) group).getPositionForView(child);
            }
            walk(child, listed ? depth + 1 : depth, childLabel, list);
        }
    }

    private static boolean offScreen(View child) {
        return child.getWidth() > 0 && child.getHeight() > 0 && !child.getGlobalVisibleRect(new Rect());
    }

    private boolean worthListing(View v) {
        if (idName(v) != null || v.isClickable() || checkable(v)) return true;
        if (v instanceof RecyclerView || v instanceof AdapterView || v instanceof ViewPager || v instanceof ViewPager2
                || v instanceof NumberPicker) return true;
        if (v.getContentDescription() != null && v.getContentDescription().length() > 0) return true;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            return t.getText().length() > 0 || (t.getHint() != null && t.getHint().length() > 0);
        }
        return false;
    }

    /** Checkable views, less those that say they are not (a MaterialButton is Checkable but rarely checkable). */
    private static boolean checkable(View v) {
        if (!(v instanceof Checkable)) return false;
        try {
            return (Boolean) v.getClass().getMethod("isCheckable").invoke(v);
        } catch (Exception e) {
            return true;
        }
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private static String oneLine(CharSequence text) {
        return text.toString().replace("\n", "\\n");
    }

    private String describe(View v) {
        StringBuilder b = new StringBuilder(className(v.getClass()));
        String id = idName(v);
        if (id != null) b.append(" #").append(id);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0) b.append(" \"").append(oneLine(t.getText())).append('"');
            if (t.getText().length() == 0 && t.getHint() != null && t.getHint().length() > 0) b.append(" hint \"").append(oneLine(t.getHint())).append('"');
            if (t.getText() instanceof Spanned) {
                Spanned text = (Spanned) t.getText();
                for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    b.append(" link \"").append(oneLine(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))).append('"');
                }
            }
        }
        if (v.getContentDescription() != null && v.getContentDescription().length() > 0) {
            b.append(" desc \"").append(oneLine(v.getContentDescription())).append('"');
        }
        if (checkable(v)) b.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        if (v.isSelected() && !(v.getParent() instanceof View && ((View) v.getParent()).isSelected())) b.append(" [selected]");
        if (!v.isEnabled()) b.append(" [disabled]");
        if (v.isClickable()) b.append(" [tap]");
        if (v instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) v).getAdapter();
            b.append(" items ").append(adapter == null ? 0 : adapter.getItemCount());
        } else if (v instanceof AdapterView) {
            b.append(" items ").append(((AdapterView<?>) v).getCount());
        } else if (v instanceof ViewPager) {
            ViewPager pager = (ViewPager) v;
            b.append(" page ").append(pager.getCurrentItem()).append(" of ")
                    .append(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        } else if (v instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) v;
            b.append(" page ").append(pager.getCurrentItem()).append(" of ")
                    .append(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount());
        } else if (v instanceof ProgressBar && !((ProgressBar) v).isIndeterminate()) {
            b.append(" progress ").append(((ProgressBar) v).getProgress()).append(" of ").append(((ProgressBar) v).getMax());
        } else if (v instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) v;
            b.append(" value ").append(picker.getValue()).append(" of ").append(picker.getMinValue()).append("..").append(picker.getMaxValue());
            if (picker.getDisplayedValues() != null) b.append(" ").append(java.util.Arrays.toString(picker.getDisplayedValues()));
        } else if (v.getClass().getName().toLowerCase(Locale.ROOT).contains("webview")) {
            try {
                b.append(" url ").append(v.getClass().getMethod("getUrl").invoke(v));
            } catch (Exception ignored) {
                // no address to show
            }
        }
        return b.toString();
    }

    private void printScreen() {
        Screen top = top();
        if (top == null) {
            out.println("activity: (none: the app has closed)");
            return;
        }
        StringBuilder stackLine = new StringBuilder("stack:");
        for (Screen s : stack) stackLine.append(' ').append(s.activity != null ? s.activity.getClass().getSimpleName() : "(outside)");
        out.println(stackLine);
        if (top.activity == null) {
            out.println("activity: (outside the app) " + top.outside
                    + (top.requestCode >= 0 ? " - answer it with pick, or back" : " - back returns to the app"));
            return;
        }
        out.println("activity: " + top.activity.getClass().getName());
        for (View root : windows(top.activity)) {
            out.println("window: " + windowName(top.activity, root));
            for (Shown s : shown(root)) {
                StringBuilder b = new StringBuilder();
                for (int i = 0; i <= s.depth; i++) b.append("  ");
                if (s.label != null) b.append(s.label).append(": ");
                out.println(b.append(describe(s.view)));
            }
        }
    }

    /** The first shown view, topmost window first, whose id name, text, description or hint is `what`. */
    private View find(String what) {
        if (what.isEmpty()) throw new PhoneError("name a view by its id name or shown text");
        List<View> windows = windows(topActivity());
        List<List<Shown>> lists = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) lists.add(shown(windows.get(i)));
        // Three passes look through every window, topmost first. The first pass needs the exact id
        // name, the second the exact trimmed text, hint or description, and the third a
        // case-insensitive part of one. "sav" therefore finds a "Save" button only in the third
        // pass, after no id or exact text matched.
        for (int pass = 0; pass < 3; pass++) {
            for (List<Shown> list : lists) {
                for (Shown s : list) {
                    if (matches(s.view, what, pass)) return s.view;
                }
            }
        }
        throw new PhoneError("nothing shown is called " + what);
    }

    private boolean matches(View v, String what, int pass) {
        if (pass == 0) return what.equals(idName(v));
        List<CharSequence> texts = new ArrayList<>();
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText());
            texts.add(((TextView) v).getHint());
        }
        texts.add(v.getContentDescription());
        for (CharSequence t : texts) {
            if (t == null || t.length() == 0) continue;
            String s = t.toString().trim();
            if (pass == 1 ? s.equals(what) : s.toLowerCase(Locale.ROOT).contains(what.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    private void reportToasts() {
        List<Toast> toasts = shadowApp.getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) out.println("toast: " + toastText(toasts.get(i)));
        toastsSeen = toasts.size();
    }

    private String toastText(Toast toast) {
        try {
            Object shadow = Shadow.extract(toast);
            Field field = shadow.getClass().getDeclaredField("text");
            field.setAccessible(true);
            Object text = field.get(shadow);
            if (text != null) return oneLine(text.toString());
        } catch (Exception ignored) {
            // read the toast's own view instead
        }
        StringBuilder b = new StringBuilder();
        View view = toast.getView();
        if (view != null) {
            for (Shown s : shown(view)) {
                if (s.view instanceof TextView && ((TextView) s.view).getText().length() > 0) {
                    if (b.length() > 0) b.append(" | ");
                    b.append(oneLine(((TextView) s.view).getText()));
                }
            }
        }
        return b.toString();
    }
}
