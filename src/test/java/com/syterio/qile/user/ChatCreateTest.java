/*
 * Tests the coin charge for opening a chat with the server's real counting, in two rounds on the
 * same pair of accounts. First a profile is opened, its 聊天 button is tapped, and the test follows
 * the confirm dialog to the recharge screen. Then each account follows the other, the profile is
 * opened again, and the same tap must lead straight to the chat screen. The open and conform
 * helpers wait for the loaded profile and find the shown dialog.
 */
package com.syterio.qile.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syterio.qile.R;
import com.syterio.qile.components.dialog.ConformDialog;
import com.syterio.qile.db.Chat;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.user.RechargeAty;
import com.syterio.qile.pages.user.UserMainAty;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A chat with someone who is no friend costs coins, which the server counts: without coins the profile's
 * 聊天 offers the recharge screen; once both follow each other the chat opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCreateTest {

    @Test
    public void aChatCostsCoinsUntilBothFollowEachOther() {
        // Both accounts are made fresh, so a's profile starts with no follows and, as the tip
        // checks, zero coins.
        ChatPhones a = ChatPhones.signIn();
        ChatPhones b = ChatPhones.signIn();
        UserMainAty stranger = open(a.uid());
        Ui.tap(stranger, R.id.img_follow);
        // conform is called a second time because waitFor returns only a boolean; on timeout
        // dialog stays null and the test stops on the next line.
        View dialog = Ui.waitFor(() -> conform(stranger) != null, 20000) ? conform(stranger).getView() : null;
        // The tip quotes a cost of 10 coins against the new account's balance of 0.
        assertEquals("建立对话需要10金币，您当前剩余0金币", ((TextView) dialog.findViewById(R.id.tvTips)).getText().toString());
        dialog.findViewById(R.id.btnSure).performClick();
        assertEquals(RechargeAty.class.getName(), Ui.nextStarted(stranger, 5000).getComponent().getClassName());

        // Each follow call comes right after its own phone's hold, so the two calls together make
        // the follow mutual.
        a.hold();
        Posts.call(HttpApiHelper.INSTANCE.follow(b.uid(), "1"));
        b.hold();
        Posts.call(HttpApiHelper.INSTANCE.follow(a.uid(), "1"));
        UserMainAty friend = open(a.uid());
        Ui.tap(friend, R.id.img_follow);
        Intent talk = Ui.nextStarted(friend, 20000);
        assertEquals(ChatTalkAty.class.getName(), talk.getComponent().getClassName());
        // Opening the chat stores a Chat row for a's uid whose validTime lies after the current
        // time.
        assertTrue(LitePal.where("target = ?", a.uid()).find(Chat.class).get(0).getValidTime() > System.currentTimeMillis());
    }

    private static UserMainAty open(String uid) {
        UserMainAty profile = Ui.start(UserMainAty.class,
                new Intent(RuntimeEnvironment.getApplication(), UserMainAty.class).putExtra("uid", uid));
        TextView chat = profile.findViewById(R.id.img_follow);
        // The button is a TextView, and its text turning to 聊天 is the sign that the profile has
        // loaded.
        assertTrue(Ui.waitFor(() -> "聊天".equals(chat.getText().toString()), 20000));
        return profile;
    }

    private static ConformDialog conform(UserMainAty profile) {
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            // Requiring a view skips a ConformDialog that has not yet built its view, so the
            // caller's getView() is never null here.
            if (f instanceof ConformDialog && f.getView() != null) {
                return (ConformDialog) f;
            }
        }
        return null;
    }
}
