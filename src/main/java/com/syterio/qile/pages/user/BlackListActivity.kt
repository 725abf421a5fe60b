/*
 * Shows the user's block list as pages from the server and lets a long press remove someone from
 * it. Paging is controlled by the page field: a pull-to-refresh sets it to 1 and loading more
 * increments it, then getData fetches that page, clears the rows on page 1, and appends the parsed
 * IdolBean rows. After each page, it compares the row count with the server total to turn off
 * further loading. Removal asks for confirmation in a dialog, sends the request, then drops the
 * row and stores the block list the server returns.
 */
package com.syterio.qile.pages.user

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.RemoveBlackListDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.mylist.adapter.IdolAdapter
import com.syterio.qile.pages.mylist.model.IdolBean
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

class BlackListActivity : BaseAty() {

    /**
     * Created in initView; null until then, so every use goes through ?.
     */
    var adapter: IdolAdapter? = null
    /**
     * True once the adapter holds as many rows as the server's total count.
     */
    var isNoMore = false
    /**
     * 1-based page number sent with the next request; onError and onComplete also read it to
     * choose which spinner to stop.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_my_follow)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus)).init()
        findViewById<TextView>(R.id.tvTitle).setText("黑名单")
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(LinearLayoutManager(this))
        adapter = IdolAdapter()
        // Mode 2 configures the shared adapter for this list.
        adapter?.setModel(2)
        findViewById<RecyclerView>(R.id.recyclerview).setAdapter(adapter)

        findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the page makes page 1 replace the list rather than append to it; the
                // rows are cleared once page 1 arrives.
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before fetching so the request asks for the next page.
                page++
                getData()
            }
        })

        adapter?.setOnItemClickListener { adapter, view, position ->
            val bean: IdolBean = adapter.getData().get(position) as IdolBean
            // The uid is concatenated onto an empty string to pass it as a String.
            UserMainAty.startUserMain(this@BlackListActivity, "" + bean.uid)
        }
        adapter?.setOnItemLongClickListener { adapter, view, position ->
            val size = this@BlackListActivity.adapter?.data?.size ?: 0
            // A stale position, such as one from before a refresh emptied the list, is ignored;
            // returning true still consumes the long press.
            if (position < 0 || position >= size) {
                return@setOnItemLongClickListener true
            }
            val removeBlackListDialog = RemoveBlackListDialog {
                // The row is read only when the dialog is confirmed, at the position captured when
                // the long press happened.
                removeBlack(this@BlackListActivity.adapter?.data?.get(position), position)
            }
            removeBlackListDialog.setOutCancel(true).show(this@BlackListActivity.supportFragmentManager)

            true
        }
    }

    fun removeBlack(bean: IdolBean?, position: Int) {
        val parmas: HashMap<String, String> = HashMap<String, String>()
        // The server identifies the user to unblock by the target key.
        parmas["target"] = "${bean?.uid}"
        // The map goes through StringUtil.buildMap and the resulting string is what the API call
        // sends.
        val signParams: String = StringUtil.buildMap(parmas)
        HttpApiHelper.removeBlack(signParams).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val responseJson: JSONObject = JSONObject(t.string())
                        if (responseJson.optBoolean("result")) {
                            ToastUtils.showToast("移出成功")
                            // The row is removed only after the server confirms, and the local
                            // block list is replaced with the server's copy.
                            adapter?.remove(position)
                            UserInfoDBHelper.setBlacks(responseJson.optString("blacks"))
                        } else {
                            ToastUtils.showToast(responseJson.optString("reason"))
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    // hideLoading runs on every outcome, even if parsing threw.
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                }

                override fun onComplete() {
                    hideLoading()
                }

            })
    }

    override fun initData() {
        // The loading indicator is hidden in onError or onComplete of the first request.
        showLoading("正在加载...")
        getData()
    }


    fun getData() {
        // The page number goes to the server as a string.
        HttpApiHelper.blackList("$page").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val responseJson: JSONObject = JSONObject(t.string())
                        if (responseJson.optBoolean("result")) {
                            // The activity field is named explicitly because the local page below
                            // shadows it.
                            if (this@BlackListActivity.page == 1) {
                                adapter?.data?.clear()
                                adapter?.notifyDataSetChanged()
                            }
                            // The page field holds JSON as a string, so it is read with getString
                            // and parsed a second time.
                            val page: JSONObject = JSONObject(responseJson.getString("page"))
                            val array = page.optJSONArray("result")
                            val totalCount: Int = page.getInt("count")
                            // A total of 0 shows the empty view instead of appending rows.
                            if (totalCount == 0) {
                                setEmptyView(adapter, "暂无数据~")
                            } else {
                                var length: Int = array.length()
                                if (length > 0) {
                                    var i: Int = 0
                                    while (i < length) {
                                        val bean = Gson().fromJson(
                                            array.get(i).toString(),
                                            IdolBean::class.java
                                        )
                                        adapter?.addData(bean)
                                        i++
                                    }
                                }
                            }
                            // Example: with a count of 25, after pages of 20 and 5 rows the list
                            // holds 25, so loading more is turned off. An empty list with a count
                            // of 0 also makes this true.
                            isNoMore = adapter?.data?.size == totalCount
                            findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
                        } else {
                            ToastUtils.showToast(responseJson.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    // Only the spinner that started this request is stopped: refresh for page 1,
                    // load-more otherwise.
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
