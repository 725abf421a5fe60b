package com.syterio.qile.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.pages.home.frag.HomeFrag;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Moving between screens as the person does (shop, favourites, albums, chat settings, the home feeds): the next screen, a list row, a page, a toast. */
public final class Screens {

    private Screens() {
    }

    /** Taps the row of the list that shows this text, scrolling to it, once the list has loaded it. */
    public static void tapRow(RecyclerView list, String text) {
        View[] row = new View[1];
        Ui.waitFor(() -> (row[0] = row(list, text)) != null, 20000);
        assertNotNull("no row " + text, row[0]);
        row[0].performClick();
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View item = item(list, i);
            if (item != null && shows(item, text)) {
                return item;
            }
        }
        return null;
    }

    /** The view of the list's row at this position, scrolled to and laid out (null while there is no such row). */
    public static View item(RecyclerView list, int position) {
        int w = Math.max(list.getWidth(), 480), h = Math.max(list.getHeight(), 800);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, w, h);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for the screen to open one of this type (passing over pickers that it opened first) and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        Ui.waitFor(() -> {
            Intent next;
            while ((next = Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 20000);
        assertNotNull(from + " did not open " + type.getSimpleName(), found[0]);
        return Ui.start(type, found[0]);
    }

    public static void waitToast(String text) {
        assertTrue("no toast " + text, Ui.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 20000));
    }

    /** The home tab of the main screen, tapped as a person does. */
    public static HomeFrag homeTab(MainActivity main) {
        Ui.tap(main, R.id.tvHome);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFrag) {
                return (HomeFrag) f;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The fragment a pager of this fragment shows at this position, its tab title tapped. */
    public static Fragment page(Fragment parent, int position) {
        ViewPager pager = parent.requireView().findViewById(R.id.viewpager);
        tapTab(parent.requireView(), position);
        Ui.settle(100);
        return parent.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }

    /** Taps the title of this tab in the screen's tab strip, as the person does. */
    public static void tapTab(View screen, int position) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.slidingTabLayout)).getChildAt(0)).getChildAt(position).performClick();
    }

    /** Drags the list up until its end shows, as the person scrolls on down a feed. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollBy(0, 100000);
    }

    /** What a feed's list holds, as text. */
    public static String shown(Fragment feed) {
        View list = feed.getView() == null ? null : feed.requireView().findViewById(R.id.recyclerview);
        Object adapter = list == null ? null : ((RecyclerView) list).getAdapter();
        return adapter == null ? "" : new Gson().toJson(((BaseQuickAdapter<?, ?>) adapter).getData());
    }
}
