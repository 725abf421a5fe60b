/*
 * Shows a paged list of YuePaiBean items in a RecyclerView with pull-to-refresh and load-more. The
 * "limit" argument picks the source: 3 runs a keyword search, 2 lists by the user's city, and
 * anything else lists by the filter's area. Both request paths feed one shared observer, which
 * replaces the list on page 1 and appends to it on later pages. EventBus events, registered in
 * onCreate and unregistered in onDestroy, update the filters, the city, and the follow, like and
 * collect state of shown items.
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
import com.syterio.qile.components.YuePaiFilterAty
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.MainScreenDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.ClickScreenEvent
import com.syterio.qile.events.FollowChangeEvent
import com.syterio.qile.events.YuePaiFilterEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.adapter.ContractAdapter
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.yuepai.YuePaiDetailAty
import com.syterio.qile.pages.yuepai.model.YuePaiBean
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

class ContractFrag : BaseFrag() {

    companion object {
        /**
         * The type is stored under the "limit" key, which initView reads back; getData treats 2
         * and 3 as the city and search modes.
         */
        fun getInstance(type: Int): ContractFrag {
            val fragment = ContractFrag()
            val bundle = Bundle().apply {
                putInt("limit", type)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    var limit = 0
    var adapter: ContractAdapter? = null
    var mView: View? = null
    /**
     * Recomputed after every successful response and passed to the refresh layout to turn
     * load-more off.
     */
    var isNoMore = false


    /**
     * Filter values are kept as strings, and an empty string means the filter is not set;
     * onClickScreen parses any non-empty value with toInt.
     */
    var sex = ""
    var role = ""
    var type = ""   //主打类型
    var costmode = ""   //计费方式
    var label = ""    //标签
    var area = ""   //地理位置
    private var mainScreenDialog: MainScreenDialog? = null
    /**
     * With no stored user info this holds an empty string, so no city filter is sent.
     */
    var city = UserInfoDBHelper.getInfo()?.city?.toString() ?: ""
    private var searchKeyWords = ""
    /**
     * Page numbers start at 1. Load-more increments the page, while refresh and filter changes
     * reset it to 1, and a failed load-more winds it back.
     */
    var page = 1
    var list: MutableList<YuePaiBean> = mutableListOf()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated view is cached, so a second onCreateView returns the same view with its
        // list intact instead of inflating again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.layout_smart_reclycler, container, false)
        }
        return mView!!

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View) {
        limit = requireArguments().getInt("limit")
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        adapter = ContractAdapter(0)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        val linearLayout = LinearLayout(context)
        // A blank 100dp footer leaves space below the last item.
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f))
        linearLayout.addView(View(context), lp)
        adapter?.setFooterView(linearLayout)
        getView()!!.findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the adapter data instead of
                // appending to it.
                page = 1
                getData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                page++
                getData()
            }
        })
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, YuePaiDetailAty::class.java)
            // The item is cast to Parcelable and passed under "yuepai"; the cast throws at runtime
            // if the item does not implement it.
            intent.putExtra("yuepai", adapter!!.data[position] as Parcelable)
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

    private fun getNetObserver(): DisposableObserver<ResponseBody> {
        return object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    val jsonObject = JSONObject(responseBody.string())
                    if (jsonObject.optBoolean("result")) {
                        // If "page" or "count" is missing, a JSONException is thrown, which the
                        // catch below only logs, so the list is left unchanged.
                        val pageJson = JSONObject(jsonObject.getString("page"))
                        val resultArray = pageJson.optJSONArray("result")
                        val count = pageJson.getInt("count")
                        // count is the server's total for the query, not the size of this page;
                        // zero clears the list and shows the empty message.
                        if (count == 0) {
                            adapter?.setNewData(null)
                            setEmptyView(adapter, "暂无约拍数据~")
                        } else {
                            val yuiPaiList: MutableList<YuePaiBean> = mutableListOf()
                            val resultCount = resultArray.length()
                            if (resultCount > 0) {
                                var i = 0
                                // Converts each array element to a YuePaiBean with Gson, walking
                                // indices from 0 to resultCount - 1.
                                while (true) {
                                    val yuiPaiJsonData = resultArray[i]
                                    val yuiPaiBean: YuePaiBean = Gson().fromJson(yuiPaiJsonData.toString(), YuePaiBean::class.java)
                                    yuiPaiList.add(yuiPaiBean)
                                    i++
                                    if (i >= resultCount) {
                                        break
                                    }
                                }
                            }
                            // On page 1 the fetched items replace the list, and on later pages
                            // they are appended.
                            if (page == 1) {
                                adapter?.setNewData(yuiPaiList)
                            } else {
                                adapter?.addData(yuiPaiList)
                            }
                        }

                        // No more data once the loaded size equals the total: with count 25 and
                        // pages of 10, 10 and 5 items, the size reaches 25 after page 3.
                        isNoMore = (adapter?.data != null && adapter?.data?.size == count)
                        getView()?.findViewById<SmartRefreshLayout>(R.id.smart)?.setNoMoreData(isNoMore)
                    } else {
                        // A false "result" shows the server's "reason" and leaves the list
                        // unchanged.
                        ToastUtils.showToast(jsonObject.optString("reason"))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            /**
             * On failure the page is wound back, so a failed load of page 3 returns page to 2 and
             * the next load-more asks for page 3 again.
             */
            override fun onError(e: Throwable) {
                e.printStackTrace()
                hideLoading()
                if (page == 1) {
                    getView()?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    getView()?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                    page--
                }
                ToastUtils.showToast("加载失败")
            }

            /**
             * Stops whichever indicator matches the request, refresh for page 1 and load-more
             * otherwise.
             */
            override fun onComplete() {
                hideLoading()
                if (page == 1) {
                    getView()?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                } else {
                    getView()?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                }
            }
        }
    }


    /**
     * Called on refresh, load-more, first load and filter changes, with the current page and
     * filter fields.
     */
    fun getData() {
        if (limit == 3) {
            searchKeyWord(searchKeyWords)
        } else {
            // The city tab sends the user's or chosen city, and other tabs send the area picked in
            // the filter.
            val cityId = if (limit == 2) {
                city
            } else {
                area
            }
            // The request runs on the IO scheduler and the result is delivered on the main thread,
            // where the observer touches the adapter and views.
            HttpApiHelper.inviteList(page.toString(), limit.toString(), sex, role, type, costmode, label, cityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNetObserver())
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickScreen(event: ClickScreenEvent) {
        // Only home-screen clicks matter; tab index 1 opens the filter page seeded with the
        // current filters.
        if (event.type != ClickScreenEvent.ScreenType.HOME) {
            return
        }
        when (event.tabIndex) {
            1 -> {
                // The stored area is a city id, so it is turned back into a name for the filter
                // page, with an empty name when no match is found. Unset filters are passed as -1
                // for sex and 0 for the others, the same codes onYuePaiScreen treats as unset.
                YuePaiFilterAty.show(activity as BaseAty, UserInfoDBHelper.getCity(area)?.cityName
                        ?: "",
                        if (sex.isEmpty()) {
                            -1
                        } else {
                            sex.toInt()
                        },
                        if (role.isEmpty()) {
                            0
                        } else {
                            role.toInt()
                        },
                        if (type.isEmpty()) {
                            0
                        } else {
                            type.toInt()
                        },
                        if (costmode.isEmpty()) {
                            0
                        } else {
                            costmode.toInt()
                        },
                        label
                )
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuccess(e: EventCityBean) {
        // Only type 1 events that carry a city are handled.
        if (e.type != 1 || e.cityBean == null) {
            return
        }
        // Only the city tab reacts. An empty city id keeps the previous city but still triggers a
        // refresh, which runs onRefresh and reloads from page 1.
        if (limit == 2) {
            val cityCode: String? = e.cityBean.cityId
            if (!cityCode.isNullOrEmpty()) {
                city = cityCode

            }
            if (limit == 2) {
                getView()?.findViewById<SmartRefreshLayout>(R.id.smart)?.autoRefresh()
            }
        }

    }

    /**
     * 筛选
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYuePaiScreen(event: YuePaiFilterEvent) {
        // The unset values (-1 for sex, 0 for the others) are "全部", which clears that filter.
        sex = if (event.sex != -1) event.sex.toString() else ""
        role = if (event.role != 0) event.role.toString() else ""
        type = if (event.purpose != 0) event.purpose.toString() else ""
        costmode = if (event.costModel != 0) event.costModel.toString() else ""
        // The area name is converted to a city id, and an unknown name clears the area filter.
        area = UserInfoDBHelper.getCityByName(event.area)?.cityId?:""
        label = event.label
        // The city tab is not reloaded here; the new filter values are still stored and sent with
        // its next request.
        if (limit != 2) {
            page = 1
            getData()
        }
    }

    /**
     * 关注变化
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChange(event: FollowChangeEvent) {
        // Every row whose uid matches is re-bound, so several posts by the same user are all
        // refreshed.
        val size = adapter!!.data.size
        if (size > 0) {
            for (i in 0 until size) {
                if (event.uid == adapter!!.data[i]!!.uid.toString()) {
                    /** 刷新当前变化的item */
                    adapter!!.notifyItemChanged(i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZanStatusChanged(zanStatusChanged: ZanStatusChanged) {
        // Updates the collected or supported flag on every row with a matching id, then re-binds
        // that row.
        if (adapter?.data == null) return
        for ((i, data) in adapter!!.data.withIndex()) {
            if (data?.id == zanStatusChanged.id) {
                if (zanStatusChanged.isCollect) {
                    adapter?.data?.get(i)?.collected = zanStatusChanged.status
                } else {
                    adapter?.data?.get(i)?.supported = zanStatusChanged.status
                }

                adapter?.notifyItemChanged(i)

            }
        }
    }


    /**
     * Loads one page of keyword results through the shared observer. An empty keyword only stops
     * the indicators and loading dialog, so the search tab stays idle until a keyword arrives.
     */
    fun searchKeyWord(keyWord: String) {
        if (keyWord.isEmpty()) {
            getView()?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
            getView()?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
            hideLoading()
            return
        }
        // The keyword is stored before the isAdded check, so a later refresh or load-more through
        // getData repeats the same search.
        searchKeyWords = keyWord
        if (!isAdded) return
        showLoading("加载中...")
        // The keyword and the current page are sent as the "Q_St_value" and "target" parameters.
        val params = mapOf(
                "Q_St_value" to keyWord,
                "target" to page.toString()
        )
        HttpApiHelper.searchYuePai(StringUtil.buildMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getNetObserver())

    }
}
