/*
 * A Robolectric test of the full-screen photo viewer. It uploads two pictures, publishes them as
 * one album work, and opens the work's detail screen by ID. Tapping the first photo must start
 * ImgGlanceAty, and its counter must read "1/2" and then "2/2" once the picture list has scrolled
 * to the second item.
 */
package com.syterio.qile.other;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.other.ImgGlanceAty;
import com.syterio.qile.pages.works.WorksDetailAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Tapping the first photo of a work opens it full screen, counted "1/2", and a swipe moves on to the second, "2/2". */
@RunWith(RobolectricTestRunner.class)
public class ImgGlanceTest {

    @Test
    public void aWorksPhotosOpenFullScreenAndSwipeOnToTheNext() {
        Posts.signIn();
        String first = Posts.upload(Posts.picture("a.png"));
        String second = Posts.upload(Posts.picture("b.png"));
        // Each uploaded picture is sent as its own info parameter, so the work holds two photos,
        // in this order.
        long id = Posts.publish("album", "content=两张&area=310100&info=" + first + "&info=" + second);
        // Signs in again, so the work is viewed as the later account.
        Posts.signIn();

        WorksDetailAty work = Ui.start(WorksDetailAty.class, new Intent(RuntimeEnvironment.getApplication(),
                WorksDetailAty.class).putExtra("worksId", String.valueOf(id)));
        LinearLayout photos = work.findViewById(R.id.rv_photo);
        // The photo row fills in once the detail has loaded, and each photo becomes one child
        // view.
        assertTrue("the photos never showed", Ui.waitFor(() -> photos.getChildCount() == 2, 20000));
        photos.getChildAt(0).performClick();
        Intent glance = Ui.nextStarted(work, 5000);
        assertEquals(ImgGlanceAty.class.getName(), glance.getComponent().getClassName());

        ImgGlanceAty full = Ui.start(ImgGlanceAty.class, glance);
        TextView counter = full.findViewById(R.id.textSize);
        assertEquals("1/2", counter.getText().toString());
        RecyclerView pictures = full.findViewById(R.id.recycLiu);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.smoothScrollToPosition(1);   // the swipe on to the next picture, frame by frame
        // 50 steps of 20 ms give the smooth scroll a second of main-looper time to settle and
        // update the counter.
        for (int frame = 0; frame < 50; frame++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertEquals("2/2", counter.getText().toString());
    }
}
