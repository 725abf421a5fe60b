/*
 * Robolectric tests of the collections, likes and history lists. In each test a first account
 * publishes content through Posts.publish, then a second account, signed in afterwards, views,
 * likes or collects it through HttpApiHelper, so the lists checked belong to the second account.
 * The first test checks tab 0 of each screen, and that an entry removed by long-press delete in
 * history is gone from both the list and a freshly started screen. The second checks tabs 1 to 3
 * by kind: collected invites, viewed announcements and collected places.
 */
package com.syterio.qile.mine;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.mylist.MyCollectAty;
import com.syterio.qile.pages.mylist.MyHistoryAty;
import com.syterio.qile.pages.mylist.MySupportAty;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** A work I viewed, liked and collected shows in my history, likes and collections; history deletes. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectHistorySupportTest {

    @Test
    public void listsWhatIViewedLikedAndCollected() {
        Posts.signIn();
        String id = String.valueOf(Posts.publish("album", "content=街拍一组&type=0"));
        // A second sign-in switches the session, so the calls below are made as the viewer, not
        // the publisher.
        Posts.signIn();
        // Fetching the detail is the call that puts the album into history.
        Posts.call(HttpApiHelper.INSTANCE.albumDetail(id));
        Posts.call(HttpApiHelper.INSTANCE.albumSupport(id, 1));
        Posts.call(HttpApiHelper.INSTANCE.albumCollect(id, 1));
        assertTrue("not in my collections", Mine.rows(Mine.tab(Ui.start(MyCollectAty.class), 0, R.id.recyclerview), 1));
        assertTrue("not in my likes", Mine.rows(Mine.tab(Ui.start(MySupportAty.class), 0, R.id.recyclerview), 1));
        MyHistoryAty history = Ui.start(MyHistoryAty.class);
        assertTrue("not in my history", Mine.rows(Mine.tab(history, 0, R.id.recyclerview), 1));
        Mine.longPressDelete(Mine.tab(history, 0, R.id.recyclerview), 0);
        assertTrue(Mine.rows(Mine.tab(history, 0, R.id.recyclerview), 0));
        // Gives the delete request time to reach the server before a new screen reloads the list.
        Ui.settle(1000);
        assertTrue("the server still holds it", Mine.rows(Mine.tab(Ui.start(MyHistoryAty.class), 0, R.id.recyclerview), 0));
    }

    /** An invite I viewed and did not collect stays out of my collections; an announcement I viewed is in my history; a place I collected is in my collections. */
    @Test
    public void eachTabListsItsOwnKind() {
        Posts.signIn();
        String viewed = String.valueOf(Posts.publish("invite", "content=求一位模特&type=1&costMode=1&amount=200&place=西湖&area=330100"));
        String kept = String.valueOf(Posts.publish("invite", "content=萤火夜景约拍&type=1&costMode=1&amount=100&area=310100"));
        String notice = String.valueOf(Posts.publish("proclamation", "content=招募平面模特&type=1&peopleCount=2&costMode=1&amountMin=100&amountMax=300&cutOffDate=0&area=330100"));
        String place = String.valueOf(Posts.publish("place", "name=白墙影棚&address=文一路1号&longitude=120.1&latitude=30.2&type=1&owner=1&content=自然光&free=true"));
        Posts.signIn();
        // Both invites are viewed but only kept is collected, so tab 1 must hold one row, not two.
        Posts.call(HttpApiHelper.INSTANCE.getYuePaiDetail("id=" + viewed));
        Posts.call(HttpApiHelper.INSTANCE.getYuePaiDetail("id=" + kept));
        Posts.call(HttpApiHelper.INSTANCE.inviteCollect(kept, 1));
        Posts.call(HttpApiHelper.INSTANCE.getAnnounceDetailInfo("id=" + notice));
        assertTrue("my collected invites list what I viewed", Mine.rows(Mine.tab(Ui.start(MyCollectAty.class), 1, R.id.recyclerview), 1));
        // Announcements are checked on tab 2, whose list id is rvMyAnnounce, unlike the other
        // tabs.
        assertTrue("a viewed announcement is not in my history", Mine.rows(Mine.tab(Ui.start(MyHistoryAty.class), 2, R.id.rvMyAnnounce), 1));
        // The place is collected only now, after the earlier screens were built, so a new
        // MyCollectAty is started to read it.
        Posts.call(HttpApiHelper.INSTANCE.placeCollect(place, 1));
        assertTrue("a collected place is not in my collections", Mine.rows(Mine.tab(Ui.start(MyCollectAty.class), 3, R.id.recyclerview), 1));
    }
}
