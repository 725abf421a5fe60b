package com.syterio.qile.mine;

import android.widget.TextView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 35: the Mine tab shows my coins, and the daily sign-in adds the server's reward once a day. */
@RunWith(RobolectricTestRunner.class)
public class MineSignTest {

    @Test
    public void signingInAddsTheRewardOnceADay() {
        MainActivity main = Mine.open(Accounts.newPhone());
        TextView coins = main.findViewById(R.id.tv_num_madou);
        assertEquals("0", coins.getText().toString());
        Ui.tap(main, R.id.img_sign);
        assertTrue(Ui.waitFor(() -> "5".equals(coins.getText().toString()), 20000));
        Ui.tap(main, R.id.img_sign);
        assertEquals("今天已经签到了", ShadowToast.getTextOfLatestToast());
    }
}
