/*
 * Robolectric tests of SearchAty against works and shoot requests published on the test server. A
 * search fills two tabs, WorksFrag and ContractFrag, and the helpers rows and tab read what each
 * tab's adapter holds. One test checks matching, the empty-word toast and the local history; the
 * other checks paging on scroll and that a new word replaces the rows instead of adding to them.
 */
package com.syterio.qile.other;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syterio.qile.R;
import com.syterio.qile.pages.home.frag.ContractFrag;
import com.syterio.qile.pages.home.frag.WorksFrag;
import com.syterio.qile.pages.other.SearchAty;
import com.syterio.qile.pages.works.model.WorksBean;
import com.syterio.qile.pages.yuepai.model.YuePaiBean;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Screens;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A search finds works and shoot requests by a word, and the word stays in the history until cleared. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aWordFindsWorksAndRequestsAndStaysInTheHistory() {
        Posts.signIn();
        // Only the first album and the invite contain "萤火夜景", so each tab must find exactly one
        // row.
        Posts.publish("album", "content=萤火夜景人像&area=310100");
        Posts.publish("album", "content=海边日出&area=310100");
        Posts.publish("invite", "content=萤火夜景约拍&type=1&costMode=1&amount=100&area=310100");
        // Signs in again, so the search runs as the later account.
        Posts.signIn();

        SearchAty search = Ui.start(SearchAty.class);
        Ui.tap(search, R.id.tv_search);
        // An empty search is refused with a toast before any request is made.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        Ui.type(search, R.id.edit_search, "萤火夜景");
        Ui.tap(search, R.id.tv_search);
        assertTrue("no work found", Ui.waitFor(() -> rows(search, WorksFrag.class).size() == 1, 20000));
        assertEquals("萤火夜景人像", ((WorksBean) rows(search, WorksFrag.class).get(0)).getContent());
        assertTrue("no request found", Ui.waitFor(() -> rows(search, ContractFrag.class).size() == 1, 20000));
        assertEquals("萤火夜景约拍", ((YuePaiBean) rows(search, ContractFrag.class).get(0)).getContent());

        // Clearing the text brings back the history list, with the last searched word as its first
        // entry.
        Ui.type(search, R.id.edit_search, "");
        RecyclerView history = search.findViewById(R.id.rvLocaleRecord);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("萤火夜景", ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData().get(0));
        Ui.tap(search, R.id.ivDelete);
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndBringsTheNextPageAndANewWordStartsFromTheFirst() {
        // A tag made from System.nanoTime matches only the 11 works published by this run, even on
        // a server that keeps earlier data.
        String tag = "q" + System.nanoTime();
        Posts.signIn();
        for (int i = 0; i < 11; i++) {
            Posts.publish("album", "content=" + tag + "n" + i + "&area=310100");
        }
        SearchAty search = Ui.start(SearchAty.class);
        Ui.type(search, R.id.edit_search, tag);
        Ui.tap(search, R.id.tv_search);
        // The first page holds 10 rows, so the eleventh work needs the next page.
        assertTrue("no first page", Ui.waitFor(() -> rows(search, WorksFrag.class).size() == 10, 20000));
        Screens.scrollToEnd(tab(search, WorksFrag.class).requireView().findViewById(R.id.recyclerview));
        assertTrue("no second page", Ui.waitFor(() -> rows(search, WorksFrag.class).size() > 10, 20000));
        // Lets any further load finish, so the count below is final: exactly 11 rows, with no
        // duplicate page.
        Ui.settle(500);
        assertEquals(11, rows(search, WorksFrag.class).size());

        Ui.type(search, R.id.edit_search, tag + "n7");
        Ui.tap(search, R.id.tv_search);
        // A new word starts again from the first page, so its single match replaces the 11 rows
        // instead of being added to them.
        assertTrue("the new word's rows", Ui.waitFor(() -> rows(search, WorksFrag.class).size() == 1, 20000));
        assertEquals(tag + "n7", ((WorksBean) rows(search, WorksFrag.class).get(0)).getContent());
    }

    /** The rows that the search tab of this kind lists. */
    private static List<?> rows(SearchAty search, Class<? extends Fragment> tab) {
        // getView is non-null here because tab returns only a fragment that has a view.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab(search, tab).getView().findViewById(R.id.recyclerview)).getAdapter()).getData();
    }

    /**
     * Returns the first fragment of the class that has a view, and fails the test with an
     * AssertionError when there is none.
     */
    private static Fragment tab(SearchAty search, Class<? extends Fragment> tab) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        throw new AssertionError("no " + tab.getSimpleName() + " tab");
    }
}
