/*
 * Shows one user's works as a paged, two-column staggered grid with pull-to-refresh and load-more.
 * Whether the uid belongs to someone else, together with the type constant, picks which list
 * request is made. initView wires the list, adapter and refresh layout, and initData starts the
 * first load through getData. Refresh and load-more change the shared page counter before calling
 * getData again, and every successful body goes through handleData. For the history type, a long
 * press reveals a delete mask on an item, and its delete button calls deleteHistory, which removes
 * that row when the server reports success.
 */
package com.syterio.qile.pages.user.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.adapter.WorksAdapter
import com.syterio.qile.pages.works.WorksDetailAty
import com.syterio.qile.pages.works.model.WorksBean
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

class UserWorksFrag : BaseFrag() {
    /**
     * Kept after the first inflation so onCreateView hands back the same root; initView and both
     * observers dereference it with !! and so assume it exists.
     */
    var mView: View? = null
    /**
     * Read once, on first access; it is true only when there are no arguments at all, because a
     * bundle lacking the key yields false.
     */
    private val enableRefresh by lazy {
        arguments?.getBoolean("enableRefresh") ?: true
    }
    var uid: String = ""
    var type: Int = 1
    /**
     * Shared by the listener, getData and the observers: refresh sets it to 1, load-more raises it
     * before the request, and a failed request lowers it again when above 1.
     */
    var page: Int = 1
    var adapter: WorksAdapter? = null
    var isNoMore = false

    companion object {
        const val USER_CENTER = 1
        const val MINE_COLLECTION = 2
        const val MINE_SUPPORT = 3
        const val MINE_HISTORY = 4
        /**
         * The values stored here are read back in initView and by enableRefresh.
         */
        fun getInstance(uid: String, type: Int, enableRefresh: Boolean = true): UserWorksFrag {
            val frag = UserWorksFrag()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            bundle.putInt("type", type)
            bundle.putBoolean("enableRefresh", enableRefresh)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null)
            mView = inflater.inflate(R.layout.layout_smart_reclycler, container, false)
        return mView
    }

    override fun initView(rootView: View) {
        // A missing uid becomes the text "null" through the template, not an empty string.
        uid = "${requireArguments().getString("uid")}"
        type = requireArguments().getInt("type")
        val manager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        mView!!.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = manager
        adapter = WorksAdapter(if (uid.isNotEmpty()) 1 else 0)
        mView!!.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        mView!!.findViewById<SmartRefreshLayout>(R.id.smart).setEnableRefresh(enableRefresh)
        mView!!.findViewById<SmartRefreshLayout>(R.id.smart)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Clearing first matters because handleData only appends, so a refresh would
                    // otherwise duplicate the list.
                    page = 1
                    adapter!!.data.clear()
                    adapter!!.notifyDataSetChanged()
                    getData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Raised before the request so getData asks for the next page; onError undoes
                    // this if the request fails.
                    page++
                    getData()
                }

            })
        adapter!!.setOnItemClickListener { _, _, position ->
            val data = adapter?.data?.get(position)
            context?.let { WorksDetailAty.startActivity(it, data?.id.toString()) }
        }
        // The delete mask and its buttons are wired only for the history list.
        if (type == MINE_HISTORY) {
            // Long press shows the delete mask on a history item
            adapter!!.setOnItemLongClickListener { _, _, position ->
                if (position in 0 until (adapter?.data?.size ?: 0)) {
                    val data = adapter!!.data[position]
                    data.isShowMask = true
                    adapter!!.data[position] = data
                    adapter?.notifyItemChanged(position)
                }
                true
            }

            adapter!!.setOnItemChildClickListener { _, view, position ->
                if (position in 0 until (adapter?.data?.size ?: 0)) {
                    val data = adapter!!.data[position]
                    when (view.id) {
                        R.id.ivClose -> {
                            data.isShowMask = false
                            adapter!!.data[position] = data
                            adapter?.notifyItemChanged(position)
                        }
                        R.id.tvDelete -> {
                            if (type == MINE_HISTORY) {
                                deleteHistory(data.id, position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes by the position captured at click time, so the row index must still match when the
     * response arrives.
     */
    private fun deleteHistory(id: Int, position: Int) {
        showLoading("删除中...")
        HttpApiHelper.deleteHistory(1, id).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    hideLoading()
                    try {
                        val json = responseBody.string()
                        val jsonObj = JSONObject(json)
                        // A missing result key reads as false, so such a reply is handled as a
                        // failure and shows its reason text.
                        val success = jsonObj.optBoolean("result")
                        if (success) {
                            ToastUtils.showToast("删除成功")
                            adapter?.remove(position)
                        } else {
                            val reason = jsonObj.optString("reason")
                            ToastUtils.showToast(reason)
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
        // With no stored user info this is 0, so any non-empty uid other than "0" counts as
        // another user.
        val userId = UserInfoDBHelper.getInfo()?.uid ?: 0
        // For example, uid "15" with stored uid 7 loads that user's list, while uid "15" with
        // stored uid 15, or an empty uid, loads the current user's list for the type.
        if (uid.isNotEmpty() && uid != userId.toString()) {
            getUserData()
        } else {
            getMyData()
        }
    }

    fun getUserData() {
        HttpApiHelper.modelAlbumList(page.toString(), uid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                    ToastUtils.errorToast(e)
                    // RxJava does not call onComplete after onError, so it is called here to hide
                    // loading and stop the indicator. It runs before page is lowered, so a failed
                    // page 3 finishes load-more and then leaves page at 2.
                    onComplete()
                    if (page > 1) page--
                }

                override fun onComplete() {
                    hideLoading()
                    // Page 1 is always loaded by the initial load or a refresh, so it ends the
                    // refresh indicator; any later page ends load-more.
                    if (page == 1) {
                        mView!!.findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    } else {
                        mView!!.findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                    }
                }
            })
    }

    fun getMyData() {
        // USER_CENTER and any unlisted type fall through to the else branch.
        when (type) {
            MINE_COLLECTION ->
                HttpApiHelper.myCollectAlbumsList(page.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getObserver())
            MINE_SUPPORT ->
                HttpApiHelper.mySupportAlbumsList(page.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getObserver())
            MINE_HISTORY ->
                HttpApiHelper.myHistoryAlbumsList(page.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getObserver())
            else -> HttpApiHelper.myAlbumsList(page.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver())
        }
    }

    /**
     * A new observer is built for each request, with the same handling as the one in getUserData.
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
                ToastUtils.errorToast(e)
                onComplete()
                if (page > 1) page--
            }

            override fun onComplete() {
                hideLoading()
                if (page == 1) {
                    mView!!.findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                } else {
                    mView!!.findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun handleData(responseBody: String) {
        // The expected reply holds a result flag and a page object, which carries a result array
        // and a total count.
        val jsonObj = JSONObject(responseBody)
        val success = jsonObj.optBoolean("result")
        if (success) {
            // A missing page key throws JSONException, which the calling observer catches and
            // prints.
            val pageObject = JSONObject(jsonObj.getString("page"))
            val jsonArray = pageObject.optJSONArray("result")
            val count = pageObject.getInt("count")
            // A count of 0 empties the adapter and shows the empty-state message, even on a later
            // page.
            if (count == 0) {
                adapter?.setNewData(null)
                setEmptyView(adapter, "暂无作品数据~")
            } else {
                for (i in 0..(jsonArray.length() - 1)) {
                    // Each array element is turned back into text and parsed by Gson into a
                    // WorksBean, then appended to the end of the list.
                    val worksBean = Gson().fromJson(
                        jsonArray.get(i).toString(), WorksBean::class.java
                    )
                    adapter!!.addData(worksBean)
                }
            }
            // For example, with count 25, page 1 brings 20 items and more remain; page 2 adds 5,
            // making 25 equal 25, so load-more is turned off.
            isNoMore = adapter!!.data.size == count
            mView!!.findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
        } else {
            // On failure the list is left unchanged and only the server's reason is shown.
            ToastUtils.showToast(jsonObj.optString("reason"))
        }
    }
}
