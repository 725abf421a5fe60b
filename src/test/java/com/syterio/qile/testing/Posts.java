package com.syterio.qile.testing;

import com.syterio.qile.configs.helper.UserInfoDBHelper;
import com.syterio.qile.db.UserBean;
import com.syterio.qile.https.HttpApiHelper;

import com.syterio.qile.https.ApiConstants;
import com.syterio.qile.https.Callback;
import com.syterio.qile.https.HttpFileUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertTrue;

/**
 * Publishes and reads content through the app's own calls, as the signed-in person of the moment
 * (Accounts.login), so that the detail, feed and report tests have something of another user's to open.
 */
public final class Posts {

    private Posts() {
    }

    /** Another person takes the phone: the one signed in leaves, and a new person signs in. */
    public static UserBean signIn() {
        UserInfoDBHelper.clearUserInfo();
        return Accounts.user(Accounts.newPhone());
    }

    /** Runs one of HttpApiHelper's calls to its end and returns the server's JSON answer. */
    public static JSONObject call(Observable<ResponseBody> call) {
        try {
            return new JSONObject(call.blockingFirst().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A small picture written into the app's files dir, as the picture selector hands one back; returns its path. */
    public static String picture(String name) {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try {
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return f.getAbsolutePath();
    }

    /** Uploads a picture the way the publish screens do (bbsPhoto); returns the file id that a post then sends as info. */
    public static String upload(String path) {
        String[] info = new String[1];
        Map<String, String> fields = new HashMap<>();
        fields.put("ext", "png");
        HttpFileUtils.getInstance().sendFile(ApiConstants.BBS_PHOTO, "photo", fields, path, new Callback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                info[0] = data;
            }

            @Override
            public void onFailure(int code, String msg) {
                info[0] = "";
            }
        });
        Ui.waitFor(() -> info[0] != null, 20000);
        try {
            return new JSONObject(info[0]).getString("info");
        } catch (Exception e) {
            throw new AssertionError("the upload failed: " + info[0], e);
        }
    }

    /** Publishes a form (as the publish screens send it) to "album", "invite", "proclamation" or "place"; returns its id. */
    public static long publish(String kind, String form) {
        Observable<ResponseBody> call = kind.equals("album") ? HttpApiHelper.INSTANCE.editWorks(HttpApiHelper.INSTANCE.toRequestBody(form))
                : kind.equals("invite") ? HttpApiHelper.INSTANCE.editInvite(HttpApiHelper.INSTANCE.toRequestBody(form))
                : kind.equals("place") ? HttpApiHelper.INSTANCE.addPlace(HttpApiHelper.INSTANCE.toRequestBody(form))
                : HttpApiHelper.INSTANCE.editProclamation(HttpApiHelper.INSTANCE.toRequestBody(form));
        JSONObject answer = call(call);
        assertTrue(answer.toString(), answer.optBoolean("result"));
        return answer.optLong("id");
    }
}
