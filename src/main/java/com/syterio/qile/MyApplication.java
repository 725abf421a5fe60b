package com.syterio.qile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.book.videocache.HttpProxyCacheServer;
import com.syterio.qile.configs.UserInfo;
import com.syterio.qile.configs.chat.SystemInfo;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up the database, the utility library, the stored settings and the video
 * cache proxy, and keeps the list of open activities so that they can all be closed at once.
 */
public class MyApplication extends Application {

    public static MyApplication application;
    public static Context context;

    /**
     * Activities from creation to destruction, oldest first.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private static HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        context = getApplicationContext();
        LitePal.initialize(this);
        Utils.init(this);
        SystemInfo.init(this);
        UserInfo.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * The one caching proxy for media urls, made on first use.
     */
    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }

    /**
     * Finishes every open activity. Each is removed from the list when it is destroyed.
     */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
