/*
 * Shows a paged list of grounds whose source depends on the "limit" argument: 3 runs a keyword
 * search, 2 lists by the user's city, and any other value lists using the filter fields.
 * Pull-to-refresh sets page to 1 and load-more increments it, and both then call getData. getData
 * sends either the search request or placeList, and both feed one shared observer. That observer
 * parses the JSON, replaces the list on page 1 or appends otherwise, and sets no-more-data once
 * the loaded rows reach the server count. EventBus handlers, registered in onCreate and
 * unregistered in onDestroy, update the filter fields, the city and per-item like or collect
 * flags.
 */
package com.syterio.qile.pages.home.frag

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.GroundFilterAty
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.MainScreenDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.ClickScreenEvent
import com.syterio.qile.events.GroundFilterEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.ground.GroundDetailAty
import com.syterio.qile.pages.ground.model.GroundBean
import com.syterio.qile.pages.home.adapter.GroundAdapter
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class GroundFrag : BaseFrag() {

    /**
     * Null until initView creates it, so calls made before then are skipped through the safe
     * calls.
     */
    var adapter: GroundAdapter? = null
    /**
     * Read from the "limit" argument in initView; it picks the request path in getData and gates
     * the filter and city handlers.
     */
    var limit = 0
    /**
     * True when the adapter holds as many rows as the server's total count.
     */
    var isNoMore = false
    /**
     * Page 1 makes the observer replace the list; a failed load-more steps it back.
     */
    var page = 1//页码

    /**
     * limit: 2 同城 3 搜索 *
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached in mView and returned again on later calls instead of
        // inflating a new one.
        if (mView == null) {
            mView = inflater.inflate(R.layout.layout_smart_reclycler, container, false)
        }
        return mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View) {
        // requireArguments throws unless the fragment was built through getInstance or given
        // arguments some other way.
        limit = requireArguments().getInt("limit")
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        adapter = GroundAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // A blank 100dp footer is added below the last item.
        val layout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f))
        layout.addView(View(context), params)
        adapter?.setFooterView(layout)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the data instead of appending it.
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, and onError rolls it back if the
                // request fails.
                page++
                getData()
            }
        })

        adapter!!.setOnItemClickListener { adapter, view, i ->
            val intent = Intent(activity, GroundDetailAty::class.java)
            intent.putExtra("ground", adapter.data[i] as Parcelable)
            startActivity(intent)
        }

    }

    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * label, groundType and fee are filters sent to placeList; -1 means unset and is sent as an
     * empty string.
     */
    var label: String = ""
    var groundType = -1
    var fee = -1

    private fun getNetObserver(): DisposableObserver<ResponseBody> {
        return object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    // string() can throw IOException, which is caught below. Because parse errors
                    // are caught here, onComplete still ends the spinners.
                    val obj = JSONObject(responseBody.string())
                    if (obj.optBoolean("result")) {
                        // "page" holds a JSON string that is parsed again; its "result" array is
                        // this page's rows and "count" is the total.
                        val data = JSONObject(obj.getString("page"))
                        val jsonArray = data.optJSONArray("result")
                        val allCount = data.getInt("count")
                        // A total of zero clears the list and shows the empty message, whatever
                        // page was asked for.
                        if (allCount == 0) {
                            adapter?.setNewData(null)
                            setEmptyView(adapter, "暂无场地数据~")
                        } else {
                            val list: MutableList<GroundBean> = ArrayList()
                            val size = jsonArray.length()
                            if (size > 0) {
                                for (i in 0 until size) {
                                    val bean = Gson().fromJson(jsonArray[i].toString(), GroundBean::class.java)
                                    list.add(bean)
                                }
                            }
                            if (page == 1) {
                                adapter?.setNewData(list)
                            } else {
                                adapter?.addData(list)
                            }
                        }
                        val loadedRows = adapter?.data
                        // For example, with count 25 and pages of 10, 10 and 5 rows, the size
                        // reaches 25 and further load-more is disabled.
                        isNoMore = (null != adapter && null != loadedRows && loadedRows.size == allCount)
                        view?.findViewById<SmartRefreshLayout>(R.id.smart)?.setNoMoreData(isNoMore)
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
                hideLoading()
                // On page 1 only the refresh indicator stops. Otherwise load-more stops and the
                // page steps back, so a failed page 3 leaves page at 2 and the next load-more asks
                // for 3 again.
                if (page == 1) {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                    page--
                }
            }
            override fun onComplete() {
                hideLoading()
                // The indicator to finish is chosen by the same page test as in onError.
                if (page == 1) view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh() else view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
            }

        }
    }

    fun getData() {
        // The search tab ignores filters and re-runs the last stored keyword on every refresh or
        // load-more.
        if (limit == 3) {
            //搜索
            searchKeyWord(searchKeyWords)
            return
        }
        // For example, fee 30 is sent as "30", and fee -1 is sent as "".
        val httpFee = if (fee == -1) "" else fee.toString()
        val httpGroundType = if (groundType == -1) "" else groundType.toString()
        // Limit 2 sends the city id; other limits send the area chosen in the filter, which may be
        // empty.
        val httpArea = if (limit == 2) city else area
        HttpApiHelper.placeList(page.toString(), limit.toString(), httpFee, httpGroundType, label, httpArea)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNetObserver())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickScreen(event: ClickScreenEvent) {
        // Only a home-screen click on tab index 3 opens the filter, prefilled with the current
        // values and the area id turned back into a city name, or "" if none is found.
        if (event.type == ClickScreenEvent.ScreenType.HOME && event.tabIndex == 3) {
            GroundFilterAty.show((activity as BaseAty),
                    UserInfoDBHelper.getCity(area)?.cityName ?: "",
                    label, fee, groundType)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWorksScreen(event: GroundFilterEvent) {
        fee = event.fee
        groundType = event.groundType
        // The area name is turned into a city id; an unknown name yields "".
        area = UserInfoDBHelper.getCityByName(event.area)?.cityId ?: ""
        label = event.label
        // In limit 2 the filter values are stored but no reload happens, because that list uses
        // the city instead.
        if (limit != 2) {
            page = 1
            getData()
        }
    }

    /**
     * 筛选选择城市回来
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuccess(event: EventCityBean) {
        // Only type-3 city picks that carry a city are handled, and only in limit 2.
        if (null == event.cityBean || event.type != 3 || limit != 2) {
            return
        }
        // A null or empty id keeps the previous city.
        event.cityBean.cityId?.let {
            if (it.isNotEmpty()) city = it
        }
        // autoRefresh goes through onRefresh, so page resets to 1 before getData runs.
        if (limit == 2) view?.findViewById<SmartRefreshLayout>(R.id.smart)?.autoRefresh()
    }


    companion object {
        /**
         * Use this to create the fragment, because initView reads the "limit" argument.
         */
        fun getInstance(limit: Int): GroundFrag {
            val frag = GroundFrag()
            val bundle = Bundle()
            bundle.putInt("limit", limit)
            frag.arguments = bundle
            return frag
        }

    }


    /**
     * The last non-empty keyword; getData reuses it on every refresh and load-more in search mode.
     */
    private var searchKeyWords = ""
    fun searchKeyWord(keyWord: String) {
        // An empty keyword sends nothing: it stops both indicators and the loading dialog, and the
        // stored keyword stays as it was.
        if (keyWord.isEmpty()) {
            view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
            view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
            hideLoading()
            return
        }
        searchKeyWords = keyWord
        // The keyword is stored before the isAdded check, so a search made before attach runs
        // later through getData.
        if (!isAdded) return
        showLoading("加载中...")
        val params: MutableMap<String, String> = HashMap()
        params["Q_St_value"] = keyWord
        // "target" carries the current page number for the search request.
        params["target"] = page.toString()
        HttpApiHelper.searchGround(StringUtil.buildMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNetObserver())
    }


    /**
     * @param event ZanStatusChanged
     * 刷新点赞之后的item状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun collectStatusChanged(event: ZanStatusChanged) {
        val list = adapter?.data
        if (null == list) return
        // Every row whose id matches is updated. isCollect picks whether the collected flag or the
        // supported flag gets the new status.
        for ((index, bean) in list.withIndex()) {
            bean?.let {
                if (it.id == event.id) {
                    if (event.isCollect) {
                        adapter?.data?.get(index)?.setCollected(event.status)
                    } else {
                        adapter?.data?.get(index)?.setSupported(event.status)
                    }
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * City id picked in the filter; it is used as the area for every limit other than 2 and 3.
     */
    var area = ""
    var mView: View? = null

    private var mainScreenDialog: MainScreenDialog? = null

    var city: String = ""

    init {
        // The city starts from the stored user info, or "" if there is none, and city picks for
        // limit 2 replace it later.
        city = UserInfoDBHelper.getInfo()?.city ?: ""
    }
}
