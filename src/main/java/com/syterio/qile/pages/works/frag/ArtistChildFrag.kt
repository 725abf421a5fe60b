/*
 * Shows a paged, filterable list of artists in a pull-to-refresh list. getData requests the page
 * held in page with the current sex, role, guarantee and city filters, parses the JSON reply on
 * the main thread and appends each result to the adapter. Refresh resets page to 1 and clears the
 * rows first, and load-more increments page. Filters arrive through EventBus: a ClickScreenEvent
 * opens MainScreenDialog preset with the current filters, and a matching MainScreenEvent rewrites
 * them and restarts from page 1. A FollowChangeEvent rebinds the rows whose uid matches.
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
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.ArrayList

class ArtistChildFrag : BaseFrag() {
    var adapter: ArtistAdapter? = null
    var list:List<ArtistBean> = ArrayList()
    /**
     * Filter values are kept as strings and passed straight to talentPool; an empty string means
     * the filter is unset.
     */
    var sex:String = ""
    var role:String = ""
    var guarantee:String = ""
    var cityBean:CityBean? = null
    /**
     * One-based number of the page being requested; onComplete also reads it to decide whether to
     * finish a refresh or a load-more.
     */
    var page = 1
    var isNoMore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_smart_reclycler, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscribers below receive events
        // for the whole life of the fragment, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun initView(rootView: View) {
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(requireContext())
        adapter = ArtistAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
        val footerView = LinearLayout(requireContext())
        // Adds a blank footer 100dp tall below the last row.
        footerView.addView(View(requireContext()),LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,SizeUtils.dp2px(100f)))
        adapter?.setFooterView(footerView)

        requireView().findViewById<SmartRefreshLayout>(R.id.smart).setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Rows are cleared before the fetch because onNext only appends; without this, a
                // refresh would add page 1 again after the old rows.
                adapter!!.data.clear()
                adapter!!.notifyDataSetChanged()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                getData()
            }

        })

        adapter!!.setOnItemClickListener { adapter, view, position ->  
            val ctx = context
            // context is null once the fragment is detached, and the click is then ignored.
            if (ctx != null) {
                // Uses the lambda's adapter parameter, which shadows the field, and casts the row
                // to ArtistBean.
                val bean = adapter.data[position] as ArtistBean
                UserMainAty.startUserMain(ctx,bean.uid.toString())
            }
        }
    }

    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    fun getData() {
        // A null city sends an empty cityId.
        HttpApiHelper.talentPool(page.toString(),"1",sex,role,guarantee, cityBean?.cityId?:"")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :DisposableObserver<ResponseBody>(){
                override fun onNext(t: ResponseBody) {
                    try {
                        // t.string() can throw IOException and malformed JSON throws
                        // JSONException; both are only printed, and since they are caught,
                        // onComplete still runs afterwards.
                        val json = JSONObject(t.string())
                        if (json.optBoolean("result")) {
                            val pageobj = JSONObject(json.getString("page"))
                            val result = pageobj.optJSONArray("result")
                            val count = pageobj.getInt("count")
                            if (count == 0) {
                                //无数据
                                adapter?.setNewData(null)
                                setEmptyView(adapter,"暂无作品数据~")
                            } else {
                                val size = result.length()
                                if (size > 0) {
                                    for (i in 0 until size) {
                                        val bean = Gson().fromJson(result.get(i).toString(),ArtistBean::class.java)
                                        adapter!!.addData(bean)
                                    }
                                }
                            }

                            // Compares the rows held with the server total. With count 25, the
                            // flag turns true once the appended pages reach 25 rows. With count 0
                            // the rows were just cleared, so 0 == 0 also marks no more data.
                            isNoMore = adapter!!.data.size == count
                            requireView().findViewById<SmartRefreshLayout>(R.id.smart).setNoMoreData(isNoMore)
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e:JSONException) {
                        e.printStackTrace()
                    } catch (e:IOException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                    // Reuses onComplete to hide the loading dialog and stop the spinner, because
                    // RxJava delivers either onError or onComplete, not both.
                    onComplete()
                }

                override fun onComplete() {
                    hideLoading()
                    // page is 1 for the first load, a refresh or a new filter, so those finish the
                    // refresh header; every later page finishes the load-more footer.
                    if (page == 1) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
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
        if (event.type == ClickScreenEvent.ScreenType.PERSON) {
            if (event.tabIndex == 0) {
                // Maps the stored strings back to the dialog's values: empty sex and guarantee
                // become -1 and an empty role becomes 0, the reverse of onPersonScreen. Type 11
                // and ArtistFrag.RECOMMEND are the values onPersonScreen checks for in the reply.
                MainScreenDialog.show((activity as BaseAty),11, cityBean?.cityName?:"",if(sex == "") -1 else sex.toInt(),
                    if (role == "") 0 else role.toInt(),0,0,"",ArtistFrag.RECOMMEND,"ArtistFrag",
                    guarantee = if (guarantee == "") -1 else guarantee.toInt())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPersonScreen(event: MainScreenEvent) {
        if (event.type == 11) {
            if (event.fromIndex == ArtistFrag.RECOMMEND) {
                // Any area other than 全部 is looked up by name through UserInfoDBHelper, and the
                // result becomes the city filter.
                cityBean = if (event.area != "全部") UserInfoDBHelper.getCityByName(event.area) else null
                // -1 (or 0 for identity) is "全部", which drops that filter.
                sex = if (event.gender != -1) event.gender.toString() else ""
                role = if (event.identity != 0) event.identity.toString() else ""
                guarantee = if (event.guarentee != -1) event.guarentee.toString() else ""
                // a new filter starts over from the first page
                page = 1
                adapter?.data?.clear()
                adapter?.notifyDataSetChanged()
                // Shows the loading dialog again; onComplete hides it and finishes the refresh,
                // since page is 1.
                showLoading("正在加载...")
                getData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChange(event:FollowChangeEvent) {
        // Walks every row and calls notifyItemChanged on each whose uid, as a string, equals the
        // event's uid, so duplicates are all redrawn. The row data itself is left unchanged here.
        val size = adapter!!.data.size
        if (size > 0) {
            for (i in 0 until size) {
                if (event.uid == adapter!!.data[i].uid.toString()) {
                    adapter!!.notifyItemChanged(i)
                }
            }
        }
    }
}
