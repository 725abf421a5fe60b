/*
 * Handles the server reply to a like or unlike request, mirroring CollectObserver. On a true
 * result it swaps the bottom like icon, stores the requested state in details.supported and posts
 * ZanStatusChanged; otherwise it toasts the server's reason. Request errors are toasted in
 * onError.
 */
package com.syterio.qile.pages.works

import android.widget.ImageView
import com.syterio.qile.R
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.utils.ToastUtils
import io.reactivex.observers.DisposableObserver
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * 点赞观察者
 */
class SupportObserver : DisposableObserver<ResponseBody> {

    /**
     * 1 requests a like and any other value an unlike; that value is what gets stored and posted.
     */
    private var type: Int = 0
    private lateinit var img: ImageView
    private lateinit var aty: WorksDetailAty


    constructor(type: Int, img: ImageView, aty: WorksDetailAty) : super() {
        this.type = type
        this.img = img
        this.aty = aty
    }


    override fun onNext(body: ResponseBody) {
        try {
            val jsonObj = JSONObject(body.string())
            if (jsonObj.optBoolean("result")) {
                if (type == 1) {
                    ToastUtils.showToast("点赞成功")
                    img.setImageResource(R.drawable.icon_bottom_like_yes)
                } else {
                    ToastUtils.showToast("已取消点赞")
                    img.setImageResource(R.drawable.ic_works_detail_bottom_zan)
                }
                aty.bean?.details?.supported = type
                // The last argument, false, sets this event apart from CollectObserver's, which
                // posts true; a missing id goes out as 0.
                EventBus.getDefault().post(
                    ZanStatusChanged(
                        aty.bean?.details?.id ?: 0,
                        type,
                        false
                    )
                )

            } else {
                ToastUtils.showToast(jsonObj.optString("reason"))
            }
        } catch (e: JSONException) {
            // An unreadable or non-JSON body only prints a stack trace; the icon and the stored
            // state stay as they were.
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
