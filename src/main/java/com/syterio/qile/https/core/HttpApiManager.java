/*
 * Creates one shared Retrofit setup for the app and hands out service proxies built from it. The
 * first getInstance call builds the OkHttp client, with the cookie jar and login interceptor, and
 * the Retrofit instance around it. Later calls reuse both. The static cookie accessors depend on
 * that first call, because the cookie manager is only created while the client is built.
 */
package com.syterio.qile.https.core;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.syterio.qile.https.ApiConstants;

import com.syterio.qile.https.converter.NobodyConverterFactory;
import com.syterio.qile.https.converter.NullOrEmptyConverterFactory;
import com.syterio.qile.https.interceptor.LoginInterceptor;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpApiManager {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile HttpApiManager httpApiManager;
    /**
     * Stays null until configOkHttpClient runs, which happens only inside the private constructor.
     */
    private static CookiesManager manager;
    /**
     * Maps each service interface to the proxy made for it, so each interface is turned into a
     * proxy once.
     */
    private HashMap<Class, Object> httpApiCache = new HashMap<>();
    private Retrofit retrofit;

    private HttpApiManager() {
        // Retrofit asks converter factories in the order they were added and uses the first that
        // returns a converter, so the two custom factories get a chance before Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.HOST)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(NobodyConverterFactory.create())
                .addConverterFactory(NullOrEmptyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(configOkHttpClient())
                .build();
    }

    /**
     * 配置网络连接
     */
    private static OkHttpClient configOkHttpClient() {
        // Assigned here rather than at declaration, so the cookie accessors below return the jar
        // that this client actually uses.
        manager = new CookiesManager();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Reads time out after 20 seconds and writes after 60.
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        // Added as an application interceptor, so it sees every request made through this client.
        builder.addInterceptor(LoginInterceptor.getInstance());
        builder.cookieJar(manager);
        return builder.build();
    }


    /**
     * Returns null if getInstance has not run yet.
     */
    public static CookiesManager getCookieManager() {
        return manager;
    }

    /**
     * Calls through the static manager, so getInstance must have run first.
     */
    public static PersistentCookieStore getCookiePf() {
        return manager.getCookieStore();
    }

    public <T> T getService(Class<T> service) {
        // A repeated request for the same interface returns the same proxy object as before.
        if (httpApiCache.containsKey(service)) {
            return (T) httpApiCache.get(service);
        }
        T httpApi = retrofit.create(service);
        httpApiCache.put(service, httpApi);
        return httpApi;
    }

    public static HttpApiManager getInstance() {
        // This first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each building one.
        if (httpApiManager == null) {
            synchronized (HttpApiManager.class) {
                if (httpApiManager == null) {
                    httpApiManager = new HttpApiManager();
                }
            }
        }

        return httpApiManager;
    }

    /**
     * Shortcut for getInstance().getService(service); the first use builds the whole client.
     */
    public static <T> T getApiService(Class<T> service) {
        return getInstance().getService(service);
    }
}
