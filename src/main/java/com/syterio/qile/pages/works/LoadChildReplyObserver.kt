/*
 * Follows the same page-loading flow as LoadChildReplyFromNetObserver, splicing a page of child
 * replies into the main reply, the more-reply bean and the adapter. It takes no loading views;
 * progress is tracked only through the bean's isLoading flag.
 */
package com.syterio.qile.pages.works

import com.google.gson.Gson
import com.syterio.qile.pages.works.model.WorkChildReplyBean
import com.syterio.qile.pages.works.model.WorkMoreReplyBean
import com.syterio.qile.utils.ToastUtils
import io.reactivex.observers.DisposableObserver
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

//评论更多
class LoadChildReplyObserver : DisposableObserver<ResponseBody> {
    private lateinit var moreReplyBean: WorkMoreReplyBean
    private lateinit var currentPage: Ref.IntRef
    private lateinit var aty: WorksDetailAty

    constructor(currentPage: Ref.IntRef, moreReplyBean: WorkMoreReplyBean, aty: WorksDetailAty) : super() {
        this.currentPage = currentPage
        this.moreReplyBean = moreReplyBean
        this.aty = aty
    }

    override fun onNext(body: ResponseBody) {
        try {
            val jsonObj = JSONObject(body.string())
            if (jsonObj.optBoolean("result")) {
                val pageJsonObj = JSONObject(jsonObj.getString("page"))
                val resultJsonArray = pageJsonObj.optJSONArray("result")
                // Page 1 starts at index 1 and drops the array's first entry; later pages take
                // every entry.
                val isNew = currentPage.element == 1
                val list = ArrayList<WorkChildReplyBean>()
                var index = if (isNew) 1 else 0
                while (index < resultJsonArray.length()) {
                    val bean = Gson().fromJson(
                        resultJsonArray.get(index).toString(),
                        WorkChildReplyBean::class.java
                    )
                    list.add(bean)
                    index++
                }
                moreReplyBean.getMianReplyBean().getChildList().addAll(list)
                moreReplyBean.getSubList().addAll(list)
                // addData inserts the replies at the more-reply row's index, so that row ends up
                // at pos + list.size, which is the index refreshed below.
                val pos = aty.replyAdapter!!.data.indexOf(moreReplyBean)
                aty.replyAdapter!!.addData(pos, list)
                // Only an exact match between the child count and talkCount switches the two flags
                // on the more-reply bean.
                if (moreReplyBean.getMianReplyBean().getChildList().size == moreReplyBean.getMianReplyBean().getTalkCount().toInt()) {
                    moreReplyBean.setZheDie(false)
                    moreReplyBean.setLoaded(true)
                }
                aty.replyAdapter!!.notifyItemChanged(pos + list.size)
                // The finally block clears isLoading again, so the flag is false after any outcome
                // in onNext; onError clears it too.
                moreReplyBean.isLoading = false
            } else {
                ToastUtils.showToast(jsonObj.optString("reason"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            moreReplyBean.isLoading = false
        }
    }

    override fun onError(e: Throwable) {
        moreReplyBean.isLoading = false
        ToastUtils.errorToast(e)
    }

    override fun onComplete() {

    }
}
