/*
 * Each test publishes a few posts whose content starts with a random mark. The feed is then opened
 * as a different signed-in person, and its filter screen is reached from the 筛选 area. A choice is
 * tapped by its word and committed, and the test checks that the feed keeps just the matching
 * post. The mark keeps other posts out of the counts: splitting the feed text on the mark gives
 * one more piece than the mark appears. The helpers feed, openFilter and keepsOnly carry the
 * shared steps, and feed must come first because openFilter reaches the filter through the feed
 * fragment's parent.
 */
package com.syterio.qile.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.components.AnnounceFilterAty;
import com.syterio.qile.components.GroundFilterAty;
import com.syterio.qile.components.YuePaiFilterAty;
import com.syterio.qile.pages.home.ChooseCityActivity;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.syterio.qile.testing.Screens.homeTab;
import static com.syterio.qile.testing.Screens.page;
import static com.syterio.qile.testing.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The filter screens of the shoot-request, announcement and venue feeds: a person taps who is sought, a cost,
 * a kind, a venue type, fee or label by its word, and the feed keeps only the posts of that code; 清空 shows all again.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedFiltersTest {

    @Test
    public void theShootRequestFeedKeepsTheChosenPurposeAndCost() {
        // The mark is a word plus the last five digits of nanoTime, which sets this run's posts
        // apart from others.
        String mark = "约" + System.nanoTime() % 100000;
        Posts.signIn();
        // The three requests differ in type and costMode. Only the one with type 2 and costMode 2
        // should pass the filter below.
        Posts.publish("invite", "type=2&costMode=2&amount=300&city=330100&content=" + mark + "摄影收费");
        Posts.publish("invite", "type=2&costMode=1&city=330100&content=" + mark + "摄影互免");
        Posts.publish("invite", "type=1&costMode=2&amount=300&city=330100&content=" + mark + "模特收费");
        // Opens home page 1, sub-page 1, and waits for the last of the three requests to show.
        Fragment feed = feed(1, 1, mark + "模特收费");
        YuePaiFilterAty filter = openFilter(feed, YuePaiFilterAty.class);
        assertTrue(Profiles.tapText(filter, "摄影师", R.id.rg_purpose));
        assertTrue(Profiles.tapText(filter, "需要收费", R.id.rg_cost));
        Ui.tap(filter, R.id.btn_commit);
        keepsOnly(feed, mark, "摄影收费");
        filter = openFilter(feed, YuePaiFilterAty.class);
        Ui.tap(filter, R.id.btn_clear);
        Ui.tap(filter, R.id.btn_commit);
        // 清空 must bring all three back. Three marks split with limit -1 give four pieces.
        assertTrue("清空 kept a choice: " + shown(feed), Ui.waitFor(() -> shown(feed).split(mark, -1).length == 4, 20000));
    }

    @Test
    public void theAnnouncementFeedKeepsTheChosenKind() {
        String mark = "告" + System.nanoTime() % 100000;
        Posts.signIn();
        // Shared fields for both announcements. Only the type and the ending of the content
        // differ.
        String rest = "&sex=0&peopleCount=2&costMode=1&amountMin=100&amountMax=300&cutOffDate=0&city=330100&content=" + mark;
        Posts.publish("proclamation", "type=202" + rest + "人像创作");
        Posts.publish("proclamation", "type=101" + rest + "种草推广");
        Fragment feed = feed(2, 1, mark + "种草推广");
        AnnounceFilterAty filter = openFilter(feed, AnnounceFilterAty.class);
        // 作品创作 must keep the type 202 announcement and drop the type 101 one.
        assertTrue(Profiles.tapText(filter, "作品创作", R.id.rg_announce_type));
        Ui.tap(filter, R.id.btn_commit);
        keepsOnly(feed, mark, "人像创作");
        filter = openFilter(feed, AnnounceFilterAty.class);
        // Both announcements were published with sex=0, so once 男 is added no marked post may
        // remain.
        assertTrue(Profiles.tapText(filter, "男", R.id.rg_gender));
        Ui.tap(filter, R.id.btn_commit);
        assertTrue("the feed kept announcements for women", Ui.waitFor(() -> !shown(feed).contains(mark), 20000));
        filter = openFilter(feed, AnnounceFilterAty.class);
        Ui.tap(filter, R.id.btn_clear);
        Ui.tap(filter, R.id.btn_commit);
        // After 清空, both marked announcements return: two marks give three pieces.
        assertTrue("清空 kept a choice: " + shown(feed), Ui.waitFor(() -> shown(feed).split(mark, -1).length == 3, 20000));
    }

    @Test
    public void theVenueFeedKeepsTheChosenType() {
        String mark = "场" + System.nanoTime() % 100000;
        Posts.signIn();
        // Shared fields for both venues. Only the name and the type differ, 106 for the park and
        // 101 for the studio.
        String rest = "&address=文一路1号&longitude=120.1&latitude=30.2&owner=1&free=true&city=330100&content=" + mark;
        Posts.publish("place", "name=湖边公园&type=106" + rest + "公园");
        Posts.publish("place", "name=白墙影棚&type=101" + rest + "影棚");
        // Venues are home page 3, read at sub-page 0.
        Fragment feed = feed(3, 0, mark + "影棚");
        GroundFilterAty filter = openFilter(feed, GroundFilterAty.class);
        assertTrue(Profiles.tapText(filter, "公园", R.id.rg_ground_type));
        Ui.tap(filter, R.id.btn_commit);
        keepsOnly(feed, mark, "公园");
    }

    @Test
    public void theVenueFeedKeepsTheChosenFeeAndTheScreenShowsIt() {
        String mark = "费" + System.nanoTime() % 100000;
        Posts.signIn();
        String rest = "&type=106&address=文一路1号&longitude=120.1&latitude=30.2&owner=1&city=330100&content=" + mark;
        // The two venues differ only in name and in the free flag, sent as 1 and 0.
        Posts.publish("place", "name=湖边公园&free=1" + rest + "免费");
        Posts.publish("place", "name=收费公园&free=0" + rest + "收费");
        Fragment feed = feed(3, 0, mark + "免费");
        GroundFilterAty filter = openFilter(feed, GroundFilterAty.class);
        assertTrue(Profiles.tapText(filter, "免费", R.id.rg_fee));
        Ui.tap(filter, R.id.btn_commit);
        keepsOnly(feed, mark, "免费");
        filter = openFilter(feed, GroundFilterAty.class);
        // Reopening the filter must still show 免费 checked. Switching to 收费 must then keep the
        // other venue instead.
        assertTrue("the screen lost the fee chosen", ((RadioButton) filter.findViewById(R.id.rb_fee_free)).isChecked());
        assertTrue(Profiles.tapText(filter, "收费", R.id.rg_fee));
        Ui.tap(filter, R.id.btn_commit);
        keepsOnly(feed, mark, "收费");
    }

    @Test
    public void theVenueFeedKeepsTheChosenLabel() {
        String mark = "签" + System.nanoTime() % 100000;
        Posts.signIn();
        String rest = "&type=101&address=文一路1号&longitude=120.1&latitude=30.2&owner=1&free=1&city=330100&content=" + mark;
        Posts.publish("place", "name=白墙影棚&label=18" + rest + "白棚");   // 18 白棚 and 19 复古: venue labels (type 4)
        Posts.publish("place", "name=老街影棚&label=19" + rest + "复古");
        Fragment feed = feed(3, 0, mark + "复古");
        GroundFilterAty filter = openFilter(feed, GroundFilterAty.class);
        // The label can be tapped only if the filter loaded venue labels into tag_label, which is
        // what the message names.
        assertTrue("the filter offers no venue label", Profiles.tapText(filter, "白棚", R.id.tag_label));
        Ui.tap(filter, R.id.btn_commit);
        keepsOnly(feed, mark, "白棚");
    }

    @Test
    public void theAnnouncementSameCityFeedFollowsTheCityPickedOnItsPage() {
        String mark = "城" + System.nanoTime() % 100000;
        Posts.signIn();
        String rest = "&type=202&peopleCount=2&costMode=1&amountMin=100&amountMax=300&cutOffDate=0&content=" + mark;
        // The two announcements differ only in city code and in the ending of their content.
        Posts.publish("proclamation", "city=110100" + rest + "北京");
        Posts.publish("proclamation", "city=330100" + rest + "杭州");
        // Signs in again before starting the main screen, so the feed is viewed by someone other
        // than the publisher.
        Posts.signIn();
        MainActivity main = Ui.start(MainActivity.class);
        Fragment home = homeTab(main);
        // Announcements are home page 2, and its sub-page 2 is the feed that follows the picked
        // city.
        Fragment feed = page(page(home, 2), 2);
        home.requireView().findViewById(R.id.tv_location).performClick();
        ChooseCityActivity choose = Ui.start(ChooseCityActivity.class, Ui.nextStarted(main, 5000));
        assertTrue(Ui.waitFor(() -> Profiles.tapText(choose, "北京", R.id.rvCity), 20000));
        // Once 北京 is picked on that page, only the 北京 announcement may remain among the marked
        // posts.
        keepsOnly(feed, mark, "北京");
    }

    /** Another person opens the home tab's feed of this type at this page and waits for the post shown. */
    private static Fragment feed(int type, int position, String shown) {
        Posts.signIn();
        MainActivity main = Ui.start(MainActivity.class);
        Fragment home = homeTab(main);
        Fragment common = page(home, type);
        Fragment feed = page(common, position);
        // The wait ends when the given text appears in the feed, so the last published post has
        // loaded before any filter is applied.
        assertTrue("the feed never showed " + shown, Ui.waitFor(() -> shown(feed).contains(shown), 20000));
        return feed;
    }

    /** Taps the page's 筛选 and starts the filter screen it asks for. */
    private static <T extends Activity> T openFilter(Fragment feed, Class<T> type) {
        // The 筛选 area lives in the view of the feed's parent page, not in the feed itself.
        feed.requireParentFragment().requireView().findViewById(R.id.rl_screen).performClick();
        Intent toFilter = Ui.nextStarted(feed.requireActivity(), 5000);
        // Fails if the tap started a different screen from the one asked for.
        assertEquals(type.getName(), toFilter.getComponent().getClassName());
        // Starts the screen with the captured intent, so it gets whatever extras the page put
        // there.
        return Ui.start(type, toFilter);
    }

    private static void keepsOnly(Fragment feed, String mark, String kept) {
        // Passes when the kept post is shown and the mark appears exactly once. Splitting with
        // limit -1 keeps a trailing empty piece, so "x约12摄影收费" still splits into two pieces: "x"
        // and "摄影收费".
        assertTrue("the feed was not filtered: " + shown(feed), Ui.waitFor(() -> shown(feed).contains(mark + kept)
                && shown(feed).split(mark, -1).length == 2, 20000));
    }
}
