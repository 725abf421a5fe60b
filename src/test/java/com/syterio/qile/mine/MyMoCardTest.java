/*
 * Tests the model-card list against real server data. Each test signs in, creates one card by
 * uploading a picture and posting it, and opens the list with a mode extra of 0 or 1. Mode 0
 * covers viewing a card, copying its link through the share dialog, deleting it, and an offline
 * refresh. In mode 1 a click and the dialog's send must post one SendMessageEvent on the default
 * EventBus, which the nested Chat subscriber records, and must finish the screen.
 */
package com.syterio.qile.mine;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.events.SendMessageEvent;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.mocard.MyMoCardAty;
import com.syterio.qile.pages.other.ImgGlanceAty;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My model cards: view one, copy its share link, delete it; from a chat, pick one to send. */
@RunWith(RobolectricTestRunner.class)
public class MyMoCardTest {

    /**
     * The upload's returned value goes in as info1 of card 1, and every test expects exactly one
     * card, so each calls this once.
     */
    private static void makeCard() {
        String photo = Posts.upload(Posts.picture("card.png"));
        Posts.call(HttpApiHelper.INSTANCE.addModelCard(HttpApiHelper.INSTANCE.toRequestBody("cardID=1&info1=" + photo)));
    }

    /**
     * Starts the list with the given mode extra and returns the recycler of its first tab.
     */
    private static RecyclerView open(int mode) {
        MyMoCardAty screen = Ui.start(MyMoCardAty.class, new Intent().putExtra("mode", mode));
        return Mine.tab(screen, 0, R.id.recyclerview);
    }

    @Test
    public void viewsSharesAndDeletesMyCard() {
        Posts.signIn();
        makeCard();
        RecyclerView cards = open(0);
        assertTrue("my card is not listed", Mine.rows(cards, 1));
        Mine.row(cards, 0).performClick();
        // The list's context is its activity, so the intent the click started is read from there.
        Intent glance = Ui.nextStarted((android.app.Activity) cards.getContext(), 3000);
        assertEquals(ImgGlanceAty.class.getName(), glance.getComponent().getClassName());
        // One picture was uploaded, so the viewer must get exactly one image.
        assertEquals(1, glance.getStringArrayListExtra("imgs").size());
        Mine.row(cards, 0).performLongClick();
        // The short settle lets the long press reveal the row's share and delete actions before
        // they are checked.
        Ui.settle(100);
        assertTrue("share is not shown", Mine.row(cards, 0).findViewById(R.id.tvShare).isShown());
        Mine.row(cards, 0).findViewById(R.id.tvShare).performClick();
        RecyclerView share = Mine.onDialog(R.id.recycler_share);
        // The copy entry is reached by item count minus one rather than a fixed position, so extra
        // share targets before it do not move it.
        Mine.row(share, share.getAdapter().getItemCount() - 1).performClick();   // 复制链接
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        Mine.row(cards, 0).findViewById(R.id.tvDelete).performClick();
        assertTrue(Mine.rows(cards, 0));
        Ui.settle(500);
        // A freshly opened screen loads from the server, so an empty list there shows the delete
        // reached the server and not only the adapter.
        assertTrue("the server still holds it", Mine.rows(open(0), 0));
    }

    /** The network is down when the person pulls the list: that refresh ends, so a later pull loads the cards again. */
    @Test
    public void aFailedRefreshEnds() {
        Posts.signIn();
        makeCard();
        RecyclerView cards = open(0);
        assertTrue(Mine.rows(cards, 1));
        // If the failed pull left the list refreshing, the pull right after it could not reload
        // the card and the row check below would fail.
        Mine.pullOffline(cards);
        Mine.pull(cards);
        assertTrue("the list was not refreshed again", Mine.rows(cards, 1));
    }

    @Test
    public void picksACardToSendIntoTheChat() {
        Posts.signIn();
        makeCard();
        RecyclerView cards = open(1);
        assertTrue(Mine.rows(cards, 1));
        Chat chat = new Chat();
        // The subscriber is registered only around the click and the send, so only events from
        // this pick are recorded.
        EventBus.getDefault().register(chat);
        Mine.row(cards, 0).performClick();
        Mine.onDialog(R.id.tv_commit).performClick();   // 发送
        Ui.settle(100);   // the dialog's click guard opens again on the next loop
        EventBus.getDefault().unregister(chat);
        assertEquals(1, chat.sent.size());
        assertEquals(9, chat.sent.get(0).getType());
        // Sending finishes the picker, which returns the person to the chat.
        assertTrue(((android.app.Activity) cards.getContext()).isFinishing());
    }

    /** The open chat, which takes the card to send. */
    public static class Chat {
        final List<SendMessageEvent> sent = new ArrayList<>();

        @Subscribe
        public void on(SendMessageEvent e) {
            sent.add(e);
        }
    }
}
