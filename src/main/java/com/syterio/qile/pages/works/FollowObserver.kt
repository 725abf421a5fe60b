/*
 * Handles the server reply to a follow or unfollow request. On success it toasts, posts a
 * FollowChangeEvent for the target, saves the returned idols list and then shows or hides the
 * given view based on that saved list. On failure it toasts the server's reason.
 */
package com.syterio.qile.pages.works

import android.view.View
import android.widget.TextView
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.FollowChangeEvent
import com.syterio.qile.utils.ToastUtils
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class FollowObserver : DisposableObserver<ResponseBody> {

    private var target: String
    private var img: TextView

    constructor(target: String, img: TextView) : super() {
        this.target = target
        this.img = img
    }


    override fun onNext(body: ResponseBody) {
        try {
            val jsonObj = JSONObject(body.string())
            if (jsonObj.optBoolean("result")) {
                // The server's status field, not the request, decides the direction: 1 means the
                // target is now followed, and any other value means unfollowed.
                if (jsonObj.optInt("status") == 1) {
                    ToastUtils.showToast("关注成功")
                    EventBus.getDefault().post(FollowChangeEvent(target, true))
                } else {
                    ToastUtils.showToast("已取消关注")
                    EventBus.getDefault().post(FollowChangeEvent(target, false))
                }
                // Must run before isFollow below, which reads the stored list. A missing idols
                // field throws here, after the toast and event have already gone out, so the view
                // keeps its old visibility.
                UserInfoDBHelper.setIdols(jsonObj.getString("idols"))
                if (UserInfoDBHelper.isFollow(target)) {
                    img.visibility = View.GONE
                } else {
                    img.visibility = View.VISIBLE
                }
            } else {
                ToastUtils.showToast(jsonObj.optString("reason"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
        ToastUtils.errorToast(e)
    }

    override fun onComplete() {
    }
}
