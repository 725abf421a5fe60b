/*
 * Shows a paged announcement list in a RecyclerView inside a SmartRefreshLayout, loading each page
 * either from the announcement list endpoint or, when the "limit" argument is 3, from the keyword
 * search endpoint. Pull-to-refresh sets page back to 1 and load-more raises it; both then call
 * getAnnouncementList. Each request gets an observer from getNetObserver, which reads the current
 * page to decide whether to replace or append rows, and compares the adapter size with the server
 * count to switch off load-more. EventBus subscribers, registered in onCreate and unregistered in
 * onDestroy, update the filters, the city, follow state and like or collect flags, and some of
 * them trigger a reload.
 */
package com.syterio.qile.pages.home.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.AnnounceFilterAty
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.MainScreenDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.AnnounceFilterEvent
import com.syterio.qile.events.ClickScreenEvent
import com.syterio.qile.events.FollowChangeEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.AnnouncementDetailAty
import com.syterio.qile.pages.home.adapter.AnnouncementAdapter
import com.syterio.qile.pages.home.model.AnnouncementBean
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.HashMap
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class AnnouncementFrag : BaseFrag() {
    companion object {
        /**
         * The value is stored under the key "limit", which initView reads back. It selects the
         * list mode: 2 uses the city, 3 uses keyword search, and any other value uses the area
         * filter.
         */
        fun getInstance(type: Int): AnnouncementFrag {
            val frag = AnnouncementFrag()
            val bundle = Bundle()
            bundle.putInt("limit", type)
            frag.arguments = bundle
            return frag
        }
    }

    private val uid by lazy {
        arguments?.getString("uid") ?: ""
    }
    var mView: View? = null
    private var mainScreenDialog: MainScreenDialog? = null
    var adapter: AnnouncementAdapter? = null
    var isNoMore = false//是否没有更多数据

    var sex = ""//性别
    var role = "" //角色类型
    var type = "" //动态类型
    var annouceType = "" //通告类型
    var area = ""
    /**
     * Read once when the fragment is built. If no user info exists, this holds an empty string,
     * so no city filter is sent.
     */
    var city = UserInfoDBHelper.getInfo()?.city ?: ""
    var limit = 0
    private var searchKeyWords = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once and the same view is returned whenever the view is
        // created again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.frag_announcement_recommend, container, false)
        }
        return mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events can arrive while no view
        // exists; the handlers reach the view through view?. and then skip those calls.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Page numbers start at 1. The refresh callbacks, the observer and onError all read and change
     * this one counter, so it must match the request that is in flight.
     */
    var page = 1

    var list: List<AnnouncementBean> = mutableListOf()

    override fun initView(rootView: View) {
        // requireArguments throws if the fragment was created without arguments.
        limit = requireArguments().getInt("limit")
        view?.findViewById<SmartRefreshLayout>(R.id.smart)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter is raised before the request is sent. If the request fails, onError
                // lowers it again so the next load-more asks for the same page.
                page++
                getAnnouncementList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getAnnouncementList()
            }
        })
        val manager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = manager
        adapter = AnnouncementAdapter()
        view?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter

        // An empty 100dp view is added as the adapter footer, leaving blank space below the last
        // row.
        val layout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f))
        layout.addView(View(context), params)
        adapter?.apply {
            setFooterView(layout)
            setOnItemClickListener { _, _, position ->
                val itemCount = adapter?.data?.size ?: 0 //防止角标越界
                // If the click position is outside the current data, nothing happens.
                if (position >= 0 && position < itemCount) {
                    val bean = adapter?.data?.get(position)
                    context?.let {
                        // A missing bean opens the detail screen with id 0.
                        AnnouncementDetailAty.jump(it, bean?.id ?: 0)
                    }

                }
            }
        }
    }

    override fun initData() {
        getAnnouncementList()
    }

    fun searchKeyWord(keyWord: String) {
        // With an empty keyword no request is sent, but both spinners and the loading dialog are
        // closed. This also makes a refresh or load-more on the search list finish at once before
        // anything has been searched.
        if (keyWord.isEmpty()) {
            view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
            view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
            hideLoading()
            return
        } else {
            searchKeyWords = keyWord
        }
        // The keyword has already been saved, so a later refresh or load-more will repeat this
        // search after the fragment is attached.
        if (!isAdded) return
        showLoading("加载中...")
        val map = HashMap<String, String>()
        map["Q_St_value"] = keyWord
        // The search endpoint gets the page number in the "target" field.
        map["target"] = page.toString()
        HttpApiHelper.searchAnnouncement(StringUtil.buildMap(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getNetObserver())
    }


    fun getAnnouncementList() {
        if (limit == 3) { //3为搜索
            searchKeyWord(searchKeyWords)
            return
        }
        // The last argument is the user's city when limit is 2 and the filter area for every other
        // list.
        HttpApiHelper.getAnnouncementList(page.toString(), limit.toString(), sex, role, annouceType, if (limit == 2) city else area)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getNetObserver())
    }

    /**
     * Each request gets its own observer. Page-dependent choices are made when the response
     * arrives, using the counter's value at that moment.
     */
    private fun getNetObserver(): DisposableObserver<ResponseBody> {
        return object : DisposableObserver<ResponseBody>() {


            override fun onNext(responseBody: ResponseBody) {
                try {
                    val obj = JSONObject(responseBody.string())
                    if (obj.optBoolean("result")) {
                        // The "page" field holds JSON text, so it is parsed a second time to read
                        // "result" and "count".
                        val pageJson = JSONObject(obj.getString("page"))

                        val jsonArray = pageJson.optJSONArray("result")
                        val count = pageJson.getInt("count")
                        // A count of 0 clears the adapter and shows the empty-state text, whatever
                        // the page number.
                        if (count == 0) {
                            adapter?.setNewData(null)
                            setEmptyView(adapter, "暂无通告数据~")
                        } else {
                            val list: MutableList<AnnouncementBean> = mutableListOf()
                            var i = 0
                            val length = jsonArray.length()
                            // The do-while loop runs only when the array has items, which avoids
                            // reading index 0 of an empty array.
                            if (length > 0)
                                do {
                                    val bean = Gson().fromJson(
                                        jsonArray.get(i).toString(),
                                        AnnouncementBean::class.java
                                    )
                                    list.add(bean)
                                } while (++i < length)

                            // Page 1 replaces the list and later pages append.
                            if (this@AnnouncementFrag.page == 1) {
                                adapter?.setNewData(list)
                            } else {
                                adapter?.addData(list)
                            }
                        }
                        // Load-more is turned off once the rows held match the server total. For
                        // example, with a count of 25 and pages of 10, page 3 adds 5 rows, the
                        // size reaches 25, and no-more-data is set.
                        isNoMore = adapter?.data?.size == count
                        view?.findViewById<SmartRefreshLayout>(R.id.smart)?.setNoMoreData(isNoMore)
                    } else {
                        // When "result" is false, only the reason is shown. The spinners still
                        // close in onComplete.
                        ToastUtils.showToast(obj.optString("reason"))
                    }
                } catch (e: JSONException) {
                    // A parse or read error is only printed. onComplete still runs, and the page
                    // counter keeps its raised value.
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun onError(e: Throwable) {
                ToastUtils.errorToast(e)
                hideLoading()
                // A failed refresh only closes the refresh spinner. A failed load-more also lowers
                // the page counter.
                if (this@AnnouncementFrag.page == 1) {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                    this@AnnouncementFrag.page--
                }
            }

            /**
             * The spinner that is closed depends on the current page: page 1 means a refresh, any
             * other page means load-more.
             */
            override fun onComplete() {
                hideLoading()
                if (this@AnnouncementFrag.page == 1) {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickScreen(event: ClickScreenEvent) {
        // Only the screen-click event for the home screen with tab index 2 is handled here.
        if (event.type != ClickScreenEvent.ScreenType.HOME || event.tabIndex != 2) return
        // The current filters are passed to the filter screen. The area id becomes a city name, an
        // empty role is sent as 0 and an empty sex as -1.
        AnnounceFilterAty.show(
            activity as BaseAty,
            UserInfoDBHelper.getCity(area)?.cityName ?: "",
            if (role.isEmpty()) {
                0
            } else {
                role.toInt()
            },
            annouceType, if (sex.isEmpty()) {
                -1
            } else {
                sex.toInt()
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnnounceMentScreen(event: AnnounceFilterEvent) {
        // The sentinels -1 for sex and 0 for role ("全部") clear that filter.
        sex = if (event.sex != -1) event.sex.toString() else ""
        role = if (event.role != 0) event.role.toString() else ""
        annouceType = event.annouceType
        // The chosen area name is turned into a city id; if no city matches, the area filter is
        // cleared.
        area = UserInfoDBHelper.getCityByName(event.area)?.cityId ?: ""

        // The limit-2 list saves the new filters but does not reload here, because its request
        // sends the city instead of the area.
        if (limit == 2) return
        page = 1
        getAnnouncementList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChange(event: FollowChangeEvent) {
        // adapter!! throws if this event arrives before initView has created the adapter.
        val size = adapter!!.data.size
        if (size > 0) {
            var i = 0
            do {
                // The event uid is a string, so each row's uid is converted to a string before
                // comparing. Every matching row is redrawn.
                if (event.uid == adapter!!.data[i].uid.toString()) {
                    adapter!!.notifyItemChanged(i)
                }
            } while (++i < size)
        }
    }

    /**
     * 点赞、收藏状态改变
     * @param zanStatusChanged
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZanStatusChanged(zanStatusChanged: ZanStatusChanged) {
        // Every row whose id matches gets the new status, written to collected when isCollect is
        // set and to supported otherwise, and is then redrawn.
        adapter?.let { adapter ->
            adapter.data?.let { data ->
                for ((i, announcementBean) in data.withIndex()) {
                    if (announcementBean != null && announcementBean.id == zanStatusChanged.id) {
                        if (zanStatusChanged.isCollect) {
                            this.adapter?.data?.get(i)?.collected = zanStatusChanged.status
                        } else {
                            this.adapter?.data?.get(i)?.supported = zanStatusChanged.status
                        }
                        this.adapter?.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuccess(eventCityBean: EventCityBean) {
        // Only city picks from the announcement page (type 2) apply, and only to the limit-2 list.
        // An empty cityId keeps the old city but still refreshes.
        if (eventCityBean.cityBean != null && eventCityBean.type == 2 && limit == 2) {
            // The city changes only when the picked cityId is not empty.
            if (!eventCityBean.cityBean?.cityId.isNullOrEmpty())
                city = eventCityBean.cityBean?.cityId.toString()
            if (limit == 2)
                // autoRefresh runs the onRefresh callback, which sets the page back to 1 and loads
                // the list again.
                view?.findViewById<SmartRefreshLayout>(R.id.smart)?.autoRefresh()
        }
    }

}
