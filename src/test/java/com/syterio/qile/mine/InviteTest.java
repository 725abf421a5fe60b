/*
 * Robolectric test of the invite flow from the Mine tab. Copying the invite link from the share
 * dialog must toast success. A second phone then registers using the linkID from scanRegister and
 * an SMS code read from TestServer. After the tab's refresh, the invite count must read 1 and
 * MyInviteFriendListAty must list one friend. RxJava's computation scheduler is swapped for a
 * TestScheduler, so that refresh can be fired by advancing virtual time instead of waiting for it.
 */
package com.syterio.qile.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.InviteAty;
import com.syterio.qile.pages.user.MyInviteFriendListAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.TestServer;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** I copy my invite link; a friend who registers through it is counted and in my invited list. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void aFriendWhoRegistersWithMyLinkIsCountedAndListed() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler request gets this same clock until the reset below.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            invite(clock);
        } finally {
            // Resetting in finally keeps the hook from leaking into later tests, even when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }

    private static void invite(TestScheduler clock) {
        MainActivity main = Mine.open(Accounts.newPhone());
        UserBean me = UserInfoDBHelper.getInfo();
        Ui.tap(main, R.id.ll_invite);
        InviteAty invite = Ui.start(InviteAty.class, Ui.nextStarted(main, 3000));
        // A new account starts with zero invites.
        assertEquals("0", ((TextView) invite.findViewById(R.id.tvInviteNum)).getText().toString());
        Ui.tap(invite, R.id.ivInviteBg);
        RecyclerView share = Mine.onDialog(R.id.recycler_share);
        Mine.row(share, share.getAdapter().getItemCount() - 1).performClick();   // 复制链接
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // the friend registers with the code of my link, as the register screen sends it
        String tel = Accounts.newPhone();
        // scanRegister for my uid answers with the linkID that the friend's register call passes
        // on.
        JSONObject link = Posts.call(HttpApiHelper.INSTANCE.scanRegister(String.valueOf(me.getUid())));
        // This call is followed by polling TestServer.smsCode for the same phone, so that register
        // gets the code the server issued.
        Posts.call(HttpApiHelper.INSTANCE.loginCheckMobile(tel, ""));
        // A one-slot array lets the lambda store the code it reads.
        String[] code = new String[1];
        Ui.waitFor(() -> (code[0] = TestServer.smsCode(tel)) != null, 10000);
        JSONObject registered = Posts.call(HttpApiHelper.INSTANCE.register("friend" + tel, "pw123456", tel, code[0],
                link.optString("linkID")));
        // The assertion message is the whole answer, so a refused registration shows why.
        assertTrue(registered.toString(), registered.optBoolean("result"));

        clock.advanceTimeBy(30, TimeUnit.SECONDS);   // the Mine tab's refresh
        // Settling lets the refreshed data reach the tab before the invite screen is opened again.
        Ui.settle(2000);
        Ui.tap(main, R.id.ll_invite);
        InviteAty again = Ui.start(InviteAty.class, Ui.nextStarted(main, 3000));
        assertEquals("1", ((TextView) again.findViewById(R.id.tvInviteNum)).getText().toString());
        Ui.tap(again, R.id.tvInviteNum);
        MyInviteFriendListAty list = Ui.start(MyInviteFriendListAty.class, Ui.nextStarted(again, 3000));
        assertTrue("the invited friend is not listed", Mine.rows(list.findViewById(R.id.recyclerview), 1));
    }
}
