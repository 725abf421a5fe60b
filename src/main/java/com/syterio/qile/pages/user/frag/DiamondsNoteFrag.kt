/*
 * A paged list of diamond log entries with pull-to-refresh and load-more. The shared `page` field
 * chooses which page `getData` requests. Refresh resets it to 1 and clears the list, while
 * load-more increments it. Each reply appends parsed `CoinLogBean` items to the adapter. The
 * adapter size is then compared with the server's total to stop further loading. Requests are held
 * in a CompositeDisposable that is cleared when the view is destroyed.
 */
package com.syterio.qile.pages.user.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.user.adapter.CoinAdapter
import com.syterio.qile.pages.user.model.CoinLogBean
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class DiamondsNoteFrag : BaseFrag(){

    /**
     * The page numbers are 1-based. `page` is changed by the refresh and load-more listeners
     * before `getData` reads it.
     */
    var page = 1
    var adapter: CoinAdapter? = null
    /**
     * This is true once the adapter holds as many items as the server's total count.
     */
    var isNoMore = false
    /**
     * This keeps pending requests so their callbacks can be dropped before `requireView()` would
     * throw on a destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.layout_smart_reclycler,container,false)

    override fun initView(rootView: View) {

        requireView().findViewById<RecyclerView>(R.id.recyclerview)
            .layoutManager = LinearLayoutManager(context)

        adapter = CoinAdapter()

        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The old items are removed so that page 1 replaces the list instead of being
                // appended after it.
                adapter!!.data.clear()
                getData()
            }

        })

    }

    override fun initData() {
        // The loading dialog is only shown for the first load. `onComplete` or `onError` hides it.
        showLoading("正在加载...")
        getData()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    fun getData(){
        disposables.add(HttpApiHelper.coinList(page.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponseBody>(){
                override fun onNext(t: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(t.string())
                        if (jsonObject.optBoolean("result")){

                            val pageObj = JSONObject(jsonObject.getString("page"))
                            val jsonArray = pageObj.optJSONArray("result")
                            // `count` is the total across all pages, not the size of this page.
                            val count = pageObj.getInt("count")

                            // With a total of zero, no items are added. The size check below gives
                            // 0 == 0, so loading more is turned off as well.
                            if (count == 0){
                                setEmptyView(adapter,"暂无粉丝数据~")
                            }else{
                                for (i in 0 until jsonArray.length()) {
                                    // Each array element is turned back into text and parsed by
                                    // Gson into one log entry.
                                    val item = Gson().fromJson(
                                        jsonArray.get(i).toString(),
                                        CoinLogBean::class.java
                                    )
                                    adapter!!.addData(item)
                                }
                            }

                            // For example, with a count of 25 and loads that added 10, 10 and 5
                            // items, the size reaches 25 and no more loads are offered.
                            isNoMore = adapter!!.data.size == count
                            requireView().findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
                        }else{
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    }catch (e : JSONException){
                        e.printStackTrace()
                    }catch (e : IOException){
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    hideLoading()
                    // Page 1 means the first load or a refresh, so that indicator is finished. Any
                    // other page means a load-more.
                    if (page == 1){
                        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    }else{
                        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                    }
                }

                override fun onComplete() {

                    hideLoading()
                    if (page == 1){
                        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    }else{
                        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                    }

                }
            }))
    }
}
