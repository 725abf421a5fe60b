/*
 * A home page whose integer "type" argument decides which child list pages and tab titles fill its
 * ViewPager. It also keeps a "筛选" filter label that shows a count received over EventBus. initView
 * reads the type and sets up the filter area's click, which forwards to the child page currently
 * shown. initData then uses that same type to build the page list, the adapter and the tabs, so it
 * relies on initView having read the type first. filterChanged records the latest count and the
 * class that sent it, and onHomePositionChanged redraws the label from that record.
 */
package com.syterio.qile.pages.home.frag

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SpanUtils
import com.syterio.qile.R
import com.syterio.qile.components.MySlidingTabLayout
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.events.ClickScreenEvent
import com.syterio.qile.events.HomePositionChangedEvent
import com.syterio.qile.events.MainScreenEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeCommonFrag : BaseFrag() {
    companion object {
        /**
         * The type is stored under the "type" key, which initView reads back with
         * requireArguments; a fragment built without these arguments would throw there.
         */
        fun getInstance(type: Int): HomeCommonFrag {
            val frag = HomeCommonFrag()
            val bundle = Bundle()
            bundle.putInt("type", type)
            frag.arguments = bundle
            return frag
        }
    }

    private var lastIndex = 0
    private var tabsIndex = 0
    /**
     * The latest filter count from MainScreenEvent; 0 means the label shows plain "筛选" with no
     * count.
     */
    private var filterNumber = 0
    var type: Int = 0
    /**
     * Entries are kept in pager position order, and the adapter overwrites each one with the
     * instance the pager actually attaches.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * The name of the child class that sent the recorded count; setFilterText compares it against
     * the class that belongs to a position.
     */
    private var filterFragmentClass = ""
    private val titles: MutableList<String> by lazy { ArrayList<String>() }

    /**
     * Child pages are built once per parent; the pager may swap in restored instances, which the
     * filter click then reaches through fragments.
     */
    private val worksFragRecommend = WorksFrag.getInstance(WorksFrag.RECOMMEND)
    private val worksFragLast = WorksFrag.getInstance(WorksFrag.LAST)
    private val worksFragCity = WorksFrag.getInstance(WorksFrag.SAME_CITY)

    private val contractFragRecommend = ContractFrag.getInstance(0)
    private val contractFragLast = ContractFrag.getInstance(1)
    private val contractFragCity = ContractFrag.getInstance(2)

    private val announcementFragRecommend = AnnouncementFrag.getInstance(0)
    private val announcementFragLast = AnnouncementFrag.getInstance(1)
    private val announcementFragCity = AnnouncementFrag.getInstance(2)
    private val announcementFragAnchor = AnnouncementFrag.getInstance(4)

    /**
     * Type 3 has only these two pages, so its pager positions are 0 and 1.
     */
    private val groundFragLast = GroundFrag.getInstance(1)
    private val groundFragSameCity = GroundFrag.getInstance(2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_child_home, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events can still arrive while the view
        // is gone; both handlers check view for null for that reason.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(rootView: View?) {
        type = requireArguments().getInt("type")
        requireView().findViewById<ConstraintLayout>(R.id.rl_screen).setOnClickListener {
            // Forward the filter click to the child page currently shown
            when (type) {
                0 -> {
                    //作品
                    when (requireView().findViewById<ViewPager>(R.id.viewpager).currentItem) {
                        0 -> (fragments[0] as WorksFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                        1 -> (fragments[1] as WorksFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                        2 -> (fragments[2] as WorksFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                    }
                }
                1 -> {
                    when (requireView().findViewById<ViewPager>(R.id.viewpager).currentItem) {
                        0 -> (fragments[0] as ContractFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                        1 -> (fragments[1] as ContractFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                        2 -> (fragments[2] as ContractFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                    }
                }
                2 -> {
                    //公告
                    when (requireView().findViewById<ViewPager>(R.id.viewpager).currentItem) {
                        0 -> (fragments[0] as AnnouncementFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                        1 -> (fragments[1] as AnnouncementFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                        2 -> (fragments[2] as AnnouncementFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                    }
                }
                // Only two cases here because type 3 builds just two pages; any other current item
                // is ignored.
                3 -> {
                    when (requireView().findViewById<ViewPager>(R.id.viewpager).currentItem) {
                        0 -> (fragments[0] as GroundFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                        1 -> (fragments[1] as GroundFrag).onClickScreen(ClickScreenEvent(ClickScreenEvent.ScreenType.HOME, type))
                    }
                }
            }
        }

    }

    override fun initData() {
        // Both lists are emptied first so that calling initData again rebuilds them instead of
        // appending duplicate pages and titles.
        fragments.clear()
        titles.clear()
        when (type) {
            0 -> {
                //作品
                fragments.add(worksFragRecommend)
                fragments.add(worksFragLast)
                fragments.add(worksFragCity)
                titles.add("推荐")
                titles.add("最新")
                titles.add("同城")
            }
            1 -> {
                fragments.add(contractFragRecommend)
                fragments.add(contractFragLast)
                fragments.add(contractFragCity)
                titles.add("推荐")
                titles.add("最新")
                titles.add("同城")
            }
            2 -> {
                //公告
                fragments.add(announcementFragRecommend)
                fragments.add(announcementFragLast)
                fragments.add(announcementFragCity)
                titles.add("推荐")
                titles.add("最新")
                titles.add("同城")
            }
            3 -> {
                fragments.add(groundFragLast)
                fragments.add(groundFragSameCity)
                titles.add("最新")
                titles.add("同城")
            }

        }

        // The adapter reads fragments live, so the count and the items follow whatever initData
        // just put in the list.
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            // The superclass calls getItem only when childFragmentManager has no fragment for this
            // position; otherwise it returns the existing one, which is then written back into the
            // list.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = super.instantiateItem(container, position) as Fragment
                fragments[position] = page
                return page
            }

        }
        // Titles were added in step with fragments, so each tab lines up with the page at the same
        // index.
        requireView().findViewById<MySlidingTabLayout>(R.id.slidingTabLayout).setViewPager(requireView().findViewById(R.id.viewpager), titles.toTypedArray())

    }

    /**
     * Maps a position to a child class name using the same order as initData's types (0 Works, 1
     * Contract, 2 Announcement, 3 Ground); any other position maps to no class.
     */
    private fun setFilterText(position: Int) {
        val filterType = when (position) {
            0 -> "WorksFrag"
            1 -> "ContractFrag"
            2 -> "AnnouncementFrag"
            3 -> "GroundFrag"
            else -> ""
        }
        if (view == null) return
        // The count is shown only when the recorded filter came from the child class that matches
        // this position and is not zero; otherwise the plain label is shown.
        if (filterFragmentClass != filterType || filterNumber == 0) {
            requireView().findViewById<TextView>(R.id.tvFliter).text = "筛选"
        } else {
            SpanUtils.with(requireView().findViewById(R.id.tvFliter)).append("筛选 · ").append("$filterNumber").setForegroundColor(Color.parseColor("#df4545")).create()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun filterChanged(mainScreenEvent: MainScreenEvent) {
        // Only events whose fromIndex is 0 through 4 are handled; all others are dropped.
        if (mainScreenEvent.fromIndex == 0 ||
            mainScreenEvent.fromIndex == 1 ||
            mainScreenEvent.fromIndex == 2 ||
            mainScreenEvent.fromIndex == 3 ||
            mainScreenEvent.fromIndex == 4) {

            // The repeat check looks only at the count, so an event with the same count from a
            // different class leaves filterFragmentClass unchanged.
            if (mainScreenEvent.filterNumber == filterNumber) {
                return
            }
            // The state is saved before the view check, so a later setFilterText call can still
            // show a count that arrived while the view was gone.
            filterFragmentClass = mainScreenEvent.fromFragmentClassName
            filterNumber = mainScreenEvent.filterNumber
            if (view == null) return
            // Unlike setFilterText, this step does not check the class, so any nonzero count is
            // shown at once; for example, 2 gives "筛选 · 2".
            if (filterNumber == 0) {
                requireView().findViewById<TextView>(R.id.tvFliter).text = "筛选"
            } else {
                SpanUtils.with(requireView().findViewById(R.id.tvFliter)).append("筛选 · ").append("$filterNumber").setForegroundColor(Color.parseColor("#df4545")).create()
            }
        }
    }

    /**
     * Runs on the main thread, so it can touch the label view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomePositionChanged(homePositionChangedEvent: HomePositionChangedEvent) {
        setFilterText(homePositionChangedEvent.position)
    }
}
