/*
 * Opens the VIP screen, checks its plan list against the count the server serves, picks the second
 * plan and pays with Alipay through the pay dialog. With no payment confirmed, it waits for the
 * failure toast and then asks the server whether the account's VIP time has passed.
 */
package com.syterio.qile.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.OpenVipAty;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The VIP plans are the server's; buying one makes an Alipay order that, unconfirmed, leaves me no VIP. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipTest {

    @Test
    public void anUnconfirmedPlanLeavesMeWithoutVip() {
        Posts.signIn();
        OpenVipAty screen = Ui.start(OpenVipAty.class);
        RecyclerView plans = screen.findViewById(R.id.rvVipType);
        // The count is fetched straight from the server, so the test holds for whatever plans
        // exist, and more than one is needed because row 1 is picked.
        int served = Posts.call(HttpApiHelper.INSTANCE.getVipTypeInfo()).optJSONArray("vips").length();
        assertTrue(served > 1);
        assertTrue("the plans are not listed", Mine.rows(plans, served));
        Mine.row(plans, 1).performClick();
        TextView open = screen.findViewById(R.id.btn_open);
        assertEquals("开通季度会员", open.getText().toString());
        open.performClick();
        Mine.onDialog(R.id.ll_zfb).performClick();
        Mine.onDialog(R.id.btnPay).performClick();
        assertTrue(Ui.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 30000));
        JSONObject info = Posts.call(HttpApiHelper.INSTANCE.updateMineData()).optJSONObject("info");
        // vip is compared as epoch milliseconds, and optLong gives 0 when the field is missing,
        // which also counts as no VIP here.
        assertTrue(info.toString(), info.optLong("vip") < System.currentTimeMillis());
    }
}
