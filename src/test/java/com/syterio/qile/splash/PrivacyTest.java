/*
 * Runs the privacy-terms prompt on a fresh device from two entry points: the launcher, and the
 * guest preview of the home page. In both cases the prompt is found as a PrivacyDialog fragment,
 * and no activity may start before agreeing; after agreeing, the login screen opens. The launcher
 * test also follows the privacy-policy link through its ClickableSpan to the web page and checks
 * the stored agreement flag. @Before resets the device so each test starts without an agreement.
 */
package com.syterio.qile.splash;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.syterio.qile.R;
import com.syterio.qile.pages.login.LoginAty;
import com.syterio.qile.pages.other.NativeWebViewActivity;
import com.syterio.qile.pages.splash.PrivacyAty;
import com.syterio.qile.pages.splash.PrivacyDialog;
import com.syterio.qile.pages.splash.SplashAty;
import com.syterio.qile.testing.TestServer;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The privacy terms before the first sign-in, with their links. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void termsShowTheirLinksAndAgreeingGoesOnToTheLogin() {
        TestServer.start();
        SplashAty splash = Ui.start(SplashAty.class);
        PrivacyDialog dialog = dialog(splash);
        assertNotNull("the launcher asked for no agreement", dialog);
        // peekNextStartedActivity leaves the queue untouched, so the launch that follows the link
        // tap is the one read next.
        assertEquals("the device signed in before the terms were agreed", null, Shadows.shadowOf(splash).peekNextStartedActivity());

        View root = dialog.getDialog().getWindow().getDecorView();
        // The dialog's decor view is given a width of 1000 and a height of at most 2000 before the
        // rule text and buttons are used.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1000, 2000);
        TextView rules = root.findViewById(R.id.tv_rule_three);
        // The link text includes the book-title marks, because link() compares the span's whole
        // text.
        link(rules, "《隐私政策》");
        Intent page = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(NativeWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("PARAMS_TITLE"));
        NativeWebViewActivity web = Ui.start(NativeWebViewActivity.class, page);
        // Only the end of the URL is compared, so the host taken from configuration does not
        // matter.
        assertTrue(Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.common_view)).getLastLoadedUrl().endsWith("/yinsi.html"));

        root.findViewById(R.id.btn_agree).performClick();
        // The agreement is stored under AGREE_PRIVACY by the time the click returns, before the
        // launcher moves on.
        assertTrue(SPUtils.getInstance().getBoolean("AGREE_PRIVACY"));
        Intent next = Ui.nextStarted(splash, 20000);
        assertEquals(LoginAty.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTapOnTheGuestPreviewOfTheHomePageAsksForTheTerms() {
        TestServer.start();
        PrivacyAty preview = Ui.start(PrivacyAty.class);
        Ui.settle(500);
        View search = preview.findViewById(R.id.tv_search);
        assertTrue("the preview shows no home page", search != null && search.isShown());
        int[] at = new int[2];
        search.getLocationInWindow(at);
        View screen = preview.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up, both timed now and placed 10 pixels inside the search box, go to the
        // window's root. The tap travels through the view hierarchy the way a finger's would,
        // instead of calling the search view's handler directly.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 10, at[1] + 10, 0));
        }
        PrivacyDialog dialog = dialog(preview);
        assertNotNull("a tap on the preview asked for no agreement", dialog);
        // The tap may start no activity; the terms prompt takes it instead.
        assertEquals("the tap reached the home page", null, Shadows.shadowOf(preview).peekNextStartedActivity());

        dialog.getDialog().getWindow().getDecorView().findViewById(R.id.btn_agree).performClick();
        Intent next = Ui.nextStarted(preview, 20000);
        assertEquals(LoginAty.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Lets pending work run, then returns the first PrivacyDialog among the activity's fragments,
     * or null when none is attached.
     */
    private static PrivacyDialog dialog(FragmentActivity a) {
        Ui.settle(100);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialog) {
                return (PrivacyDialog) f;
            }
        }
        return null;
    }

    /** Taps the link with this text, as a finger on it would. */
    static void link(TextView view, String text) {
        Spanned s = (Spanned) view.getText();
        // Each span's covered text must equal the given text exactly. The first match is clicked
        // directly, and if nothing matches the test fails with the whole text in the message.
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + text + " in " + s);
    }
}
