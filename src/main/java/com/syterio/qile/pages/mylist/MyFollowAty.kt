/*
 * Shows a paged list of followed users in smart and recyclerview, with pull-to-refresh and
 * load-more both calling getData, which fetches one page per call and appends the parsed IdolBean
 * items to the adapter. The page counter is shared state: refresh resets it to 1 and clears the
 * list, load-more increments it, and a failed later page steps it back. Tapping a row opens that
 * user's main page, while tapping the follow icon asks for confirmation and then calls follow,
 * which sends the unfollow request and removes the row on success. initData shows a loading
 * indicator and requests the first page.
 */
package com.syterio.qile.pages.mylist

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.MyAlertDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.mylist.adapter.IdolAdapter
import com.syterio.qile.pages.mylist.model.IdolBean
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.android.synthetic.main.aty_my_follow.*

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Description: 我的关注
 */
class MyFollowAty : BaseAty() {
    /**
     * Created in initView; every later use goes through safe calls, so those calls do nothing
     * while it is null.
     */
    var adapter: IdolAdapter? = null
    /**
     * One-based page number sent to idolList; read and changed by refresh, load-more and the error
     * and completion paths of getData.
     */
    var page = 1
    /**
     * True once the adapter holds exactly as many items as the server's count, and copied into
     * smart's no-more-data flag.
     */
    var isNoMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_my_follow)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus)).init()
        findViewById<TextView>(R.id.tvTitle).text = "我的关注"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }

        recyclerview.layoutManager = LinearLayoutManager(this@MyFollowAty)
        adapter = IdolAdapter()
        adapter?.setModel(1)
        recyclerview.adapter = adapter

        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 and empties the list first, so the first page is
                // appended to an empty adapter rather than duplicating the old rows.
                page = 1
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request is sent; onError undoes this if that page fails.
                page++
                getData()
            }
        })

        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter?.data?.get(position) as IdolBean
            UserMainAty.startUserMain(this@MyFollowAty, bean.uid.toString())
        }

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.syterio.model.R.id.img_follow) {
                val aDialog = MyAlertDialog(this@MyFollowAty)
                aDialog.setTitle("取消关注")
                aDialog.setContent("确认取消关注该用户？")
                aDialog.setCommit("确认")
                aDialog.setListener(object : MyAlertDialog.OnAlertClickListener {
                    override fun onCancel() {
                        aDialog.cancel()
                    }

                    override fun onCommit() {
                        aDialog.cancel()
                        // The bean is looked up again on confirmation using the position captured
                        // when the icon was tapped, and follow later removes the row at that same
                        // position.
                        val bean = adapter?.data?.get(position) as IdolBean
                        follow(position, bean.uid.toString())
                    }
                })
                aDialog.show()
            }
        }
    }

    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    fun getData() {
        // The page number is joined with an empty string only to pass it as a string.
        HttpApiHelper.idolList(page.toString() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        try {
                            val obj = JSONObject(t.string())
                            // Expected layout is a boolean "result" and, on success, a "page"
                            // string that parses to an object holding the item array "result" and
                            // the total "count".
                            if (obj.optBoolean("result")) {
                                val pageObj = JSONObject(obj.getString("page"))
                                val resultArray = pageObj.optJSONArray("result")
                                val total = pageObj.getInt("count")
                                // A count of zero shows the empty view instead of adding rows, and
                                // the no-more flag is still set below.
                                if (total == 0) {
                                    setEmptyView(adapter, "暂无数据~")
                                } else {
                                    val size = resultArray.length()
                                    if (size > 0) {
                                        for (i in 0 until size) {
                                            val bean = Gson().fromJson(resultArray.get(i).toString(), IdolBean::class.java)
                                            adapter?.addData(bean)
                                        }
                                    }
                                }

                                // Worked example: with count 25, the flag turns true only when the
                                // appended pages bring the adapter to exactly 25 items. Any other
                                // size, such as 24 or 26, leaves load-more enabled.
                                isNoMore = adapter?.data?.size == total
                                smart.setNoMoreData(isNoMore)
                            } else {
                                ToastUtils.showToast(obj.optString("reason"))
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
                        // A failed page is not kept, so the next load-more asks for it again.
                        if (page == 1) {
                            smart.finishRefresh()
                        } else {
                            smart.finishLoadMore()
                            page--
                        }
                    }

                    override fun onComplete() {
                        hideLoading()
                        // Page 1 means the load came from initData or a refresh, so that gesture
                        // is finished; any higher page came from load-more.
                        if (page == 1) {
                            smart.finishRefresh()
                        } else {
                            smart.finishLoadMore()
                        }
                    }
                })
    }

    /**
     * 取消关注，成功后从列表中移除该项
     * @param position 列表中的位置
     * @param target 目标用户 uid
     */
    private fun follow(position: Int, target: String) {
        HttpApiHelper.follow(target, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(t: ResponseBody) {
                        try {
                            val obj = JSONObject(t.string())
                            if (obj.optBoolean("result")) {
                                ToastUtils.showToast("已取消关注")
                                // Stores the "idols" value returned with the success response
                                // through UserInfoDBHelper; a missing field throws JSONException
                                // before the row is removed.
                                UserInfoDBHelper.setIdols(obj.getString("idols"))

                                // Only the row is removed; page, isNoMore and the no-more flag on
                                // smart are not recalculated.
                                adapter?.remove(position)
                            } else {
                                ToastUtils.showToast(obj.optString("reason"))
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

                    override fun onComplete() {}
                })
    }
}
