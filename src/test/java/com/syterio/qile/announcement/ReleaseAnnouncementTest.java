/*
 * Robolectric test that publishes a creative announcement through the chooser and release screens,
 * then confirms it through the API. Kinds load into ChooseAnnouncementAty's groups. Clicking a
 * group opens a dialog of kinds, and picking the first kind starts ReleaseAnnouncementAty with
 * type 0. The form gets a photo, a city from ChooseCityActivity, and amounts and a unit chosen on
 * wheel dialogs through pick. The deadline rule is then tried both ways before publishing. The
 * helpers pick and wheel find the open dialog's NumberPicker and move it the way a swipe would.
 */
package com.syterio.qile.announcement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.announcement.ReleaseAnnouncementAty;
import com.syterio.qile.pages.home.ChooseAnnouncementAty;
import com.syterio.qile.pages.home.ChooseCityActivity;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A person picks an announcement kind in the chooser's dialog, fills the form (paid, with its amounts) and publishes; it shows on the feed and on their list. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseAnnouncementTest {

    @Test
    public void announcementChosenInTheDialogIsPublishedAndListed() throws Exception {
        Publishing.signIn();
        ChooseAnnouncementAty choose = Ui.start(ChooseAnnouncementAty.class);
        RecyclerView groups = choose.findViewById(R.id.rvAll);
        assertTrue("no announcement kinds", Ui.waitFor(() -> {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);   // the groups are shown 200 ms after the answer
            return groups.getChildCount() > 1;
        }, 20000));
        groups.getChildAt(1).performClick();   // the second group: creative announcements
        RecyclerView kinds = null;
        // Every shown dialog is scanned for one that is showing and holds rvClassType; if several
        // match, the last one scanned wins.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.isShowing() && shown.findViewById(R.id.rvClassType) != null) kinds = shown.findViewById(R.id.rvClassType);
        Ui.settle(20);
        kinds.getChildAt(0).performClick();
        Intent next = Publishing.started(choose, ReleaseAnnouncementAty.class);
        // The chosen kind arrives as the int extra type; the default of -1 tells a missing extra
        // apart from kind 0.
        assertEquals(0, next.getIntExtra("type", -1));
        ReleaseAnnouncementAty aty = Ui.start(ReleaseAnnouncementAty.class, next);

        RecyclerView grid = aty.findViewById(R.id.rc_photo);
        Publishing.pick(aty, grid.getChildAt(0).findViewById(R.id.fiv), "image/png", Publishing.png(aty, "ref.png"));
        // The upload is done once the first entry of getImgUpdate reports status 1.
        assertTrue("the photo did not upload", Ui.waitFor(() -> aty.getImgUpdate().get(0).getStatus() == 1, 20000));
        Ui.tap(aty, R.id.tv_choose_area);
        // Robolectric records a started activity rather than launching it, so the city screen is
        // started by hand from the form's recorded intent.
        ChooseCityActivity city = Ui.start(ChooseCityActivity.class, Publishing.started(aty, ChooseCityActivity.class));
        Ui.type(city, R.id.etSearch, "杭州");
        RecyclerView found = city.findViewById(R.id.rvResult);
        // Results appear after the search text is typed, and the first result is taken as the
        // city.
        assertTrue("no city was found", Ui.waitFor(() -> found.getChildCount() > 0, 5000));
        found.getChildAt(0).performClick();
        ((RadioButton) aty.findViewById(R.id.rb_girl)).setChecked(true);
        Ui.tap(aty, R.id.tv_choose_cost);
        pick(1);    // 支付费用-手动输入
        Ui.type(aty, R.id.edit_low_pay, "100");
        Ui.type(aty, R.id.edit_high_pay, "300");
        Ui.tap(aty, R.id.tv_choose_unit);
        pick(1);    // /天
        Ui.type(aty, R.id.edit_ren, "2");
        Ui.type(aty, R.id.edit_remark, "招募发型模特两名，长发");
        // a deadline picked, then 长期 ticked (which clears it) and unticked: there is no deadline to publish
        Ui.tap(aty, R.id.tv_choose_bm_time);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(20);
        CheckBox longTime = aty.findViewById(R.id.cb_longtime);
        longTime.setChecked(true);
        longTime.setChecked(false);
        Ui.tap(aty, R.id.tv_right);
        // Publishing with neither a deadline nor 长期 must stop on the client with this toast.
        assertEquals("请选择报名截止日期", ShadowToast.getTextOfLatestToast());
        // With 长期 ticked no deadline is needed, so publishing goes ahead.
        longTime.setChecked(true);
        Ui.tap(aty, R.id.tv_right);
        // The form finishing is the success signal; if it never finishes, the latest toast goes
        // into the failure message.
        assertTrue("the announcement was not published: " + ShadowToast.getTextOfLatestToast(), Ui.waitFor(aty::isFinishing, 20000));

        // The first entry on page 1 of the user's own list is taken as this announcement.
        JSONObject mine = Posts.call(HttpApiHelper.getMineAnnounceList("1", "0")).getJSONObject("page").getJSONArray("result").getJSONObject(0);
        assertEquals("招募发型模特两名，长发", mine.getString("content"));
        // The server stores the first kind of the second group as type 201.
        assertEquals(201, mine.getInt("type"));
        // Amounts and unit are joined for one comparison: 100, 300 and unit 2 give 100-300/2, with
        // the wheel's item 1 (/天) stored as 2.
        assertEquals("100-300/2", mine.optString("amountMin") + "-" + mine.optString("amountMax") + "/" + mine.optString("unit"));
        JSONObject feed = Posts.call(HttpApiHelper.getAnnouncementList("1", "0", "", "", "", ""));
        // The public feed's JSON must contain this id as an id field.
        assertTrue(feed.toString().contains("\"id\":" + mine.get("id")));
    }

    /** Swipes the open picker's wheel to this item (a swipe tells the listener, which setValue does not) and confirms it. */
    private static void pick(int item) throws Exception {
        // The newest alert dialog has to be the picker just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // setValueInternal is private in NumberPicker; its second argument, true here, makes it
        // notify the value-change listener.
        Method swipe = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        swipe.setAccessible(true);
        swipe.invoke(wheel(dialog.getWindow().getDecorView()), item, true);
        // The positive button applies the value the wheel now holds.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.settle(20);
    }

    /**
     * Searches the view tree depth first, trying children before the view itself. It returns the
     * first NumberPicker found in child order, or null when there is none.
     */
    private static NumberPicker wheel(View v) {
        // The loop condition also guards the cast, so a view that is not a group never enters the
        // loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return v instanceof NumberPicker ? (NumberPicker) v : null;
    }
}
