/*
 * An extension function that subscribes an Observable of ResponseModel results and reduces every
 * outcome to one callback of (success, message, response). The upstream runs on io and is observed
 * on the Android main thread. The optional transformer is applied after that switch, so it runs
 * downstream of observeOn. An emission passes the model's own message and success flag, and a null
 * flag counts as failure. An error gives false, a null response and a user-facing message chosen
 * by exception type.
 */
package com.syterio.qile.https.core

import com.google.gson.stream.MalformedJsonException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.syterio.qile.https.resp.ResponseModel

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlin.text.Regex
import kotlin.text.RegexOption

const val HTTP_REQUEST_UNKNOWN = -10000

/**
 * 订阅请求，并把结果或转换后的错误信息交给回调
 */
fun <D, T : ResponseModel<out D>> Observable<out T>.handleResult(
        composer: ObservableTransformer<in T, out T>? = null,
        funOnPubResultEvent: (success: Boolean, msg: String?, response: T?) -> Unit): Disposable {
    return this
        //分别指定被观察者（上游事件）和观察者（下游事件）的线程，前者使用 io 线程池会得到不错的效果，而后者指定为主线程则可以很顺利的把结果交给UI。
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .run { composer?.let { compose(it) } ?: this }
        .subscribe({ t ->
            funOnPubResultEvent(t.isSuccessful == true, t.message, t)
        }) { throwable ->
            var message: String?
            println("API错误信息：" + throwable.message)
            // Branches that yield null fall back to the generic message below. For a host error,
            // the prefix is removed and everything from the first colon onward becomes the fixed
            // explanation.
            message = when (throwable) {
                is UnknownHostException -> "无法解析主机：" + throwable.message?.removePrefix("Unable to resolve host")?.replace(":.*".toRegex(), "，没有与主机名相关联的地址")
                is SocketTimeoutException -> "请求超时, 请稍后重试~"
                is ConnectException -> "链接到" + throwable.message?.removePrefix("Failed to connect to") + " 失败"
                is HttpException -> {
                    // Only a 404 gets its own text, matched case-insensitively anywhere in the
                    // message. Other HTTP statuses fall back to the generic message.
                    if (throwable.message?.let { Regex("HTTP 404 Not Found", RegexOption.IGNORE_CASE).containsMatchIn(it) } == true) {
                        "访问的接口不存在~"
                    } else {
                        null
                    }
                }
                is MalformedJsonException -> {
                    "Gson数据解析异常~"
                }
                else -> {
                    null
                }
            }

            // If the throwable has no message, the template produces "(null)", which the next step
            // strips out.
            message = message ?: "请求数据失败(${throwable.message})，请稍后重试~"
            funOnPubResultEvent(false, message.replace("(null)", ""), null)
        }
}
