/*
 * Opens a shoot request as a visitor and checks what the detail screen loads from the request id
 * alone. It checks the text, the author's works and the effects of follow, like and collect,
 * confirmed through toasts, the local follow record and the server's detail. A second test opens a
 * request posted without place or labels and fails if RxJava reports any error it could not
 * deliver.
 */
package com.syterio.qile.yuepai;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.other.ImgGlanceAty;
import com.syterio.qile.pages.yuepai.YuePaiDetailAty;
import com.syterio.qile.pages.yuepai.model.YuePaiBean;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Someone opens another person's shoot request, opens its author's newest work, follows its author, likes and collects it. */
@RunWith(RobolectricTestRunner.class)
public class YuePaiDetailTest {

    @Test
    public void aVisitorFollowsLikesAndCollectsAShootRequest() {
        // The author's id is kept to check later that the follow was recorded for this account.
        long author = Posts.signIn().getUid();
        // One work with one uploaded picture is published, so the request's screen should list
        // exactly one work whose preview has one image.
        Posts.publish("album", "content=新作&area=330100&info=" + Posts.upload(Posts.picture("w.png")));
        long id = Posts.publish("invite", "content=求一位模特&type=1&costMode=1&amount=200&place=西湖&area=330100");
        // Everything from here runs under this second sign-in.
        Posts.signIn();

        // Only the id is set; the screen loads the rest itself, which is why its text is waited
        // for.
        YuePaiBean only = new YuePaiBean();
        only.setId((int) id);
        YuePaiDetailAty request = Ui.start(YuePaiDetailAty.class,
                new Intent(RuntimeEnvironment.getApplication(), YuePaiDetailAty.class).putExtra("yuepai", only));
        TextView content = request.findViewById(R.id.tv_content);
        assertTrue("the request never showed", Ui.waitFor(() -> "求一位模特".equals(content.getText().toString()), 20000));
        assertEquals("the author is shown as a member", View.GONE, request.findViewById(R.id.img_vip).getVisibility());

        RecyclerView works = request.findViewById(R.id.rv_works);
        assertTrue("the author's works never showed", Ui.waitFor(() -> works.getAdapter().getItemCount() == 1, 20000));
        // Laid out by hand because RecyclerView binds no child views until layout.
        works.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        works.layout(0, 0, 1080, 1920);
        works.getChildAt(0).performClick();
        Intent glance = Ui.nextStarted(request, 5000);
        assertEquals(ImgGlanceAty.class.getName(), glance.getComponent().getClassName());
        assertEquals(1, glance.getStringArrayListExtra("imgs").size());

        Ui.tap(request, R.id.img_follow);
        assertTrue(Ui.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // Besides the toast, the follow must also be stored locally under the author's id.
        assertTrue(UserInfoDBHelper.isFollow(String.valueOf(author)));
        Ui.tap(request, R.id.img_zan);
        assertTrue(Ui.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        Ui.tap(request, R.id.img_collect);
        assertTrue(Ui.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        JSONObject details = Posts.call(HttpApiHelper.INSTANCE.getYuePaiDetail("id=" + id)).optJSONObject("details");
        assertEquals(1, details.optInt("supported"));
        assertEquals(1, details.optInt("collected"));
    }

    /** With the labels cached (as the main screen caches them), a request posted without labels opens without a crash. */
    @Test
    public void aRequestWithoutLabelsOpens() {
        Publishing.signIn();
        long id = Posts.publish("invite", "content=求一位模特&type=1&costMode=1&amount=200&area=330100");
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Errors RxJava cannot hand to a subscriber go into this list instead of the default
        // handler, so the test can report them.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            YuePaiBean only = new YuePaiBean();
            only.setId((int) id);
            TextView content = Ui.start(YuePaiDetailAty.class, new Intent(RuntimeEnvironment.getApplication(), YuePaiDetailAty.class)
                    .putExtra("yuepai", only)).findViewById(R.id.tv_content);
            assertTrue("the request never showed", Ui.waitFor(() -> "求一位模特".equals(content.getText().toString()), 20000));
            // The extra settling gives later asynchronous work on the screen time to fail after
            // the text has shown.
            Ui.settle(300);
        } finally {
            // Restored in finally so later tests get the default handler even if an assertion here
            // fails.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertTrue("crashed: " + crashes, crashes.isEmpty());
    }
}
