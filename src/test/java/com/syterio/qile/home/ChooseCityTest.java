/*
 * Drives the city screen two ways. The first test waits for 17 cities and lays the window out at
 * 1080 by 1920 so the side index has a height. It touches the index in the X band, checks that the
 * list scrolled down to 西安, then taps it and catches the posted EventCityBean through an EventBus
 * subscription on the test object itself. The second test picks a city from the home tab and
 * checks that the label follows the page the city was picked on.
 */
package com.syterio.qile.home;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.pages.home.ChooseCityActivity;
import com.syterio.qile.pages.home.adapter.ChooseCityAdapter;
import com.syterio.qile.pages.home.frag.HomeFrag;
import com.syterio.qile.pages.home.model.CityBean;
import com.syterio.qile.pages.home.model.EventCityBean;
import com.syterio.qile.pages.home.view.LetterListView;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Screens;
import com.syterio.qile.testing.Ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The city screen lists the server's cities under a letter index; a letter jumps to its cities, a tap picks one. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCityTest {

    /**
     * Collects each EventCityBean posted while this test object is registered with EventBus.
     */
    private final List<EventCityBean> picked = new ArrayList<>();

    @Subscribe
    public void onCity(EventCityBean city) {
        picked.add(city);
    }

    @Test
    public void theLetterXJumpsToXianWhichIsPicked() {
        Posts.signIn();
        ChooseCityActivity choose = Ui.start(ChooseCityActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChooseCityActivity.class).putExtra("currentItem", 0).putExtra("isFromFilter", false));
        RecyclerView cities = choose.findViewById(R.id.rvCity);
        // The list is ready once the adapter holds 17 cities. The index bands and row positions
        // below rest on that count.
        assertTrue("no cities", Ui.waitFor(() -> rows(cities).size() == 17, 20000));

        View decor = choose.getWindow().getDecorView();
        // Measuring and laying out the decor by hand gives the index and the list real sizes. Both
        // the touch position and the visible positions below need them.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        LetterListView index = choose.findViewById(R.id.sideBar);
        LinearLayoutManager shown = (LinearLayoutManager) cities.getLayoutManager();
        // Before the touch, row 15 is past the bottom of the screen, so seeing it later proves the
        // list jumped.
        assertTrue(shown.findLastVisibleItemPosition() < 15);
        // 定 热 B C G H K N Q S T W X: X is the 13th of 13
        float y = index.getHeight() * 12.5f / 13;
        index.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, y, 0));
        assertTrue("the list did not jump to X", Ui.waitFor(() -> {
            // Lays the decor out again on each check, so the scroll shows up in the first and last
            // visible positions.
            decor.layout(0, 0, 1080, 1920);
            return shown.findFirstVisibleItemPosition() > 2 && shown.findLastVisibleItemPosition() >= 15;   // 西安 is row 15
        }, 10000));

        // Registers only around the tap, and the finally block unregisters even if the tap's
        // assertion fails.
        EventBus.getDefault().register(this);
        try {
            assertTrue(Profiles.tapText(choose, "西安", R.id.rvCity));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The posted event carries the picked city's id and type 0, and the screen must be
        // finishing after the pick.
        assertEquals("610100", picked.get(0).getCityBean().getCityId());
        assertEquals(0, picked.get(0).getType());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void aCityChosenOnOnePageIsShownOnThatPageOnly() {
        Posts.signIn();
        MainActivity main = Ui.start(MainActivity.class);
        HomeFrag home = Screens.homeTab(main);
        TextView label = home.requireView().findViewById(R.id.tv_location);
        String before = label.getText().toString();
        // Switches to the 作品 page before tapping the label, so the pick belongs to that page.
        Screens.page(home, 0);   // 作品
        label.performClick();
        // The label's click asks for the city screen, and the test starts that screen itself from
        // the captured intent.
        ChooseCityActivity choose = Ui.start(ChooseCityActivity.class, Ui.nextStarted(main, 5000));
        assertTrue(Ui.waitFor(() -> Profiles.tapText(choose, "成都", R.id.rvCity), 20000));
        assertEquals("成都", label.getText().toString());
        // Moving to page 1 must bring back the label shown before the pick, and moving back to
        // page 0 must show 成都 again.
        Screens.page(home, 1);   // 约拍 keeps its own city
        assertEquals(before, label.getText().toString());
        Screens.page(home, 0);
        assertEquals("成都", label.getText().toString());
    }

    /**
     * Reads the adapter's data list and not the laid-out rows, so cities off screen are counted
     * too.
     */
    private static List<CityBean> rows(RecyclerView cities) {
        return ((ChooseCityAdapter) cities.getAdapter()).getData();
    }
}
