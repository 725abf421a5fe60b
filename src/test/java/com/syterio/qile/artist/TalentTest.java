/*
 * Robolectric test of MainActivity's talent tab, driven through ArtistFrag and its 最新 child
 * ArtistNewChildFrag. It makes two fresh profiles, a man then a woman, so the newest list starts
 * with her and then him. The test follows and opens him. It then starts MainScreenDialog, an
 * activity, several times to check the gender, guarantee and role choices, the count in the filter
 * label, and that 清空 resets both the list and the label. The helpers find fragments by type and
 * read the ArtistBean rows and uids from the adapter.
 */
package com.syterio.qile.artist;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.components.dialog.MainScreenDialog;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.artist.ArtistFrag;
import com.syterio.qile.pages.artist.model.ArtistBean;
import com.syterio.qile.pages.home.ChooseCityActivity;
import com.syterio.qile.pages.user.UserMainAty;
import com.syterio.qile.pages.works.frag.ArtistNewChildFrag;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The talent tab lists the newest people, whom one follows and opens from the list; its filter
 * (a screen of its own) keeps only the men, reopens with them chosen and counts a guarantee too, reopens with a chosen
 * role, and 清空 (after a city is chosen) widens it to everyone again; the everyone tab's filter opens with nothing chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentTest {

    @Test
    public void theNewestTalentsAreFollowedOpenedAndFiltered() {
        // nanoTime mod 10000 adds up to four digits so the nicknames vary between runs; sex=1 here
        // and sex=0 below, and the filter later keeps rows whose getSex() is 1.
        String he = person("nickName=阿强" + System.nanoTime() % 10000 + "&sex=1");
        String she = person("nickName=阿美" + System.nanoTime() % 10000 + "&sex=0");
        // A third sign-in does the browsing, so neither profile is the viewer.
        Posts.signIn();
        MainActivity main = Ui.start(MainActivity.class);
        Ui.tap(main, R.id.tvPersonnel);
        // The tab's fragment is looked up by type among the activity's fragments.
        ArtistFrag talents = (ArtistFrag) fragment(main.getSupportFragmentManager().getFragments(), ArtistFrag.class);
        // Tabs are the children of the sliding tab layout's first child, in display order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) talents.requireView().findViewById(R.id.slidingTabLayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();    // 最新
        ArtistNewChildFrag newest = (ArtistNewChildFrag) fragment(talents.getChildFragmentManager().getFragments(), ArtistNewChildFrag.class);
        RecyclerView list = Mine.list(newest);
        // She was made last, so the newest list must put her at row 0 and him at row 1.
        assertTrue("the newest talents never showed", Ui.waitFor(() -> rows(newest).size() >= 2
                && uid(newest, 0).equals(she) && uid(newest, 1).equals(he), 20000));

        Mine.rows(list, rows(newest).size());
        // His row reads 未担保 because he has no guarantee.
        assertEquals("未担保", ((TextView) Mine.row(list, 1).findViewById(R.id.img_danbao)).getText().toString());
        Mine.row(list, 1).findViewById(R.id.img_follow).performClick();
        assertTrue(Ui.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()), 20000));
        // The follow is stored locally under his uid.
        assertTrue(UserInfoDBHelper.isFollow(he));
        Mine.row(list, 1).performClick();
        Intent profile = Ui.nextStarted(main, 5000);
        assertEquals(UserMainAty.class.getName(), profile.getComponent().getClassName());
        // The profile screen receives his uid as the string extra uid.
        assertEquals(he, profile.getStringExtra("uid"));

        Ui.tap(main, R.id.rl_screen);
        // The filter is started by hand from the intent main recorded.
        MainScreenDialog filter = Ui.start(MainScreenDialog.class, Ui.nextStarted(main, 5000));
        ((RadioButton) filter.findViewById(R.id.rb_gander_man)).setChecked(true);
        Ui.tap(filter, R.id.btn_commit);
        // Row 0 being him shows she was dropped; the loop then checks every remaining row's sex.
        assertTrue("the filter kept women", Ui.waitFor(() -> !rows(newest).isEmpty() && uid(newest, 0).equals(he), 20000));
        for (ArtistBean talent : rows(newest)) {
            assertEquals(Integer.valueOf(1), talent.getSex());
        }
        // The label counts the active choices: gender alone gives 筛选 · 1.
        assertEquals("筛选 · 1", label(talents));

        Ui.tap(main, R.id.rl_screen);
        MainScreenDialog again = Ui.start(MainScreenDialog.class, Ui.nextStarted(main, 5000));
        // Reopening keeps the earlier gender choice.
        assertTrue("the filter forgot the man", ((RadioButton) again.findViewById(R.id.rb_gander_man)).isChecked());
        ((RadioButton) again.findViewById(R.id.rb_guarantee_yes)).setChecked(true);
        Ui.tap(again, R.id.btn_commit);
        // Gender plus guarantee gives 筛选 · 2.
        assertTrue("the guarantee went uncounted", Ui.waitFor(() -> "筛选 · 2".equals(label(talents)), 20000));

        Ui.tap(main, R.id.rl_screen);
        MainScreenDialog role = Ui.start(MainScreenDialog.class, Ui.nextStarted(main, 5000));
        ((RadioButton) role.findViewById(R.id.rb_identity_mt)).setChecked(true);
        Ui.tap(role, R.id.btn_commit);
        Ui.tap(main, R.id.rl_screen);
        // The role choice survives yet another reopen.
        assertTrue("the filter forgot the role", ((RadioButton) Ui.start(MainScreenDialog.class, Ui.nextStarted(main, 5000))
                .findViewById(R.id.rb_identity_mt)).isChecked());

        Ui.tap(main, R.id.rl_screen);
        MainScreenDialog wide = Ui.start(MainScreenDialog.class, Ui.nextStarted(main, 5000));
        Ui.tap(wide, R.id.tv_choose_address);
        ChooseCityActivity city = Ui.start(ChooseCityActivity.class, Ui.nextStarted(wide, 5000));
        Ui.type(city, R.id.etSearch, "杭州");
        // The condition holds once Profiles.tapText finds and taps 杭州 among the results, which
        // chooses the city.
        assertTrue(Ui.waitFor(() -> Profiles.tapText(city, "杭州", R.id.rvResult), 10000));
        // Clear is tapped after a city was chosen, so it must drop the city along with gender,
        // guarantee and role.
        Ui.tap(wide, R.id.btn_clear);
        Ui.tap(wide, R.id.btn_commit);
        // Everyone is back when she leads the list again with at least two rows.
        assertTrue("清空 kept a choice", Ui.waitFor(() -> rows(newest).size() >= 2 && uid(newest, 0).equals(she), 20000));
        // With nothing chosen, the label loses its count.
        assertEquals("筛选", label(talents));

        tabs.getChildAt(3).performClick();    // 全部
        Ui.tap(main, R.id.rl_screen);
        // Switching to 全部 must open its filter with getIndex at 0, the value taken here to mean
        // nothing chosen.
        assertEquals("the everyone tab's filter opened with choices", 0,
                Ui.start(MainScreenDialog.class, Ui.nextStarted(main, 5000)).getIndex());
    }

    /**
     * The filter label's text, such as 筛选 or 筛选 · 2.
     */
    private static String label(ArtistFrag talents) {
        return ((TextView) talents.requireView().findViewById(R.id.tvFliter)).getText().toString();
    }

    /** A new person with this profile; returns their uid. */
    private static String person(String profile) {
        // Each call signs in and keeps that account's uid before its profile is updated.
        String uid = String.valueOf(Posts.signIn().getUid());
        // The profile string becomes updateMember's request body, and Posts.call runs the request.
        Posts.call(HttpApiHelper.INSTANCE.updateMember(HttpApiHelper.INSTANCE.toRequestBody(profile)));
        return uid;
    }

    private static Fragment fragment(List<Fragment> among, Class<?> type) {
        for (Fragment f : among) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // An AssertionError turns a missing fragment into a test failure that names its class.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<ArtistBean> rows(ArtistNewChildFrag f) {
        // Rows come from the adapter's data, not from views, so rows that are not laid out are
        // included.
        return f.getAdapter().getData();
    }

    private static String uid(ArtistNewChildFrag f, int row) {
        // The uid as a string, to compare with what person returns.
        return String.valueOf(rows(f).get(row).getUid());
    }
}
