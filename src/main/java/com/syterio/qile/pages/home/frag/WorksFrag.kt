/*
 * Shows a paged, two-column list of works, loaded either through the filtered album list or
 * through a keyword search, depending on the "limit" mode passed in the fragment arguments.
 * getData picks the request, and both request paths feed the same observer from getNetObserver.
 * That observer parses the JSON page, replaces or appends adapter data based on page, and sets the
 * no-more-data state of the refresh layout. The page counter is shared state: refresh resets it to
 * 1, load-more increments it before requesting, and a failed request rolls it back. EventBus
 * subscriptions, registered in onCreate and released in onDestroy, update the filter fields, the
 * city and per-item like or collect flags, and some of them trigger a reload.
 */
package com.syterio.qile.pages.home.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.WorksFilterAty
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.components.dialog.MainScreenDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.events.ClickScreenEvent
import com.syterio.qile.events.WorksFilterEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.adapter.WorksAdapter
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.home.model.EventCityBean
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.works.WorksDetailAty
import com.syterio.qile.pages.works.model.WorksBean
import com.syterio.qile.utils.StringUtil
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
import java.util.ArrayList
import java.util.HashMap

class WorksFrag : BaseFrag() {
    /**
     * Set in init from the stored user info, or to an empty string when there is none; later
     * replaced only by a non-empty cityId from a city event.
     */
    var city: String
    private var searchKeyWords = ""
    /**
     * One-based page number sent with every request; the observer reads it to decide between
     * replacing and appending the list.
     */
    var page = 1
    var adapter: WorksAdapter? = null
    var mView: View? = null
    /**
     * Mode read from the arguments in initView and compared against the companion constants;
     * albumList also sends it as a request parameter.
     */
    var limit = 0
    var isNoMore = false
    private var mainScreenDialog: MainScreenDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated only once and the same instance is returned on later calls, so the
        // list content survives view recreation.
        if (mView == null){
            mView = inflater.inflate(R.layout.layout_smart_reclycler, container, false)
        }

        return mView
    }

    /**
     * Runs at construction time, before onCreate, so the city comes from whatever user info is
     * stored when the fragment is instantiated.
     */
    init {
        val userInfoBean = UserInfoDBHelper.getInfo()
        city = if (userInfoBean?.city == null) ""
        else userInfoBean.city
        searchKeyWords = ""
        page = 1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取Event bus注册
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View) {
        // requireArguments throws if the fragment was not built with arguments; getInstance always
        // supplies the "limit" key.
        limit = requireArguments().getInt("limit")
        val manager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = manager
        adapter = WorksAdapter(0)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        // A footer holding an empty 100dp-high view, which adds blank space below the last item.
        val linearLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100f))
        linearLayout.addView(View(context), layoutParams)
        adapter?.setFooterView(linearLayout)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the list instead of appending to
                // it.
                page = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request is made; onError decrements it again if the load
                // fails.
                page += 1
                getData()
            }
        })
        adapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val size = adapter.data.size
            // The bounds check ignores clicks whose position is outside the current data.
            if (position >= 0 && position < size) {
                val worksBean = adapter.data[position] as WorksBean?
                val aty = activity
                if (aty != null) {
                    WorksDetailAty.startActivity(
                        aty,
                        worksBean?.id.toString()
                    )
                }
            }
        })

    }

    override fun initData() {
        // The loading dialog shown here is hidden in the observer's onComplete.
        showLoading("正在加载...")
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        //反注册
        EventBus.getDefault().unregister(this)
    }
    //网络请求回调
    fun getNetObserver(): DisposableObserver<ResponseBody> {
        return object : DisposableObserver<ResponseBody>() {
            override fun onNext(responseBody: ResponseBody) {
                try {
                    // The body is read once into a string; a read failure lands in the IOException
                    // branch and leaves the list unchanged.
                    val obj = JSONObject(responseBody.string())
                    if (obj.optBoolean("result")) {
                        // The "page" field holds a JSON string, which is parsed again into an
                        // object.
                        val datas = JSONObject(obj.getString("page"))
                        val jsonArray = datas.optJSONArray("result")
                        val count = datas.getInt("count")
                        // A count of zero clears the list and shows the empty view, whatever page
                        // was requested.
                        if (count == 0) {
                            adapter?.setNewData(null)
                            setEmptyView(adapter,"暂无作品数据~")
                        } else {
                            val list: MutableList<WorksBean> = ArrayList<WorksBean>()
                            val len = jsonArray.length()
                            if (len > 0) {
                                for (i in 0 until len) {
                                    val worksBean = Gson().fromJson(
                                        jsonArray[i].toString(),
                                        WorksBean::class.java
                                    )
                                    list.add(worksBean)
                                }
                            }
                            if (page == 1) adapter?.setNewData(list) else adapter?.addData(list)
                        }
                        // No more data once the loaded size equals the server's total count; e.g.
                        // count 25 with pages delivering 10, 10 and 5 items reaches size 25 after
                        // page 3.
                        isNoMore = (adapter!!.data.size == count)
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
                // RxJava does not call onComplete after onError, so it is called here to hide
                // loading and stop the indicators. It runs before the rollback, so a failed page 2
                // still calls finishLoadMore and only then drops page back to 1.
                onComplete()
                if (page > 1) page -= 1
            }

            override fun onComplete() {
                hideLoading()
                // Page 1 means a refresh was running; any other page means a load-more.
                if (page == 1) view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh() else{
                    view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
                }
            }
        }
    }

    /**
     * Filter values stored as strings, where an empty string means no filter; onWorksScreen sets
     * them and albumList sends them.
     */
    var sex = ""
    var role = ""
    var label = ""
    var area = ""

    fun getData() {
        // Search mode reuses the last stored keyword with the current page.
        if (limit == SEARCH) {
            //搜索
            searchKeyWord(searchKeyWords)
        } else {
            // Same-city mode uses the user's or selected city; other modes use the filter area,
            // which stays empty until a filter is applied.
            val cityId = if (limit == SAME_CITY) {
                city
            } else {
                area
            }
            HttpApiHelper.albumList(
                page.toString(),
                limit.toString(), sex, role, label, cityId
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    getNetObserver()
                )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickScreen(event: ClickScreenEvent) {
        // Reacts only to the home screen's first tab. Stored strings are turned back into filter
        // values: an empty sex becomes -1 and an empty role becomes 0, the reverse of
        // onWorksScreen.
        if (event.type === ClickScreenEvent.ScreenType.HOME && event.tabIndex == 0) { //点击筛选按钮
            WorksFilterAty.show(
                activity as BaseAty, UserInfoDBHelper.getCity(area)?.cityName
                    ?: "", if (sex.isEmpty()) -1 else sex.toInt(), if (role.isEmpty()) 0 else role
                    .toInt(), label
            )
        }
    }

    //切换城市
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCitySuccess(eventCityBean: EventCityBean) {
        // Only type-0 events are handled, and only by a same-city fragment; autoRefresh fires
        // onRefresh, which resets page to 1.
        if (eventCityBean.cityBean != null && eventCityBean.type == 0) {
            if (limit == SAME_CITY) {
                val cityBean: CityBean = eventCityBean.cityBean
                if (!cityBean.cityId.isNullOrEmpty()) {
                    city = cityBean.cityId!!
                }
                if (limit == SAME_CITY) view?.findViewById<SmartRefreshLayout>(R.id.smart)?.autoRefresh()
            }
        }
    }

    //筛选条件回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWorksScreen(event: WorksFilterEvent) {
        // -1 and 0 ("全部") clear sex and role. Label and area are always overwritten.
        sex = if (event.sex != -1) event.sex.toString() else ""
        role = if (event.role != 0) event.role.toString() else ""
        label = event.label
        // The chosen city name is mapped to its id; a name that does not resolve leaves area
        // empty.
        area = UserInfoDBHelper.getCityByName(event.area)?.cityId ?: ""
        // A same-city fragment stores the new filters without reloading; they take effect on its
        // next request.
        if (limit != SAME_CITY) {
            page = 1
            getData()
        }
    }

    fun searchKeyWord(keyWord: String) {
        var key = keyWord
        // For an empty keyword no request is sent and the indicators and loading are stopped.
        // searchKeyWords keeps its previous value.
        if (key.isEmpty()) {
            view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishLoadMore()
            view?.findViewById<SmartRefreshLayout>(R.id.smart)?.finishRefresh()
            hideLoading()
            return
        }
        searchKeyWords = key
        // The keyword is stored before the attachment check, so a later getData from initData or a
        // refresh searches with it.
        if (!isAdded) {
            return
        }
        showLoading("加载中...")
        val map: MutableMap<String, String> = HashMap()
        map["Q_St_value"] = key
        // The page number is sent under the "target" key.
        map["target"] = page.toString()
        key = StringUtil.buildMap(map)
        HttpApiHelper.searWorks(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getNetObserver())
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread (its default POSTING
     * mode).
     */
    @Subscribe
    fun onZanStatusChanged(zanStatusChanged: ZanStatusChanged) {
        if (adapter != null) {
            val data = adapter!!.data
            if (data != null) for (i in data.indices) {
                if (data[i] != null) {
                    // Every item with a matching id is updated; isCollect chooses between the
                    // collected flag and the supported flag.
                    if (data[i].id == zanStatusChanged.id) {
                        if (zanStatusChanged.isCollect) adapter!!.data[i].collected =
                            zanStatusChanged.status else adapter!!.data[i].supported =
                            zanStatusChanged.status
                        adapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    companion object {
        const val RECOMMEND = 0
        const val LAST = 1
        const val SAME_CITY = 2
        const val SEARCH = 3
        const val RECRUIT_ANCHOR = 4
        /**
         * Creates the fragment with its mode stored under "limit", the key initView reads.
         */
        fun getInstance(limit: Int): WorksFrag {
            val fragment = WorksFrag()
            val bundle = Bundle()
            bundle.putInt("limit", limit)
            fragment.arguments = bundle
            return fragment
        }
    }
}
