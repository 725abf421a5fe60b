/*
 * Lists the stored system messages of one SysMessageType category in a swipe-to-delete
 * RecyclerView; the category is the int extra that jump puts into the Intent. initData pages
 * through LitePal rows ten at a time, newest actiontime first, and load-more calls it again. Pull
 * to refresh instead asks the server for new items, saves each one locally, prepends them and
 * sends their identifiers back in a confirmation request. Swiping an item deletes its local row,
 * and tapping one opens a detail screen chosen by category and content type. An EventBus
 * subscriber, registered in onCreate and unregistered in onDestroy, prepends the newest stored row
 * when an unread event for the same category arrives.
 */
package com.syterio.qile.pages.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.databinding.AtySysMessageDetailBinding
import com.syterio.qile.db.Collect
import com.syterio.qile.db.Follow
import com.syterio.qile.db.Notice
import com.syterio.qile.db.Support
import com.syterio.qile.db.SysMessageBase
import com.syterio.qile.db.SysTips
import com.syterio.qile.events.SystemMessageEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.adapter.SysMsgAdapter
import com.syterio.qile.pages.chat.model.SysMessageType
import com.syterio.qile.pages.chat.model.SysMsgBean
import com.syterio.qile.pages.chat.weidgt.SwipeChatMenu
import com.syterio.qile.pages.ground.GroundDetailAty
import com.syterio.qile.pages.home.AnnouncementDetailAty
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.pages.works.WorksDetailAty
import com.syterio.qile.pages.yuepai.YuePaiDetailAty
import com.syterio.qile.utils.ToastUtils
import com.yanzhenjie.recyclerview.swipe.Closeable

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.litepal.FluentQuery
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

class SysMessageDetailActivity : BaseAty() {
    /**
     * Counts loads. A value of 1 means the next initData replaces the list and shows the empty
     * view when there are no rows; any higher value appends and marks no more data instead. It is
     * not used to compute the query offset, and a refresh never resets it.
     */
    private var page = 1
    /**
     * Holds the subscriptions of the refresh requests so onDestroy can cancel any still in flight;
     * confirmation requests are not added here.
     */
    private val disposables = CompositeDisposable()
    private val sysMsgAdapter:SysMsgAdapter by lazy { SysMsgAdapter(this) }
    /**
     * Read once on first use; a missing extra falls back to SYS_ALERT. The value picks the title,
     * the table queried, the refresh endpoint and the click target.
     */
    private val sysMsgType: Int by lazy { intent.getIntExtra("sysMsgType",SysMessageType.SYS_ALERT) }
    /**
     * Inflated lazily on first access; onCreate touches it through setContentView, so every later
     * use gets the same views.
     */
    private val viewBinding:AtySysMessageDetailBinding by lazy { AtySysMessageDetailBinding.inflate(layoutInflater) }

    companion object {
        fun jump(context: Context?, sysMsgType: Int) {
            val intent = Intent(context, SysMessageDetailActivity::class.java)
            // The key matches the one sysMsgType reads back with getIntExtra.
            intent.putExtra("sysMsgType", sysMsgType)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBinding.root)
        // Registration lets updateSystemChats receive SystemMessageEvent; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending refresh calls so their observers no longer touch the views of a
        // destroyed activity.
        disposables.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(viewBinding.viewStatus).init()
        // The title follows the category; a value with no branch gets an empty title.
        viewBinding.tvTitle?.text = when(sysMsgType) {
            SysMessageType.SUPPORTS -> "点赞"
            SysMessageType.COLLECTIONS -> "收藏"
            SysMessageType.FOLLOWS -> "关注"
            SysMessageType.NOTICES -> "系统公告"
            SysMessageType.SYS_ALERT -> "系统提醒"
            SysMessageType.REPLIES -> "回复"
            else -> { ""}
        }
        viewBinding.rvMsg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewBinding.rvMsg.adapter = sysMsgAdapter
        // Routing goes by the bean's own sysMsgType, then, for SUPPORTS and COLLECTIONS, by the
        // content type stored on the row. A typeInt outside 1 to 4, or null, opens nothing.
        sysMsgAdapter.setOnItemClickListener { item, position ->
            when(item.sysMsgType) {
                SysMessageType.SUPPORTS -> {
                    // 内容类型：1 作品，2 约拍，3 公告，4 场地
                    when(item.supports?.typeInt) {
                        1 -> {
                            WorksDetailAty.startActivity(this@SysMessageDetailActivity, item.supports?.sid.toString())
                        }
                        2 -> {
                            YuePaiDetailAty.startActivity(this@SysMessageDetailActivity, item.supports?.sid.toString())
                        }
                        3 -> {
                            // The announcement screen takes an Int, so sid is converted, falling
                            // back to 0 when supports or sid is null.
                            AnnouncementDetailAty.jump(this@SysMessageDetailActivity, item.supports?.sid?.toInt() ?: 0)
                        }
                        4 -> {
                            GroundDetailAty.startActivity(this@SysMessageDetailActivity, item.supports?.sid.toString())
                        }
                    }
                }
                // Same mapping of typeInt to screens as above, keyed by cid instead of sid.
                SysMessageType.COLLECTIONS -> {
                    when(item.collects?.typeInt) {
                        1 -> {
                            WorksDetailAty.startActivity(this@SysMessageDetailActivity, item.collects?.cid.toString())
                        }
                        2 -> {
                            YuePaiDetailAty.startActivity(this@SysMessageDetailActivity, item.collects?.cid.toString())
                        }
                        3 -> {
                            AnnouncementDetailAty.jump(this@SysMessageDetailActivity, item.collects?.cid?.toInt() ?: 0)
                        }
                        4 -> {
                            GroundDetailAty.startActivity(this@SysMessageDetailActivity, item.collects?.cid.toString())
                        }
                    }
                }
                SysMessageType.FOLLOWS -> {
                    // Opens the profile for the follow row's uid.
                    UserMainAty.startUserMain(this@SysMessageDetailActivity, item.follows?.uid.toString())
                }
                SysMessageType.NOTICES, SysMessageType.SYS_ALERT -> {
                    // Both of these categories open one screen and hand it the whole bean.
                    SysMessageNoticeAty.jump(this@SysMessageDetailActivity, item)
                }
            }
        }
        //设置菜单创建器
        viewBinding.rvMsg.setSwipeMenuCreator(SwipeChatMenu(this, false, false))
        //监听菜单项点击
        viewBinding.rvMsg.setSwipeMenuItemClickListener { closeable: Closeable, adapterPosition: Int, direction: Int, menuPosition: Int ->
            //关闭刚刚打开的菜单。
            closeable.smoothCloseRightMenu()
            // The position can be stale or -1 after the list changes, so it is checked against the
            // current data before use.
            if (adapterPosition in 0 until sysMsgAdapter.getData().size) {
                val sysMsgBean = sysMsgAdapter.getData()[adapterPosition]
                // Each bean carries only the payload field that matches its category, so at most
                // the one that is set gets deleted. The delete removes the row from its LitePal
                // table, so the row will not come back on the next initData.
                sysMsgBean.follows?.delete()
                sysMsgBean.collects?.delete()
                sysMsgBean.supports?.delete()
                sysMsgBean.sysTips?.delete()
                sysMsgBean.notices?.delete()
                // Removing from the adapter after the delete keeps the list and the table in step;
                // later load-more offsets use the adapter size, so both must shrink together.
                sysMsgAdapter.remove(adapterPosition)
                // Posts the same category-and-false event that onResume sends.
                EventBus.getDefault().post(SystemMessageEvent(sysMsgType, false))
            }
        }
        // Refresh neither resets page nor requeries the database; it calls the server endpoint for
        // the current category, and getObserver prepends whatever arrives and stops the spinner.
        viewBinding.smart.setOnRefreshListener {
                when(sysMsgType) {
                    SysMessageType.SUPPORTS -> {
                        refreshSupportsData()
                    }
                    SysMessageType.COLLECTIONS -> {
                        refreshCollectsData()
                    }
                    SysMessageType.FOLLOWS -> {
                        refreshFollowsData()
                    }
                    SysMessageType.SYS_ALERT -> {
                        refreshSysTipsData()
                    }
                    SysMessageType.NOTICES -> {
                        refreshNoticesData()
                    }
                }
        }
        viewBinding.smart.setOnLoadMoreListener {
            // Load-more reuses initData, which after the first call runs with page above 1 and so
            // appends.
            initData()
        }
        viewBinding.ivLeft.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Posted each time the screen returns to the foreground, carrying this category and false.
        EventBus.getDefault().post(SystemMessageEvent(sysMsgType, false))
    }

    override fun initData() {
        // Pages start at 1 with 10 rows each, newest actiontime first. Later pages start after
        // the rows already shown in the list.
        val fluentQuery = LitePal.order("actiontime desc").limit(10).offset(if (page == 1) 0 else sysMsgAdapter.getData().size)
        // Logs the query object as JSON under a fixed tag.
        LogUtils.eTag("-----------", GsonUtils.toJson(fluentQuery))
        // Each branch runs its LitePal query synchronously on the calling thread and fills the
        // adapter before the indicators below are stopped.
        when(sysMsgType) {
            SysMessageType.SUPPORTS -> {
                getSupportsData(fluentQuery)
            }
            SysMessageType.COLLECTIONS -> {
                getCollectsData(fluentQuery)
            }
            SysMessageType.FOLLOWS -> {
                getFollowsData(fluentQuery)
            }
            SysMessageType.SYS_ALERT -> {
                getSysTipsData(fluentQuery)
            }
            SysMessageType.NOTICES -> {
                getNoticesData(fluentQuery)
            }
        }
        // Both indicators are stopped whichever gesture triggered the call, since the query has
        // already finished.
        viewBinding.smart.finishRefresh()
        viewBinding.smart.finishLoadMore()
        // Increments even when nothing was found, so only the very first call can show the empty
        // view.
        page++
    }

    /**
     * With no rows, the first load shows the empty view with its text; later loads hide it and
     * tell the footer there is no more data. Otherwise each row is wrapped as a SysMsgBean with
     * only the notices field set, replacing the list on page 1 and appending afterwards.
     */
    private fun getNoticesData(fluentQuery: FluentQuery) {
        val notices = fluentQuery.find(Notice::class.java)
        if (notices == null || notices.isEmpty()) {
            if (page == 1) {
                viewBinding.emptyView.layoutEmpty.visibility = View.VISIBLE
                viewBinding.emptyView.tvEmpty.text = "暂无消息"
            } else {
                viewBinding.emptyView.layoutEmpty.visibility = View.GONE
                viewBinding.smart.setNoMoreData(true)
            }
        } else {
            val list = ArrayList<SysMsgBean>()
            notices.forEach {
                list.add(SysMsgBean(sysMsgType, notices = it))
            }
            if (page == 1) {
                sysMsgAdapter.setNewData(list)
            } else {
                sysMsgAdapter.addData(list)
            }
        }
    }

    private fun getFollowsData(fluentQuery: FluentQuery) {
        // Same flow as getNoticesData for the follow table, with the rows also logged as JSON.
        val follows = fluentQuery.find(Follow::class.java)
        LogUtils.eTag("-----------", GsonUtils.toJson(follows))
        if (follows == null || follows.isEmpty()) {
            if (page == 1) {
                viewBinding.emptyView.layoutEmpty.visibility = View.VISIBLE
                viewBinding.emptyView.tvEmpty.text = "暂无消息"
            } else {
                viewBinding.emptyView.layoutEmpty.visibility = View.GONE
                viewBinding.smart.setNoMoreData(true)
            }
        } else {
            val list = ArrayList<SysMsgBean>()
            follows.forEach {
                list.add(SysMsgBean(sysMsgType, follows = it))
            }
            if (page == 1) {
                sysMsgAdapter.setNewData(list)
            } else {
                sysMsgAdapter.addData(list)
            }
        }
    }

    private fun getCollectsData(fluentQuery: FluentQuery) {
        // Same flow as getNoticesData, wrapping each collect row in the collects field.
        val collects = fluentQuery.find(Collect::class.java)
        if (collects == null || collects.isEmpty()) {
            if (page == 1) {
                viewBinding.emptyView.layoutEmpty.visibility = View.VISIBLE
                viewBinding.emptyView.tvEmpty.text = "暂无消息"
            } else {
                viewBinding.emptyView.layoutEmpty.visibility = View.GONE
                viewBinding.smart.setNoMoreData(true)
            }
        } else {
            val list = ArrayList<SysMsgBean>()
            collects.forEach {
                list.add(SysMsgBean(sysMsgType, collects = it))
            }
            if (page == 1) {
                sysMsgAdapter.setNewData(list)
            } else {
                sysMsgAdapter.addData(list)
            }
        }
    }

    private fun getSupportsData(fluentQuery: FluentQuery) {
        // Same flow as getNoticesData, wrapping each support row in the supports field.
        val supports = fluentQuery.find(Support::class.java)
        if (supports == null || supports.isEmpty()) {
            if (page == 1) {
                viewBinding.emptyView.layoutEmpty.visibility = View.VISIBLE
                viewBinding.emptyView.tvEmpty.text = "暂无消息"
            } else {
                viewBinding.emptyView.layoutEmpty.visibility = View.GONE
                viewBinding.smart.setNoMoreData(true)
            }
        } else {
            val list = ArrayList<SysMsgBean>()
            supports.forEach {
                list.add(SysMsgBean(sysMsgType, supports = it))
            }
            if (page == 1) {
                sysMsgAdapter.setNewData(list)
            } else {
                sysMsgAdapter.addData(list)
            }
        }
    }

    private fun getSysTipsData(fluentQuery: FluentQuery) {
        // Same flow as getNoticesData, wrapping each row in the sysTips field.
        val sysTips = fluentQuery.find(SysTips::class.java)
        if (sysTips == null || sysTips.isEmpty()) {
            if (page == 1) {
                viewBinding.emptyView.layoutEmpty.visibility = View.VISIBLE
                viewBinding.emptyView.tvEmpty.text = "暂无消息"
            } else {
                viewBinding.emptyView.layoutEmpty.visibility = View.GONE
                viewBinding.smart.setNoMoreData(true)
            }
        } else {
            val list = ArrayList<SysMsgBean>()
            sysTips.forEach {
                list.add(SysMsgBean(sysMsgType, sysTips = it))
            }
            if (page == 1) {
                sysMsgAdapter.setNewData(list)
            } else {
                sysMsgAdapter.addData(list)
            }
        }
    }

    private fun refreshSupportsData() {
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where getObserver saves and shows it. The other four refresh methods do the same with
        // their own endpoint and class.
        HttpApiHelper.getSysSupports().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(getObserver(Support::class.java))
    }

    private fun refreshCollectsData() {
        HttpApiHelper.getSysCollects().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(getObserver(Collect::class.java))
    }

    private fun refreshSysTipsData() {
        HttpApiHelper.getSysAlert().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(getObserver(SysTips::class.java))
    }

    private fun refreshNoticesData() {
        HttpApiHelper.getSysNotices().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(getObserver(Notice::class.java))
    }

    private fun refreshFollowsData() {
        HttpApiHelper.getSysFollows().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(getObserver(Follow::class.java))
    }

    /**
     * Delivered on the main thread because the handler touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSystemChats(systemMessageEvent: SystemMessageEvent) {
        // Only events flagged unread and matching this screen's category are handled; all others
        // are ignored.
        if (systemMessageEvent.hasUnread) {
            if(systemMessageEvent.sysMessageType == sysMsgType) {
                // A bean for this category with no payload yet; the branch below fills the one
                // field that matches.
                val sysMsgBean = SysMsgBean(sysMsgType)
                when (sysMsgType) {
                    SysMessageType.SUPPORTS -> {
                        // findLast returns the most recently saved row, the one with the largest
                        // id, or null when the table is empty.
                        val lastRow = LitePal.findLast(Support::class.java)
                        if (lastRow != null) {
                            sysMsgBean.supports = lastRow
                        }
                    }
                    SysMessageType.COLLECTIONS -> {
                        val lastRow = LitePal.findLast(Collect::class.java)
                        if (lastRow != null) {
                            sysMsgBean.collects = lastRow
                        }
                    }
                    SysMessageType.FOLLOWS -> {
                        val lastRow = LitePal.findLast(Follow::class.java)
                        if (lastRow != null) {
                            sysMsgBean.follows = lastRow
                        }
                    }
                    SysMessageType.NOTICES -> {
                        val lastRow = LitePal.findLast(Notice::class.java)
                        if (lastRow != null) {
                            sysMsgBean.notices = lastRow
                        }
                    }
                    SysMessageType.SYS_ALERT -> {
                        val lastRow = LitePal.findLast(SysTips::class.java)
                        if (lastRow != null) {
                            sysMsgBean.sysTips = lastRow
                        }
                    }
                }
                // Inserted at position 0 so the newest message is on top, matching the actiontime
                // desc order of initData.
                sysMsgAdapter.addData(0, sysMsgBean)
                // The event for this category is posted back with false only when this activity is
                // in front.
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity is SysMessageDetailActivity) {
                    EventBus.getDefault().post(SystemMessageEvent(sysMsgType, false))
                }
            }
        }
    }

    /**
     * objClass must match sysMsgType, because getSysMsgBean casts each parsed object to the class
     * of the current category; the refresh methods pass matching pairs.
     */
    private fun <T : SysMessageBase> getObserver(objClass: Class<T>): Observer<ResponseBody> {
        return object : Observer<ResponseBody> {
            /**
             * A failed request only needs the indicators stopped; the list is left unchanged.
             */
            override fun onError(e: Throwable) {
                viewBinding.smart.finishLoadMore()
                viewBinding.smart.finishRefresh()
                e.printStackTrace()
            }

            override fun onComplete() {
            }

            /**
             * Called on the main thread, so the body read, the JSON parsing and the LitePal saves
             * below all run there.
             */
            override fun onNext(t: ResponseBody) {
                viewBinding.smart.finishLoadMore()
                viewBinding.smart.finishRefresh()
                val result = t.string()
                val json = JSONObject(result)
                // A missing result field reads as false and takes the toast branch.
                val boolean = json.optBoolean("result")
                if (boolean) {
                    // Without a datas array the method returns right after stopping the
                    // indicators, with nothing saved and no confirmation sent.
                    val datas = json.optJSONArray("datas") ?: return
                    val length = datas.length()
                    val list = ArrayList<SysMsgBean>()
                    var ids = ""
                    for (i in 0 until length) {
                        val itemJson = datas.get(i).toString()
                        // Each array element is turned back into JSON text and parsed by Gson into
                        // the class passed in.
                        val obj: T = GsonUtils.fromJson(itemJson, objClass)
                        // Saving before the bean is built stores the row locally, so later
                        // initData pages and updateSystemChats can find it.
                        obj.save()
                        // 收集已拉取消息的标识，用于回执服务器
                        when(sysMsgType) {
                            // Example: a SUPPORTS item with type 1 and sid 5 adds "id1=5&"; two
                            // items give "id1=5&id2=7&", and notifyServer drops the final "&".
                            SysMessageType.SUPPORTS -> {
                                ids += "id${obj.type}=${obj.sid}&"
                            }
                            SysMessageType.COLLECTIONS -> {
                                ids += "id${obj.type}=${obj.cid}&"
                            }
                            else -> {
                                // Every other category uses the row's uni value, e.g. "id=3&".
                                ids += "id=${obj.uni}&"
                            }
                        }
                        list.add(getSysMsgBean(obj))
                    }
                    // The whole batch is inserted at the top in one call, keeping the server's
                    // order within the batch.
                    sysMsgAdapter.addData(0, list)
                    // Zero items leave ids empty, so no confirmation is sent.
                    if (ids.isNotEmpty()) {
                        notifyServer(ids)
                    }
                } else {
                    // When result is false, the server's reason text is shown as a toast and
                    // nothing is saved.
                    val reason = json.optString("reason")
                    ToastUtils.showToast(reason)
                }
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }
        }
    }

    private fun notifyServer(ids: String) {
        if (ids.isEmpty()) return
        // Drops the trailing "&" after the last pair, so the body is pairs joined by "&". The
        // isEmpty check above keeps substring from getting a negative end index.
        val trimmedIds = ids.substring(0, ids.length - 1)
        // The confirmation endpoint is chosen by the same category that chose the refresh
        // endpoint.
        when(sysMsgType) {
            SysMessageType.SUPPORTS -> {
                HttpApiHelper.confirmSysSupports(HttpApiHelper.toRequestBody(trimmedIds)).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(getNoResultObserver())
            }
            SysMessageType.COLLECTIONS -> {
                HttpApiHelper.confirmSysCollects(HttpApiHelper.toRequestBody(trimmedIds)).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(getNoResultObserver())
            }
            SysMessageType.FOLLOWS -> {
                HttpApiHelper.confirmSysFollows(HttpApiHelper.toRequestBody(trimmedIds)).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(getNoResultObserver())
            }
            SysMessageType.SYS_ALERT -> {
                HttpApiHelper.confirmSysAlert(HttpApiHelper.toRequestBody(trimmedIds)).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(getNoResultObserver())
            }
            SysMessageType.NOTICES -> {
                HttpApiHelper.confirmSysNotices(HttpApiHelper.toRequestBody(trimmedIds)).subscribeOn(
                    Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()).subscribe(getNoResultObserver())
            }
        }
    }

    /**
     * The cast for the current category throws ClassCastException if obj is of another class; a
     * category with no branch returns a bean with no payload.
     */
    private fun <T : LitePalSupport> getSysMsgBean(obj: T): SysMsgBean {
        val sysMsgBean = SysMsgBean(sysMsgType)
        when(sysMsgType) {
            SysMessageType.SUPPORTS -> {
                sysMsgBean.supports = obj as Support
            }
            SysMessageType.COLLECTIONS -> {
                sysMsgBean.collects = obj as Collect
            }
            SysMessageType.FOLLOWS -> {
                sysMsgBean.follows = obj as Follow
            }
            SysMessageType.SYS_ALERT -> {
                sysMsgBean.sysTips = obj as SysTips
            }
            SysMessageType.NOTICES -> {
                sysMsgBean.notices = obj as Notice
            }
        }
        return sysMsgBean
    }

    /**
     * Used for confirmation calls whose reply is not needed. Errors are only printed, and the
     * Disposable is not kept, so onDestroy does not cancel these calls.
     */
    private fun getNoResultObserver(): Observer<ResponseBody> {
        return object : Observer<ResponseBody> {
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: ResponseBody) {
            }
        }
    }
}
