/*
 * Shows a paged list of ground items, either another user's places or the logged-in user's own,
 * collected, supported or history lists, with pull-to-refresh and load-more. initView wires the
 * list, refresh layout and click handlers; initData then calls getData, which picks the endpoint,
 * and every request is observed by getObserver, whose onNext feeds handleData to append beans to
 * the adapter. The page field is the shared cursor: refresh resets it to 1 and clears the list,
 * load-more increments it, and a failed load-more steps it back. In history mode a long press
 * shows a mask with close and delete actions, and delete goes through deleteHistory. Like and
 * collect changes from elsewhere arrive over EventBus between initView and onDestroyView.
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

import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.ground.GroundDetailAty
import com.syterio.qile.pages.ground.model.GroundBean
import com.syterio.qile.pages.home.adapter.GroundAdapter
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class UserGroundFrag : BaseFrag() {

    /**
     * Type codes stored in the arguments; in getMyData any value other than 2, 3 or 4, including
     * USER_CENTER, falls through to myPlaces.
     */
    companion object {
        const val USER_CENTER = 1
        const val MINE_COLLECTION = 2
        const val MINE_SUPPORT = 3

        const val MINE_HISTORY = 4
        /**
         * initView reads uid and type with requireArguments, so the fragment needs these argument
         * keys, which this factory sets.
         */
        fun getInstance(uid: String, type: Int, enableRefresh: Boolean = true): UserGroundFrag {
            val frag = UserGroundFrag()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            bundle.putInt("type", type)
            bundle.putBoolean("enableRefresh", enableRefresh)
            frag.arguments = bundle
            return frag
        }

    }

    /**
     * An empty uid, or one equal to the stored login uid, makes getData load the current user's
     * own lists.
     */
    var uid: String = ""
    var type = 1
    /**
     * Read lazily from the arguments, defaulting to true when no arguments exist.
     */
    private val enableRefresh by lazy { arguments?.getBoolean("enableRefresh") ?: true }

    /**
     * One-based page number, sent to the server as a string.
     */
    var page = 1
    var adapter: GroundAdapter? = null
    var isNoMore: Boolean = false
    /**
     * Kept across view recreation so onCreateView hands back the same inflated layout instead of
     * inflating a new one.
     */
    var mView: View? = null
    /**
     * Holds the list-request observers so onDestroyView can cancel them together.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null)
            mView = inflater.inflate(R.layout.layout_smart_reclycler, container, false)
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling pending list requests matters because their callbacks call requireView(),
        // which throws once the view is gone.
        disposables.clear()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(rootView: View) {
        // Paired with the unregister in onDestroyView; EventBus refuses a second registration of
        // the same subscriber.
        EventBus.getDefault().register(this)
        uid = requireArguments().getString("uid").toString()
        type = requireArguments().getInt("type")
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        adapter = GroundAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setEnableRefresh(enableRefresh)
        // Refresh restarts at page 1 on an emptied list; load-more asks for the next page, and
        // getObserver's onError undoes that increment on failure.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clearing before the request keeps the size-versus-count check in handleData
                // counting only freshly loaded items.
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
            }
        })
        // Passes the tapped bean to GroundDetailAty as the "ground" extra; the cast requires the
        // item to be Parcelable.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, GroundDetailAty::class.java)
            val groundBean = adapter.data[position] as Parcelable
            intent.putExtra("ground", groundBean)
            startActivity(intent)
        }
        // Only the history list gets the long-press mask and its close and delete buttons.
        if (type == MINE_HISTORY) {
            adapter!!.setOnItemLongClickListener { _, _, position ->
                val listSize = adapter?.data?.size ?: 0
                // The range check skips positions that no longer exist in the adapter's data.
                if (position >= 0 && position < listSize) {
                    val bean = adapter!!.data[position]!!
                    // The adapter draws the mask from showMask; ivClose clears it again.
                    bean.showMask = true
                    adapter!!.data[position] = bean
                    this.adapter?.notifyItemChanged(position)
                }
                // Returning true marks the long press as handled.
                true
            }
            adapter!!.setOnItemChildClickListener { _, view, position ->
                val listSize = adapter?.data?.size ?: 0
                if (position >= 0 && position < listSize) {
                    val bean = adapter!!.data[position]!!
                    when (view.id) {
                        R.id.ivClose -> {
                            bean.showMask = false
                            adapter!!.data[position] = bean
                            this.adapter?.notifyItemChanged(position)
                        }
                        R.id.tvDelete -> {
                            val id = bean.id
                            // The position is captured now, and the row at that position is
                            // removed only after the server confirms.
                            deleteHistory(id, position)
                        }
                    }
                }
            }
        }

    }

    /**
     * Sends the delete with MINE_HISTORY as the type; the loading dialog is hidden on both success
     * and error, and a false result shows the server's reason instead of removing the row.
     */
    private fun deleteHistory(id: Int, position: Int) {
        showLoading("删除中...")
        HttpApiHelper.deleteHistory(MINE_HISTORY, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(response: ResponseBody) {
                    hideLoading()
                    try {
                        val responseBody = response.string()
                        val json = JSONObject(responseBody)
                        if (json.optBoolean("result")) {
                            adapter?.remove(position)
                            ToastUtils.showToast("删除成功")
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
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

    /**
     * The loading dialog shown here is hidden by getObserver on completion or error.
     */
    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    fun getData() {
        // Without a stored user the comparison uses 0; e.g. with stored uid 42, a uid argument of
        // "" or "42" loads my data, while "17" loads that user's places.
        val user = UserInfoDBHelper.getInfo()
        val uidLoc = user?.uid ?: 0
        if (TextUtils.isEmpty(uid) || uidLoc.toString() == uid) {
            getMyData()
        } else {
            getUserData()
        }
    }

    /**
     * Another user's places; type is not used here.
     */
    fun getUserData() {
        HttpApiHelper.modelPlaceList(page.toString(), uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver())
    }

    fun getMyData() {
        when (type) {
            MINE_COLLECTION -> {
                HttpApiHelper.myCollectPlaces(page.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver())
            }
            MINE_SUPPORT -> {
                HttpApiHelper.mySupportPlaces(page.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver())
            }
            MINE_HISTORY -> {
                HttpApiHelper.myHistoryPlaces(page.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver())
            }
            else -> {
                HttpApiHelper.myPlaces(page.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver())
            }
        }
    }

    /**
     * A fresh observer per request, registered in disposables; onNext parses the body, onError
     * toasts the error, and both end callbacks close whichever indicator matches the page.
     */
    fun getObserver(): Observer<ResponseBody> {
        return object : io.reactivex.observers.DisposableObserver<ResponseBody>() {
            override fun onNext(response: ResponseBody) {
                try {
                    handleData(response.string())
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onError(e: Throwable) {
                ToastUtils.errorToast(e)
                hideLoading()
                // Page 1 means the initial load or a refresh, so the refresh indicator is the one
                // to close.
                if (page == 1)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                    // E.g. page 2 fails, page drops back to 1, and the next pull-up asks for page
                    // 2 again.
                    page--
                }
            }

            override fun onComplete() {
                hideLoading()
                if (page == 1)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                else
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
            }

        }.also { disposables.add(it) }
    }

    /**
     * Expects a body with a boolean "result" and a "page" value that is re-parsed from its string
     * form, holding a "result" array and a total "count". Each array entry is converted to a
     * GroundBean with Gson and appended, so load-more pages accumulate; a false result only shows
     * "reason".
     */
    @Throws(JSONException::class)
    fun handleData(responseBody: String) {
        val json = JSONObject(responseBody)
        val isRight = json.optBoolean("result")
        if (isRight) {
            val page = JSONObject(json.getString("page"))
            val jsonArray = page.optJSONArray("result")
            val count = page.getInt("count")
            // A total of zero shows the empty view and adds nothing.
            if (count == 0) {
                //暂无记录
                setEmptyView(adapter, "暂无场地数据~")
            } else {
                val jsonLen = jsonArray.length()
                if (jsonLen > 0) {
                    val gson = Gson()
                    for (index in 0 until jsonLen)
                    {
                        val groundBean = gson.fromJson(jsonArray.get(index).toString(), GroundBean::class.java)
                        adapter!!.addData(groundBean)
                    }
                }
            }
            // No more data once the loaded size reaches the server total, e.g. count 25 loaded 10
            // at a time gives sizes 10, 20, 25, so only the third page sets it.
            isNoMore = adapter!!.data.size == count
            requireView().findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
        } else {
            val reason = json.optString("reason")
            ToastUtils.showToast(reason)
        }
    }

    /**
     * Keeps collect and support flags in step with other screens: each item whose id matches gets
     * collected or supported set according to isCollect, and its row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZanStatusChanged(zanStatusChanged: ZanStatusChanged) {
        adapter?.data?.forEachIndexed { index, groundBean ->
            if (groundBean != null && groundBean.id == zanStatusChanged.id) {
                if (zanStatusChanged.isCollect)
                    adapter?.data?.get(index)?.collected = zanStatusChanged.status
                else adapter?.data?.get(index)?.supported = zanStatusChanged.status
                adapter?.notifyItemChanged(index)
            }
        }
    }

}
