/*
 * A Robolectric test of the model-card maker, MokaTypeAty. The first page lists horizontal
 * templates under four style tabs (styles 1–4), and the second page lists one vertical template
 * per tab (styles 5–16). For each template the test opens the make screen from the intent the
 * maker started, fills every photo slot tv_1…tv_n from the shared photos array and submits, and
 * then counts the distinct card IDs on the server. The helper find polls a fragment manager for
 * the pager fragment of a class and style. Two further tests cover leaving during a publish and a
 * photo upload that fails.
 */
package com.syterio.qile.mocard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.mocard.MoKaMakeHAty;
import com.syterio.qile.pages.mocard.MoKaMakeVAty;
import com.syterio.qile.pages.mocard.MokaTypeAty;
import com.syterio.qile.pages.mocard.fragment.MokaChildHFrag;
import com.syterio.qile.pages.mocard.fragment.MokaChildLFrag;
import com.syterio.qile.pages.mocard.fragment.MokaChildLeftFrag;
import com.syterio.qile.pages.mocard.fragment.MokaChildRightFrag;
import com.syterio.qile.pages.mocard.model.MokaHorBean;
import com.syterio.qile.pages.user.EditModelInfoActivity;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Publishing;
import com.syterio.qile.testing.Screens;
import com.syterio.qile.testing.Ui;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A person makes a model card from each of the 45 templates of the two pages of the card maker; all are on their list. */
@RunWith(RobolectricTestRunner.class)
public class MokaCardsTest {

    /**
     * Set only by aCardIsMadeFromEachTemplate and read by make by slot number, so make must run
     * after it is filled; a template with more than 13 slots would index past its end.
     */
    private File[] photos;

    @Test
    public void aCardIsMadeFromEachTemplate() throws Exception {
        Publishing.signIn();
        MokaTypeAty maker = Ui.start(MokaTypeAty.class);
        photos = new File[13];
        for (int i = 0; i < photos.length; i++) photos[i] = Publishing.png(maker, "card" + i + ".png");

        // the horizontal templates, listed under the four style tabs of the first page
        Fragment left = find(maker.getSupportFragmentManager(), MokaChildLeftFrag.class, -1);
        // Styles 1–4 sit under tab indices 0–3; each list fragment carries its style in the
        // "style" argument that find matches.
        for (int s = 1; s <= 4; s++) {
            Screens.tapTab(left.requireView(), s - 1);
            MokaChildHFrag list = (MokaChildHFrag) find(left.getChildFragmentManager(), MokaChildHFrag.class, s);
            RecyclerView cards = list.requireView().findViewById(R.id.recyclerview);
            assertTrue("no templates of style " + s, Ui.waitFor(() -> cards.getAdapter().getItemCount() > 0, 20000));
            for (int p = 0; p < cards.getAdapter().getItemCount(); p++) {
                // Scrolling and then idling the looper lays out the row, so
                // findViewHolderForAdapterPosition returns a holder instead of null.
                cards.scrollToPosition(p);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                cards.findViewHolderForAdapterPosition(p).itemView.performClick();
                make(MoKaMakeHAty.class, Publishing.started(maker, MoKaMakeHAty.class));
            }
        }

        // the vertical templates, one under each tab of the second page; they ask for the model info first
        Screens.tapTab(maker.getWindow().getDecorView(), 1);
        Ui.settle(50);
        Fragment right = find(maker.getSupportFragmentManager(), MokaChildRightFrag.class, -1);
        // Styles 5–16 are the 12 vertical templates, one under each of tabs 0–11.
        for (int s = 5; s <= 16; s++) {
            Screens.tapTab(right.requireView(), s - 5);
            MokaChildLFrag one = (MokaChildLFrag) find(right.getChildFragmentManager(), MokaChildLFrag.class, s);
            assertTrue("no template of style " + s, Ui.waitFor(() -> one.getBean() != null, 20000));
            one.requireView().findViewById(R.id.img_l).performClick();
            // Only the first vertical template is refused until the model info is complete; once
            // it is saved, the same tap and every later one go straight to the make screen.
            if (s == 5) {
                assertEquals("请先完善模卡资料", ShadowToast.getTextOfLatestToast());
                completeModelInfo(Ui.start(EditModelInfoActivity.class, Publishing.started(maker, EditModelInfoActivity.class)));
                one.requireView().findViewById(R.id.img_l).performClick();
            }
            make(MoKaMakeVAty.class, Publishing.started(maker, MoKaMakeVAty.class));
        }

        // The TreeSet drops duplicate IDs, so a card listed on two pages counts once.
        Set<Integer> made = new TreeSet<>();
        JSONArray mine;
        // The loop stops at the first empty page or after page 9: page 10 is fetched, but page <
        // 10 then fails, so it is not read.
        for (int page = 1; (mine = Posts.call(HttpApiHelper.cardList(String.valueOf(page), 0)).getJSONObject("page").getJSONArray("result")).length() > 0
                && page < 10; page++)
            for (int i = 0; i < mine.length(); i++) made.add(mine.getJSONObject(i).getInt("cardID"));
        // 45 distinct cards, of which the vertical loop makes 12, so the four horizontal tabs must
        // list 33 templates in all.
        assertEquals(45, made.size());
    }

    /** The person leaves the card maker before the server has answered the publish; the late answer must not crash the app. */
    @Test
    public void leavingBeforeTheAnswerDoesNotCrash() throws Exception {
        Publishing.signIn();
        MokaTypeAty maker = Ui.start(MokaTypeAty.class);
        File[] chosen = new File[5];
        for (int i = 0; i < chosen.length; i++) chosen[i] = Publishing.png(maker, "leave" + i + ".png");
        ActivityController<MoKaMakeHAty> screen = openHorizontal(maker, 0, 0, chosen);   // template 1, five photos
        // crashesOfLateAnswers gathers the throwables raised by answers that arrive after the
        // block has run; here that is the publish answer, which lands after the screen is
        // destroyed.
        List<Throwable> crashes = Ui.crashesOfLateAnswers(() -> {
            Ui.tap(screen.get(), R.id.tv_right);
            // The "正在发布..." loading dialog shows that the publish request is in flight before the
            // screen is torn down.
            assertTrue(Ui.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && "正在发布...".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_loading_msg)).getText().toString()), 30000));
            // Destroys the screen while the server has not yet answered.
            screen.pause().stop().destroy();
        });
        assertTrue("crashed: " + crashes, crashes.isEmpty());
    }

    /** A later photo of the card fails to upload (an empty file): the card is not published with a blank photo. */
    @Test
    public void aFailedLaterPhotoStopsThePublish() throws Exception {
        Publishing.signIn();
        MokaTypeAty maker = Ui.start(MokaTypeAty.class);
        // A zero-byte file stands for a photo whose upload fails; it goes into the third slot,
        // after two good photos.
        File empty = new File(maker.getFilesDir(), "empty.png");
        assertTrue(empty.createNewFile());
        ActivityController<MoKaMakeHAty> screen = openHorizontal(maker, 3, 6,   // template 34, three photos
                Publishing.png(maker, "ok1.png"), Publishing.png(maker, "ok2.png"), empty);
        // Clears earlier toasts, so only a toast from this submit can match.
        ShadowToast.reset();
        Ui.tap(screen.get(), R.id.tv_right);
        assertTrue(Ui.waitFor(() -> "图片上传失败,请重试".equals(ShadowToast.getTextOfLatestToast()), 30000));
        // The screen stays open, so the card was not published without its third photo.
        assertFalse(screen.get().isFinishing());
    }

    /** Taps the horizontal template at this position under this style tab and puts the photos into its slots, in order. */
    private static ActivityController<MoKaMakeHAty> openHorizontal(MokaTypeAty maker, int tab, int position, File... photos) {
        // The style tab is tab + 1, because tab indices start at 0 and styles at 1.
        Fragment left = find(maker.getSupportFragmentManager(), MokaChildLeftFrag.class, -1);
        Screens.tapTab(left.requireView(), tab);
        RecyclerView cards = find(left.getChildFragmentManager(), MokaChildHFrag.class, tab + 1).requireView().findViewById(R.id.recyclerview);
        assertTrue(Ui.waitFor(() -> cards.getAdapter().getItemCount() > position, 20000));
        cards.scrollToPosition(position);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        cards.findViewHolderForAdapterPosition(position).itemView.performClick();
        // setup() takes the make screen through create, start and resume, and the controller is
        // returned so the caller can submit and later destroy it.
        ActivityController<MoKaMakeHAty> screen = Robolectric.buildActivity(MoKaMakeHAty.class, Publishing.started(maker, MoKaMakeHAty.class)).setup();
        // The first fragment on the make screen is the card layout that holds the photo slots.
        View card = screen.get().getSupportFragmentManager().getFragments().get(0).requireView();
        // Slots are found by name, tv_1 to tv_n, so photos[0] goes into tv_1.
        for (int i = 1; i <= photos.length; i++)
            Publishing.pick(screen.get(), card.findViewById(screen.get().getResources().getIdentifier("tv_" + i, "id", maker.getPackageName())),
                    "image/png", photos[i - 1]);
        return screen;
    }

    /** Puts a photo into each slot of the template and submits the card. */
    private void make(Class<? extends FragmentActivity> type, Intent intent) {
        // Both the horizontal and the vertical make screens read their template from the
        // "MokaHorBean" extra; getPicCount sets how many slots are filled.
        MokaHorBean template = (MokaHorBean) intent.getSerializableExtra("MokaHorBean");
        ActivityController<? extends FragmentActivity> screen = Robolectric.buildActivity(type, intent).setup();
        FragmentActivity aty = screen.get();
        Fragment card = null;
        // Takes the fragment whose class name starts with "Make" as the card; if several match,
        // the last one wins, and if none match, card stays null and the slot lookup fails.
        for (Fragment f : aty.getSupportFragmentManager().getFragments()) if (f.getClass().getSimpleName().startsWith("Make")) card = f;
        for (int i = 1; i <= template.getPicCount(); i++) {
            View slot = card.requireView().findViewById(aty.getResources().getIdentifier("tv_" + i, "id", aty.getPackageName()));
            Publishing.pick(aty, slot, "image/png", photos[i - 1]);
        }
        // Clears old toasts, so the failure message names this template's own submit.
        ShadowToast.reset();
        Ui.tap(aty, R.id.tv_right);
        assertTrue("template " + template.getId() + ": " + ShadowToast.getTextOfLatestToast(), Ui.waitFor(aty::isFinishing, 30000));
        screen.pause().stop().destroy();   // as Android does once the finished screen is gone
    }

    private static void completeModelInfo(EditModelInfoActivity info) {
        Ui.type(info, R.id.etModelName, "小鹿");
        // Each field opens a picker dialog, and pressing its positive button accepts the picker's
        // initial value.
        for (int id : new int[]{R.id.tvHeight, R.id.tv_weight, R.id.tv_bust, R.id.tv_waist, R.id.tv_hips, R.id.tv_shoes, R.id.tv_birthday}) {
            Ui.tap(info, id);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Ui.settle(10);
        }
        Ui.tap(info, R.id.tv_right);
        assertTrue("the model info was not saved: " + ShadowToast.getTextOfLatestToast(), Ui.waitFor(info::isFinishing, 20000));
        // The birthday taken from its picker's initial value must reach the server as 19930101.
        assertEquals("the birthday was not saved", 19930101,
                Posts.call(HttpApiHelper.updateMineData()).optJSONObject("info").optInt("birthday"));
    }

    /** The fragment of this class (and style, when one is given) that the pager has made. */
    private static Fragment find(FragmentManager fm, Class<?> type, int style) {
        // A one-element array lets the polling lambda store the match, since a lambda cannot
        // assign a local variable.
        Fragment[] found = new Fragment[1];
        Ui.waitFor(() -> {
            for (Fragment f : fm.getFragments())
                if (type.isInstance(f) && (style < 0 || f.requireArguments().getInt("style") == style)) found[0] = f;
            return found[0] != null;
        }, 5000);
        // The result of waitFor is ignored; this assert reports a fragment that never showed up.
        assertTrue(type.getSimpleName() + " " + style + " was not shown", found[0] != null);
        return found[0];
    }
}
