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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 26: tapping the second photo of a work opens it full screen, counted "2/2". */
@RunWith(RobolectricTestRunner.class)
public class ImgGlanceTest {

    @Test
    public void aWorksSecondPhotoOpensFullScreen() {
        Posts.signIn();
        String first = Posts.upload(Posts.picture("a.png"));
        String second = Posts.upload(Posts.picture("b.png"));
        long id = Posts.publish("album", "content=两张&area=310100&info=" + first + "&info=" + second);
        Posts.signIn();

        WorksDetailAty work = Ui.start(WorksDetailAty.class, new Intent(RuntimeEnvironment.getApplication(),
                WorksDetailAty.class).putExtra("worksId", String.valueOf(id)));
        LinearLayout photos = work.findViewById(R.id.rv_photo);
        assertTrue("the photos never showed", Ui.waitFor(() -> photos.getChildCount() == 2, 20000));
        photos.getChildAt(1).performClick();
        Intent glance = Ui.nextStarted(work, 5000);
        assertEquals(ImgGlanceAty.class.getName(), glance.getComponent().getClassName());

        ImgGlanceAty full = Ui.start(ImgGlanceAty.class, glance);
        assertEquals("2/2", ((TextView) full.findViewById(R.id.textSize)).getText().toString());
        assertEquals(2, ((RecyclerView) full.findViewById(R.id.recycLiu)).getAdapter().getItemCount());
    }
}
