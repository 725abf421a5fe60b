/*
 * Robolectric tests that drive the map screens. A place passed to MapAddMarkActivity is read back
 * from its name and address views. The two place pickers must reach MapLocationSearch and toast
 * the map SDK's failure code, both for a typed keyword and for a place handed back from the
 * search. Tapping locate before any map set-up must leave the chooser open. Each test signs in
 * through Publishing first, and each toast check resets ShadowToast before acting so an older
 * toast cannot end the wait.
 */
package com.syterio.qile.map;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.syterio.qile.R;
import com.syterio.qile.pages.map.MapAddMarkActivity;
import com.syterio.qile.pages.map.MapChooseLocationAty;
import com.syterio.qile.pages.map.MapLocationAty;
import com.syterio.qile.pages.map.MapLocationSearch;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A place is shown on the map; the place pickers open their search, which says what the map SDK answered. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

    @Test
    public void placeIsShownWithItsNameAndAddress() {
        Publishing.signIn();
        Activity from = Ui.start(Activity.class);
        MapAddMarkActivity.startActivity(from, 30.27, 120.15, "西湖影棚", "浙江省杭州市西湖区");
        // startActivity only records the launch on `from`; Publishing.started fetches that
        // recorded intent, so the screen is built with the same extras the caller put in.
        MapAddMarkActivity aty = Ui.start(MapAddMarkActivity.class, Publishing.started(from, MapAddMarkActivity.class));
        assertEquals("西湖影棚", ((TextView) aty.findViewById(R.id.tv_location_name)).getText().toString());
        assertEquals("浙江省杭州市西湖区", ((TextView) aty.findViewById(R.id.tv_location_address)).getText().toString());
    }

    @Test
    public void placePickersSayWhatTheSdkAnswered() {
        Publishing.signIn();
        // Granting comes before the chooser starts, so its map set-up runs here, unlike in the
        // third test, which does not grant.
        Publishing.grant();
        MapChooseLocationAty choose = Ui.start(MapChooseLocationAty.class,
                new Intent(RuntimeEnvironment.getApplication(), MapChooseLocationAty.class).putExtra("choiceWei", 3));
        Ui.tap(choose, R.id.ivLocation);
        // The search screen is built from the intent the chooser launched, so it gets whatever
        // extras the chooser sent.
        MapLocationSearch search = Ui.start(MapLocationSearch.class, Publishing.opened(choose, MapLocationSearch.class.getName()).intent);
        // Reset so that the wait below ends only on a toast raised by this search, not on one left
        // over from set-up.
        ShadowToast.reset();
        Ui.type(search, R.id.et_search, "西湖");
        // The answer comes back asynchronously from the SDK, hence a wait of up to 30000 ms rather
        // than an immediate read.
        assertTrue("the search said nothing", Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 30000));
        assertEquals("搜索失败，错误码：1804", ShadowToast.getTextOfLatestToast());   // 1804: the SDK's servers can't be reached

        // a place handed back from the search: the venue picker and the chat's location screen search around it
        assertNearbySearchAnswered(choose);
        Activity chat = Ui.start(Activity.class);
        MapLocationAty.Companion.startActivity(chat, 0);
        MapLocationAty here = Ui.start(MapLocationAty.class, Publishing.started(chat, MapLocationAty.class));
        Ui.tap(here, R.id.ivLocation);
        // This only checks that tapping locate opens the search; its result is fed back directly
        // by assertNearbySearchAnswered instead of building the search screen.
        Publishing.opened(here, MapLocationSearch.class.getName());
        assertNearbySearchAnswered(here);
    }

    @Test
    public void locateBeforeTheMapIsSetUpDoesNotCrash() {
        Publishing.signIn();
        MapChooseLocationAty choose = Ui.start(MapChooseLocationAty.class);   // location not allowed yet, so no map set-up
        // The tap goes to iv_location on a chooser started without grant, so whatever handles it
        // runs with no map set up; the test passes as long as the activity has not begun
        // finishing.
        Ui.tap(choose, R.id.iv_location);
        assertFalse(choose.isFinishing());
    }

    /**
     * Feeds a PoiItem back to the picker as if MapLocationSearch had returned RESULT_OK with it
     * under "searchInfo", then waits up to 30 s for the picker's nearby search to toast the same
     * failure text as the keyword search.
     */
    private static void assertNearbySearchAnswered(Activity picker) {
        ShadowToast.reset();
        Shadows.shadowOf(picker).receiveResult(new Intent(picker, MapLocationSearch.class), Activity.RESULT_OK,
                new Intent().putExtra("searchInfo", new PoiItem("B0", new LatLonPoint(30.27, 120.15), "西湖", "西湖区")));
        assertTrue("the picker said nothing", Ui.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 30000));
        assertEquals("搜索失败，错误码：1804", ShadowToast.getTextOfLatestToast());
    }
}
