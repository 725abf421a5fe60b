/*
 * Publishes two works that differ by city or by the author's sex, then opens the newest works feed
 * as another person. It drives the works filter screen, choosing either a city through the city
 * screen's search or a gender radio button, and commits. The feed must drop the other work, and
 * choosing 全部 must bring it back. The helpers find fragments by walking the fragment tree: works
 * finds the home page whose type argument is 0, and newest taps that page's second tab and finds
 * the WorksFrag whose limit is LAST.
 */
package com.syterio.qile.home;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.components.WorksFilterAty;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.home.ChooseCityActivity;
import com.syterio.qile.pages.home.frag.HomeCommonFrag;
import com.syterio.qile.pages.home.frag.WorksFrag;
import com.syterio.qile.pages.works.model.WorksBean;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Screens;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The newest-works feed's filter screen takes a city from the city screen or a gender, and the feed then shows only those works, until 全部 is chosen again. */
@RunWith(RobolectricTestRunner.class)
public class WorksFilterTest {

    @Test
    public void theWorksFeedKeepsOnlyTheChosenCity() {
        String mark = "滤" + System.nanoTime() % 100000;
        Posts.signIn();
        // The two works come from one author and differ only in city code, 330100 and 310100.
        Posts.publish("album", "content=" + mark + "西湖&city=330100");
        Posts.publish("album", "content=" + mark + "外滩&city=310100");
        Posts.signIn();
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, R.id.tvHome);
        WorksFrag feed = newest(main);
        // Waits for the 外滩 work, published last, before opening the filter.
        assertTrue("the feed never showed both works", Ui.waitFor(() -> contents(feed).contains(mark + "外滩"), 20000));

        works(main).requireView().findViewById(R.id.rl_screen).performClick();
        Intent toFilter = Ui.nextStarted(main, 5000);
        assertEquals(WorksFilterAty.class.getName(), toFilter.getComponent().getClassName());
        WorksFilterAty filter = Ui.start(WorksFilterAty.class, toFilter);
        Ui.tap(filter, R.id.tv_choose_address);
        // Tapping the address label asks for the city screen, which the test starts from the
        // filter's captured intent.
        ChooseCityActivity city = Ui.start(ChooseCityActivity.class, Ui.nextStarted(filter, 5000));
        Ui.type(city, R.id.etSearch, "杭州");
        // Typing 杭州 fills rvResult, and the tap is retried until a matching result row exists.
        assertTrue(Ui.waitFor(() -> Profiles.tapText(city, "杭州", R.id.rvResult), 10000));
        // The pick returns to the filter, whose label must now show the chosen city.
        assertEquals("杭州", ((TextView) filter.findViewById(R.id.tv_choose_address)).getText().toString());
        Ui.tap(filter, R.id.btn_commit);

        assertTrue("the feed was not filtered", Ui.waitFor(() -> !contents(feed).contains(mark + "外滩")
                && contents(feed).contains(mark + "西湖"), 20000));
        // Every remaining row must carry city 330100, not just the marked one.
        for (Object work : rows(feed)) {
            assertEquals("330100", String.valueOf(((WorksBean) work).getCity()));
        }
        // Committing must close the filter screen.
        assertTrue(filter.isFinishing());
    }

    @Test
    public void theWorksFeedKeepsOnlyTheChosenGender() {
        String mark = "性" + System.nanoTime() % 100000;
        Posts.signIn();
        // The first author sets sex=1 before publishing, so the 他 work has a male author.
        Posts.call(HttpApiHelper.INSTANCE.updateMember(HttpApiHelper.INSTANCE.toRequestBody("sex=1")));
        Posts.publish("album", "content=" + mark + "他");
        Posts.signIn();
        Posts.publish("album", "content=" + mark + "她");   // a new person's sex is 0, a woman
        Posts.signIn();
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, R.id.tvHome);
        WorksFrag feed = newest(main);
        assertTrue("the feed never showed both works", Ui.waitFor(() -> contents(feed).contains(mark + "他"), 20000));
        works(main).requireView().findViewById(R.id.rl_screen).performClick();
        WorksFilterAty filter = Ui.start(WorksFilterAty.class, Ui.nextStarted(main, 5000));
        Ui.tap(filter, R.id.rb_gander_man);
        Ui.tap(filter, R.id.btn_commit);
        assertTrue("the feed was not filtered by gender", Ui.waitFor(() -> contents(feed).contains(mark + "他")
                && !contents(feed).contains(mark + "她"), 20000));
        works(main).requireView().findViewById(R.id.rl_screen).performClick();
        WorksFilterAty again = Ui.start(WorksFilterAty.class, Ui.nextStarted(main, 5000));
        // A second filter screen is started for the reset. Choosing 全部 must bring the woman's work
        // back.
        Ui.tap(again, R.id.rb_gander_all);
        Ui.tap(again, R.id.btn_commit);
        assertTrue("全部 kept the men only", Ui.waitFor(() -> contents(feed).contains(mark + "她"), 20000));
    }

    /** Taps the works page's 最新 and returns that feed. */
    private static WorksFrag newest(MainActivity main) {
        // Taps tab 1 of the works page and waits, so that the feed fragment is attached before the
        // search.
        Screens.tapTab(works(main).requireView(), 1);
        Ui.settle(200);
        // Walks the tree breadth-first: each added fragment's children are appended to the list,
        // and the loop's size check then reaches them. Only a WorksFrag with a view and limit LAST
        // matches.
        List<Fragment> all = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (f instanceof WorksFrag && f.getView() != null && f.requireArguments().getInt("limit") == WorksFrag.LAST) {
                return (WorksFrag) f;
            }
            // The isAdded check guards getChildFragmentManager, which throws for a fragment that
            // is not attached to a host.
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        throw new AssertionError("no works feed");
    }

    /** The home tab's 作品 page. */
    private static Fragment works(MainActivity main) {
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            // Looks only one level below each top fragment, skipping any that are not added, for
            // the HomeCommonFrag whose type is 0.
            for (Fragment page : home.isAdded() ? home.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (page instanceof HomeCommonFrag && page.requireArguments().getInt("type") == 0) {
                    return page;
                }
            }
        }
        throw new AssertionError("no works page");
    }

    /**
     * Reads the adapter's data and not the visible rows, so works that are off screen count too.
     */
    private static List<?> rows(WorksFrag feed) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) feed.requireView().findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    private static List<String> contents(WorksFrag feed) {
        List<String> out = new ArrayList<>();
        for (Object work : rows(feed)) {
            out.add(((WorksBean) work).getContent());
        }
        return out;
    }
}
