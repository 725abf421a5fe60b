/*
 * Shows the current user's grounds as a paged list with pull-to-refresh and load-more. initData
 * shows a loading indicator and fetches the first page; getData requests the current page for the
 * stored user id, and handleData parses the reply, appends GroundBean rows and decides whether
 * more pages remain. Tapping a row opens its detail screen, a long press sets that row's showMask,
 * and tapping its tvDelete child calls deleteGround, which drops the row once the server confirms.
 * The fragment stays on EventBus from onCreate to onDestroy and patches the collected or supported
 * flag of rows matching a ZanStatusChanged event.
 */
package com.syterio.qile.pages.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.ground.model.GroundBean
import com.syterio.qile.pages.home.adapter.GroundAdapter
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.ground.GroundDetailAty
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.android.synthetic.main.layout_smart_reclycler.*
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class MyGroundFrag : BaseFrag() {
    /**
     * Created in initView; the `!!` uses in the listeners and in handleData rely on initView
     * having run before any click or network reply arrives.
     */
    var adapter: GroundAdapter? = null
    /**
     * One-based page sent to the server. onRefresh resets it to 1, onLoadMore raises it before the
     * request, and onError lowers it again when it is above 1, so a failed load-more retries the
     * same page next time.
     */
    var page = 1
    /**
     * True once the adapter holds as many rows as the server's total count; it is mirrored into
     * smart.setNoMoreData.
     */
    var isNoMore = false

    companion object {
        fun getInstance(): MyGroundFrag {
            return MyGroundFrag()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_smart_reclycler, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole lifetime, not just while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(rootView: View?) {
        recyclerview.layoutManager = LinearLayoutManager(context)
        adapter = GroundAdapter()
        recyclerview.adapter = adapter
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Rows are cleared before the request so handleData appends onto an empty list;
                // the old rows are gone even if this refresh then fails.
                adapter!!.data.clear()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with page 1 loaded, this requests page 2; if that fails, onError sets
                // page back to 1.
                page++
                getData()
            }
        })
        adapter!!.setOnItemClickListener { baseQuickAdapter, view, position ->
            val data = if(adapter == null || adapter!!.data == null) null else adapter!!.data[position]
            if(context != null) {
                // When data is null, `data?.id.toString()` yields the text "null", which is still
                // passed on.
                GroundDetailAty.startActivity(context!!, data?.id.toString())
            }
        }
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            val size = if (adapter == null || adapter!!.data == null) 0 else adapter!!.data.size
            if (view.id == R.id.tvDelete) {
                // Skips positions outside the current rows, which can happen if the list changed
                // after the click was dispatched.
                if (position in 0 until size) {
                    val bean = adapter!!.data[position]
                    deleteGround(bean.id, position)
                }
            }
        }
        adapter?.setOnItemLongClickListener { baseQuickAdapter, view, position ->
            val size = if (adapter == null || adapter!!.data == null) 0 else adapter!!.data.size
            if (position in 0 until size) {
                val bean = adapter!!.data[position]
                // The flag is set on the bean and the row is redrawn; nothing in this class clears
                // it again.
                bean.showMask = true
                adapter!!.data[position] = bean
                adapter?.notifyItemChanged(position)
            }
            true
        }
    }

    /**
     * The position is the one captured at click time. On success the row with the same id is
     * removed locally rather than reloading the list.
     */
    private fun deleteGround(id: Int?, position: Int) {
        HttpApiHelper.deleteGround(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    hideLoading()
                    try {
                        val json = JSONObject(responseBody.string())
                        if (json.optBoolean("result")) {
                            ToastUtils.showToast("删除成功")
                            // indexOfFirst gives -1 when no row has that id, for example after a
                            // refresh emptied the list, and then nothing is removed.
                            val index = adapter?.data?.indexOfFirst { it?.id == id } ?: -1
                            if (index >= 0) adapter?.remove(index)
                        } else {
                            ToastUtils.showToast(json.optString("reason"))
                        }
                    } catch (e: Exception) {
                        // A body that is not valid JSON is only logged, and the list stays as it
                        // was.
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.showToast("删除失败")
                    hideLoading()
                }

                override fun onComplete() {}
            })
    }

    override fun initData() {
        showLoading("正在加载...")
        getData()
    }

    fun getData() {
        HttpApiHelper.myGround(page.toString(), UserInfoDBHelper.getUid().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                // Parsing alone happens here; hiding the loading indicator and finishing the
                // refresh or load-more animation are left to onComplete and onError.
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
                    hideLoading()
                    // The page number tells which gesture started the request, so only the
                    // matching indicator is stopped.
                    if (page == 1) {
                        smart.finishRefresh()
                    } else {
                        smart.finishLoadMore()
                        page--
                    }
                }

                override fun onComplete() {
                    hideLoading()
                    if (page == 1) {
                        smart.finishRefresh()
                    } else {
                        smart.finishLoadMore()
                    }
                }
            })
    }

    @Throws(JSONException::class)
    fun handleData(responseBody: String) {
        val json = JSONObject(responseBody)
        if (json.optBoolean("result")) {
            // This local `page` shadows the field and holds the nested object, which is read as a
            // string and then parsed again.
            val page = JSONObject(json.getString("page"))
            val array = page.optJSONArray("result")
            // Total number of rows across all pages, not the size of this page.
            val count = page.getInt("count")
            if (count == 0) {
                setEmptyView(adapter, "暂无场地数据~")
            } else {
                // The do-while would run its body once on an empty array, so this length check
                // guards the first `array[i]`.
                if (array.length() > 0) {
                    var i = 0
                    val n = array.length()
                    do {
                        val bean = Gson().fromJson(array[i].toString(), GroundBean::class.java)
                        adapter!!.addData(bean)
                        i++
                    } while (i < n)
                }
            }

            // Example: with count 25 and pages of 10, 10 and 5 rows, the size reaches 25 after the
            // third load and load-more is switched off.
            isNoMore = adapter!!.data?.size == count
            smart.setNoMoreData(isNoMore)
        } else {
            ToastUtils.showToast(json.optString("reason"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZanStatusChanged(zanStatusChanged: ZanStatusChanged) {
        // Every row with the event's id is updated; isCollect decides whether the status goes into
        // collected or supported, and each changed row is redrawn.
        adapter?.data?.forEachIndexed { index, bean ->
            if (bean?.id == zanStatusChanged.id) {
                if (zanStatusChanged.isCollect) {
                    (adapter?.data?.get(index))?.collected = zanStatusChanged.status
                } else {
                    (adapter?.data?.get(index))?.supported = zanStatusChanged.status
                }
                adapter?.notifyItemChanged(index)
            }
        }
    }
}
