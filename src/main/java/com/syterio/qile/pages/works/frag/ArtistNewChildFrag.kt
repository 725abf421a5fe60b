/*
 * Shows a paged, pull-to-refresh list of artists from the talent pool request, filtered by sex,
 * role, guarantee and city. initView wires the list, adapter and refresh layout, and refresh or
 * load-more adjusts page before calling getData, which appends parsed rows and decides whether
 * more pages remain. EventBus handlers, registered in onCreate and removed in onDestroy, open the
 * filter dialog, apply its result by restarting at page 1, and redraw rows whose follow state
 * changed.
 */
package com.syterio.qile.pages.works.frag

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
import com.syterio.qile.pages.user.UserMainAty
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

@Suppress("DEPRECATION")
class ArtistNewChildFrag: BaseFrag() {

    /**
     * Created in initView; the later `!!` uses assume initView has already run.
     */
    var adapter: ArtistAdapter? = null

    /**
     * Recomputed after each successful response: true once the loaded row count equals the
     * server's count.
     */
    var isNoMore = false

    /**
     * Filter values are strings where empty means no filter; otherwise they hold the digits of a
     * dialog choice, parsed back with toInt in onClickScreen.
     */
    var sex = ""

    var role = ""

    var guarantee = ""

    /**
     * Null means no city filter, and getData then sends an empty city id.
     */
    private var cityBean: CityBean? = null

    /**
     * One-based page number: reset to 1 by refresh or a new filter, and raised by one on each
     * load-more.
     */
    var page = 1

    var list: MutableList<ArtistBean> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_smart_reclycler, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the subscribers below receive events for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View) {
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        adapter = ArtistAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // 100dp blank footer below the list
        val footerView = LinearLayout(context)
        footerView.addView(View(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f)))
        adapter?.setFooterView(footerView)
        // Refresh clears the rows before fetching page 1, so the response replaces the old list,
        // while load-more keeps the rows and appends the next page.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
            }
        })
        // Opens the user page of the tapped row, using that ArtistBean's uid as a string.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            context?.let {UserMainAty.startUserMain(it, (adapter.data[position] as ArtistBean).uid.toString())}
        }
    }

    override fun initData() {
        // The loading indicator is hidden in onComplete, which runs after success and, through
        // onError, after failure.
        showLoading("正在加载...")
        getData()
    }

    fun getData() {
        // The request runs on the io scheduler, and its response is handled on the main thread.
        HttpApiHelper.talentPool(page.toString(), "2", sex,
            role,guarantee, cityBean?.run {cityId} ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // A successful body holds a "page" string that is itself a JSON object
                        // with the "result" array and the total "count".
                        if (jsonObject.optBoolean("result")) {
                            val jasonPage = JSONObject(jsonObject.getString("page"))
                            val array = jasonPage.optJSONArray("result")
                            val count = jasonPage.getInt("count")
                            // A total of zero clears the adapter and shows the empty text;
                            // otherwise the page's rows are appended to those already loaded.
                            if(count == 0) {
                                adapter?.setNewData(null)
                                setEmptyView(adapter, "暂无作品数据~")
                            } else {
                                for (j in 0 until array.length()) {
                                    val bean = Gson().fromJson(
                                        array[j].toString(),
                                        ArtistBean::class.java
                                    )
                                    adapter!!.addData(bean)
                                }
                            }
                            // Example: with a count of 25, pages of 10 and 10 give 20 rows, so
                            // load-more stays on; a third page of 5 gives 25 and turns it off.
                            isNoMore = adapter!!.data.size == count
                            requireView().findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // RxJava does not call onComplete after onError, so it is called here to hide
                // loading and end the refresh or load-more.
                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    onComplete()
                }

                override fun onComplete() {
                    hideLoading()
                    // Page 1 covers the first load, a pull-to-refresh and a new filter, so
                    // finishRefresh is called; any later page ends a load-more.
                    if(page == 1) requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    else requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onClickScreen(event: ClickScreenEvent) {
        // Only tab 1 of the PERSON type is handled; every other event is ignored.
        when(event.type) {
            ClickScreenEvent.ScreenType.PERSON -> {
                when(event.tabIndex) {
                    1 -> {
                        // Empty filters are passed as -1 for sex and guarantee and 0 for role, and
                        // 12 with ArtistFrag.LAST tags the dialog so its result is matched in
                        // onPersonScreen.
                        MainScreenDialog.show(activity as BaseAty, 12,
                            cityBean?.run {cityName} ?: "", if(sex.isEmpty())-1 else sex.toInt(), if(role.isEmpty()) 0 else role.toInt(), 0, 0, "", ArtistFrag.LAST, "ArtistFrag", guarantee = if(guarantee.isEmpty())-1 else guarantee.toInt())
                    }
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPersonScreen(event: MainScreenEvent) {
        // Only results from the dialog opened with type 12 and ArtistFrag.LAST are applied here.
        if(event.type == 12 && event.fromIndex == ArtistFrag.LAST) {
            // The area "全部" clears the city filter; any other name is looked up to get its city.
            cityBean = if(event.area != "全部") {
                UserInfoDBHelper.getCityByName(event.area)
            } else null
            // -1 and 0 are the same "no choice" values that onClickScreen passes for empty
            // filters, so they clear a filter that was set.
            sex = if(event.gender != -1) event.gender.toString() else ""
            role = if(event.identity != 0) event.identity.toString() else ""
            guarantee = if(event.guarentee != -1) event.guarentee.toString() else ""
            // a new filter starts over from the first page, without the rows of the old one
            page = 1
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            showLoading("正在加载...")
            getData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun followChange(event: FollowChangeEvent) {
        // Redraws every row whose uid matches the event, including repeated rows for the same
        // user.
        for (i in 0 until adapter!!.data.size) {
            if(event.uid == adapter!!.data[i].uid.toString()) adapter!!.notifyItemChanged(i)
        }
    }
}
