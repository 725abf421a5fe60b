/*
 * Shows short toasts on the main thread whichever thread calls. It also turns a request failure
 * into one of four messages: timeout, no connection (refused or unknown host), the exception's own
 * message, or a generic line. errorToast goes through showToast, so it gets the empty-text check
 * and the thread hop as well.
 */
package com.syterio.qile.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Short toasts from any thread; empty text shows nothing.
 */
public class ToastUtils {

    /**
     * Bound to the main looper once, when the class loads, so a toast posted from a worker thread
     * runs on the thread that owns the UI.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Tells the user why a request failed, worded as https/core/HttpApiHandler words it.
     */
    public static void errorToast(Throwable e) {
        // The timeout is tested first. A null e fails every instanceof and the message check, and
        // ends at the generic text.
        if (e instanceof SocketTimeoutException) {
            showToast("请求超时, 请稍后重试~");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            showToast("网络连接失败, 请稍后重试~");
        } else if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            showToast("请求数据失败(" + e.getMessage() + ")，请稍后重试~");
        } else {
            showToast("请求数据失败，请稍后重试~");
        }
    }
}
