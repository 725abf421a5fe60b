/*
 * Shows a paged, pull-to-refresh list of artists from HttpApiHelper.talentPool, filtered by sex,
 * role, guarantee and city. The page counter and the adapter's rows are shared by the refresh and
 * load-more listener, the EventBus handlers and the network observer. Every reset sets page to 1
 * and clears the rows before calling getData, while load-more raises page and appends to the rows
 * already shown. Handlers receive events from onCreate, where the fragment registers with
 * EventBus, until onDestroy unregisters it. Filters are held as strings, with an empty string
 * meaning no filter, and are converted to and from the dialog's numbers in the two screen
 * handlers.
 */
package com.syterio.qile.pages.works.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.MainScreenDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.ClickScreenEvent
import com.syterio.qile.events.FollowChangeEvent
import com.syterio.qile.events.MainScreenEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.artist.ArtistFrag
import com.syterio.qile.pages.artist.adapter.ArtistAdapter
import com.syterio.qile.pages.artist.model.ArtistBean
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.utils.SharePreferenceUtil
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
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

class ArtistAreaChildFrag : BaseFrag() {

    var adapter: ArtistAdapter? = null

    /**
     * Set after each successful response: true once the adapter holds exactly as many rows as the
     * server's count.
     */
    var isNoMore = false
    /**
     * These three filters are either empty or a number string, because onClickScreen parses them
     * with toInt.
     */
    var sex = ""
    var role = ""
    var guarantee = ""

    private var cityBean: CityBean? = null

    /**
     * Runs when the fragment is constructed, so cityBean starts as the stored user's city.
     * initData may replace it with the located city.
     */
    init {
        val userInfo = UserInfoDBHelper.getInfo()
        cityBean = UserInfoDBHelper.getCity(userInfo?.city)
    }

    /**
     * One-based page number, sent to the server as a string.
     */
    var page = 1
    var list: MutableList<ArtistBean> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_smart_reclycler, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View) {
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(context)
        adapter = ArtistAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // footer
        val footerVG = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            SizeUtils.dp2px(100f)
        )

        val spaceView = View(context)
        footerVG.addView(spaceView, layoutParams)
        adapter?.setFooterView(footerVG)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The rows are cleared before the request, so the fresh first page is not
                    // appended after the old rows.
                    page = 1
                    adapter!!.data.clear()
                    adapter!!.notifyDataSetChanged()
                    getData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The next page's rows are appended by getData to the rows already shown.
                    page++
                    getData()
                }
            })
        adapter!!.setOnItemClickListener { adapter, view, position ->
            context?.let {
                // Opens the tapped artist's user page by uid. When the fragment has no context,
                // the tap does nothing.
                UserMainAty.startUserMain(
                    it,
                    (adapter.data[position] as ArtistBean).uid.toString()
                )
            }
        }
    }

    override fun initData() {
        val locationCity = SharePreferenceUtil.getInstance(context).getString("LocationCity")
        // The first load runs only when a non-empty LocationCity is stored. If that name matches
        // no city, the city from init is kept.
        if (!TextUtils.isEmpty(locationCity)) {
            showLoading("正在加载...")
            UserInfoDBHelper.getCityByName(locationCity)?.let {
                cityBean = it
            }
            getData()
        }
    }

    fun getData() {
        // A missing city is sent as an empty cityId. The loading dialog and the refresh or
        // load-more spinner are closed by onError or onComplete.
        HttpApiHelper.talentPool(page.toString(), "3", sex, role, guarantee, cityBean?.cityId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonAll = JSONObject(responseBody.string())
                        // The response is expected to hold a boolean result and a page value,
                        // which is itself JSON text with a result array and a total count.
                        if (jsonAll.optBoolean("result")) {
                            val pageData = JSONObject(jsonAll.getString("page"))
                            val datas = pageData.optJSONArray("result")
                            val pageTotal = pageData.getInt("count")
                            if (pageTotal == 0) {
                                adapter?.setNewData(null)
                                setEmptyView(adapter, "暂无作品数据~")
                            } else {
                                val size = datas.length()
                                // Each array element is turned back into text, parsed by Gson into
                                // an ArtistBean and appended.
                                for (i in 0 until size) {
                                    val bean =
                                        Gson().fromJson(
                                            datas.get(i).toString(),
                                            ArtistBean::class.java
                                        )
                                    adapter!!.addData(bean)
                                }
                            }
                            // For example, with a count of 25 and 25 rows loaded, isNoMore becomes
                            // true and load-more is switched off. The test is for exact equality.
                            isNoMore = adapter!!.data.size == pageTotal
                            view?.findViewById<SmartRefreshLayout>(R.id.smart)
                                ?.setNoMoreData(isNoMore)
                        } else {
                            ToastUtils.showToast(jsonAll.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    this@ArtistAreaChildFrag.hideLoading()
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.let {
                        // Page 1 means the request came from a refresh or reset. Any other page
                        // came from load-more, so the matching spinner is finished.
                        if (page == 1) it.finishRefresh() else it.finishLoadMore()
                    }
                }

                override fun onComplete() {
                    this@ArtistAreaChildFrag.hideLoading()
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.let {
                        if (page == 1) it.finishRefresh() else it.finishLoadMore()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickScreen(event: ClickScreenEvent) {
        // Reacts only to a PERSON screen request for tab index 2.
        if (event.type == ClickScreenEvent.ScreenType.PERSON && event.tabIndex == 2) {
            MainScreenDialog.show(
                activity as BaseAty, 13,
                cityBean?.cityName ?: "",
                if (sex.isEmpty()) -1 else sex.toInt(),
                if (role.isEmpty()) 0 else role.toInt(),
                0,
                0, "", ArtistFrag.SAME_CITY, "ArtistFrag",
                guarantee = if (guarantee.isEmpty()) -1 else guarantee.toInt()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPersonScreen(event: MainScreenEvent) {
        // Only results of type 13 coming from SAME_CITY change this list. For example, a gender of
        // 1 sets sex to "1", and a gender of -1 sets it to "".
        if (event.type == 13 && event.fromIndex == ArtistFrag.SAME_CITY) {
            // A "no choice" value ("全部") clears that filter.
            sex = if (event.gender != -1) event.gender.toString() else ""
            role = if (event.identity != 0) event.identity.toString() else ""
            guarantee = if (event.guarentee != -1) event.guarentee.toString() else ""
            // a new filter starts over from the first page, without the rows of the old one
            page = 1
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            showLoading("正在加载...")
            getData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuc(eventcityBean: EventCityBean?) {
        // A null event or a null city is ignored. A new city resets paging like a refresh, but
        // without showing the loading dialog.
        if (eventcityBean?.cityBean != null) {
            cityBean = eventcityBean.cityBean
            page = 1
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            getData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChange(event: FollowChangeEvent) {
        // Rebinds every row whose uid, as text, equals the event's uid so its follow state
        // redraws. Duplicate rows are all refreshed.
        val data = adapter!!.data
        for (i in data.indices) {
            if (event.uid == data[i].uid.toString()) {
                adapter!!.notifyItemChanged(i)
            }
        }
    }
}
