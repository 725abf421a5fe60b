/*
 * Presses each of the six buttons of the shoot-request chooser, checks the model number each
 * passes to the release screen, then publishes through that screen with a photo, text, fee, city
 * and label. Afterwards the author's own requests are read from the server and matched to the
 * published texts by type. The public feed is also checked to contain one of them.
 */
package com.syterio.qile.yuepai;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.home.ChooseCityActivity;
import com.syterio.qile.pages.home.ChooseYuePaiAty;
import com.syterio.qile.pages.home.ReleaseAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the shoot-request chooser a person publishes one request of each kind; each shows on the feed and on their list. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseYuePaiTest {

    @Test
    public void eachKindOfRequestIsPublishedAndListed() throws Exception {
        Publishing.signIn();
        ChooseYuePaiAty choose = Ui.start(ChooseYuePaiAty.class);
        // The arrays pair by index: each button must pass the model at the same position, so the
        // third button gives 7.
        int[] buttons = {R.id.btn_moti, R.id.btn_sheyin, R.id.btn_shengxiang, R.id.btn_shangjia, R.id.btn_huazhuang, R.id.btn_xiutu};
        int[] models = {1, 2, 7, 5, 3, 4};
        for (int i = 0; i < buttons.length; i++) {
            Ui.tap(choose, buttons[i]);
            Intent next = Publishing.started(choose, ReleaseAty.class);
            assertEquals(models[i], next.getIntExtra("model", -1));
            // The model goes into the text so each listed request can be matched back to its
            // button by type.
            publish(Ui.start(ReleaseAty.class, next), "周末西湖约拍，类型" + models[i]);
        }

        JSONArray mine = Posts.call(HttpApiHelper.myInvites("1", 0)).getJSONObject("page").getJSONArray("result");
        Map<Integer, String> byType = new HashMap<>();
        // Keyed by type, so each type is expected once; a repeated type would keep only its last
        // content.
        for (int i = 0; i < mine.length(); i++) byType.put(mine.getJSONObject(i).getInt("type"), mine.getJSONObject(i).getString("content"));
        for (int model : models) assertEquals("周末西湖约拍，类型" + model, byType.get(model));
        JSONObject feed = Posts.call(HttpApiHelper.inviteList("1", "0", "", "", "", "", "", ""));
        assertTrue(feed.toString().contains("\"id\":" + mine.getJSONObject(0).get("id")));
        // 330100 is the area the request is expected to carry after 杭州 is picked in the city
        // search.
        assertEquals("330100", mine.getJSONObject(0).getString("area"));
    }

    /**
     * A publish counts as done only when the release screen finishes; if it does not, the failure
     * message shows the latest toast.
     */
    private static void publish(ReleaseAty aty, String content) {
        RecyclerView grid = aty.findViewById(R.id.recy_up);
        Publishing.pick(aty, grid.getChildAt(0).findViewById(R.id.fiv), "image/png", Publishing.png(aty, "want.png"));
        // The upload slot must reach status 1 before the form is filled and sent.
        assertTrue("the photo did not upload", Ui.waitFor(() -> aty.getImgUpdate().get(0).getStatus() == 1, 20000));
        Ui.type(aty, R.id.edit_yue, content);
        Ui.tap(aty, R.id.tv_feiyong);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.tap(aty, R.id.tv_area);
        ChooseCityActivity city = Ui.start(ChooseCityActivity.class, Publishing.started(aty, ChooseCityActivity.class));
        Ui.type(city, R.id.etSearch, "杭州");
        RecyclerView found = city.findViewById(R.id.rvResult);
        assertTrue("no city was found", Ui.waitFor(() -> found.getChildCount() > 0, 5000));
        // Only the first search result is taken.
        found.getChildAt(0).performClick();
        Ui.settle(20);
        ((ViewGroup) aty.findViewById(R.id.flow_label)).getChildAt(0).performClick();
        Ui.tap(aty, R.id.btnPublish);
        assertTrue("the request was not published: " + ShadowToast.getTextOfLatestToast(), Ui.waitFor(aty::isFinishing, 20000));
    }
}
