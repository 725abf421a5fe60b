/*
 * Drives one account through HttpApiHelper and HttpFileUtils in the order the server needs. Device
 * sign-in yields the device code that the mobile check and the login take. The login session then
 * lets the upload, publish, feed read and like go through, and the like is read back from the
 * work's details. Each JSON call goes through call, which blocks on the first emitted body and
 * parses it, so each step sees the server's reply before the next request is sent. Only the upload
 * answers through a Callback, which the test turns into a slot it polls.
 */
package com.syterio.qile.https;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.syterio.qile.configs.chat.SystemInfo;
import com.syterio.qile.testing.TestServer;
import com.syterio.qile.testing.Ui;
import com.syterio.qile.utils.Encryption;
import com.syterio.qile.utils.PhoneUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's own HTTP calls against the stand-in server: a device signs in, logs in with the code
 * the server made, publishes a work with a photo, finds it on the newest feed, likes it and reads
 * the like back.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerThroughHelperTest {

    @Test
    public void signInLoginPublishListLike() throws Exception {
        TestServer.start();
        Context app = RuntimeEnvironment.getApplication();
        // The device JSON is encrypted with the second DES key before it goes to the phone auth
        // call; SystemInfo.signIn keeps the reply, and the device code read below comes from it.
        JSONObject device = new JSONObject().put("a", PhoneUtil.getAndroidID(app)).put("c", PhoneUtil.getMac(app));
        SystemInfo.signIn(call(HttpApiHelper.getPhoneAuth(Encryption.encrypt(Encryption.DESKeys[1], device.toString()),
                "1", PhoneUtil.getVersion(app))));
        String eqCode = SystemInfo.getEqCode();
        assertFalse("no device code", eqCode == null || eqCode.isEmpty());

        // The number is 13 followed by nine digits of the nanosecond clock; for example, nanoTime
        // 12345678901234 leaves 678901234 and gives 13678901234, so repeated runs are unlikely to
        // reuse an account.
        String phone = "13" + String.format("%09d", System.nanoTime() % 1_000_000_000L);
        assertTrue(call(HttpApiHelper.loginCheckMobile(phone, eqCode)).getBoolean("result"));
        // A code with a letter in it cannot equal the code the server made, so this login must
        // fail before the real code is tried.
        JSONObject wrong = call(HttpApiHelper.login(phone, "000000x", eqCode));
        assertFalse("a wrong code logs in", wrong.getBoolean("result"));
        JSONObject login = call(HttpApiHelper.login(phone, TestServer.smsCode(phone), eqCode));
        assertTrue(login.toString(), login.getBoolean("result"));
        assertTrue(login.getJSONObject("member").getLong("uid") >= 100000);
        // commonGet hands back the raw body, so an HTML page has to come through unparsed for this
        // text to be found.
        assertTrue("a page that is not JSON did not pass as it came",
                HttpApiHelper.commonGet(ApiConstants.HOST + "user.html").blockingFirst().string().contains("<h2>用户协议</h2>"));

        File photo = new File(app.getFilesDir(), "work.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The upload's callback writes the file id here, and null means no answer yet. Both
        // failure paths write an empty string, so the wait below ends either way.
        String[] info = new String[1];
        Map<String, String> fields = new HashMap<>();
        fields.put("ext", "png");
        HttpFileUtils.getInstance().sendFile(ApiConstants.BBS_PHOTO, "photo", fields, photo.getPath(), new Callback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                try {
                    info[0] = new JSONObject(data).optString("info");
                } catch (org.json.JSONException e) {
                    info[0] = "";
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                info[0] = "";
            }
        });
        // The wait only proves that an answer came; the next check tells success from failure.
        assertTrue(Ui.waitFor(() -> info[0] != null, 20000));
        assertFalse("the upload gave no file id", info[0].isEmpty());

        String content = "work " + phone;
        // The form body carries the uploaded file id as info, which ties the work to the photo
        // counted at the end.
        JSONObject published = call(HttpApiHelper.editWorks(HttpApiHelper.toRequestBody(
                "content=" + content + "&restitution=0&info=" + info[0] + "&label=1")));
        assertTrue(published.toString(), published.getBoolean("result"));

        // The feed's page field is itself a JSON string, so it has to be parsed again to reach the
        // result array.
        JSONArray feed = new JSONObject(call(HttpApiHelper.albumList("1", "1", "", "", "", "")).getString("page"))
                .getJSONArray("result");
        String id = null;
        // The content holds this run's unique phone number, so a match can only be the work just
        // published; a later match would overwrite an earlier one.
        for (int i = 0; i < feed.length(); i++) {
            if (content.equals(feed.getJSONObject(i).optString("content"))) {
                id = feed.getJSONObject(i).getString("id");
            }
        }
        assertNotNull("the new work is not on the newest feed", id);

        assertTrue(call(HttpApiHelper.albumSupport(id, 1)).getBoolean("result"));
        JSONObject details = call(HttpApiHelper.albumDetail(id)).getJSONObject("details");
        // support counts the likes, and supported marks this user's own like; the files array
        // holds the one uploaded photo.
        assertEquals(1, details.getInt("support"));
        assertEquals(1, details.getInt("supported"));
        assertEquals(1, details.getJSONArray("files").length());
    }

    /**
     * A body that is not JSON throws here, which fails the test at the step that sent it.
     */
    private static JSONObject call(Observable<ResponseBody> request) throws Exception {
        return new JSONObject(request.blockingFirst().string());
    }
}
