/*
 * Robolectric tests of voice and video calls between two signed-in accounts, with ChatPhones
 * keeping both sockets open. The call starts from the chat's 通话 panel dialog. Ringing on the other
 * side is detected when a waiting activity is started on the application. One test declines on the
 * waiting screen and expects the calling screen to close. The other backs out of a voice call and
 * cancels a video call, and expects the waiting screen to close each time. After each test both
 * phones go offline.
 */
package com.syterio.qile.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.chat.audiocall.AudioCallingActivity;
import com.syterio.qile.pages.chat.audiocall.AudioWaitingActivity;
import com.syterio.qile.pages.chat.videocall.VideoCallingActivity;
import com.syterio.qile.pages.chat.videocall.VideoWaitingActivity;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A calls B (voice) from the chat's "+" panel while B is online; B's phone rings (the
 * waiting screen with A's name); B declines and A's calling screen closes. Both phones' sockets are
 * open at once (ChatPhones.onlineBeside).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ChatPhones.PHONE_SCREEN)
public class CallTest {

    @After
    public void close() {
        // Runs after every test, pass or fail, so no socket stays open into the next one.
        ChatPhones.offline();
    }

    @Test
    public void aVoiceCallRingsOnTheOtherPhoneAndADeclineEndsIt() {
        // Microphone and camera are granted up front, so neither call type stops at a permission
        // request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        MainActivity bMain = b.online();
        a.onlineBeside();

        ChatTalkAty talk = ChatPhones.openChat(bMain, a.chatWith(b));
        ChatPhones.tapPanel(talk, "通话");
        // The latest dialog is the choice of call type; textYu is voice, and textShi is video in
        // the second test.
        Dialog choose = ShadowDialog.getLatestDialog();
        assertNotNull("通话 offers no voice/video choice", choose);
        choose.findViewById(R.id.textYu).performClick();
        // Robolectric only records the start, so the calling screen is started by hand from this
        // intent.
        Intent calling = Shadows.shadowOf(talk).getNextStartedActivity();
        assertEquals(AudioCallingActivity.class.getName(), calling.getComponent().getClassName());
        AudioCallingActivity call = Ui.start(AudioCallingActivity.class, calling);

        // A one-element array lets the lambda store the first waiting-screen intent it sees.
        Intent[] ringing = new Intent[1];
        assertTrue("B's phone did not ring", Ui.waitFor(() -> {
            // Each poll takes one started activity from the application's queue; starts of other
            // screens are dropped.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(AudioWaitingActivity.class.getName())) {
                ringing[0] = next;
            }
            return ringing[0] != null;
        }, 15000));
        // The ringing intent carries the caller's nickname as fromNickname.
        assertEquals(a.user.getNickName(), ringing[0].getStringExtra("fromNickname"));

        b.hold();
        AudioWaitingActivity waiting = Ui.start(AudioWaitingActivity.class, ringing[0]);
        Ui.tap(waiting, R.id.ll_decline);
        // Declining finishes the waiting screen at once.
        assertTrue(waiting.isFinishing());
        // The calling screen closes only after the decline reaches it over the sockets, hence the
        // wait.
        assertTrue("A's calling screen stayed open", Ui.waitFor(call::isFinishing, 15000));
    }

    @Test
    public void leavingBeforeTheAnswerStopsTheOtherPhoneRinging() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        MainActivity bMain = b.online();
        a.onlineBeside();
        ChatTalkAty talk = ChatPhones.openChat(bMain, a.chatWith(b));
        // A backs out of a voice call, then taps 取消 on a video call, each while B's phone rings
        for (boolean voice : new boolean[]{true, false}) {
            ChatPhones.tapPanel(talk, "通话");
            // The same dialog offers both types; the loop picks voice first, then video.
            ShadowDialog.getLatestDialog().findViewById(voice ? R.id.textYu : R.id.textShi).performClick();
            Class<? extends Activity> callType = voice ? AudioCallingActivity.class : VideoCallingActivity.class;
            Class<? extends Activity> waitingType = voice ? AudioWaitingActivity.class : VideoWaitingActivity.class;
            // Each round starts its own calling screen from the intent the chat recorded.
            Activity call = Ui.start(callType, Shadows.shadowOf(talk).getNextStartedActivity());
            Intent[] ringing = new Intent[1];
            assertTrue("B's phone did not ring", Ui.waitFor(() -> {
                Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent().getClassName().equals(waitingType.getName())) {
                    ringing[0] = next;
                }
                return ringing[0] != null;
            }, 15000));
            b.hold();
            Activity waiting = Ui.start(waitingType, ringing[0]);
            a.hold();
            if (voice) {
                // The voice call is left with the back key, the video call with its cancel button.
                call.onBackPressed();
            } else {
                Ui.tap(call, R.id.ll_cancel);
            }
            assertTrue(call.isFinishing());
            // Each exit must close the waiting screen before the next round rings again.
            assertTrue("B's phone kept ringing", Ui.waitFor(waiting::isFinishing, 15000));
        }
    }
}
