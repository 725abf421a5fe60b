/*
 * Checks the coin-pack list against the count the server serves, then pays for the second pack
 * with Alipay. After the failure toast, the server must still report no coins for the newly
 * signed-in account.
 */
package com.syterio.qile.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.RechargeAty;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The coin packs are the server's; an unconfirmed Alipay order adds no coins. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Test
    public void anUnconfirmedRechargeAddsNoCoins() {
        Posts.signIn();
        RechargeAty screen = Ui.start(RechargeAty.class);
        RecyclerView packs = screen.findViewById(R.id.rvGoldType);
        // Fetched from the server, so the row check follows whatever packs exist.
        int served = Posts.call(HttpApiHelper.INSTANCE.getGoldTypeInfo()).optJSONArray("coins").length();
        assertTrue("the coin packs are not listed", Mine.rows(packs, served));
        Mine.row(packs, 1).performClick();
        Ui.tap(screen, R.id.ll_zfb);
        Ui.tap(screen, R.id.btnCharge);
        assertTrue(Ui.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 30000));
        // optInt returns 0 when coin is missing, so a missing field also reads as no coins added.
        assertEquals(0, Posts.call(HttpApiHelper.INSTANCE.updateMineData()).optJSONObject("info").optInt("coin"));
    }
}
