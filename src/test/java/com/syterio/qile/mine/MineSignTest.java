/*
 * Robolectric tests of the Mine tab's coin balance. The first test taps the sign-in image twice:
 * the first tap must raise the shown coins from 0 to 5, and the second must toast that today is
 * already signed. The second test swaps RxJava's computation scheduler for a TestScheduler and
 * signs in on the server directly. It then advances 30 virtual seconds to fire the tab's refresh
 * and expects a balance of 5, the unverified and unguaranteed labels, and a visible verification
 * row.
 */
package com.syterio.qile.mine;

import android.view.View;
import android.widget.TextView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab shows my coins, and the daily sign-in adds the server's reward once a day. */
@RunWith(RobolectricTestRunner.class)
public class MineSignTest {

    @Test
    public void signingInAddsTheRewardOnceADay() {
        MainActivity main = Mine.open(Accounts.newPhone());
        TextView coins = main.findViewById(R.id.tv_num_madou);
        assertEquals("0", coins.getText().toString());
        Ui.tap(main, R.id.img_sign);
        // Starting from 0, a shown value of 5 means one server reward landed on the tab.
        assertTrue(Ui.waitFor(() -> "5".equals(coins.getText().toString()), 20000));
        Ui.tap(main, R.id.img_sign);
        // A second tap on the same day gets this toast instead of another reward.
        assertEquals("今天已经签到了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theThirtySecondRefreshShowsTheServersDataAndKeepsANewUserUnverified() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            MainActivity main = Mine.open(Accounts.newPhone());
            Posts.call(HttpApiHelper.signUp());   // the balance grows on the server, as when signed in elsewhere
            // Advancing the virtual clock fires the tab's periodic refresh at once.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            TextView coins = main.findViewById(R.id.tv_num_madou);
            assertTrue(Ui.waitFor(() -> "5".equals(coins.getText().toString()), 20000));
            assertEquals("未实名", ((TextView) main.findViewById(R.id.img_shiming)).getText().toString());
            assertEquals("未担保", ((TextView) main.findViewById(R.id.img_danbao)).getText().toString());
            assertEquals(View.VISIBLE, main.findViewById(R.id.ll_renzheng).getVisibility());
        } finally {
            // Restores the schedulers even when an assertion above fails.
            RxJavaPlugins.reset();
        }
    }
}
