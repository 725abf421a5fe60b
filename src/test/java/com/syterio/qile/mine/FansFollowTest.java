/*
 * Robolectric tests of the following and fans lists. Posts.signIn is called twice so that the
 * second account, the one in session, follows the first through HttpApiHelper.follow with "1".
 * MyFollowAty then lists the followed account, and after signing in again as that account,
 * MyFansAty lists the follower. The first test also unfollows from the list through a confirm
 * dialog. The second checks that a pull made offline does not stop a later pull from reloading the
 * rows.
 */
package com.syterio.qile.mine;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.mylist.MyFansAty;
import com.syterio.qile.pages.mylist.MyFollowAty;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Whom I follow is in my following list and I am in their fans; unfollowing from the list ends it. */
@RunWith(RobolectricTestRunner.class)
public class FansFollowTest {

    @Test
    public void followingFansAndUnfollow() {
        UserBean star = Posts.signIn();
        UserBean fan = Posts.signIn();
        // The follow is made straight on the server, with the fan as the session user, before the
        // list screen loads.
        Posts.call(HttpApiHelper.INSTANCE.follow(String.valueOf(star.getUid()), "1"));
        MyFollowAty following = Ui.start(MyFollowAty.class);
        RecyclerView idols = following.findViewById(R.id.recyclerview);
        assertTrue("whom I follow is not listed", Mine.rows(idols, 1));
        assertEquals(star.getNickName(), ((TextView) Mine.row(idols, 0).findViewById(R.id.tv_name)).getText().toString());
        Mine.row(idols, 0).findViewById(com.syterio.model.R.id.img_follow).performClick();
        // Gives the dialog time to appear before its confirm button is looked up.
        Ui.settle(100);
        Mine.onDialog(R.id.tv_commit).performClick();   // confirm the unfollow
        // Zero rows means the unfollow took effect in the list.
        assertTrue(Mine.rows(idols, 0));

        // Following again restores the relation, so the star's fans list has one row to check.
        Posts.call(HttpApiHelper.INSTANCE.follow(String.valueOf(star.getUid()), "1"));
        // Switches the session to the star by phone number, so that MyFansAty lists the star's
        // fans.
        Mine.signInAgain(star.getTel());
        RecyclerView fans = Ui.start(MyFansAty.class).findViewById(R.id.recyclerview);
        assertTrue("my fan is not listed", Mine.rows(fans, 1));
        assertEquals(fan.getNickName(), ((TextView) Mine.row(fans, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The network is down when the person pulls the lists: that refresh ends, so a later pull lists them again. */
    @Test
    public void aFailedRefreshEnds() {
        UserBean star = Posts.signIn();
        Posts.signIn();
        Posts.call(HttpApiHelper.INSTANCE.follow(String.valueOf(star.getUid()), "1"));
        RecyclerView idols = Ui.start(MyFollowAty.class).findViewById(R.id.recyclerview);
        assertTrue(Mine.rows(idols, 1));
        // An offline pull must end its refresh; if it stayed refreshing, the pull below would not
        // reload and the row count check would not hold.
        Mine.pullOffline(idols);
        Mine.pull(idols);
        assertTrue("the following list was not refreshed again", Mine.rows(idols, 1));

        Mine.signInAgain(star.getTel());
        RecyclerView fans = Ui.start(MyFansAty.class).findViewById(R.id.recyclerview);
        assertTrue(Mine.rows(fans, 1));
        Mine.pullOffline(fans);
        Mine.pull(fans);
        assertTrue("the fans list was not refreshed again", Mine.rows(fans, 1));
    }
}
