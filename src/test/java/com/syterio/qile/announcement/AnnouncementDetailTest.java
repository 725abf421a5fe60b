/*
 * Robolectric test of the announcement detail screen as seen by someone other than its author. One
 * account publishes a picture announcement through Posts, and a second account signs in and opens
 * it by id. The test checks the content, the gender line, the hidden VIP badge and the product
 * text. It also checks that tapping the photo starts ImgGlanceAty with one image, and that follow,
 * like and collect each toast success and show up in the local follow record and in the server's
 * details.
 */
package com.syterio.qile.announcement;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.other.ImgGlanceAty;
import com.syterio.qile.pages.home.AnnouncementDetailAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Someone opens another person's announcement (an anonymous brand's, for women), opens its photo, follows its author, likes and collects it. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementDetailTest {

    @Test
    public void aVisitorFollowsLikesAndCollectsAnAnnouncement() {
        // The first sign-in is the author; the uid is kept to check the follow later.
        long author = Posts.signIn().getUid();
        // The info field carries what Posts.upload returned for p.png, which gives the
        // announcement the single photo counted below.
        long id = Posts.publish("proclamation", "content=招募平面模特&type=1&peopleCount=2&costMode=1&amountMin=100&amountMax=300&cutOffDate=0&area=330100"
                + "&sex=0&rewardType=2&brandName=某牌&hideBrand=1&productName=面霜&info=" + Posts.upload(Posts.picture("p.png")));
        // A second sign-in, so the viewer is a different account from the author.
        Posts.signIn();

        // The id goes in as the int extra announceId, so the long returned by publish is narrowed.
        AnnouncementDetailAty detail = Ui.start(AnnouncementDetailAty.class,
                new Intent(RuntimeEnvironment.getApplication(), AnnouncementDetailAty.class).putExtra("announceId", (int) id));
        TextView content = detail.findViewById(R.id.tvAnnounceContent);
        assertTrue("the announcement never showed", Ui.waitFor(() -> "招募平面模特".equals(content.getText().toString()), 20000));
        assertEquals("性别要求: 女", ((TextView) detail.findViewById(R.id.tvGender)).getText().toString());
        assertEquals("the author is shown as a member", View.GONE, detail.findViewById(R.id.img_vip).getVisibility());
        assertEquals("面霜置换", ((TextView) detail.findViewById(R.id.tvProduct)).getText().toString());   // the brand stays hidden
        ((ViewGroup) detail.findViewById(com.syterio.model.R.id.rv_photo)).getChildAt(0).performClick();
        Intent glance = Ui.nextStarted(detail, 5000);
        assertEquals(ImgGlanceAty.class.getName(), glance.getComponent().getClassName());
        assertEquals(1, glance.getStringArrayListExtra("imgs").size());

        Ui.tap(detail, R.id.img_follow);
        assertTrue(Ui.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The follow is also recorded locally, keyed by the author's uid as a string.
        assertTrue(UserInfoDBHelper.isFollow(String.valueOf(author)));
        Ui.tap(detail, R.id.img_zan);
        assertTrue(Ui.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        Ui.tap(detail, R.id.img_collect);
        assertTrue(Ui.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The server's detail record is read back: both supported and collected are 1 for this
        // viewer.
        JSONObject details = Posts.call(HttpApiHelper.INSTANCE.getAnnounceDetailInfo("id=" + id)).optJSONObject("details");
        assertEquals(1, details.optInt("supported"));
        assertEquals(1, details.optInt("collected"));
    }
}
