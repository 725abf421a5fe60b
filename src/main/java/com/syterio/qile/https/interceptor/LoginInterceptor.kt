/*
 * Wraps every HTTP response: it runs the request, reads a peeked copy of the body and, when that
 * body is a JSON object, adds the request URL under "url" and rebuilds the response around the
 * rewritten text. While doing so it checks the "result" flag. A failed call whose "reason"
 * contains the checked phrase opens the login screen, but the response is still returned to the
 * caller.
 */
package com.syterio.qile.https.interceptor

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.syterio.qile.MyApplication
import com.syterio.qile.pages.login.LoginAty
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class LoginInterceptor private constructor() : Interceptor {

    companion object {
        /**
         * Each call builds a new interceptor, since the constructor is private and nothing is
         * cached.
         */
        @JvmStatic
        fun getInstance() = LoginInterceptor()
    }

    @Throws(IOException::class, JSONException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 执行请求，拿到响应
        val originalResponse = chain.proceed(chain.request())
        //返回数据，是jsonObject格式
        var bodyString = originalResponse.peekBody(Long.MAX_VALUE).string()
        // 获取接口请求路径
        val url = chain.request().url.toString()
        // Responses from this path are not logged. All others log their body and URL.
        if (!url.contains("member/myData.do")) {
            LogUtils.eTag("LoginInterceptor", bodyString, "url : ", url)
        }
        // A body that is empty or not a JSON object (an error page, a file) passes on as it came.
        val bodyJson = try { JSONObject(bodyString) } catch (e: JSONException) { return originalResponse }
        //添加请求路径
        bodyJson.put("url", url)
        // The text handed on now includes the added "url" key, so parsers downstream see it as
        // well.
        bodyString = bodyJson.toString()
        // optBoolean gives false when "result" is missing or not a boolean, so such bodies are
        // treated as failures.
        val success = bodyJson.optBoolean("result")
        if (!success) {
            val reason = bodyJson.optString("reason")
            // optString gives an empty string when "reason" is absent, so no login screen opens in
            // that case.
            if (reason.contains("登录失效")) {
                val intent = Intent(MyApplication.context, LoginAty::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)   // started from the application, not an activity
                MyApplication.context.startActivity(intent)
            }
        }
        // The original is closed before returning because the rebuilt response carries a new body
        // built from the string.
        originalResponse.close()
        return Response.Builder()
            .request(originalResponse.request)
            .protocol(originalResponse.protocol)
            .code(originalResponse.code)
            .handshake(originalResponse.handshake)
            .headers(originalResponse.headers)
            .message(originalResponse.message)
            .receivedResponseAtMillis(originalResponse.receivedResponseAtMillis)
            .sentRequestAtMillis(originalResponse.sentRequestAtMillis)
            .body(bodyString.toResponseBody()).build()
    }


}
