/*
 * Checks the home tab's four pages of posts. One person publishes eleven works, then one post of
 * each of four kinds in 杭州 and in 北京. A new account that lives in 杭州 then walks every sub-page of
 * each page and checks which city's posts appear, counting from the end: the last sub-page is
 * same-city and the one before it is newest. It then checks paging and pull-to-refresh on the
 * newest works. A second test checks that rows hide badges the author lacks, and that the visited
 * mark appears only after the viewer has asked for the announcement's detail.
 */
package com.syterio.qile.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.home.frag.HomeCommonFrag;
import com.syterio.qile.pages.home.frag.HomeFrag;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.ChatPhones;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.syterio.qile.testing.Screens.homeTab;
import static com.syterio.qile.testing.Screens.page;
import static com.syterio.qile.testing.Screens.scrollToEnd;
import static com.syterio.qile.testing.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab's works, shoot requests, announcements and venues: recommended, newest, same city, paging. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedsTest {

    /**
     * Each entry pairs a post kind with its fields, and city and content are appended per test.
     * The badge test reuses entries 1 and 2.
     */
    private static final String[][] KINDS = {
            {"album", "place=外滩&device=A7"},
            {"invite", "type=1&costMode=1&amount=200&place=西湖"},
            {"proclamation", "type=1&peopleCount=2&costMode=1&amountMin=100&amountMax=300&cutOffDate=0"},
            {"place", "name=白墙影棚&address=文一路1号&longitude=120.1&latitude=30.2&type=1&owner=1&free=true"}};

    @Before
    public void newDevice() {
        // Gives each test a new device profile before it runs.
        Profiles.newDevice();
    }

    @Test
    public void othersPostsShowInEachFeedAndTheSameCityPageKeepsToTheUsersCity() {
        // nanoTime makes the tag belong to this run, so the contains checks see these posts and no
        // others.
        String tag = "p" + System.nanoTime();
        Posts.signIn();   // someone else publishes eleven works, then one of each kind in 杭州 and in 北京
        for (int i = 0; i < 11; i++) {
            Posts.publish("album", "city=330100&content=" + tag + "页" + i);
        }
        for (String[] kind : KINDS) {
            Posts.publish(kind[0], kind[1] + "&city=330100&content=" + tag + "杭");
            Posts.publish(kind[0], kind[1] + "&city=110100&content=" + tag + "京");
        }
        // Clears the stored user before logging in the viewer account.
        UserInfoDBHelper.clearUserInfo();
        Intent toMain = Profiles.complete(Accounts.login(Accounts.newPhone()), "看客");   // lives in 杭州
        MainActivity main = Ui.start(MainActivity.class, toMain);
        HomeFrag home = homeTab(main);

        for (int type = 0; type < 4; type++) {
            HomeCommonFrag common = (HomeCommonFrag) page(home, type);
            ViewPager pages = common.requireView().findViewById(R.id.viewpager);
            // The sub-page count comes from each pager's adapter, so same-city and newest are
            // found from the end. With four sub-pages, same-city is 3 and newest is 2.
            int count = pages.getAdapter().getCount();
            for (int page = 0; page < count; page++) {
                Fragment feed = page(common, page);
                boolean sameCity = page == count - 1, newest = page == count - 2;
                String what = type + "/" + page + ": ";
                if (!sameCity && !newest) {   // recommended: liked and visited posts first, so another test's may lead
                    assertTrue(what + "nothing recommended", Ui.waitFor(() -> shown(feed).contains("\"id\""), 20000));
                    continue;
                }
                // Newest and same-city must both show the 杭州 post. Same-city must lack the 北京 one,
                // while newest must have it.
                assertTrue(what + "no post of 杭州", Ui.waitFor(() -> shown(feed).contains(tag + "杭"), 20000));
                if (sameCity) {
                    assertFalse(what + "another city's post", shown(feed).contains(tag + "京"));
                } else {
                    assertTrue(what + "no post of 北京", shown(feed).contains(tag + "京"));
                }
            }
        }

        // works, newest: ten a page; scrolling to the end brings the next page, pulling down the first again
        Fragment newest = page(page(home, 0), 1);
        // The first page of the newest works holds exactly ten rows.
        assertEquals(10, adapter(newest).getData().size());
        scrollToEnd(newest.requireView().findViewById(R.id.recyclerview));
        assertTrue("no second page", Ui.waitFor(() -> adapter(newest).getData().size() > 10, 20000));
        // 页0, the earliest of the eleven works, is looked for once the second page has loaded.
        assertTrue(shown(newest).contains(tag + "页0"));
        ((SmartRefreshLayout) newest.requireView().findViewById(R.id.smart)).autoRefresh();
        // A pull to refresh must reload just the first page, which brings the rows back to ten.
        assertTrue("the refresh kept the second page", Ui.waitFor(() -> adapter(newest).getData().size() == 10, 20000));
    }

    @Test
    public void rowsShowOnlyTheBadgesTheAuthorHasAndWhetherTheViewerHasBeenThere() {
        String tag = "b" + System.nanoTime();
        Posts.signIn();   // an author who is neither a member nor guaranteed
        Posts.publish("album", "city=330100&content=" + tag);
        Posts.publish("invite", KINDS[1][1] + "&city=330100&content=" + tag);
        // publish returns the new announcement's id, which the detail request below needs.
        long notice = Posts.publish("proclamation", KINDS[2][1] + "&city=330100&content=" + tag);
        UserInfoDBHelper.clearUserInfo();
        MainActivity main = Ui.start(MainActivity.class, Profiles.complete(Accounts.login(Accounts.newPhone()), "看客"));
        HomeFrag home = homeTab(main);

        // Each badge is hidden because this author is neither a member nor guaranteed.
        assertEquals(View.GONE, row(page(page(home, 0), 1), tag).findViewById(R.id.img_danbao).getVisibility());
        assertEquals(View.GONE, row(page(page(home, 1), 1), tag).findViewById(R.id.img_vip).getVisibility());
        Fragment notices = page(page(home, 2), 1);
        assertEquals(View.GONE, row(notices, tag).findViewById(R.id.ivVisited).getVisibility());
        // The announcement was published without a sex field, so its row must read 不限 and not the
        // author's own sex.
        assertTrue("published without a sex, yet it asks for the author's", ChatPhones.shows(row(notices, tag), "性别要求:不限"));
        // Asks for the detail as the viewer does, and the refresh that follows reloads the rows so
        // ivVisited can turn visible.
        Posts.call(HttpApiHelper.INSTANCE.getAnnounceDetailInfo("id=" + notice));   // what the detail screen asks
        ((SmartRefreshLayout) notices.requireView().findViewById(R.id.smart)).autoRefresh();
        assertTrue("no visited mark", Ui.waitFor(() -> row(notices, tag).findViewById(R.id.ivVisited).getVisibility() == View.VISIBLE, 20000));
    }

    private static BaseQuickAdapter<?, ?> adapter(Fragment feed) {
        View list = feed.requireView().findViewById(R.id.recyclerview);
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter();
    }

    /** The laid-out row of the feed's post with this content (waits for it). */
    private static View row(Fragment feed, String content) {
        RecyclerView list = feed.requireView().findViewById(R.id.recyclerview);
        // A one-element array lets the lambda write the found position back to this method.
        int[] at = {-1};
        assertTrue("no row " + content, Ui.waitFor(() -> {
            List<?> data = adapter(feed).getData();
            for (at[0] = 0; at[0] < data.size(); at[0]++) {
                // Matches rows by turning each into JSON with Gson and looking for the whole
                // content field, closing quote included, so longer content that starts with the
                // same tag does not match.
                if (new Gson().toJson(data.get(at[0])).contains("\"content\":\"" + content + "\"")) {
                    return true;
                }
            }
            return false;
        }, 20000));
        // A 4000-pixel-tall layout gives rows real views, because findViewHolderForAdapterPosition
        // returns null for a position that has no view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(at[0]).itemView;
    }
}
