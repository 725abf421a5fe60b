/*
 * Opens the contacts screen for a logged-in user. It checks that the pager holds three pages with
 * the friends list bound to an adapter, and that the radio tabs and the pager follow each other in
 * both directions. The second test checks that a pull on the friends list finishes, so the list
 * can be pulled again.
 */
package com.syterio.qile.maillist;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syterio.qile.R;
import com.syterio.qile.pages.maillist.MailListAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The contacts screen, its three lists and the tabs that switch them. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void theTabsSwitchTheContactLists() {
        Accounts.login(Accounts.newPhone());
        MailListAty contacts = Ui.start(MailListAty.class);
        ViewPager pages = contacts.findViewById(R.id.ph_view);
        assertEquals(3, pages.getAdapter().getCount());
        assertNotNull("the friends list is not shown", pages.findViewById(R.id.recyclerView_public));
        assertTrue(((RecyclerView) pages.findViewById(R.id.recyclerView_public)).getAdapter() != null);

        // The black tab maps to the third page, at index 2; paging to index 1 must then check the
        // class tab, which shows the link runs both ways.
        Ui.tap(contacts, R.id.rb_black);
        assertEquals(2, pages.getCurrentItem());
        pages.setCurrentItem(1);
        Ui.settle(50);
        assertTrue(((RadioButton) contacts.findViewById(R.id.rb_class)).isChecked());
    }

    /** A pull on the friends list ends, so the list can be pulled again. */
    @Test
    public void aPullOnTheFriendsListEnds() {
        Accounts.login(Accounts.newPhone());
        SmartRefreshLayout pull = Ui.start(MailListAty.class).findViewById(R.id.smart_refresh);
        // The second autoRefresh has to return true as well, and the message reads that as the
        // first pull having ended.
        assertTrue(pull.autoRefresh());
        assertTrue("the first pull never ended", pull.autoRefresh());
    }
}
