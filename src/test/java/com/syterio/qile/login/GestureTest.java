/*
 * Draws patterns on the gesture screens with synthetic touch events. Creating a lock refuses fewer
 * than four nodes, asks for the pattern a second time, and refuses a second draw that differs. It
 * saves once two matching draws follow. The unlock screen must then reject a different pattern
 * with a toast and stay open, and accept the saved pattern, which replaces the session the SMS
 * login had stored. stroke turns node numbers into touch points on the pad's 3x3 grid.
 */
package com.syterio.qile.login;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.syterio.qile.R;
import com.syterio.qile.configs.UserInfo;
import com.syterio.qile.pages.login.CreateGestureActivity;
import com.syterio.qile.pages.login.GestureLoginActivity;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Set a gesture lock (twice the same pattern) and sign in with it. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void aPatternSetTwiceSignsTheUserInAndAnotherDoesNot() {
        Accounts.user(Accounts.newPhone());
        CreateGestureActivity create = Ui.start(CreateGestureActivity.class);
        TextView message = create.findViewById(R.id.create_message_tv);
        View lock = create.findViewById(R.id.lockPatternView);
        stroke(lock, 1, 2, 3);
        // Three nodes are too few for a pattern, so the screen asks again.
        assertEquals("至少连接四个点，请重试！", message.getText().toString());
        stroke(lock, 1, 5, 9, 6);
        assertEquals("请再次输入密码", message.getText().toString());
        stroke(lock, 1, 5, 9, 8);
        assertEquals("两次设置的密码不一样，请重新设置", message.getText().toString());
        // After the mismatch the screen starts over, so these two equal draws act as a first
        // pattern and its confirmation.
        stroke(lock, 1, 5, 9, 6);
        stroke(lock, 1, 5, 9, 6);
        assertTrue(Ui.waitFor(create::isFinishing, 20000));
        assertEquals("设置手势密码成功", ShadowToast.getTextOfLatestToast());

        String smsSession = UserInfo.getSessionID();
        GestureLoginActivity unlock = Ui.start(GestureLoginActivity.class);
        View pad = unlock.findViewById(R.id.lock_9_view);
        stroke(pad, 1, 5, 9, 8);
        // A wrong pattern shows some toast other than the one left by the setup; its text is not
        // checked.
        assertTrue(Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && !ShadowToast.getTextOfLatestToast().equals("设置手势密码成功"), 20000));
        assertFalse(unlock.isFinishing());
        stroke(pad, 1, 5, 9, 6);
        assertTrue("the right pattern did not sign in", Ui.waitFor(unlock::isFinishing, 20000));
        // A different session id after the unlock shows that the gesture login stored a session of
        // its own.
        assertNotEquals("the gesture login's session was not kept", smsSession, UserInfo.getSessionID());
    }

    /** A finger drawn through these nodes (1-9, row by row) of the 3x3 pad. */
    static void stroke(View pad, int... nodes) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length; i++) {
            // Node n sits in column (n-1)%3 and row (n-1)/3, and the 0.5 moves the point to the
            // centre of its cell. For example, node 6 on a 300x300 pad is column 2, row 1, which
            // gives x 250 and y 150.
            float x = ((nodes[i] - 1) % 3 + 0.5f) * pad.getWidth() / 3f;
            float y = ((nodes[i] - 1) / 3 + 0.5f) * pad.getHeight() / 3f;
            // The first node presses down and each later node moves, one millisecond apart, so the
            // pad sees a single continuous stroke.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == nodes.length - 1) {
                // Lifting the finger at the last node is what ends the pattern.
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // The UI is settled once the stroke is over, before the caller checks the screen's
        // message.
        Ui.settle(100);
    }
}
