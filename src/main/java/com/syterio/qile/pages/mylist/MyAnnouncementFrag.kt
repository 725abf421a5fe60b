/*
 * Shows a paged list of announcements for one list kind picked by an integer argument: negative
 * values pick the support, history or collection lists shown with AnnouncementAdapter, and zero or
 * positive values pick the user's own announcements filtered by status, shown with
 * MyAnnounceAdapter. initData and the pull-to-refresh listener set page to 1 and call
 * getMineAnnounceList, while load-more raises page first. getMineAnnounceList picks the endpoint
 * by states and subscribes an observer from getNetObserver, which parses the JSON page, replaces
 * or appends adapter data, and ends the refresh or load-more. Row buttons start single-item
 * requests whose observers remove the row, show a toast or reload page 1 through autoRefresh.
 */
package com.syterio.qile.pages.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.databinding.FragMyAnnounceBinding
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.AnnouncementDetailAty
import com.syterio.qile.pages.home.adapter.AnnouncementAdapter
import com.syterio.qile.pages.home.model.AnnouncementBean
import com.syterio.qile.pages.mylist.adapter.MyAnnounceAdapter
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class MyAnnouncementFrag : BaseFrag() {
    /**
     * Page number sent with every list request, counted from 1; refresh and initData reset it,
     * load-more raises it before the request, and onError lowers it again when a later page fails.
     */
    private var page = 1
    private val disposables = CompositeDisposable()
    /**
     * Read once from the "states" argument that getInstance stores, and 0 when the fragment has no
     * arguments; negative values select a dedicated endpoint and AnnouncementAdapter, other values
     * are sent as the status filter.
     */
    private val states by lazy { arguments?.getInt("states") ?: 0 }
    private val myAnnounceAdapter by lazy { MyAnnounceAdapter() }
    private val announceAdapter by lazy { AnnouncementAdapter() }
    /**
     * Inflated lazily with the fragment's own layoutInflater, so every onCreateView call returns
     * this same root view.
     */
    private val viewBind by lazy { FragMyAnnounceBinding.inflate(layoutInflater) }

    companion object {
        /**
         * The negative values name list kinds rather than statuses; 0 to 4 are the status filters
         * passed on by getMineAnnounceList, and REVIEW_FAILED is also compared with bean.status.
         */
        const val MINE_SUPPORT = -3
        const val MINE_HISTORY = -2
        const val MINE_COLLECTION = -1
        const val ALL_STATE = 0
        const val WAIT_REVIEW = 1
        const val SHOWING = 2
        const val STOPED = 3
        const val REVIEW_FAILED = 4

        /**
         * Factory that stores the state under "states", the key the lazy states field reads.
         */
        fun getInstance(state: Int): MyAnnouncementFrag {
            return MyAnnouncementFrag().apply {
            arguments = Bundle().apply { putInt("states", state) }
        }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBind.root
    }

    override fun initView(rootView: View) {
        viewBind.smart.setOnRefreshListener {
            page = 1
            getMineAnnounceList()
            viewBind.smart.setNoMoreData(false)
        }.setOnLoadMoreListener {
            // Raised before the request; if the request fails, onError lowers it back so the same
            // page is asked for next time.
            page++
            getMineAnnounceList()
        }
        viewBind.rvMyAnnounce.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter attached here decides which of the listener sets below can fire; the other
        // adapter still gets data but is not shown.
        viewBind.rvMyAnnounce.adapter = if (states < 0) announceAdapter else myAnnounceAdapter
        (viewBind.rvMyAnnounce.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // The bounds check drops clicks on positions outside the current data, for example after a
        // row was removed.
        myAnnounceAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= myAnnounceAdapter.data.size) {
                return@setOnItemClickListener
            }
            val bean = myAnnounceAdapter.data[position]

            context?.let {
                AnnouncementDetailAty.jump(it, bean.id!!)
            }
        }

        // Returns early for the negative list kinds, where this adapter is not the one attached.
        myAnnounceAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (states < 0) {
                return@setOnItemChildClickListener
            }
            if (position < 0 || position >= myAnnounceAdapter.data.size) {
                return@setOnItemChildClickListener
            }
            val bean = myAnnounceAdapter.data[position]

            // The action depends on both the view id and the button's current label: tvOption1
            // lists ("上架") or delists ("下架") the announcement, tvOption2 deletes ("删除") or
            // refreshes ("刷新") it.
            when (view.id) {
                R.id.tvOption1 -> {
                    val txt = (view as TextView).text
                    when (txt) {
                        "上架" -> {
                            onMyAnnounce(bean.id)
                        }
                        "下架" -> {
                            offMyAnnounce(bean.id)
                        }
                    }
                }
                R.id.tvOption2 -> {
                    val txt = (view as TextView).text
                    when (txt) {
                        "删除" -> {
                            deleteMyAnnounce(bean.id, position)
                        }
                        "刷新" -> {
                            refreshMyAnnounce(bean.id)
                        }
                    }
                }
                // Clears showMask and rebinds only this row.
                R.id.ivClose -> {
                    //取消蒙层
                    bean.showMask = false
                    myAnnounceAdapter.data[position] = bean
                    myAnnounceAdapter.notifyItemChanged(position)
                }
                // Only announcements whose status equals REVIEW_FAILED react to a tap on the state
                // label.
                R.id.tvState -> {
                    if (bean?.status == REVIEW_FAILED) {
                        ToastUtils.showToast("点击了？号")
                    }
                }
            }
        }

        announceAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= announceAdapter.data.size) {
                return@setOnItemClickListener
            }
            val bean = announceAdapter.data[position]

            context?.let {
                AnnouncementDetailAty.jump(it, bean.id!!)
            }
        }

        //长按显示关闭蒙层
        announceAdapter.setOnItemLongClickListener { adapter, v, position ->
            if (states != MINE_HISTORY) {
                return@setOnItemLongClickListener true
            }
            // Sets showMask and rebinds the row; the ivClose branch in the child listener below
            // clears it again.
            if (position in 0 until announceAdapter.data.size) {
                val bean = announceAdapter.data[position]
                bean.showMask = true
                announceAdapter.data[position] = bean
                announceAdapter.notifyItemChanged(position)
            }
            true
        }

        // Child clicks in this adapter only act in the history list, and only for positions inside
        // the current data.
        announceAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (states != MINE_HISTORY) {
                return@setOnItemChildClickListener
            }
            if (position < 0 || position >= announceAdapter.data.size) {
                return@setOnItemChildClickListener
            }

            val bean = announceAdapter.data[position]

            when(view.id){
                R.id.tvDelete -> {
                    if (position in 0 until announceAdapter.data.size) {
                        // Passes the click-time position on, so a successful response removes that
                        // row.
                        deleteHistory(bean.id!!, position)
                    }
                }
                R.id.ivClose -> {
                    bean.showMask = false
                    announceAdapter.data[position] = bean
                    announceAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Shows a loading dialog, sends the delete with the fixed first argument 3 and the item id,
     * and on success removes the row at the position captured when the button was tapped.
     */
    private fun deleteHistory(id: Int, position: Int) {
        showLoading("删除中...")
        HttpApiHelper.deleteHistory(3, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    hideLoading()
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // optBoolean gives false when "result" is missing or not a boolean, so
                        // such replies count as failures and show "reason", which optString turns
                        // into an empty string when absent.
                        if (jsonObject.optBoolean("result")) {
                            announceAdapter.remove(position)
                            ToastUtils.showToast("删除成功")
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: Exception) {
                        // Parse failures are only logged; the loading dialog was already hidden at
                        // the start of onNext.
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    /**
     * Deletes one of the user's announcements; on a true result it shows a toast and removes the
     * row at the tapped position without reloading the list.
     */
    private fun deleteMyAnnounce(id: Int?, position: Int) {
        HttpApiHelper.deleteMyAnnounce(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    hideLoading()
                    try {
                        val jsonObject = JSONObject(t.string())
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("删除成功")
                            myAnnounceAdapter.remove(position)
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

                override fun onComplete() {}

            })
    }

    /**
     * On success only a toast is shown; the list is not reloaded.
     */
    private fun refreshMyAnnounce(id: Int?) {
        HttpApiHelper.refreshMyAnnounce(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    hideLoading()
                    try {
                        val jsonObject = JSONObject(t.string())
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("刷新成功")
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.showToast("刷新失败")
                    hideLoading()
                }

                override fun onComplete() {}
            })
    }

    /**
     * On success it calls autoRefresh on the refresh layout, which runs the refresh listener and
     * reloads page 1 so the row shows its new status.
     */
    private fun offMyAnnounce(id: Int?) {
        HttpApiHelper.offMyAnnounce(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    hideLoading()
                    try {
                        val jsonObject = JSONObject(t.string())
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("下架成功")
                            view?.findViewById<SmartRefreshLayout>(R.id.smart)!!.autoRefresh()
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

                override fun onComplete() {}

            })

    }

    /**
     * Same flow as offMyAnnounce: toast, then autoRefresh reloads page 1 on a true result.
     */
    private fun onMyAnnounce(id: Int?) {
        HttpApiHelper.onMyAnnounce(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    hideLoading()
                    try {
                        val jsonObject = JSONObject(t.string())
                        if (jsonObject.optBoolean("result")) {
                            ToastUtils.showToast("上架成功")
                            view?.findViewById<SmartRefreshLayout>(R.id.smart)!!.autoRefresh()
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

                override fun onComplete() {}
            })
    }

    /**
     * Starts from page 1 and loads it.
     */
    override fun initData() {
        page = 1
        getMineAnnounceList()
    }

    /**
     * Dispatches by states; all four branches use getNetObserver, so parsing and the end of
     * refresh or load-more are shared. The default branch sends states as the status, e.g. states
     * 2 sends "2" with page "1".
     */
    private fun getMineAnnounceList() {
        when (states) {
            MINE_SUPPORT -> {
                HttpApiHelper.getMineSupportAnnounceList(page.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNetObserver())
            }
            MINE_HISTORY -> {
                HttpApiHelper.getMineHistoryAnnounceList(page.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNetObserver())
            }
            MINE_COLLECTION -> {
                HttpApiHelper.getMineCollectAnnounceList(page.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNetObserver())
            }
            else -> {
                // Covers ALL_STATE and every positive status.
                HttpApiHelper.getMineAnnounceList(page.toString(), states.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNetObserver())
            }
        }
    }

    /**
     * Builds a new observer for each list request and adds it to disposables, which onDestroy
     * clears.
     */
    private fun getNetObserver(): DisposableObserver<ResponseBody> {
        return object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    val jsonObject = JSONObject(responseBody.string())
                    if (jsonObject.optBoolean("result")) {
                        // "page" is read as a string and parsed again into its own JSONObject,
                        // which holds "count" and the "result" array.
                        val pageObject = JSONObject(jsonObject.getString("page"))
                        val array = pageObject.optJSONArray("result")
                        // A zero count clears both adapters and puts the empty view on the
                        // attached one, whatever the current page is.
                        if (pageObject.getInt("count") == 0) {
                            myAnnounceAdapter.setNewData(null)
                            announceAdapter.setNewData(null)
                            if (states < 0) setEmptyView(announceAdapter, "暂无通告数据~") else setEmptyView(myAnnounceAdapter, "暂无通告数据~")
                        } else {
                            val list = mutableListOf<AnnouncementBean>()
                            array.apply {
                                var i = 0
                                val length = length()
                                if (length > 0) {
                                    // The do-while reads items 0 to length - 1; with length 3 it
                                    // parses indexes 0, 1 and 2 through Gson, one fresh Gson per
                                    // item.
                                    do {
                                        val i2 = i + 1
                                        val bean =
                                            Gson().fromJson(get(i).toString(), AnnouncementBean::class.java)
                                        list.add(bean)
                                        i = i2
                                    } while (i2 < length)
                                }
                            }
                            // Page 1 replaces the data; the second adapter gets a copy made by
                            // toMutableList, so the two adapters hold separate list instances.
                            if (page == 1) {
                                myAnnounceAdapter.setNewData(list)
                                announceAdapter.setNewData(list.toMutableList())
                            } else {
                                myAnnounceAdapter.addData(list)
                                announceAdapter.addData(list)

                                // An empty later page marks no more data, which stops further
                                // load-more until the next refresh clears it.
                                if (list.isEmpty()) {
                                    viewBind.smart.setNoMoreData(true)
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToast(jsonObject.optString("reason"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            /**
             * Shows the error, then ends whichever action ran; for a failed later page it steps
             * page back, e.g. a failed page 3 leaves page at 2, so the next load-more asks for 3
             * again.
             */
            override fun onError(e: Throwable) {
                ToastUtils.errorToast(e)
                hideLoading()
                if (page == 1) {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    page--
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                }
            }

            /**
             * Page 1 ends the refresh animation and later pages end load-more, matching the action
             * that started the request.
             */
            override fun onComplete() {
                hideLoading()
                if (page == 1) {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                }
            }
        }.also { disposables.add(it) }
    }

    override fun onDestroy() {
        // Disposes every list observer added in getNetObserver, so their callbacks stop once the
        // fragment is destroyed.
        disposables.clear()
        super.onDestroy()
    }


}
