/*
 * Shows a page where the user picks a kind of announcement to publish, with a three-column grid of
 * "hot" types and a two-column grid of type groups. initData requests the type list off the main
 * thread and hands the parsed result to setViews, which stores the full group map and fills both
 * grids. Tapping a hot type opens a release page chosen from the type id. Tapping a group opens an
 * AnnouncementTypeDialog with that group's sub types, taken from the stored map.
 */
package com.syterio.qile.pages.home

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.AnnouncementTypeDialog
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.announcement.ReleaseAnnouncementAty
import com.syterio.qile.pages.announcement.ReleaseRedAty
import com.syterio.qile.pages.home.adapter.ReleaseAnnounceAllTypeAdapter
import com.syterio.qile.pages.home.adapter.ReleaseAnnounceHotTypeAdapter
import com.syterio.qile.pages.home.model.ReleaseTGType
import com.syterio.qile.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

class ChooseAnnouncementAty : BaseAty() {

    /**
     * Maps each group key to its sub types. It stays null until a successful load reaches
     * setViews, and it is read only when a group is tapped.
     */
    private var releaseAllTypes: Map<String, List<ReleaseTGType.InnerType>>? = null

    /**
     * Sub types whose hot flag is true, collected across all groups. This list is the hot grid's
     * data.
     */
    private val hotTypes: MutableList<ReleaseTGType.InnerType> by lazy { mutableListOf() }
    private val hotAdapter: ReleaseAnnounceHotTypeAdapter by lazy { ReleaseAnnounceHotTypeAdapter() }

    private val allTypeAdapter: ReleaseAnnounceAllTypeAdapter by lazy { ReleaseAnnounceAllTypeAdapter() }

    /**
     * Group keys in the map's iteration order. This list is the group grid's data.
     */
    private val allTypes: MutableList<String> by lazy { mutableListOf() }

    /**
     * Holds the dialog most recently shown; each group tap replaces it with a new one.
     */
    var dialog: AnnouncementTypeDialog? = null

    /**
     * Kept so onDestroy can dispose it, which stops the response from calling setViews or showing
     * toasts after the page is gone.
     */
    private var listObserver: DisposableObserver<ResponseBody>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_choose_announcement)
    }

    override fun onDestroy() {
        listObserver?.dispose()
        super.onDestroy()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.viewStatus))
            .init()
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rvHot).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rvHot).adapter = hotAdapter
        hotAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (i in 0 until hotAdapter.data.size) {
                val type = hotAdapter.data[i]
                // Hot type id -> release page (group index, sub type index)
                when (type.id) {
                    // Ids 101 and 102 open the red release page with 0 or 1. Ids from the hundreds
                    // 2 to 7 map to group = hundreds − 2 and sub type = units − 1, e.g. 304 would
                    // be (1, 3), but only the listed ids are handled. An id such as 208 or 305
                    // opens nothing.
                    101 -> {
                        ReleaseRedAty.startAty(this, 0)
                    }
                    102 -> {
                        ReleaseRedAty.startAty(this, 1)
                    }
                    201 -> {
                        ReleaseAnnouncementAty.startAty(this, 0, 0)
                    }
                    202 -> {
                        ReleaseAnnouncementAty.startAty(this, 0, 1)
                    }
                    203 -> {
                        ReleaseAnnouncementAty.startAty(this, 0, 2)
                    }
                    204 -> {
                        ReleaseAnnouncementAty.startAty(this, 0, 3)
                    }
                    205 -> {
                        ReleaseAnnouncementAty.startAty(this, 0, 4)
                    }
                    206 -> {
                        ReleaseAnnouncementAty.startAty(this, 0, 5)
                    }
                    207 -> {
                        ReleaseAnnouncementAty.startAty(this, 0, 6)
                    }
                    301 -> {
                        ReleaseAnnouncementAty.startAty(this, 1, 0)
                    }
                    302 -> {
                        ReleaseAnnouncementAty.startAty(this, 1, 1)
                    }
                    303 -> {
                        ReleaseAnnouncementAty.startAty(this, 1, 2)
                    }
                    401 -> {
                        ReleaseAnnouncementAty.startAty(this, 2, 0)
                    }
                    402 -> {
                        ReleaseAnnouncementAty.startAty(this, 2, 1)
                    }
                    501 -> {
                        ReleaseAnnouncementAty.startAty(this, 3, 0)
                    }
                    502 -> {
                        ReleaseAnnouncementAty.startAty(this, 3, 1)
                    }
                    503 -> {
                        ReleaseAnnouncementAty.startAty(this, 3, 2)
                    }
                    504 -> {
                        ReleaseAnnouncementAty.startAty(this, 3, 3)
                    }
                    601 -> {
                        ReleaseAnnouncementAty.startAty(this, 4, 0)
                    }
                    602 -> {
                        ReleaseAnnouncementAty.startAty(this, 4, 1)
                    }
                    603 -> {
                        ReleaseAnnouncementAty.startAty(this, 4, 2)
                    }
                    604 -> {
                        ReleaseAnnouncementAty.startAty(this, 4, 3)
                    }
                    605 -> {
                        ReleaseAnnouncementAty.startAty(this, 4, 4)
                    }
                    701 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 0)
                    }
                    702 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 1)
                    }
                    703 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 2)
                    }
                    704 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 3)
                    }
                    705 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 4)
                    }
                    706 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 5)
                    }
                    707 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 6)
                    }
                    708 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 7)
                    }
                    709 -> {
                        ReleaseAnnouncementAty.startAty(this, 5, 8)
                    }
                }
            }

        }

        // Groups use two columns, unlike the three used by the hot grid.
        findViewById<RecyclerView>(R.id.rvAll).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rvAll).adapter = allTypeAdapter
        allTypeAdapter.setOnItemClickListener { adapter, view, i ->
            if (i in 0 until allTypeAdapter.data.size) {
                val groupKey = allTypeAdapter.data[i]
                // Keys "1" to "7" become zero-based group ids 0 to 6, e.g. "3" → 2. Any other key
                // gives null and the tap is ignored. This index space differs from the hot ids,
                // where hundreds 2 maps to group 0.
                val groupId = when (groupKey) {
                    "1" -> {
                        0
                    }
                    "2" -> {
                        1
                    }
                    "3" -> {
                        2
                    }
                    "4" -> {
                        3
                    }
                    "5" -> {
                        4
                    }
                    "6" -> {
                        5
                    }
                    "7" -> {
                        6
                    }
                    else -> {
                        null
                    }
                }
                if (groupId != null) {
                    // Called only with "1" to "7", because other keys were filtered out just
                    // above, so every title here comes from a known key.
                    var groupTitle = getGroupTitle(groupKey)
                    // The dialog gets a mutable copy of the group's sub types. It gets null if the
                    // list has not loaded yet or if the map has no entry for the key.
                    dialog = if (releaseAllTypes != null) {
                        AnnouncementTypeDialog(this, groupId, groupTitle, releaseAllTypes!![groupKey]?.toMutableList())
                    } else {
                        AnnouncementTypeDialog(this, groupId, groupTitle, null)
                    }
                    dialog!!.show()
                }
            }
        }
    }

    override fun initData() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onNext can touch views directly.
        listObserver = HttpApiHelper.getReleaseAnnounceList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        // The body can be read only once. A parse failure is printed and shown as
                        // an error toast.
                        var fromJson =
                            GsonUtils.fromJson<ReleaseTGType>(t.string(), ReleaseTGType::class.java)
                        // A false result flag means the server refused the request, so its reason
                        // is shown and the grids are left unchanged.
                        if (fromJson.result) {
                            setViews(fromJson)
                        } else {
                            ToastUtils.showToast(fromJson.reason)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.errorToast(e)
                    }
                }

                // An error ends the stream without onComplete, so hideLoading is never reached on
                // this path.
                override fun onError(e: Throwable) {
                    ToastUtils.errorToast(e)
                }

                override fun onComplete() {
                    // The loading indicator is hidden only here, after a normal end of the stream.
                    hideLoading()
                }
            })
    }

    private fun setViews(fromJson: ReleaseTGType?) {
        // Both lists are cleared before the empty check. A null or empty response therefore leaves
        // them empty without passing anything to the adapters.
        allTypes.clear()
        hotTypes.clear()
        if (fromJson?.proclamations == null || fromJson.proclamations.isEmpty()) return
        // The map itself is stored, not a copy, and each group's list is copied later, when its
        // dialog opens.
        releaseAllTypes = fromJson?.proclamations
        // Each key is added to the group list, and within each group only items with hot exactly
        // true join the hot list. A null hot flag or a null item is skipped.
        fromJson?.proclamations?.forEach { (key, value) ->
            allTypes.add(key)
            value?.forEach {
                if (it?.hot == true) {
                    hotTypes.add(it)
                }
            }
        }
        // The hot grid is updated at once, while the group grid gets its data 200 ms later through
        // a post on its own view. The post happens only if rvAll is found.
        hotAdapter.setNewData(hotTypes)
        findViewById<RecyclerView>(R.id.rvAll)?.postDelayed({ allTypeAdapter.setNewData(allTypes) }, 200)
    }

    /**
     * Returns a fixed title for each key "1" to "7", matching the keys handled in the group tap
     * handler. Any other key leaves the title blank.
     */
    private fun getGroupTitle(groupIdString: String): String {
        var groupTitle = ""
        when (groupIdString) {
            "1" -> {
                groupTitle = "红人推广"
            }
            "2" -> {
                groupTitle = "作品创作"
            }
            "3" -> {
                groupTitle = "合作招募"
            }
            "4" -> {
                groupTitle = "电商拍摄"
            }
            "5" -> {
                groupTitle = "广告宣传"
            }
            "6" -> {
                groupTitle = "影视视频"
            }
            "7" -> {
                groupTitle = "商业活动"
            }
        }
        return groupTitle
    }
}
