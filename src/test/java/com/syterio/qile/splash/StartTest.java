package com.syterio.qile.splash;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.pages.artist.ArtistFrag;
import com.syterio.qile.pages.chat.frag.ChatFrag;
import com.syterio.qile.pages.home.frag.HomeFrag;
import com.syterio.qile.pages.splash.SplashAty;
import com.syterio.qile.pages.user.frag.MineFrag;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher takes a new device to the login screen and a signed-in user to the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void launcherLeadsANewDeviceToLoginAndASignedInUserToTheFourTabs() {
        // a new device: the launcher opens the login screen (asserted inside), the login the profile
        Intent edit = Accounts.login(Accounts.newPhone());
        assertEquals(MainActivity.class.getName(), Profiles.complete(edit, "小启").getComponent().getClassName());

        // the next start: the stored user is signed in again and goes straight to the tabs
        SplashAty splash = Ui.start(SplashAty.class);
        Intent next = Ui.nextStarted(splash, 20000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Ui.start(MainActivity.class, next);
        assertTrue("the message tab is not first", shown(main) instanceof ChatFrag);
        Ui.tap(main, R.id.tvHome);
        assertTrue(shown(main) instanceof HomeFrag);
        Ui.tap(main, R.id.tvPersonnel);
        assertTrue(shown(main) instanceof ArtistFrag);
        Ui.tap(main, R.id.tvMine);
        assertTrue(shown(main) instanceof MineFrag);
        TextView name = main.findViewById(R.id.tv_name);
        assertTrue("the mine tab shows no name", Ui.waitFor(() -> "小启".contentEquals(name.getText()), 10000));
    }

    private static Fragment shown(MainActivity main) {
        Ui.settle(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.main_content && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
