/*
 * Opens the settings screen for my chat with other, passing the Chat as the userData extra, then
 * checks the pin checkbox and the clear-history button against the local store. Two texts are
 * saved first, one in this conversation and one with a third person. The counts afterwards show
 * that clearing removed only the rows whose with column is other's uid.
 */
package com.syterio.qile.chat;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.syterio.qile.R;
import com.syterio.qile.db.Chat;
import com.syterio.qile.db.ChatMessage;
import com.syterio.qile.pages.chat.MemberInfoActivity;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.syterio.qile.testing.Screens.waitToast;
import static org.junit.Assert.assertEquals;

/** The settings of a chat with a person: pin it, and clear its history (only its own). */
@RunWith(RobolectricTestRunner.class)
public class FriendSettingsTest {

    @Test
    public void pinningAndClearingTouchOnlyThisConversation() {
        ChatPhones other = ChatPhones.signIn();
        ChatPhones third = ChatPhones.signIn();
        ChatPhones me = ChatPhones.signIn();
        Chat chat = me.chatWith(other);
        // sent texts as the chat screen keeps them: one in this conversation, one in another
        long uid = me.user.getUid();
        // Each message is stored with my uid, the peer's uid as a string and a JSON body; save()
        // writes it to LitePal.
        new ChatMessage(uid, String.valueOf(other.user.getUid()), "{\"type\":\"1\",\"message\":\"hi\"}").save();
        new ChatMessage(uid, String.valueOf(third.user.getUid()), "{\"type\":\"1\",\"message\":\"yo\"}").save();

        MemberInfoActivity settings = Ui.start(MemberInfoActivity.class, new Intent().putExtra("userData", chat));
        ((CheckBox) settings.findViewById(R.id.cb_set_top)).setChecked(true);
        assertEquals(1, LitePal.where("target=?", String.valueOf(other.user.getUid())).findFirst(Chat.class).getTop());

        Ui.tap(settings, R.id.tv_del_history);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Clearing asks for confirmation first. The sure button in the latest dialog runs it, and
        // the toast marks it done before the counts are read.
        confirm.findViewById(R.id.tv_sure).performClick();
        waitToast("聊天记录删除完成!");
        assertEquals(0, LitePal.where("with=?", String.valueOf(other.user.getUid())).count(ChatMessage.class));
        assertEquals(1, LitePal.where("with=?", String.valueOf(third.user.getUid())).count(ChatMessage.class));
    }
}
