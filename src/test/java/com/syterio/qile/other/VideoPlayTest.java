/*
 * Signs in a new phone account and opens the video player with the extras a chat passes for a
 * received video. It then checks that playback has started and the download icon shows. Last, it
 * taps report and checks that the report screen receives the message id as a string and a type of
 * 7 as an int.
 */
package com.syterio.qile.other;

import android.content.Intent;
import android.view.View;

import com.pili.pldroid.player.widget.PLVideoView;
import com.syterio.qile.R;
import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.pages.other.VideoPlayActivity;
import com.syterio.qile.pages.report.ReportActivity;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syterio.qile.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A chat video plays, and can be reported. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Test
    public void aChatVideoPlaysAndCanBeReported() {
        Accounts.login(Accounts.newPhone());
        // as ChatTalkAdapter opens a received video: the server path under HOST, the message id, reportable
        Intent open = new Intent().putExtra("videoUrl", ApiConstants.HOST + "upload/7.mp4").putExtra("id", "7")
                .putExtra("isReport", true);
        VideoPlayActivity play = Ui.start(VideoPlayActivity.class, open);
        // isPlaying() is read as soon as Ui.start returns, with no tap on the player first, so
        // playback has to begin while the activity starts up.
        assertTrue(((PLVideoView) play.findViewById(R.id.PLVideoTextureView)).isPlaying());
        assertEquals(View.VISIBLE, play.findViewById(R.id.img_download).getVisibility());
        Ui.tap(play, R.id.img_report);
        ReportActivity report = next(play, ReportActivity.class);
        // The id arrives as the same string it was sent with. The type is read with getIntExtra
        // and a default of 0, so a missing extra, or one stored as a string, would read as 0
        // rather than 7.
        assertEquals("7", report.getIntent().getStringExtra("id"));
        assertEquals(7, report.getIntent().getIntExtra("type", 0));
    }
}
