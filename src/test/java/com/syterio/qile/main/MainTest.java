/*
 * Starts the main screen for a stored user and checks its background work. The chat socket
 * connects, labels and roles land in the LitePal cache, a location fed to the screen's
 * LocationUtil reaches the server's member data, and the back key exits only on a second press.
 * The second test walks the publish menu, a ReleaseDialog fragment, once per entry, checking that
 * each entry opens its screen and closes the menu. It then saves role 1 on the server and locally
 * so the model card entry appears.
 */
package com.syterio.qile.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.components.dialog.ReleaseDialog;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.LabelBean;
import com.syterio.qile.db.RoleBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.ground.GroundReleaseAty;
import com.syterio.qile.pages.home.ChooseAnnouncementAty;
import com.syterio.qile.pages.home.ChooseYuePaiAty;
import com.syterio.qile.pages.home.ReleaseAty;
import com.syterio.qile.pages.mocard.MokaTypeAty;
import com.syterio.qile.socket.ChatSocketClient;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;
import com.syterio.qile.utils.LocationUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import kotlin.Lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The main screen's background work (socket, caches, location) and its publish menu. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void mainScreenConnectsCachesAndUploadsTheLocation() throws Exception {
        Accounts.user(Accounts.newPhone());
        MainActivity main = Ui.start(MainActivity.class);
        assertTrue("the chat socket did not connect",
                Ui.waitFor(() -> ChatSocketClient.getInstance(main).getSocket().connected(), 20000));
        assertTrue("labels and roles were not cached", Ui.waitFor(() ->
                !LitePal.findAll(LabelBean.class).isEmpty() && !LitePal.findAll(RoleBean.class).isEmpty(), 20000));

        // the timer's tick locates; AMap answers the app's listener with a fix
        main.updateLocation();
        // The location goes straight to the listener, as the AMap client would deliver it; the
        // server is polled until its stored latitude and longitude equal these exact values.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        locationUtil(main).onLocationChanged(fix);
        assertTrue("the location never reached the server", Ui.waitFor(() -> {
            JSONObject info = Posts.call(HttpApiHelper.updateMineData()).optJSONObject("info");
            return info.optDouble("latitude") == 30.25 && info.optDouble("longitude") == 120.16;
        }, 20000));

        // The first back press only shows a warning toast, and the second press right after it
        // finishes the screen.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void publishMenuOpensEachPublishScreenAndTheModelCardOnlyForModels() {
        Accounts.user(Accounts.newPhone());   // role 0: no model card
        MainActivity main = Ui.start(MainActivity.class);
        Class<?>[] screens = {ChooseAnnouncementAty.class, ChooseYuePaiAty.class, ReleaseAty.class, GroundReleaseAty.class};
        int[] entries = {R.id.ll_tonggao, R.id.ll_yuepai, R.id.ll_zuopin, R.id.ll_changdi};
        // The menu is opened again for each entry because picking one closes it, and each time the
        // model card entry must stay hidden for role 0.
        for (int i = 0; i < entries.length; i++) {
            Ui.tap(main, R.id.img_release);
            ReleaseDialog menu = menu(main);
            assertEquals(View.GONE, menu.requireView().findViewById(R.id.ll_moka).getVisibility());
            menu.requireView().findViewById(entries[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own click started.
            Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            Ui.settle(100);
            assertNull("the menu stayed open", menu(main));
        }

        // a model (role 1) also gets the model card entry
        JSONObject saved = Posts.call(HttpApiHelper.updateMember(HttpApiHelper.INSTANCE.toRequestBody("role=1")));
        UserInfoDBHelper.setUserInfo(saved);   // as the profile screen keeps what the server saved
        Ui.tap(main, R.id.img_release);
        View card = menu(main).requireView().findViewById(R.id.ll_moka);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        assertEquals(MokaTypeAty.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Settles first, so that a dialog shown or dismissed by the last tap is reflected in the
     * fragment list; null means no menu is showing.
     */
    private static ReleaseDialog menu(MainActivity main) {
        Ui.settle(100);
        return (ReleaseDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReleaseDialog).findFirst().orElse(null);
    }

    /** The location helper the main screen holds (the AMap client calls it back; no AMap runs here). */
    @SuppressWarnings("unchecked")
    private static LocationUtil locationUtil(MainActivity main) throws Exception {
        // locationUtil$delegate is the Kotlin backing field of a by-lazy property, so getValue
        // creates the helper if the screen has not made it yet.
        java.lang.reflect.Field f = MainActivity.class.getDeclaredField("locationUtil$delegate");
        f.setAccessible(true);
        return ((Lazy<LocationUtil>) f.get(main)).getValue();
    }
}
