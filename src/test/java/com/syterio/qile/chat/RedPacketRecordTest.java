/*
 * Checks that the red-packet record detail screen fills its list from the server's fan list. A
 * second account follows the first account, the first signs back in by phone number, and the
 * screen's list must reach exactly one row within twenty seconds.
 */
package com.syterio.qile.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.redpackage.RedPaketNoteDetailActivity;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The red-packet record's detail screen loads and lists its people (the server's fan list). */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRecordTest {

    @Test
    public void theRecordDetailListsItsPeople() {
        UserBean me = Posts.signIn();
        // The second sign-in gives a fresh account, and the follow below is sent from it toward
        // me.
        Posts.signIn();
        Posts.call(HttpApiHelper.INSTANCE.follow(String.valueOf(me.getUid()), "1"));
        Mine.signInAgain(me.getTel());
        RedPaketNoteDetailActivity detail = Ui.start(RedPaketNoteDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.recyclerview_note_detail);
        // Exactly one row, because exactly one account follows me; the count is polled because the
        // list fills after the screen has started.
        assertTrue("the record detail listed no one", Ui.waitFor(() -> rows.getAdapter().getItemCount() == 1, 20000));
    }
}
