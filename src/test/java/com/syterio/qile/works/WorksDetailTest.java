/*
 * Checks the work detail screen against the server through the test helpers Posts and Ui. The
 * first test publishes a labelled work, signs in again and opens it, then checks the text, label
 * and counters. It then likes, collects, comments and answers that comment, confirming each step
 * on screen and through the server's detail and reply lists. The second test opens an unlabelled
 * work of one's own and checks its empty label list and hidden follow button.
 */
package com.syterio.qile.works;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.LabelBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.works.WorksDetailAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Someone opens another person's work (with its label), likes it, collects it, comments on it and answers a comment. */
@RunWith(RobolectricTestRunner.class)
public class WorksDetailTest {

    @Test
    public void aVisitorLikesCollectsAndCommentsOnAWork() {
        Posts.signIn();
        // The label id 7 sent here is expected to show as 日系 on the detail screen.
        long id = Posts.publish("album", "content=晨光人像&place=外滩&device=A7&label=7&area=310100");
        // The visit, like, collect and comment below all run under this second sign-in, not the
        // one that published.
        Posts.signIn();
        // The city 330100 set here is what the comment row is later expected to show as 杭州.
        Posts.call(HttpApiHelper.INSTANCE.updateMember(HttpApiHelper.INSTANCE.toRequestBody("city=330100")));   // a commenter of 杭州
        Ui.start(MainActivity.class);    // caches the labels, as at every start
        // The detail screen is opened only after LabelBean rows are cached, because the label
        // check below depends on them.
        Ui.waitFor(() -> !LitePal.findAll(LabelBean.class).isEmpty(), 20000);

        WorksDetailAty work = Ui.start(WorksDetailAty.class, new Intent(RuntimeEnvironment.getApplication(),
                WorksDetailAty.class).putExtra("worksId", String.valueOf(id)));
        TextView content = work.findViewById(R.id.tv_content);
        assertTrue("the work never showed", Ui.waitFor(() -> "晨光人像".equals(content.getText().toString()), 20000));
        TagFlowLayout labels = work.findViewById(R.id.flow_label);
        assertEquals("日系", labels.getAdapter().getItem(0));
        // The visit counter already counts this opening, while likes still read 0.
        assertEquals("1", ((TextView) work.findViewById(R.id.tv_visit)).getText().toString());    // this visit
        assertEquals("0", ((TextView) work.findViewById(R.id.tv_support)).getText().toString());

        Ui.tap(work, R.id.img_zan);
        assertTrue(Ui.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        Ui.tap(work, R.id.img_collect);
        Ui.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 20000);
        // The server's detail is read back so the like and collect are proven stored, not only
        // toasted.
        JSONObject details = Posts.call(HttpApiHelper.INSTANCE.albumDetail(String.valueOf(id))).optJSONObject("details");
        assertEquals(1, details.optInt("supported"));
        assertEquals(1, details.optInt("collected"));

        Ui.tap(work, R.id.tv_say);
        PopupWindow input = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.edit_text)).setText("  光线真好 ");
        input.getContentView().findViewById(R.id.img_send).performClick();
        assertTrue(Ui.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        JSONObject page = Posts.call(HttpApiHelper.INSTANCE.replyListMain(String.valueOf(id), "1")).optJSONObject("page");
        assertEquals("光线真好", page.optJSONArray("result").optJSONObject(0).optString("content"));
        assertTrue(Ui.waitFor(() -> work.getReplyAdapter().getData().size() == 1, 20000));
        assertEquals("共1条评论", ((TextView) work.findViewById(R.id.tv_reply_count)).getText().toString());

        // an answer to that comment: tap the comment, write, send; the list then shows it under the comment
        RecyclerView replies = work.findViewById(R.id.rc_reply);
        // A RecyclerView creates child views only when measured and laid out, so without this
        // getChildAt(0) would give null.
        replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        replies.layout(0, 0, 1080, 1920);
        assertEquals("杭州", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_city)).getText().toString());
        // Tapping a comment row opens a new input popup for answering it, so the latest popup is
        // fetched again.
        replies.getChildAt(0).performClick();
        input = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.edit_text)).setText("谢谢");
        input.getContentView().findViewById(R.id.img_send).performClick();
        assertTrue(Ui.waitFor(() -> work.getReplyAdapter().getData().size() == 2, 20000));
        // Laid out again so the answer's new second row gets a view.
        replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        replies.layout(0, 0, 1080, 1920);
        assertEquals("谢谢", ((TextView) replies.getChildAt(1).findViewById(com.syterio.model.R.id.tv_content)).getText().toString());   // an answer to the comment, no one @-ed
        // The comment's server id selects its child replies; the answer should be first on page 1
        // of 10.
        String rid = page.optJSONArray("result").optJSONObject(0).optString("id");
        page = Posts.call(HttpApiHelper.INSTANCE.replyListChild(String.valueOf(id), rid, "1", "10")).optJSONObject("page");
        assertEquals("谢谢", page.optJSONArray("result").optJSONObject(0).optString("content"));
    }

    /** One's own work without a label opens, and offers no follow, also on coming back to it. */
    @Test
    public void myWorkWithoutALabelOpens() {
        Posts.signIn();
        long id = Posts.publish("album", "content=无标签的作品");
        Ui.start(MainActivity.class);    // caches the labels, as at every start
        Ui.waitFor(() -> !LitePal.findAll(LabelBean.class).isEmpty(), 20000);

        // Built through a controller so the same screen can later be paused and resumed.
        ActivityController<WorksDetailAty> screen = Robolectric.buildActivity(WorksDetailAty.class, new Intent(
                RuntimeEnvironment.getApplication(), WorksDetailAty.class).putExtra("worksId", String.valueOf(id))).setup();
        TagFlowLayout labels = screen.get().findViewById(R.id.flow_label);
        // A non-null label adapter shows that the work's data has been applied.
        assertTrue("the work never showed", Ui.waitFor(() -> labels.getAdapter() != null, 20000));
        assertEquals(0, labels.getAdapter().getCount());
        // Coming back to the screen must still leave the follow button hidden for one's own work.
        screen.pause().resume();
        assertEquals(View.GONE, screen.get().findViewById(R.id.img_follow).getVisibility());
    }
}
