/*
 * Handles the reply to the real-name check started from RealNameStartAty. A true "result" opens
 * RealNameAty; otherwise the "reason" text is shown as a toast, and in both cases the start screen
 * finishes. The loading dialog shown before the request is hidden in onComplete or onError, not in
 * onNext.
 */
package com.syterio.qile.pages.user

import android.content.Intent
import com.syterio.qile.utils.ToastUtils
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 实名认证
 */
class RealNameCheckObserver(private val aty: RealNameStartAty) : DisposableObserver<ResponseBody>() {
    override fun onNext(responseBody: ResponseBody) {
        try {
            val jsonObject = JSONObject(responseBody.string())
            val result = jsonObject.optBoolean("result")
            if (result) {
                aty.startActivity(Intent(aty, RealNameAty::class.java))
            } else {
                ToastUtils.showToast(jsonObject.optString("reason"))
            }
            aty.finish()
        } catch (e: JSONException) {
            e.printStackTrace()
            // A body that cannot be read or is not valid JSON ends up here, and the start screen
            // then stays open.
            ToastUtils.errorToast(e)
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.errorToast(e)
        }
    }

    override fun onError(e: Throwable) {
        aty.hideLoading()
        ToastUtils.errorToast(e)
    }

    override fun onComplete() {
        aty.hideLoading()
    }

}
