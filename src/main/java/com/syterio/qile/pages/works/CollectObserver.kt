/*
 * Handles the server reply to a collect or uncollect request on the works detail screen. onNext
 * parses the body as JSON. When its result flag is true, it swaps the bottom icon, writes the
 * requested state into the activity's bean and broadcasts a ZanStatusChanged event; otherwise it
 * toasts the server's reason. Request errors reach onError, which toasts them.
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

class CollectObserver : DisposableObserver<ResponseBody> {

    /**
     * The requested state: 1 means collect and any other value uncollect. On success, this same
     * value is stored and posted.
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
                    ToastUtils.showToast("收藏成功")
                    img.setImageResource(R.drawable.icon_bottom_collect_yes)
                } else {
                    ToastUtils.showToast("已取消收藏")
                    img.setImageResource(R.drawable.ic_works_detail_bottom_collect)
                }
                // Keeps the activity's own copy in line with what the server accepted; nothing is
                // written if bean or details is null.
                aty.bean?.details?.collected = type
                // Uses the same event class as SupportObserver, but passes true as the last
                // argument where SupportObserver passes false; a missing id is sent as 0.
                EventBus.getDefault().post(
                    ZanStatusChanged(
                        aty.bean?.details?.id ?: 0,
                        type,
                        true
                    )
                )

            } else {
                ToastUtils.showToast(jsonObj.optString("reason"))
            }
        } catch (e: JSONException) {
            // A body that cannot be read or is not JSON ends here with only a stack trace: no
            // toast, and the icon is left unchanged.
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
