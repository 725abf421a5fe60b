/*
 * Shows the user's own yuepai entries of one type in a pull-to-refresh, load-more RecyclerView,
 * and lets each row be listed, unlisted, refreshed or deleted on the server. getData fetches the
 * page named by the page field and appends its rows to the adapter; refresh sets page to 1 and
 * clears the rows first, while load-more increments page. After listing or unlisting, autoRefresh
 * reloads from page 1; a delete removes the row locally instead. An EventBus subscription,
 * registered in onCreate and removed in onDestroy, keeps each row's collected and supported flags
 * in step with ZanStatusChanged events.
 */
package com.syterio.qile.pages.yuepai.frag

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.yuepai.YuePaiDetailAty
import com.syterio.qile.pages.yuepai.adapter.MyYuePaiAdapter
import com.syterio.qile.pages.yuepai.model.YuePaiBean
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 我的约拍页面
 */
class MyYuePaiFrag : BaseFrag() {
    /**
     * List category read from the arguments in initView and sent with every myInvites request.
     */
    var type = 0
    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore increments it before getData
     * runs, and getData's onComplete uses page == 1 to choose between finishRefresh and
     * finishLoadMore.
     */
    var page = 1
    /**
     * Set after each successful page to whether the adapter holds every row the server counts; for
     * example, with count 25 and pages of 10, 10 and 5 it becomes true only after the third page.
     */
    var isNoMore = false
    var adapter: MyYuePaiAdapter? = null

    companion object {
        /**
         * Stores type in the arguments bundle under "type", where initView reads it back through
         * requireArguments, so the value survives the framework recreating the fragment.
         */
        fun getInstance(type: Int): MyYuePaiFrag {
            val frag = MyYuePaiFrag()
            val bundle = Bundle()
            bundle.putInt("type", type)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * The inflated layout must contain the ids recyclerview and smart, because initView and the
     * network callbacks look both views up by id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_smart_reclycler, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so row updates are received for
        // the fragment's whole life, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(rootView: View?) {
        // requireView throws if no view has been created, so this method must run after
        // onCreateView.
        type = requireArguments().getInt("type")
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        adapter = MyYuePaiAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Rows are cleared before the request so that page 1 replaces the list instead of
                // being appended after the old rows.
                adapter!!.data.clear()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
            }

        })

        // The lambda's adapter parameter shadows the field of the same name; each item must
        // implement Parcelable or the cast below throws.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, YuePaiDetailAty::class.java)
            intent.putExtra("yuepai", adapter!!.data[position] as Parcelable)
            startActivity(intent)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (position >= 0 && position < (this.adapter?.data?.size ?: 0)) {
                val bean = this.adapter?.data?.get(position)
                when (view.id) {
                    R.id.tvOption1 -> {
                        // The action is chosen by the button's displayed text, so the adapter must
                        // show exactly these labels; any other text is ignored.
                        when ((view as TextView).text) {
                            "上架" -> {
                                onYuePai(bean?.id)
                            }
                            "下架" -> {
                                offYuePai(bean?.id)
                            }
                        }
                    }
                    R.id.tvOption2 -> {
                        when ((view as TextView).text) {
                            "刷新" -> {
                                refreshYuePai(bean?.id)
                            }
                            "删除" -> {
                                // The position is passed along, but deleteYuePai finds the row
                                // again by id once the server answers.
                                deleteYuePai(bean?.id, position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only reports the server's answer; the list is not reloaded afterwards.
     */
    private fun refreshYuePai(id: Int?) {
        showLoading("刷新中...")
        HttpApiHelper.refreshYuePai(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        hideLoading()
                        try {
                            // The body can be read only once. A missing or false "result" counts
                            // as failure, and the server's "reason" is shown as the toast.
                            val jsonObject = JSONObject(t.string())
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("刷新成功")
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"))
                            }
                        } catch (e: Exception) {
                            // Parse failures are only logged; the loading dialog was already
                            // hidden above.
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ToastUtils.showToast("刷新失败")
                        hideLoading()
                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun offYuePai(id: Int?) {
        showLoading("下架中...")
        HttpApiHelper.offYuePai(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        hideLoading()
                        try {
                            val jsonObject = JSONObject(t.string())
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("下架成功")
                                // autoRefresh runs the onRefresh path, reloading from page 1 so
                                // the row shows its new state.
                                requireView().findViewById<SmartRefreshLayout>(R.id.smart).autoRefresh()
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ToastUtils.showToast("下架失败")
                        hideLoading()
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Same flow as offYuePai: on success the whole list is reloaded from page 1.
     */
    private fun onYuePai(id: Int?) {
        showLoading("上架中...")
        HttpApiHelper.onYuePai(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        hideLoading()
                        try {
                            val jsonObject = JSONObject(t.string())
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("上架成功")
                                requireView().findViewById<SmartRefreshLayout>(R.id.smart).autoRefresh()
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ToastUtils.showToast("上架失败")
                        hideLoading()
                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun deleteYuePai(id: Int?, position: Int) {
        showLoading("删除中...")
        HttpApiHelper.deleteYuePai(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        hideLoading()
                        try {
                            val jsonObject = JSONObject(t.string())
                            if (jsonObject.optBoolean("result")) {
                                ToastUtils.showToast("删除成功")
                                // The row with this id is looked up now and removed, without
                                // reloading the list.
                                val index = adapter?.data?.indexOfFirst { it?.id == id } ?: -1
                                // The row may already be gone, for example after a refresh cleared
                                // the list, so -1 from indexOfFirst is skipped.
                                if (index >= 0) adapter?.remove(index)
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        ToastUtils.showToast("删除失败")
                        hideLoading()
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * The loading dialog shown here is hidden in getData's onComplete or onError.
     */
    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    /**
     * 获取我的约拍列表
     */
    fun getData() {
        HttpApiHelper.myInvites(page.toString(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        try {
                            val jsonObject = JSONObject(t.string())
                            if (jsonObject.optBoolean("result")) {
                                // getString also returns a nested JSON object as text, so "page"
                                // parses whether the server sends it as an object or as a string.
                                val pageJson = JSONObject(jsonObject.getString("page"))
                                val array = pageJson.optJSONArray("result")
                                val totalCount = pageJson.getInt("count")
                                // With a count of zero the empty view is shown and no rows are
                                // added; otherwise every element of the page's array is appended.
                                if (totalCount == 0) {
                                    setEmptyView(adapter, "暂无约拍数据~")
                                } else {
                                    for (i in 0 until array.length()) {
                                        // Each array element is turned back into JSON text and
                                        // mapped onto YuePaiBean by Gson.
                                        val yuePaiBean = Gson().fromJson(array.get(i).toString(), YuePaiBean::class.java)
                                        adapter!!.addData(yuePaiBean)
                                    }
                                }
                                // Compares the rows held across all loaded pages, not just this
                                // page, with the server's total.
                                isNoMore = adapter!!.data.size == totalCount
                                requireView().findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
                            } else {
                                ToastUtils.showToast(jsonObject.optString("reason"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        ToastUtils.errorToast(e)
                        // RxJava calls only one of onError and onComplete, so the cleanup is
                        // called here by hand to stop the dialog and the refresh or load-more
                        // indicator after a failure too.
                        onComplete()
                    }

                    override fun onComplete() {
                        hideLoading()
                        // page is 1 after a refresh or the first load, so its header is closed; on
                        // any later page the footer is finished instead.
                        if (page == 1) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                        }
                    }
                })
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, where the adapter's data is changed and
     * notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZanStatusChanged(zanStatusChanged: ZanStatusChanged) {
        val data = adapter?.data
        if (data != null) {
            for (i in data.indices) {
                if (data[i]?.id == zanStatusChanged.id) {
                    // isCollect selects which flag the status goes to: collected when true,
                    // supported otherwise.
                    if (zanStatusChanged.isCollect) {
                        adapter?.data?.get(i)?.collected = zanStatusChanged.status
                    } else {
                        adapter?.data?.get(i)?.supported = zanStatusChanged.status
                    }
                    // The loop does not stop at the first match, so every row with this id is
                    // updated and redrawn.
                    adapter?.notifyItemChanged(i)
                }
            }
        }
    }
}
