/*
 * Builds a bare activity and puts a three-column grid RecyclerView backed by HotCityAdapter into
 * it. Two cities are fed in and the list is laid out by hand at 1080 by 1920. The test checks that
 * the second child shows its city's name and that clicking it reports that city to the item click
 * listener.
 */
package com.syterio.qile.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.pages.home.adapter.HotCityAdapter;
import com.syterio.qile.pages.home.model.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The app's hot-city list binds its cities through the list adapter and reports the tapped one. */
@RunWith(RobolectricTestRunner.class)
public class HotCityListTest {

    @Test
    public void bindsEachCityAndReportsTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        HotCityAdapter adapter = new HotCityAdapter();
        list.setAdapter(adapter);
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before going to
        // the adapter.
        adapter.setNewData(new ArrayList<>(Arrays.asList(new CityBean("500100", "重庆", null, false),
                new CityBean("110100", "北京", null, false))));
        List<String> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> tapped.add(((CityBean) a.getItem(position)).getCityName()));
        activity.setContentView(list);
        // Without a manual measure and layout, the RecyclerView has no child views to read or
        // click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        assertEquals("北京", ((TextView) list.getChildAt(1).findViewById(R.id.tvCityName)).getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("北京"), tapped);
    }
}
