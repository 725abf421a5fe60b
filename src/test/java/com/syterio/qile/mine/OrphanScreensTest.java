/*
 * Starts screens and dialogs directly with hand-built intents and checks that each opens and,
 * where it sends something, that the server accepts it. The profile tests fill
 * MemberExtentionActivity in two modes: one from intent extras, the other by picking the first
 * option of every select dialog. The second of these reads the saved birthday back from the
 * server. The rest open the follow, fans and detail screens, a batch of small screens without
 * extras, and several dialogs on one host activity, mostly checking only that nothing throws.
 */
package com.syterio.qile.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.components.CancelOkDialog;
import com.syterio.qile.components.dialog.AppVersionUpgradeDialog;
import com.syterio.qile.components.dialog.PayLoadingDialog;
import com.syterio.qile.components.dialog.RewardDialog;
import com.syterio.qile.components.dialog.ScreenNearDialog;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.ground.GroundReleaseStep1Aty;
import com.syterio.qile.pages.mocard.MoCardDetailAty;
import com.syterio.qile.pages.other.SearchActivity;
import com.syterio.qile.pages.report.ReportFavouriteActivity;
import com.syterio.qile.pages.report.ReportTrendActivity;
import com.syterio.qile.pages.user.AccountBindActivity;
import com.syterio.qile.pages.user.CharacterDetailActivity;
import com.syterio.qile.pages.user.HelpActivity;
import com.syterio.qile.pages.user.MemberExtentionActivity;
import com.syterio.qile.pages.user.MyAuthInfoActivity;
import com.syterio.qile.pages.user.MyFollowAty;
import com.syterio.qile.pages.user.ZanDetailActivity;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The screens and dialogs that nothing starts work when Android (or a caller) starts them. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensTest {

    @Test
    public void theExtendedProfileIsSentWithWhatTheIntentCarries() {
        Posts.signIn();
        // Each profile field arrives as an extra, small codes as ints and measurements, dates and
        // text as strings.
        Intent intent = new Intent().putExtra("mode", 2).putExtra("identity", 1).putExtra("sex", 1).putExtra("height", "175")
                .putExtra("weight", "60").putExtra("birthday", "1995-05-06").putExtra("hometown", "杭州").putExtra("smoking", 1)
                .putExtra("drinking", 1).putExtra("tattooing", 1).putExtra("income", 1).putExtra("outcome", 1)
                .putExtra("education", 1).putExtra("vocation", 1).putExtra("nation", 1).putExtra("faith", 1)
                .putExtra("bloodType", 1).putExtra("zodiac", 1).putExtra("constellation", 1).putExtra("declaration", "交个朋友");
        MemberExtentionActivity screen = Ui.start(MemberExtentionActivity.class, intent);
        // The sex label is already filled before any tap, which shows the extras are read when the
        // screen starts.
        assertEquals("男", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        for (int row : new int[]{R.id.ll_height, R.id.ll_weight}) {   // height and weight are picked here
            Ui.tap(screen, row);
            // Picking the first entry of each select list gives a valid value whatever the list
            // holds.
            Mine.row(Mine.onDialog(R.id.dialog_select_recycleview), 0).performClick();
            // The settle lets this select dialog close before the next row opens another, so the
            // next lookup finds the new one.
            Ui.settle(100);
        }
        screen.findViewById(R.id.tv_right).performClick();
        // The latest toast is passed as the message, so a server refusal shows its text instead of
        // just a timeout.
        assertTrue(ShadowToast.getTextOfLatestToast(), Ui.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
    }

    @Test
    public void anExtendedProfileNeedsAHometownAndSavesABirthdayYearsBack() throws Exception {
        UserBean me = Posts.signIn();
        // Mode 1 starts with no extras, so every field has to be picked on screen.
        MemberExtentionActivity screen = Ui.start(MemberExtentionActivity.class, new Intent().putExtra("mode", 1));
        for (int row : new int[]{R.id.ll_height, R.id.ll_weight, R.id.ll_sex, R.id.ll_gender, R.id.ll_smoke, R.id.ll_drink,
                R.id.ll_skin, R.id.ll_income, R.id.ll_outcome, R.id.ll_education, R.id.ll_vocation, R.id.ll_nation,
                R.id.ll_faith, R.id.ll_blood, R.id.ll_zodiac, R.id.ll_constellation}) {   // all but hometown and birthday
            Ui.tap(screen, row);
            Mine.row(Mine.onDialog(R.id.dialog_select_recycleview), 0).performClick();
            Ui.settle(100);
        }
        Ui.type(screen, R.id.dating_statement, "交个朋友");
        Ui.tap(screen, R.id.ll_birthday);   // the calendar: tap its year, pick 1990 from the list, then March 4 (as the month view is tapped)
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The platform date picker's ids are looked up by name at runtime, because they are not in
        // the app's R.
        date.findViewById(screen.getResources().getIdentifier("date_picker_header_year", "id", "android")).performClick();
        ListView years = date.findViewById(screen.getResources().getIdentifier("date_picker_year_picker", "id", "android"));
        int at = 0;
        while (at < years.getCount() && !Integer.valueOf(1990).equals(years.getItemAtPosition(at))) at++;
        assertTrue("the birthday's years don't reach 1990", at < years.getCount());
        years.performItemClick(null, at, at);
        // DatePicker months count from 0, so 2 is March, and the year is the one the year list
        // set.
        date.updateDate(date.getDatePicker().getYear(), 2, 4);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.tv_right).performClick();
        // Every field but the hometown is filled, so the save must be refused with the address
        // prompt.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        Ui.tap(screen, R.id.ll_home);
        // A one-slot array lets the lambda keep the button it found, since a lambda can only
        // capture effectively final locals.
        View[] sure = {null};
        // The hometown picker shows up later, so the wait keeps searching the latest dialog's
        // views until its confirm button appears.
        assertTrue("no hometown picker", Ui.waitFor(() -> (sure[0] = Profiles.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")) != null, 10000));
        TextView unchosen = (TextView) Profiles.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "北京市");
        // A zero alpha would hide the text, so a nonzero one shows the unchosen provinces are
        // drawn.
        assertTrue("an unchosen province is invisible", Color.alpha(unchosen.getCurrentTextColor()) > 0);
        sure[0].performClick();
        screen.findViewById(R.id.tv_right).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), Ui.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // infos comes back as a JSON string inside info, so it is parsed again to read the
        // birthday.
        String held = Posts.call(HttpApiHelper.INSTANCE.memberIndex(String.valueOf(me.getUid()))).getJSONObject("info").getString("infos");
        // The stored form is the zero-padded year-month-day of the picks of 1990, March and the
        // 4th.
        assertEquals("1990-03-04", new JSONObject(held).getString("birthday"));
    }

    @Test
    public void theOldFollowingListAndTheCommunityLists() {
        // The first account becomes the one followed, and the second sign-in makes the follower
        // the current user.
        UserBean star = Posts.signIn();
        Posts.signIn();
        Posts.call(HttpApiHelper.INSTANCE.follow(String.valueOf(star.getUid()), "1"));
        MyFollowAty following = Ui.start(MyFollowAty.class);
        RecyclerView list = following.findViewById(R.id.recyclerView_public);
        // Exactly one row is expected, since the new follower follows only the first account.
        assertTrue("whom I follow is not listed", Ui.waitFor(() -> list.getAdapter().getItemCount() == 1, 20000));
        Ui.start(com.syterio.qile.pages.user.MyFansAty.class);
        Ui.start(CharacterDetailActivity.class);
        Ui.start(ZanDetailActivity.class);
        // The last three screens get no checks, and the settle lets their load callbacks run while
        // the test is still going.
        Ui.settle(1000);
    }

    @Test
    public void theSmallScreensOpen() {
        Posts.signIn();
        MyAuthInfoActivity auth = Ui.start(MyAuthInfoActivity.class,
                new Intent().putExtra("code", "QL8899").putExtra("nickname", "林夏").putExtra("uid", "100001"));
        assertEquals("QL8899", ((TextView) auth.findViewById(R.id.my_auth_info_code)).getText().toString());
        AccountBindActivity bind = Ui.start(AccountBindActivity.class);
        Ui.tap(bind, R.id.account_bind_btn);
        // With the uid field left empty, tapping bind is refused with the prompt to enter one.
        assertEquals("请输入uid", ShadowToast.getTextOfLatestToast());
        // Each screen is started without extras, and passing means only that it opens.
        for (Class<? extends Activity> c : java.util.List.of(HelpActivity.class, SearchActivity.class, MoCardDetailAty.class,
                ReportFavouriteActivity.class, ReportTrendActivity.class, GroundReleaseStep1Aty.class)) {
            Ui.start(c);
        }
    }

    @Test
    public void theDialogsShowAndAnswer() {
        Posts.signIn();
        FragmentActivity host = Ui.start(ReportTrendActivity.class);
        // The dialogs need a live activity, and the started FragmentActivity serves as their host.
        RewardDialog reward = new RewardDialog(host);
        reward.setRewardInfo("林夏", "10");
        reward.show();
        reward.findViewById(R.id.tv_sure).performClick();
        // The reward request fails here, and only the toast's prefix is checked, since the
        // server's message follows it.
        assertTrue(Ui.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("打赏失败："), 20000));
        new ScreenNearDialog(host).show();
        // These three dialogs are only shown and are left open.
        new AppVersionUpgradeDialog(host, "https://api.example/app.apk", "9.9.9").show();
        new PayLoadingDialog(host, "https://api.example/pay.html").show(host.getSupportFragmentManager());
        boolean[] sure = {false};
        // The confirm callback is a Kotlin function returning Unit, so the Java lambda has to
        // return Unit.INSTANCE.
        new CancelOkDialog("确定吗？", "取消", "确定", null, () -> {
            sure[0] = true;
            return kotlin.Unit.INSTANCE;
        }).show(host.getSupportFragmentManager());
        // Lets the fragment dialog attach before its button is looked up.
        Ui.settle(300);
        Mine.onDialog(R.id.tv_sure).performClick();
        // The one-slot array is set from the callback, so this shows the confirm button ran it.
        assertTrue(sure[0]);
    }
}
