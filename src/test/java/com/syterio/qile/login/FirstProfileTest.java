/*
 * Logs in a new phone and checks that the profile form refuses a save first without a nickname,
 * then without a birthday. It then completes the form through Profiles.complete and reads the
 * saved member back from the server. The new device set up before each test keeps local data from
 * earlier runs out. The last part opens the main screen from the intent the form started and
 * checks the role and city text on the Mine tab.
 */
package com.syterio.qile.login;

import android.content.Intent;
import android.widget.TextView;

import com.syterio.qile.MainActivity;
import com.syterio.qile.R;
import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.https.HttpApiHelper;
import com.syterio.qile.pages.user.EditUserAty;
import com.syterio.qile.testing.Accounts;
import com.syterio.qile.testing.Posts;
import com.syterio.qile.testing.Profiles;
import com.syterio.qile.testing.Ui;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** After the first login the profile must be completed; the server keeps it and the app goes on to the tabs. */
@RunWith(RobolectricTestRunner.class)
public class FirstProfileTest {

    @Before
    public void newDevice() {
        Profiles.newDevice();
    }

    @Test
    public void anIncompleteProfileIsRefusedAndACompleteOneIsKept() {
        Intent edit = Accounts.login(Accounts.newPhone());
        EditUserAty empty = Ui.start(EditUserAty.class, edit);
        // The right title button saves; with every field empty, the nickname check is the one that
        // answers first.
        empty.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        Ui.type(empty, R.id.edit_nickname, "小满");
        empty.findViewById(R.id.tv_right).performClick();
        // A nickname alone is not enough; the birthday is the next field checked.
        assertEquals("请选择生日日期", ShadowToast.getTextOfLatestToast());

        Intent next = Profiles.complete(edit, "小满");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The member info is fetched from the server, so these checks see what the server stored
        // rather than the local copy.
        JSONObject info = Posts.call(HttpApiHelper.updateMineData()).optJSONObject("info");
        assertEquals("小满", info.optString("nickName"));
        assertEquals(19950506, info.optInt("birthday"));
        assertEquals(1, info.optInt("role"));
        assertEquals("330100", info.optString("city"));
        assertEquals("小满", info.optString("modelName"));
        assertTrue("no picture kept", info.optString("avatar").length() > 0);
        assertTrue(UserInfoDBHelper.getInfo().getBaseInfo());

        // the form read the role names before any were fetched; the Mine tab still names mine
        MainActivity main = Ui.start(MainActivity.class, next);
        // On the Mine tab, the info text starts with the role name and the city name, joined by a
        // full-width bar.
        Ui.tap(main, R.id.tvMine);
        String shown = ((TextView) main.findViewById(R.id.tv_info)).getText().toString();
        assertTrue(shown, shown.startsWith("模特｜杭州"));
    }
}
