/*
 * Shows a paged list of YuePaiBean rows in a RecyclerView inside a SmartRefreshLayout, fetched
 * from one of several HttpApiHelper endpoints chosen by the "uid" and "type" arguments. initView
 * wires the list, refresh and click listeners, and initData starts the first load through getData.
 * getData sends the request to getMyData or getUserData; both subscribe on the io scheduler and
 * pass the body to handleData on the main thread, which appends rows and sets the no-more flag.
 * The page field is shared by all of these: refresh resets it, load-more raises it and a failed
 * later page lowers it. While the view exists, EventBus events update the collected and supported
 * flags of shown rows.
 */
package com.syterio.qile.pages.user.frag

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.adapter.ContractAdapter
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.yuepai.YuePaiDetailAty
import com.syterio.qile.pages.yuepai.model.YuePaiBean
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class UserContractFrag : BaseFrag() {

    /**
     * Read lazily from arguments and true when there are no arguments at all; a Bundle without the
     * key gives false.
     */
    private val enableRefresh by lazy { arguments?.getBoolean("enableRefresh") ?: true }

    var mView: View? = null
    var list: MutableList<YuePaiBean> = mutableListOf<YuePaiBean>()
    var adapter: ContractAdapter? = null
    /**
     * One-based page number sent to every list endpoint; onRefresh sets it to 1, onLoadMore raises
     * it before requesting, and the error handlers lower it again for later pages.
     */
    var page = 1
    /**
     * Replaced in initView by the "type" argument; any value other than the three MINE_ constants
     * makes getMyData call myInvites.
     */
    var type = USER_CENTER
    /**
     * Empty means the list of the signed-in user; otherwise it is compared with the stored user's
     * uid in getData.
     */
    var uid: String = ""
    var isNoMore: Boolean = false

    companion object {
        const val USER_CENTER = 1//用户中心的约拍
        const val MINE_COLLECTION = 2//我的收藏
        const val MINE_SUPPORT = 3//参与点赞
        const val MINE_HISTORY = 4//浏览记录

        /**
         * The keys written here must match the ones read by initView and enableRefresh.
         */
        fun getInstance(
            uid: String,
            type: Int,
            enableRefresh: Boolean = true
        ): UserContractFrag {
            val fragment = UserContractFrag()
            val args = Bundle()
            args.putString("uid", uid)
            args.putInt("type", type)
            args.putBoolean("enableRefresh", enableRefresh)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and kept in mView, so later onCreateView calls return the same
        // view and its adapter contents.
        if (mView == null) {
            mView = inflater.inflate(R.layout.layout_smart_reclycler, container, false)
        }
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // EventBus refuses to register a subscriber that is already registered, so this unregister
        // lets the next onViewCreated register again.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View?) {
        uid = requireArguments().getString("uid").toString()
        type = requireArguments().getInt("type")
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(context)
        // The adapter receives 0 when uid is empty and 1 otherwise.
        adapter = ContractAdapter(if (TextUtils.isEmpty(uid)) 0 else 1)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setEnableRefresh(enableRefresh)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Rows are cleared before the fetch because handleData only appends, so without
                // this a refresh would duplicate page 1 under the old rows.
                page = 1
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this request fails, the error handler lowers page again, so the next
                // load-more asks for the same page.
                page++
                getData()
            }
        })
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent =
                Intent(context, YuePaiDetailAty::class.java)
            // The row is passed as a Parcelable extra, so YuePaiBean must implement Parcelable or
            // this cast throws.
            intent.putExtra("yuepai", adapter.data[position] as Parcelable)
            startActivity(intent)
        }

        // Only the history list gets long-press and child-click handling: a long press sets
        // isShowMask on the row, and the mask's tvDelete and ivClose children either delete the
        // row or hide the mask.
        if (type == MINE_HISTORY) {
            adapter!!.setOnItemLongClickListener { adapter, view, position ->
                val size = this.adapter?.data?.size ?: 0
                if (position >= 0 && position < size) {
                    val mBean = this.adapter!!.data[position]
                    mBean.isShowMask = true
                    // Writing the changed bean back before notifyItemChanged makes the adapter
                    // rebind that row with the mask shown.
                    this.adapter!!.data[position] = mBean
                    this.adapter?.notifyItemChanged(position)
                }

                true
            }
            adapter!!.setOnItemChildClickListener { _, view, position ->
                val size = this.adapter?.data?.size ?: 0
                if (position >= 0 && position < size) {
                    val mBean = adapter!!.data[position]
                    when (view.id) {
                        // The row id is converted to Int for the request, and the position is kept
                        // so the row can be removed after the server confirms.
                        R.id.tvDelete -> deleteHistory(mBean.id.toInt(), position)
                        R.id.ivClose -> {
                            mBean.isShowMask = false
                            adapter!!.data[position] = mBean
                            this.adapter?.notifyItemChanged(position)
                        }
                    }
                }

            }
        }
    }

    /**
     * Sends a delete request for one history entry and, only when the JSON "result" is true,
     * removes the row at the given position; otherwise the server "reason" is toasted, and parse
     * failures are just printed.
     */
    private fun deleteHistory(id: Int, position: Int) {
        showLoading("删除中...")
        HttpApiHelper.deleteHistory(2, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                DisposableObserver<ResponseBody>() {

                override fun onNext(responseBody: ResponseBody) {
                    // Loading is hidden in onNext and onError, matching the showLoading call
                    // above.
                    hideLoading()
                    try {
                        val re = responseBody.string()
                        val reObj = JSONObject(re)
                        if (reObj.optBoolean("result")) {
                            ToastUtils.showToast("删除成功")
                            adapter?.remove(position)
                        } else {
                            ToastUtils.showToast(reObj.optString("reason"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    e.printStackTrace()
                }

                override fun onComplete() {

                }
            })
    }

    override fun initData() {
        showLoading("正在加载...")
        getData()
    }


    fun getData() {
        // With no stored user info the local uid is 0, so only an empty this.uid leads to the
        // own-list path.
        val userInfo = UserInfoDBHelper.getInfo()
        val uid = userInfo?.uid ?: 0
        // The numeric uid is compared as text: stored uid 123 and argument "123" load the user's
        // own list through getMyData.
        if (TextUtils.isEmpty(this.uid) || uid.toString() == this.uid) {//我的约拍
            getMyData()
        } else {
            //用户中心的约拍
            getUserData()
        }
    }

    /**
     * 用户中心的约拍
     */
    fun getUserData() {
        // Loads another user's list for the current page through modelInviteList.
        val mCall = HttpApiHelper.modelInviteList(page.toString(), uid)
        mCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        handleData(responseBody.string())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    ToastUtils.errorToast(e)
                    // Page 1 only ends the refresh spinner; for a later page, e.g. page 3 failing,
                    // page goes back to 2 and the load-more spinner ends.
                    if (page == 1) {
                        mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                    } else {
                        page--
                        mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                    }
                }

                // Chooses which spinner to stop from the current page, so it must run after
                // handleData, which does not change page.
                override fun onComplete() {
                    hideLoading()
                    if (page == 1) {
                        mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                    } else {
                        mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                    }

                }
            })
    }


    /**
     * 我的约拍
     */
    fun getMyData() {
        // The endpoint follows type; each receives the current page as a string.
        val mCall: Observable<ResponseBody> = when (type) {
            MINE_COLLECTION -> {//我的收藏
                HttpApiHelper.myCollectInvites(page.toString())
            }
            MINE_SUPPORT -> {//参与点赞
                HttpApiHelper.mySupportInvites(page.toString())
            }
            MINE_HISTORY -> {//浏览记录
                HttpApiHelper.myHistoryInvites(page.toString())
            }
            else -> {//我的约拍
                HttpApiHelper.myInvites(page.toString(), 0)
            }
        }

        mCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getObserver())
    }

    /**
     * A new observer is built for each request; it handles results and errors the same way as the
     * one in getUserData.
     */
    fun getObserver(): Observer<ResponseBody> {
        return object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    handleData(responseBody.string())
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onError(e: Throwable) {
                hideLoading()
                ToastUtils.errorToast(e)
                if (page == 1) {
                    mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    page--
                    mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                }
            }

            override fun onComplete() {
                hideLoading()
                if (page == 1) {
                    mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                }

            }
        }
    }

    /**
     * Expects a JSON object whose boolean "result" gates parsing and whose "page" field is a
     * string holding nested JSON with a "result" array and an integer "count"; a missing or
     * malformed "page" throws JSONException, which both callers catch and print.
     */
    @Throws(JSONException::class)
    fun handleData(re: String) {
        val codeObject = JSONObject(re)
        if (codeObject.optBoolean("result")) {
            // This local page shadows the page field only inside this method.
            val page = JSONObject(codeObject.getString("page"))
            val result = page.optJSONArray("result")
            val count = page.getInt("count")
            // A zero total shows the empty view and appends nothing; isNoMore then becomes true
            // because the row count is at least 0.
            if (count == 0) {
                setEmptyView(adapter as BaseQuickAdapter<*, *>, "暂无约拍数据~")
            } else {
                val length = result.length()
                if (length > 0) {
                    for (i in 0 until length) {
                        // Each array element is turned back into text and parsed by Gson into one
                        // YuePaiBean, then appended in server order.
                        val yueBean = Gson().fromJson(
                            result.get(i).toString(),
                            YuePaiBean::class.java
                        )
                        adapter!!.addData(yueBean)
                    }
                }
            }
            // Paging ends once the loaded rows reach or pass the server total; with count 25, three loads
            // holding 10, 10 and 5 rows reach 25 and turn off load-more.
            isNoMore = adapter!!.data.size >= count
            mView?.findViewById<SmartRefreshLayout>(R.id.smart)?.setNoMoreData(isNoMore)
        } else {
            // On a false result the reason is toasted and isNoMore keeps its previous value.
            ToastUtils.showToast(codeObject.optString("reason"))
        }
    }

    /**
     * Delivered on the main thread, so adapter data and notify calls happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZanStatusChanged(zanStatusChanged: ZanStatusChanged) {
        if (adapter?.data == null)
            return
        // Every row whose id matches is updated, not only the first; isCollect chooses whether
        // status goes to collected or supported.
        adapter?.data?.forEachIndexed { index, yuePaiBean ->
            if (yuePaiBean?.id == zanStatusChanged.id) {
                if (zanStatusChanged.isCollect) {
                    adapter?.data?.get(index)?.collected = zanStatusChanged.status
                } else {
                    adapter?.data?.get(index)?.supported = zanStatusChanged.status
                }
                adapter?.notifyItemChanged(index)
            }
        }
    }
}
