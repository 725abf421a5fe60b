/*
 * Runs UserInfoDBHelper against the LitePal database in one ordered sequence: two saves, a partial
 * update, follow lookups on the comma-separated idols list, and a final clear that leaves no user.
 */
package com.syterio.qile.db;

import com.syterio.qile.configs.helper.UserInfoDBHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The signed-in user lives in the app's database (LitePal): saved, found, updated and deleted. */
@RunWith(RobolectricTestRunner.class)
public class UserStoreTest {

    @Test
    public void savesFindsUpdatesAndDeletesTheUser() throws Exception {
        UserInfoDBHelper.saveUserInfo("{\"uid\":100123,\"nickName\":\"Ann\",\"idols\":\"12,345\",\"files\":[{\"file\":\"a.png\",\"info\":\"7\"}]}");
        UserInfoDBHelper.saveUserInfo("{\"uid\":100124,\"nickName\":\"Bo\",\"idols\":\"12,345\"}");
        UserBean user = UserInfoDBHelper.getInfo();
        assertEquals("saving replaces the user: one row", 100124, (int) user.getUid());
        assertEquals("Bo", user.getNickName());
        assertFalse("no avatar or birthday: base info incomplete", user.getBaseInfo());

        // setModelInfo changes only the fields it is given; the nickname check after it shows that
        // the rest of the row stays.
        UserInfoDBHelper.setModelInfo(new JSONObject().put("modelName", "M").put("height", "170"));
        user = UserInfoDBHelper.getInfo();
        assertEquals("M", user.getModelName());
        assertEquals("170", user.getHeight());
        assertEquals("Bo", user.getNickName());

        assertTrue(UserInfoDBHelper.isFollow("345"));
        // Lookups match whole ids in the list "12,345", so "34" is not found inside "345".
        assertFalse("ids match whole", UserInfoDBHelper.isFollow("34"));
        // After setIdols, lookups read the new list.
        UserInfoDBHelper.setIdols("34");
        assertTrue(UserInfoDBHelper.isFollow("34"));

        UserInfoDBHelper.clearUserInfo();
        assertNull(UserInfoDBHelper.getInfo());
        // With no stored user, getUid gives 0 instead of failing.
        assertEquals(0, UserInfoDBHelper.getUid());
    }
}
