/*
 * Checks the venue detail screen from a visitor's side. An owner signs in, optionally sets a city,
 * and publishes a place. A second account then opens GroundDetailAty with a GroundBean that holds
 * only the id, so everything shown must be fetched. The first test checks the name, the member
 * badge and the city, likes and collects the venue (confirmed both by toast and by the server's
 * detail), and checks the navigation Intent to MapAddMarkActivity. The second test checks that a
 * venue with no labels still finishes loading once the labels are cached.
 */
package com.syterio.qile.ground;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.db.LabelBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.ground.GroundDetailAty;
import com.syterio.qile.pages.ground.model.GroundBean;
import com.syterio.qile.pages.map.MapAddMarkActivity;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Someone opens another person's venue, likes and collects it, and opens its place on the map. */
@RunWith(RobolectricTestRunner.class)
public class GroundDetailTest {

    @Test
    public void aVisitorLikesAndCollectsAVenue() {
        Posts.signIn();
        Posts.call(HttpApiHelper.INSTANCE.updateMember(HttpApiHelper.INSTANCE.toRequestBody("city=330100")));   // an owner of 杭州
        // the map named no city that the app knows, so GroundReleaseAty sends city=null
        long id = Posts.publish("place", "name=白墙影棚&address=文一路1号&longitude=120.1&latitude=30.2&type=1&owner=1&content=自然光&free=true&city=null");
        // The second sign-in is the visitor, so the likes and collects below come from someone
        // other than the owner.
        Posts.signIn();

        // Only the id is set, so the screen must load the rest by itself.
        GroundBean only = new GroundBean();
        only.setId((int) id);
        GroundDetailAty venue = Ui.start(GroundDetailAty.class,
                new Intent(RuntimeEnvironment.getApplication(), GroundDetailAty.class).putExtra("ground", only));
        TextView name = venue.findViewById(R.id.tv_name);
        assertTrue("the venue never showed", Ui.waitFor(() -> "白墙影棚".equals(name.getText().toString()), 20000));
        assertEquals("the owner is shown as a member", View.GONE, venue.findViewById(R.id.img_vip).getVisibility());
        // The venue's city was sent as null, so the location shown is the owner's city, 杭州.
        assertEquals("杭州", ((TextView) venue.findViewById(R.id.tv_location)).getText().toString());

        Ui.tap(venue, R.id.img_zan);
        assertTrue(Ui.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        Ui.tap(venue, R.id.img_collect);
        assertTrue(Ui.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The server's own detail confirms the like and the collect, so the toasts are not taken
        // on trust.
        JSONObject details = Posts.call(HttpApiHelper.INSTANCE.getGroundDetail("id=" + id)).optJSONObject("details");
        assertEquals(1, details.optInt("supported"));
        assertEquals(1, details.optInt("collected"));

        Ui.tap(venue, R.id.tv_navi);
        Intent map = Ui.nextStarted(venue, 5000);
        assertEquals(MapAddMarkActivity.class.getName(), map.getComponent().getClassName());
        // The place was published with longitude=120.1 and latitude=30.2, so lat must be 30.2 and
        // lng 120.1; a swap of the two would fail here.
        assertEquals(30.2, map.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(120.1, map.getDoubleExtra("lng", 0), 1e-9);
        assertEquals("文一路1号", map.getStringExtra("address"));
        // The name extra carries the city, not the venue's name.
        assertEquals("杭州", map.getStringExtra("name"));
    }

    @Test
    public void aVenueWithoutLabelsOpensWhenTheAppHasCachedTheLabels() {
        Posts.signIn();
        // The place is published with no labels and no city.
        long id = Posts.publish("place", "name=白墙影棚&address=文一路1号&longitude=120.1&latitude=30.2&type=1&owner=1&content=自然光&free=true");
        Ui.start(MainActivity.class);    // caches the labels, as at every start
        assertTrue(Ui.waitFor(() -> !LitePal.findAll(LabelBean.class).isEmpty(), 20000));

        GroundBean only = new GroundBean();
        only.setId((int) id);
        GroundDetailAty venue = Ui.start(GroundDetailAty.class,
                new Intent(RuntimeEnvironment.getApplication(), GroundDetailAty.class).putExtra("ground", only));
        TextView visits = venue.findViewById(R.id.tv_visit);
        // The visit count starting with 浏览 shows that the screen got past the label step and
        // filled in the rest.
        assertTrue("the venue stopped at its labels", Ui.waitFor(() -> visits.getText().toString().startsWith("浏览"), 20000));
    }
}
