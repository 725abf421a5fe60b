/*
 * Robolectric test of the guarantee payment. Choosing the Alipay option in the pay dialog must end
 * with a "支付失败" toast when the payment is not confirmed. Afterwards the server's mine data must
 * hold no guarantee, and a freshly started GuaranteeAty must still offer the pay button.
 */
package com.syterio.qile.mine;

import android.view.View;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.GuaranteeAty;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Paying the guarantee makes an Alipay order that, unconfirmed, leaves me without a guarantee. */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeTest {

    @Test
    public void anUnconfirmedDepositStaysUnpaid() {
        Posts.signIn();
        GuaranteeAty screen = Ui.start(GuaranteeAty.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPay).getVisibility());
        Ui.tap(screen, R.id.btnPay);
        Mine.onDialog(R.id.ll_zfb).performClick();
        Mine.onDialog(R.id.btnPay).performClick();
        assertTrue(Ui.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 30000));
        String info = Posts.call(HttpApiHelper.INSTANCE.updateMineData()).optJSONObject("info").toString();
        // The check passes if the key is missing or null; any other guarantee value fails, with
        // the info text as the message.
        assertTrue(info, !info.contains("\"guarantee\":") || info.contains("\"guarantee\":null"));
        assertEquals(View.VISIBLE, Ui.start(GuaranteeAty.class).findViewById(R.id.btnPay).getVisibility());
    }
}
