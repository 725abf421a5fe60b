/*
 * Drives the chat screen's function panel on a phone-sized Robolectric screen and checks the
 * intents that two of its entries would start. A opens a chat with B. Each panel tap returns the
 * next started intent. The test checks its target class and extras, including who the red packet
 * is for.
 */
package com.syterio.qile.chat;

import android.content.Intent;

import com.syterio.qile.pages.chat.ChatTalkAty;
import com.syterio.qile.pages.map.MapLocationAty;
import com.syterio.qile.pages.redpackage.RedPackageSingleActivity;
import com.syterio.qile.testing.ChatPhones;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The chat's "+" panel opens the location picker and the red packet screen for the person in the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ChatPhones.PHONE_SCREEN)
public class ChatFunctionPanelTest {

    @After
    public void close() {
        // Runs after every test, including a failing one, so the phones signed in during a test
        // are taken offline before the next one.
        ChatPhones.offline();
    }

    @Test
    public void thePanelOpensTheLocationPickerAndARedPacketForThisPerson() {
        ChatPhones b = ChatPhones.signIn();
        ChatPhones a = ChatPhones.signIn();
        // B signs in first so that A has someone to chat with; the chat screen is opened from A's
        // main screen.
        ChatTalkAty talk = ChatPhones.openChat(a.online(), a.chatWith(b));

        Intent where = ChatPhones.tapPanel(talk, "位置");
        assertEquals(MapLocationAty.class.getName(), where.getComponent().getClassName());
        // The picker must get choiceWei as 0; the default of -1 makes a missing extra fail.
        assertEquals(0, where.getIntExtra("choiceWei", -1));

        Intent red = ChatPhones.tapPanel(talk, "红包");
        assertEquals(RedPackageSingleActivity.class.getName(), red.getComponent().getClassName());
        // The red packet goes to B, the other person, not to A who taps it. B's uid and nickname
        // travel as extras, and the default of 0 makes a missing uid fail.
        assertEquals((long) b.user.getUid(), red.getLongExtra("uid", 0));
        assertEquals(b.user.getNickName(), red.getStringExtra("nickName"));
    }
}
