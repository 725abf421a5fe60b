/*
 * Drives the wallet screen against the live server, with no stubs. In the first test a fresh
 * account opens the wallet from the Mine tab, checks the verify and sign-in tasks, and signs in.
 * It then reads the new balance on the wallet and on the main screen still open beneath it, and
 * finds the reward row in the coin log tab. The second test builds the wallet on its own, fires
 * the sign-in and coin-log requests and destroys the activity before they answer, collecting
 * anything their late callbacks throw.
 */
package com.syterio.qile.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.pages.user.MyDiamondsAty;
import com.syterio.qile.pages.user.RealNameStartAty;
import com.syterio.qile.pages.user.RechargeAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The coin tasks of a new user; signing in from them adds the server's reward to my balance and the coin log. */
@RunWith(RobolectricTestRunner.class)
public class MyDiamondsTest {

    @Test
    public void tasksSignInAndTheCoinLog() {
        // A new phone number gives an account that has not signed in yet, so the balance checks
        // below read only the sign-in reward.
        MainActivity main = Mine.open(Accounts.newPhone());
        Ui.tap(main, R.id.ll_my_diamonds);
        // The tap only records an intent, and the wallet is built from that captured intent, so
        // whatever extras the Mine tab puts on it reach the screen.
        MyDiamondsAty screen = Ui.start(MyDiamondsAty.class, Ui.nextStarted(main, 3000));
        TextView verify = screen.findViewById(R.id.tv_sm);
        assertEquals("a new user is not verified", "去认证", verify.getText().toString());
        // The wallet is not replaced by this start, so its views are still read in the steps
        // below.
        verify.performClick();
        assertEquals(RealNameStartAty.class.getName(), Ui.nextStarted(screen, 3000).getComponent().getClassName());
        TextView sign = screen.findViewById(R.id.tv_sign);
        assertEquals("去签到", sign.getText().toString());
        sign.performClick();
        // The label change is the sign that the server answered, and the balance checks after it
        // would race the reply without this wait.
        assertTrue(Ui.waitFor(() -> "已签到".contentEquals(sign.getText()), 20000));
        assertEquals("the wallet's balance", "5", ((TextView) screen.findViewById(R.id.tvMyDiamondNum)).getText().toString());
        // The main activity is still alive under the wallet, so this shows the new balance reached
        // it too, not only the screen that signed in.
        assertEquals("the Mine tab's balance", "5", ((TextView) main.findViewById(R.id.tv_num_madou)).getText().toString());
        // Tab 2 is the coin log, and pulling it fetches the log again, so the reward row comes
        // from a load made after the sign-in.
        RecyclerView log = Mine.tab(screen, 2, R.id.recyclerview);
        Mine.pull(log);
        assertTrue("the sign-in reward is not in the coin log", Mine.rows(log, 1));
        assertEquals("每日签到", ((TextView) Mine.row(log, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+5", ((TextView) Mine.row(log, 0).findViewById(R.id.tv_coin)).getText().toString());
        Ui.tap(screen, R.id.tv_recharge);
        // getNextStartedActivity takes the queued intent, so it must follow the tap, and with
        // nothing started it returns null and the test fails.
        assertEquals(RechargeAty.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The person leaves the wallet before the server answers the sign-in and the coin log: no crash, the reward is kept. */
    @Test
    public void leavingBeforeTheAnswersDoesNotCrash() throws Exception {
        // The account is made without going through the Mine tab, so the wallet can be built
        // directly.
        Posts.signIn();
        ActivityController<MyDiamondsAty> screen = Robolectric.buildActivity(MyDiamondsAty.class).setup();
        // Everything inside the lambda runs before the sign-in and log requests answer, and the
        // helper returns what their late callbacks throw.
        List<Throwable> crashes = Ui.crashesOfLateAnswers(() -> {
            Ui.tap(screen.get(), R.id.tv_sign);
            Mine.tab(screen.get(), 2, R.id.recyclerview);
            // Destroying the screen inside the lambda is what places both answers after onDestroy.
            screen.pause().stop().destroy();
        });
        assertTrue("crashed: " + crashes, crashes.isEmpty());
        // The coin count is read from the local user store, so this shows the late sign-in answer
        // was still written there after the screen was gone.
        assertEquals(5, (int) UserInfoDBHelper.getInfo().getCoin());
    }
}
