package com.syterio.qile.https;

import com.syterio.qile.https.core.CookiesManager;
import com.syterio.qile.testing.Accounts;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login cookie lives in the persistent cookie store, so a restarted process is still logged in. */
@RunWith(RobolectricTestRunner.class)
public class LoginCookieTest {

    @Test
    public void loginCookieSurvivesARestart() throws Exception {
        Accounts.login(Accounts.newPhone());
        HttpUrl myData = HttpUrl.get(ApiConstants.HOST + "member/myData.do");

        // what the process builds again after a restart: a new jar over the same stored cookies
        CookiesManager restarted = new CookiesManager();
        List<Cookie> cookies = restarted.loadForRequest(myData);
        assertFalse("no cookie was kept", cookies.isEmpty());
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(restarted).build();
        try (Response response = client.newCall(new Request.Builder().url(myData).build()).execute()) {
            JSONObject body = new JSONObject(response.body().string());
            assertTrue(body.toString(), body.getBoolean("result"));
        }

        // and a jar without them is not logged in
        OkHttpClient fresh = new OkHttpClient();
        try (Response response = fresh.newCall(new Request.Builder().url(myData).build()).execute()) {
            assertFalse(new JSONObject(response.body().string()).getBoolean("result"));
        }
    }
}
