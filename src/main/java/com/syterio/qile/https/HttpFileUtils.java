/*
 * Uploads a local file and optional text fields as a multipart POST and delivers the outcome on
 * the main thread. One shared OkHttp client, built in the constructor with a long connect timeout
 * and a cookie jar from HttpApiHelper, sends each request asynchronously. The first sendFile hands
 * the raw OkHttp response to the caller. The second wraps the caller's Callback in FileCallback,
 * which maps the status code and body to onSuccess or onFailure, posted through a main-looper
 * Handler and followed by onFinish.
 */
package com.syterio.qile.https;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpFileUtils {

    /**
     * Static and assigned by the constructor, so the most recently created instance decides which
     * client every instance uses.
     */
    private static OkHttpClient mOkHttpClient;
    public static HttpFileUtils mInstance;
    /**
     * Declared for callers; the uploads here use multipart form and octet-stream types instead.
     */
    public final static MediaType FORM_CONTENT_TYPE = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private Gson mGson;
    private Handler mHander = null;

    /**
     * Only the connect timeout is changed; read and write timeouts keep the OkHttp defaults, which
     * a large upload or a slow server reply has to fit within.
     */
    public HttpFileUtils() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /**
         * 设置连接超时时间
         */
        builder.connectTimeout(100, TimeUnit.SECONDS);
        // Cookies are stored and sent through the jar that HttpApiHelper supplies.
        builder.cookieJar(HttpApiHelper.getCookie());
        mOkHttpClient = builder.build();
    }

    /**
     * 获取实例对象
     *
     * @return
     */
    public static HttpFileUtils getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (mInstance == null) {
            mInstance = new HttpFileUtils();
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * 获取Handle实例
     *
     * @return Handle
     */
    public Handler getHandler() {
        // Bound to the main looper, so every runnable posted through it, and thus every Callback
        // method, runs on the UI thread in posting order.
        if (mHander == null) {
            mHander = new Handler(Looper.getMainLooper());
        }
        return mHander;
    }

    /**
     * @param url
     * @param name     字段名
     * @param maps
     * @param filePath 本地文件地址
     * @param callback
     */
    public void sendFile(String url, String name, Map<String, String> maps, String filePath, okhttp3.Callback callback) {

        // FORM gives multipart/form-data; OkHttp refuses to build a body with no parts, so an
        // empty filePath together with a null or empty map makes build() throw
        // IllegalStateException.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (!TextUtils.isEmpty(filePath)) {

            File file;
            // content://开头的uri
            if (filePath.startsWith("content")) {
                // Strings starting with content are treated as content URIs and turned into a File
                // by UriUtils; anything else is read as a plain path.
                file = UriUtils.uri2File(Uri.parse(filePath));
            } else {
                file = new File(filePath);
            }
            // A missing file ends the call silently: nothing is enqueued, so the callback is never
            // invoked.
            if (file == null || !file.exists()) {
                return;
            }
            // The file part is sent as generic binary, under the field given by name, with the
            // local file name as the part's filename.
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            builder.addFormDataPart(name, file.getName(), body);
        }

        /******************** 添加提交的表单字段 *******************/
        if (maps != null && !maps.isEmpty()) {
            // Text fields follow the file part in the same body, in the map's iteration order.
            for (Map.Entry<String, String> entry : maps.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // Asynchronous: the raw OkHttp callback runs on an OkHttp worker thread, not the UI
        // thread, so it has to post any UI work itself.
        mOkHttpClient.newCall(request).enqueue(callback);
    }


    /**
     * @param url
     * @param name     字段名
     * @param maps
     * @param filePath 本地文件地址
     * @param callback
     */
    public void sendFile(String url, String name, Map<String, String> maps, String filePath, Callback callback) {

        // Same body layout as the overload above, but filePath is only read as a plain path; a
        // content URI string fails the exists check and returns without calling back.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (!file.exists()) {
                return;
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            builder.addFormDataPart(name, file.getName(), body);
        }

        /******************** 添加提交的表单字段 *******************/
        if (maps != null && !maps.isEmpty()) {
            for (Map.Entry<String, String> entry : maps.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // FileCallback turns the raw response into the typed onSuccess, onFailure and onFinish
        // calls of the package's Callback.
        mOkHttpClient.newCall(request).enqueue(new FileCallback(callback));
    }

    /**
     * Runs on OkHttp's thread; it only decides the outcome and hands delivery to sendSuccess or
     * sendFailure, which post to the main thread.
     */
    private class FileCallback implements okhttp3.Callback {

        public FileCallback(Callback callback) {
            this.callback = callback;
        }

        private Callback callback;

        @Override
        public void onFailure(Call call, IOException e) {
            // A cancelled call reports nothing, not even onFinish.
            if (e != null && e.getMessage() != null && e.getMessage().equalsIgnoreCase("Canceled")) {
                return;
            }
            // Default text, replaced when the exception is a timeout, a refused connection or an
            // unresolved host; these failures report code 0 since no HTTP status exists.
            String msg = "网络错误";
            if (e != null && e instanceof SocketTimeoutException) {
                msg = "连接服务器超时";
            }
            if (e != null && e instanceof ConnectException) {
                msg = "连接服务器失败，请检查网络";
            }
            if (e != null && e instanceof UnknownHostException) {
                msg = "找不到服务器，请检查网络";
            }

            e.printStackTrace();
            if (callback != null) {
                sendFailure(callback, 0, msg);
            }
        }

        @Override
        public void onResponse(Call call, Response response) {
            if (callback == null) {
                return;
            }
            // getType picks how the body is converted: String, Integer or JSONObject; any other
            // type gets no callback at all, not even onFinish.
            final Type type = callback.getType();
            int code = response.code();
            try {
                // string() reads the whole body into memory and closes it, so the body can be read
                // only once.
                String result = response.body().string();
                Log.e(getClass().getSimpleName(), "状态: " + code + "数据: " + result);
                if (code == 200) {
                    if (result == null || result.isEmpty()) {
                        sendFailure(callback, code, "响应内容为空，请联系客服检查!]");
                        return;
                    }
                    // 登录失效时不回调
                    if (result.indexOf("登陆失效") > -1) {
                        // The dropped response also gets no onFinish, because sendFinish runs only
                        // through sendSuccess or sendFailure.
                        return;
                    }

                    if (type == String.class) {
                        if (result == null || result.isEmpty()) {
                            sendFailure(callback, code, "返回空内容,请检查！");
                        } else {
                            sendSuccess(callback, result, "操作成功！");
                        }
                    } else if (type == Integer.class) {
                        if (result == null || result.isEmpty()) {
                            sendFailure(callback, code, "返回空内容,请检查！");
                        } else {
                            // The body must be a bare integer: "42" delivers 42, while "ok" throws
                            // NumberFormatException, caught below as a parse error with code 0.
                            sendSuccess(callback, Integer.valueOf(result), "操作成功！");
                        }
                    } else if (type == JSONObject.class) {
                        JSONObject jsobj = null;
                        try {
                            jsobj = new JSONObject(result);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        if (jsobj != null) {
                            sendSuccess(callback, jsobj, "操作成功！");
                        } else {
                            // Unparseable JSON is reported with the HTTP code 200, unlike the
                            // parse failures caught below, which use 0.
                            sendFailure(callback, code, "未返回正确json,请检查！");
                        }
                    }
                } else if (code == 301 || code == 302) {
                    sendFailure(callback, code, "当前资源被[" + code + "]重定向，请检查！");
                } else {
                    // Statuses like 201 or 304 fall through to the "unhandled code" message.
                    if (code >= 400 && code < 500) {
                        // Any 4xx status, not only 404, gets the not-found message.
                        sendFailure(callback, code, "找不到资源,代码：[" + code + "]");
                    } else if (code >= 500) {
                        sendFailure(callback, code, "当前网络不稳定，请稍后再试![svr]");
                    } else {
                        sendFailure(callback, code, "未处理的响应代码：[" + code + "]");
                    }
                }

            } catch (IOException e) {
                // Reading the body failed after the status line had arrived.
                e.printStackTrace();
                sendFailure(callback, 0, "网络错误");
            } catch (Exception e) {
                e.printStackTrace();
                sendFailure(callback, 0, "数据解析错误");
            }
        }

    }

    /**
     * @param callback
     * @param data
     * @param msg
     */
    private void sendSuccess(final Callback callback, final Object data, final String msg) {
        // Posting keeps the handler call on the main thread; an exception thrown by the handler is
        // caught so onFinish still runs.
        getHandler().post(new Runnable() {
            @Override
            public void run() {

                try {
                    callback.onSuccess(data, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Posted after onSuccess on the same main-looper queue, so onFinish runs after it.
        sendFinish(callback);
    }


    /**
     * 发生错误时的调用
     *
     * @param callback
     * @param code
     * @param msg
     */
    private void sendFailure(final Callback callback, final int code, final String msg) {
        // Same delivery pattern as sendSuccess, passing the HTTP code, or 0 for transport and
        // parse errors, with the user-facing message.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onFailure(code, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        sendFinish(callback);
    }

    /**
     * 网络请求结束的时候都调用
     *
     * @param callback
     */
    private void sendFinish(final Callback callback) {
        // Reached from both sendSuccess and sendFailure, so each delivered result ends with
        // exactly one onFinish.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
}
