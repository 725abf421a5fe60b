/*
 * Shows the current user's works in a two-column staggered grid with pull-to-refresh and load-more
 * paging, lets a long press reveal a delete control, and keeps like and collect flags in sync
 * through EventBus. initView wires the adapter and refresh listeners, and initData shows a loading
 * indicator before the first getData call. getData requests the page held in `page` for the uid
 * from UserInfoDBHelper, appends parsed WorksBean items and updates the no-more state. `page` is
 * shared state: refresh resets it to 1, load-more raises it before the request, and a failed
 * request lowers it again.
 */
package com.syterio.qile.pages.mylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.home.adapter.WorksAdapter
import com.syterio.qile.pages.home.model.ZanStatusChanged
import com.syterio.qile.pages.works.WorksDetailAty
import com.syterio.qile.pages.works.model.WorksBean
import com.syterio.qile.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.layout_smart_reclycler.*
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class MyWorkFrag: BaseFrag() {
    /**
     * Created in initView; later code dereferences it with !!, so initView must run before any
     * listener, getData or deleteWorks.
     */
    var adapter: WorksAdapter? = null
    /**
     * 1-based page number sent to myWorksList. onComplete also reads it to choose between ending a
     * refresh and ending a load-more.
     */
    var page = 1
    /**
     * True once the loaded item count equals the server's total count. The value is passed to the
     * refresh layout so it stops offering load-more.
     */
    var isNoMore = false
    companion object {
        fun getInstance(): MyWorkFrag {
            return MyWorkFrag()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_smart_reclycler, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events still arrive while the
        // fragment's view is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(rootView: View) {
        recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = WorksAdapter(0)
        recyclerview.adapter = adapter
        smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // The list is emptied before the request, so page 1 from getData rebuilds it
                // instead of being appended after stale items.
                adapter!!.data.clear()
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request, and onError lowers it again if
                // this page fails.
                page++
                getData()
            }
        })
        //点击事件
        adapter!!.setOnItemClickListener { _, _, position ->
            val worksBean = adapter?.data?.get(position)
            context?.let { WorksDetailAty.startActivity(it, worksBean?.id.toString()) }
        }
        adapter?.setOnItemLongClickListener{ _, _, position ->
            val count = adapter?.data?.size?: 0
            // Long presses only act on positions inside the current list, so negative or stale
            // positions are ignored.
            if (position>=0 && position<count) {
                val item = adapter!!.data[position]
                // The item gets isShowMask set and only its row is redrawn. Returning true marks
                // the long press as handled.
                item.isShowMask = true
                adapter!!.data[position] = item
                adapter?.notifyItemChanged(position)
            }
            true
        }
        adapter?.setOnItemChildClickListener { _, view, position ->
            val count = adapter?.data?.size?: 0
            // Only a tap on the tvDelete child deletes, and only for a position inside the list.
            if (view.id == R.id.tvDelete && position>=0 && position<count){
                deleteWorks(adapter!!.data[position].id,position)
            }
        }
    }

    /**
     * The delete request runs on the IO scheduler and its result is handled on the main thread. On
     * success the row at `position` is removed, using the index captured when the delete was
     * tapped.
     */
    private fun deleteWorks(id: Int?, position: Int) {
        HttpApiHelper.deleteWorks(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    hideLoading()
                    try {
                        val jsonObject = JSONObject(responseBody.string())
                        // A boolean "result" reports success. On failure the server's "reason"
                        // text is shown, and the row stays.
                        if (jsonObject.optBoolean("result")){
                            ToastUtils.showToast("删除成功")
                            adapter?.remove(position)
                        }else{
                            ToastUtils.showToast(jsonObject.optString("reason"))
                        }

                    } catch (e: Exception) {
                        // Any failure to read or parse the body is only logged, so the list is
                        // left unchanged.
                        e.printStackTrace()
                    }

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    ToastUtils.showToast("删除失败")
                    hideLoading()
                }

                override fun onComplete() {

                }

            })
    }

    override fun initData() {
        // Only the first load shows this indicator. Refresh and load-more rely on the refresh
        // layout's own header and footer.
        showLoading("正在加载...")
        getData()
    }

    fun getData() {
        HttpApiHelper.myWorksList(page.toString(), UserInfoDBHelper.getUid().toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {
                    try {
                        val result = responseBody.string()
                        val jsonObject = JSONObject(result)
                        if (jsonObject.optBoolean("result")) {
                            // "page" is read as text and parsed again as an object that holds the
                            // "result" array and the total "count".
                            val pageObject = JSONObject(jsonObject.getString("page"))
                            val jsonArray = pageObject.optJSONArray("result")
                            val count = pageObject.getInt("count")
                            // A total of zero clears the adapter and shows the empty-list message.
                            if (count == 0) {
                                adapter?.setNewData(null)
                                setEmptyView(adapter, "暂无作品数据~")
                            } else {
                                val len = jsonArray.length()
                                if (len > 0) {
                                    for (i in 0 until len) {
                                        // Each array element is turned back into text, parsed by
                                        // Gson into a WorksBean, and appended on its own.
                                        val worksBean = Gson().fromJson(jsonArray[i].toString(), WorksBean::class.java)
                                        adapter!!.addData(worksBean)
                                    }
                                }
                            }
                            // Example: with count 25 and 10 items per page, after page 1 the size
                            // is 10, so this is false. After page 3 the size is 25, so load-more
                            // is switched off. A count of 0 leaves size 0, which is also true.
                            isNoMore = adapter!!.data.size == count
                            smart.setNoMoreData(isNoMore)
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
                    // RxJava does not call onComplete after onError, so it is called here to hide
                    // the loader and end the animation.
                    onComplete()
                    // A failed page is not kept, so the next load-more asks for it again.
                    if (page > 1) page--
                }

                override fun onComplete() {
                    hideLoading()
                    // Runs before onError lowers `page`, so the animation that ends matches the
                    // failed request. For example, if page 2 fails, finishLoadMore is called and
                    // then page goes back to 1.
                    if (page == 1) smart.finishRefresh() else smart.finishLoadMore()
                }
            })
    }

    //列表通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZanStatusChanged(zanStatusChanged: ZanStatusChanged) {
        // Runs on the main thread. It checks every loaded item with the event's id, and isCollect
        // chooses whether `collected` or `supported` receives the new status.
        if (null!=this@MyWorkFrag.adapter && adapter!!.data!=null) {
            for ((i, worksBean) in adapter!!.data.withIndex()) {
                if (worksBean?.id == zanStatusChanged.id) {
                    if (zanStatusChanged.isCollect) {
                        adapter?.data?.get(i)?.collected = zanStatusChanged.status
                    } else {
                        adapter?.data?.get(i)?.supported = zanStatusChanged.status
                    }
                    adapter?.notifyItemChanged(i)
                }
            }
        }
    }
}
