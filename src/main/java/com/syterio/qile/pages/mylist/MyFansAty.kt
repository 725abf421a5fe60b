/*
 * Lists the user's fans in a RecyclerView with pull-to-refresh and paged load-more. initData shows
 * a loading dialog and requests page 1. A refresh resets page to 1 and clears the adapter, and a
 * load-more increments page; both then call getData. getData fetches fansList on an IO thread,
 * parses the JSON on the main thread, and appends each IdolBean to the adapter. It turns off
 * load-more once the adapter holds count items, and the shared page counter decides whether its
 * callbacks end a refresh or a load-more.
 */
package com.syterio.qile.pages.mylist

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.mylist.adapter.IdolAdapter
import com.syterio.qile.pages.mylist.model.IdolBean
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

class MyFansAty : BaseAty() {
    var adapter: IdolAdapter? = null
    /**
     * Becomes true when the adapter's size equals the server's total count, and is then passed to
     * setNoMoreData.
     */
    var isNoMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_my_fans)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById(R.id.viewStatus)).init()
        findViewById<TextView>(R.id.tvTitle).setText("我的粉丝")
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(LinearLayoutManager(this));
        adapter = IdolAdapter()
        adapter?.setModel(0)
        findViewById<RecyclerView>(R.id.recyclerview).setAdapter(adapter)
        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // getData only appends rows, so the list is cleared first to keep page 1 from
                // appearing twice.
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request so that getData asks for the next page number.
                page++
                getData()
            }

        })

        // Opens the tapped fan's profile by uid. The cast relies on getData, which only adds
        // IdolBean items to this adapter.
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            UserMainAty.startUserMain(this,(baseQuickAdapter.data.get(i) as IdolBean).uid.toString())
        }
    }

    /**
     * Current page number, starting at 1, shared by the refresh listener and getData's callbacks.
     */
    var page = 1;
    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    fun getData(){
        HttpApiHelper.fansList(page.toString()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // string() reads the whole body, which can be consumed only once, so it is
                        // parsed here a single time.
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            // page is a nested object, read as a string and parsed again. Its
                            // result array holds this page's rows, and count holds the total
                            // across all pages.
                            val pageObject = JSONObject(jsonObject.getString("page"))
                            val arr = pageObject.optJSONArray("result")
                            val count = pageObject.getInt("count")
                            // A count of 0 means there are no fans at all, so the empty view is
                            // shown and no rows are added.
                            if (count == 0){
                                setEmptyView(adapter,"暂无数据~")
                            }else{
                                val length = arr.length()
                                if (length > 0) {
                                    for (i in 0 until length) {
                                        val idolBean =
                                            Gson().fromJson(arr.get(i).toString(), IdolBean::class.java)
                                        if (adapter != null) {
                                            adapter!!.addData(idolBean)
                                        }
                                    }
                                }
                            }
                            // Example: with count 25, page 3 adds 5 rows to the 20 already held,
                            // size reaches 25, and load-more is switched off.
                            isNoMore = adapter?.data?.size == count
                            findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
                        } else {
                            // A false result shows the server's reason and adds nothing. Ending
                            // the refresh or load-more indicator is left to onComplete.
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                        hideLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setEmptyView(adapter,"暂无数据~")
                        hideLoading()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    setEmptyView(adapter,"暂无数据~")
                    hideLoading()
                    // A failed page is not kept, so the next load-more asks for it again.
                    if (page == 1) {
                        findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                        page--
                    }
                }

                // page 1 means the call came from initData or a refresh, so finishRefresh is
                // called; any later page ends a load-more instead.
                override fun onComplete() {
                    hideLoading()
                    if (page == 1){
                        findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    } else{
                        findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                    }
                }
            })
    }
}
