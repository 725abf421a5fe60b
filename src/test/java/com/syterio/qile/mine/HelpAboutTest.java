/*
 * Robolectric tests of the help and about screens. The help test fetches helpQuestions itself and
 * expects HelpAty's list to have one row per question, with the first row's text equal to the
 * first question; tapping that question must show its answer. The about test follows the licence
 * row to MyZZandXKAty and its image to ImgGlanceAty, then the privacy row to WebViewActivity. At
 * each step it checks the launched intent's class and its image or URL extra against SystemInfo.
 */
package com.syterio.qile.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterio.qile.R;
import com.syterio.qile.configs.chat.SystemInfo;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.other.ImgGlanceAty;
import com.syterio.qile.pages.other.WebViewActivity;
import com.syterio.qile.pages.user.AboutUsAty;
import com.syterio.qile.pages.user.HelpAty;
import com.syterio.qile.pages.user.MyZZandXKAty;
import com.syterio.qile.testing.Mine;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The help questions are the server's; about opens the licences and the policies. */
@RunWith(RobolectricTestRunner.class)
public class HelpAboutTest {

    @Test
    public void helpListsTheServersQuestions() {
        Posts.signIn();
        // The expected row count and first question come from this same endpoint, so the test
        // follows whatever the server holds.
        JSONArray served = Posts.call(HttpApiHelper.INSTANCE.helpQuestions()).optJSONArray("questions");
        HelpAty help = Ui.start(HelpAty.class);
        RecyclerView list = help.findViewById(R.id.rv_help);
        assertTrue(Mine.rows(list, served.length()));
        String question = served.optJSONObject(0).optString("question");
        assertEquals(question, ((TextView) Mine.row(list, 0).findViewById(R.id.tv_q)).getText().toString());
        assertTrue(Profiles.tapText(help, question, R.id.rv_help));   // the person taps the question to read its answer
        // tv_content in the first row is the view expected to turn visible after the tap.
        assertEquals(View.VISIBLE, Mine.row(list, 0).findViewById(R.id.tv_content).getVisibility());
    }

    @Test
    public void aboutOpensTheLicenceAndThePolicies() {
        Posts.signIn();
        AboutUsAty about = Ui.start(AboutUsAty.class);
        assertEquals(View.VISIBLE, about.findViewById(R.id.rl_yyzz).getVisibility());
        Ui.tap(about, R.id.rl_yyzz);
        Intent licence = Ui.nextStarted(about, 3000);
        assertEquals(MyZZandXKAty.class.getName(), licence.getComponent().getClassName());
        MyZZandXKAty zz = Ui.start(MyZZandXKAty.class, licence);
        Ui.tap(zz, R.id.img_zz_xk);
        Intent glance = Ui.nextStarted(zz, 3000);
        assertEquals(ImgGlanceAty.class.getName(), glance.getComponent().getClassName());
        // The first "imgs" entry must be the license1 image.
        assertEquals(SystemInfo.license1(), glance.getStringArrayListExtra("imgs").get(0));
        // The about screen is still the same instance, since the launches above did not finish it,
        // so its privacy row can be tapped directly.
        Ui.tap(about, R.id.rl_yszc);
        Intent policy = Ui.nextStarted(about, 3000);
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(SystemInfo.privacyPolicy(), policy.getStringExtra("PARAMS_URL"));
        // Starting the web screen with this intent checks that it opens without throwing.
        Ui.start(WebViewActivity.class, policy);
    }
}
