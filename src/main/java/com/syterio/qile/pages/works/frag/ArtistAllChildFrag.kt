/*
 * Shows a paged list of artists from the talent-pool API, filtered by sex, role, guarantee and
 * city, where an empty string means no filter for that field. Pull-to-refresh and filter changes
 * reset page to 1 and clear the adapter. Load-more increments page. Both then call getData, which
 * appends the parsed ArtistBean rows. EventBus handlers, registered in onCreate and unregistered
 * in onDestroy, open the filter dialog, apply its result and redraw rows after a follow change.
 */
package com.syterio.qile.pages.works.frag

import android.annotation.SuppressLint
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class ArtistAllChildFrag:BaseFrag(){

    var adapter: ArtistAdapter? = null
    var isNoMore = false
    var sex = ""
    var role = ""
    var guarantee = ""
    /**
     * Starts as the stored user's city; null means no city filter, and getData then sends an empty
     * city id.
     */
    private var cityBean: CityBean? = null

    /**
     * One-based page number shared by the listener, getData and onComplete, which reads it to
     * choose between finishing a refresh and finishing a load-more.
     */
    var page = 1

    var list = mutableListOf<ArtistBean>()

    init {
        cityBean = UserInfoDBHelper.getCity(UserInfoDBHelper.getInfo()?.city)
        page = 1
        list = mutableListOf<ArtistBean>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_smart_reclycler,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so filter and follow events reach the
        // fragment for its whole life, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    @SuppressLint("CheckResult")
    override fun initView(rootView: View?) {

        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(context)
        adapter = ArtistAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter

        val footerView = LinearLayout(context)
        // A blank footer 100dp tall, so the last artist row can scroll clear of the bottom edge.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f))
        footerView.addView(View(context), params)
        adapter?.run {
            setFooterView(footerView)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // getData only appends, so the old rows must be cleared first or page 1 would be
                // added after them.
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
                getData()
            }
        })
        // Opens the tapped artist's user page, passing uid as a string.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            context?.let { UserMainAty.startUserMain(it, (adapter.data[position] as ArtistBean).uid.toString()) }
        }
    }

    override fun initData() {
        // Hidden again in onComplete, which also runs after an error.
        showLoading("正在加载...")
        getData()
    }

    @SuppressLint("CheckResult")
    fun getData() {
        HttpApiHelper.talentPool(page.toString(), "0", sex, role, guarantee, cityBean?.cityId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        if (jsonObject.optBoolean("result")) {
                            // This local page, parsed from a string field, hides the fragment's
                            // page counter inside onNext; onComplete below still reads the
                            // fragment's field.
                            val page = JSONObject(jsonObject.getString("page"))
                            val jsonArray = page.optJSONArray("result")
                            val count = page.getInt("count")
                            // With zero results the adapter is emptied and an empty view is shown
                            // instead of rows.
                            if (count == 0) {
                                adapter?.setNewData(null)
                                setEmptyView(adapter, "暂无作品数据~")
                            } else {
                                for (i in 0 until jsonArray.length()) {
                                    //作品集合dataList
                                    val product: ArtistBean = Gson().fromJson(jsonArray.get(i).toString(), ArtistBean::class.java)
                                    adapter!!.addData(product)
                                }
                            }
                            // Compares the total held rows with the server's total, e.g. count 25
                            // with 25 rows held turns load-more off, while 20 held leaves it on.
                            isNoMore = adapter!!.data.size == count
                            view?.findViewById<SmartRefreshLayout>(R.id.smart)?.setNoMoreData(isNoMore)

                        } else {
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    // Routes errors through onComplete so the loading dialog and the refresh or
                    // load-more spinner still stop.
                    onComplete()
                }
                override fun onComplete() {
                    hideLoading()
                    // Page 1 covers the first load, pull-to-refresh and filter changes; every
                    // later page came from load-more.
                    if (page == 1) {
                        view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
                    } else {
                        view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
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
        // Only reacts to the person screen button on tab index 3.
        if (event.type == ClickScreenEvent.ScreenType.PERSON && event.tabIndex ==3) {
            // Turns empty filters back into the dialog's default values (sex -1, role 0, guarantee
            // -1), the reverse of the mapping in onPersonScreen. Type 14 and ArtistFrag.ALL are
            // the same values that onPersonScreen checks, so only this fragment's dialog result is
            // applied.
            MainScreenDialog.show((activity as BaseAty), 14, cityBean?.cityName ?: "", if (sex.isEmpty()) -1 else Integer.parseInt(sex), if (role.isEmpty()) 0 else Integer.parseInt(role), 0, 0, "", ArtistFrag.ALL, "ArtistFrag", "", false, -1, -1, if(guarantee.isEmpty()) -1 else guarantee.toInt())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPersonScreen(event: MainScreenEvent) {
        if (event.type == 14 && event.fromIndex == ArtistFrag.ALL) {
            // "全部" drops the city filter, and any other name is looked up from the stored city
            // data.
            cityBean = if (event.area == "全部") null else UserInfoDBHelper.getCityByName(event.area)
            // -1 gender, 0 identity and -1 guarantee are "全部", which clears that filter.
            sex = if(event.gender != -1) event.gender.toString() else ""
            role = if(event.identity != 0) event.identity.toString() else ""
            guarantee = if(event.guarentee != -1) event.guarentee.toString() else ""
            showLoading("正在加载...")

            // new filter: start again from the first page
            page = 1
            // Clears the current rows before the reload, the same as pull-to-refresh, so results
            // from different filters are not mixed.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
            getData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChange(event: FollowChangeEvent){
        // Only redraws each row whose uid, compared as a string, matches the event; the row data
        // itself is not changed here.
        if(adapter!!.data.size > 0){
            for (i in adapter!!.data.indices){
                if(event.uid == adapter!!.data[i].uid.toString()){
                    adapter!!.notifyItemChanged(i)
                }
            }
        }
    }
}
