/*
 * Lists the friends the current user has invited, loading them page by page from the server into a
 * RecyclerView with pull-to-refresh and load-more. The page counter and the adapter's rows are
 * shared state: refresh resets both, load-more advances the page, and getData appends the fetched
 * items and uses the server's total to decide whether more remain. Tapping a row opens that user's
 * profile.
 */
package com.syterio.qile.pages.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.mylist.adapter.IdolAdapter
import com.syterio.qile.pages.mylist.model.IdolBean
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

class MyInviteFriendListAty: BaseAty() {
    /**
     * Null until initView creates it, so every use goes through a safe call.
     */
    var adapter: IdolAdapter? = null
    /**
     * True once the adapter holds as many rows as the total the server reported.
     */
    var isNoMore = false
    /**
     * Page number sent with the next request, starting at 1.
     */
    var page = 1

    companion object{
        fun startActivity(context: Context){
            val intent = Intent(context,MyInviteFriendListAty::class.java)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_my_fans)

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus)).init()
        findViewById<TextView>(R.id.tvTitle).text = "我邀请的好友"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
        adapter = IdolAdapter()
        adapter?.setModel(0)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets to page 1 and clears the rows before fetching, so the appended
                // results replace the old list instead of duplicating it.
                page = 1
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the page before fetching, so getData asks for the next page.
                page++
                getData()
            }

        })

        adapter?.setOnItemClickListener { _, _, position ->
            val uid = adapter?.data?.get(position)?.uid?.toString() ?: "0"
            UserMainAty.startUserMain(this, uid)
        }
    }

    override fun initData() {
        showLoading("正在加载...")
        getData()

    }

    fun getData() {
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // adapter and views are only touched there.
        HttpApiHelper.invitedFriend(page.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val result = JSONObject(t.string())
                        if (result.optBoolean("result")) {
                            // The page field is read as a string and parsed again as its own JSON
                            // object, which holds the item array and the total count.
                            val jsonPage = JSONObject(result.getString("page"))
                            val jsonArray = jsonPage.optJSONArray("result")
                            val count = jsonPage.getInt("count")
                            // A total of 0 shows the empty view instead of adding rows.
                            if (count == 0) {
                                setEmptyView(adapter, "暂无数据~")
                            } else {
                                // A missing result array makes this throw, which lands in the
                                // catch below and shows the empty view.
                                for (i in 0 until jsonArray!!.length()) {
                                    val bean = Gson().fromJson(jsonArray.get(i).toString(), IdolBean::class.java)
                                    adapter?.addData(bean)
                                }
                            }
                            // Compares the rows held so far with the total: with a total of 25, 25
                            // rows turn load-more off, while 20 rows leave it on.
                            isNoMore = adapter?.data?.size == count
                            findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
                        } else {
                            // When the server reports failure, only its reason is shown and the
                            // rows are left as they were.
                            ToastUtils.showToast(result.optString("reason"))
                        }
                        hideLoading()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setEmptyView(adapter, "暂无数据~")
                        hideLoading()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    setEmptyView(adapter, "暂无数据~")
                    hideLoading()
                    // Page 1 means the first load or a refresh, so the refresh indicator is
                    // finished; any later page finishes the load-more indicator.
                    if (page == 1) {
                        findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                    }
                }

                override fun onComplete() {
                    hideLoading()
                    if (page == 1) {
                        findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                    }
                }
            })
    }
}
