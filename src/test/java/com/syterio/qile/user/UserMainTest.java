/*
 * Tests another person's profile menu end to end against the server. A first account gets the
 * nickname 阿梅, then a second sign-in makes the visitor, who opens that profile. Through the menu
 * helper the visitor blocks, then unblocks, then reports. Blocking is checked in the local store
 * and on the server, and the report intent is then started itself so its header can be checked.
 */
package com.syterio.qile.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.report.ReportNewAty;
import com.syterio.qile.pages.user.UserMainAty;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Someone opens another person's profile, blocks and unblocks them from its menu, and goes to report them. */
@RunWith(RobolectricTestRunner.class)
public class UserMainTest {

    @Test
    public void aVisitorBlocksUnblocksAndReportsSomeone() {
        // The nickname is set while the first account is still the signed-in one, before the next
        // sign-in takes over.
        String other = String.valueOf(Posts.signIn().getUid());
        Posts.call(HttpApiHelper.INSTANCE.updateMember(HttpApiHelper.INSTANCE.toRequestBody("nickName=阿梅")));
        Posts.signIn();

        UserMainAty profile = Ui.start(UserMainAty.class,
                new Intent(RuntimeEnvironment.getApplication(), UserMainAty.class).putExtra("uid", other));
        TextView name = profile.findViewById(R.id.tv_user_name);
        // The name showing is the sign that the profile has loaded, and the menu is only used
        // after it.
        assertTrue("the profile never showed", Ui.waitFor(() -> "阿梅".equals(name.getText().toString()), 20000));

        menu(profile, R.id.tvBlack);
        assertTrue(Ui.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The block is first checked in the local store, which the toast alone does not prove.
        assertTrue(UserInfoDBHelper.isBlack(other));
        // Drops the id's first digit, e.g. 10234 becomes 0234, so a lookup that matched by
        // substring would wrongly report it as blocked.
        assertFalse("a shorter id inside the blocked one reads as blocked", UserInfoDBHelper.isBlack(other.substring(1)));
        // The server's own view of the member must show blacked as 1, not just the app's cache.
        assertEquals(1, Posts.call(HttpApiHelper.INSTANCE.memberIndex(other)).optJSONObject("info").optInt("blacked"));

        // The same row again toggles the block off; 移出成功 confirms it and the local check must turn
        // false.
        menu(profile, R.id.tvBlack);
        assertTrue(Ui.waitFor(() -> "移出成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        assertFalse(UserInfoDBHelper.isBlack(other));

        menu(profile, R.id.tvReport);
        Intent report = Ui.nextStarted(profile, 5000);
        assertEquals(ReportNewAty.class.getName(), report.getComponent().getClassName());
        // The report screen is told it came from a profile by fromType 5; the default 0 makes a
        // missing extra fail.
        assertEquals(5, report.getIntExtra("fromType", 0));
        // the report screen's header shows the person as the profile did: no guarantee, no membership
        ReportNewAty reporting = Ui.start(ReportNewAty.class, report);
        // Both badges are hidden, as the profile shows them for this plain new account.
        assertEquals(View.GONE, reporting.findViewById(R.id.img_danbao).getVisibility());
        assertEquals(View.GONE, reporting.findViewById(R.id.img_vip).getVisibility());
    }

    /** Opens the profile's menu (top right) and taps one of its rows. */
    private static void menu(UserMainAty profile, int row) {
        Ui.tap(profile, R.id.iv_toolbar_nav);
        // The menu row lives in the option popup, not in the activity, so the popup must be
        // showing before its content is searched.
        assertTrue("the menu did not open", profile.getOptionPop().isShowing());
        profile.getOptionPop().getContentView().findViewById(row).performClick();
    }
}
