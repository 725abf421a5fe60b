/*
 * Hosts four child lists under a sliding tab strip and shows the active filter count on a shared
 * "筛选" label. Selecting a tab records tabIndex and resets the label. Tapping the filter area posts
 * a ClickScreenEvent with that index. Incoming MainScreenEvents update the count. The EventBus
 * subscription runs from onCreate to onDestroy, which is longer than the view's life, so
 * fliterChanged must cope with a null view.
 */
package com.syterio.qile.pages.artist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentPagerAdapter

import com.blankj.utilcode.util.SpanUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.syterio.qile.R
import com.syterio.qile.components.MySlidingTabLayout
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.events.ClickScreenEvent
import com.syterio.qile.events.MainScreenEvent
import com.syterio.qile.pages.works.frag.ArtistAllChildFrag
import com.syterio.qile.pages.works.frag.ArtistAreaChildFrag
import com.syterio.qile.pages.works.frag.ArtistChildFrag
import com.syterio.qile.pages.works.frag.ArtistNewChildFrag

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArtistFrag : BaseFrag() {

    /**
     * Last filter count shown on the label, where 0 means plain text. Incoming events carrying
     * this same count are skipped.
     */
    private var filterNumber: Int = 0

    /**
     * Position of the selected tab, starting at 0. It is set in onTabSelect and sent with each
     * ClickScreenEvent.
     */
    var tabIndex=0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_zuopin, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here instead of in a view callback keeps the subscription alive for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(rootView: View) {
        val titles = arrayListOf<String>()
        val fragments = arrayListOf<androidx.fragment.app.Fragment>()
        titles.add("推荐")
        titles.add("最新")
        titles.add("同城")
        titles.add("全部")
        val array = titles.toTypedArray()

        // Fragments are added in the same order as the titles, so the tab at position i shows
        // fragments[i].
        fragments.add(ArtistChildFrag())
        fragments.add(ArtistNewChildFrag())
        fragments.add(ArtistAreaChildFrag())
        fragments.add(ArtistAllChildFrag())
        val pagerAdapter =
                object : FragmentPagerAdapter(childFragmentManager) {
                    override fun getItem(position: Int): androidx.fragment.app.Fragment {
                        return fragments[position]
                    }

                    override fun getCount(): Int {
                        return fragments.size
                    }
                }
        view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager).adapter =
                pagerAdapter
        // Binds the strip to the pager and labels the four tabs with the titles array.
        view!!.findViewById<MySlidingTabLayout>(R.id.slidingTabLayout)
                .setViewPager(view!!.findViewById(R.id.viewpager), array)


        view!!.findViewById<MySlidingTabLayout>(R.id.slidingTabLayout).setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                tabIndex=position
                // The label goes back to plain text on every tab switch, and filterNumber is
                // cleared to match it.
                filterNumber = 0
                view!!.findViewById<TextView>(R.id.tvFliter).text="筛选"
            }

            override fun onTabReselect(position: Int) {
            }

        })
        // Only posts a PERSON-type ClickScreenEvent with the current tab index, for subscribers to
        // handle.
        view!!.findViewById<RelativeLayout>(R.id.rl_screen).setOnClickListener {
            EventBus.getDefault().post(ClickScreenEvent(ClickScreenEvent.ScreenType.PERSON,tabIndex))
        }
    }

    override fun initData() {
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fliterChanged(mainScreenEvent: MainScreenEvent) {
        // Accepts only events whose fromIndex is one of the four constants below and whose count
        // differs from the current one. For example, fromIndex 6418 with filterNumber 2 passes
        // while 0 is shown.
        if ((mainScreenEvent.fromIndex == RECOMMEND || mainScreenEvent.fromIndex == LAST || mainScreenEvent.fromIndex == SAME_CITY || mainScreenEvent.fromIndex == ALL)&& mainScreenEvent.filterNumber != filterNumber) {
            val tv = view?.findViewById<TextView>(R.id.tvFliter)
            // When the view is gone, filterNumber stays unchanged, so a later event with the same
            // count still updates the label.
            if (tv != null) {
                filterNumber = mainScreenEvent.filterNumber
                if (filterNumber == 0) {
                    tv.text = "筛选"
                } else {
                    // For filterNumber 3 the label reads "筛选 · 3", with only the digit coloured
                    // #df4545.
                    SpanUtils.with(tv).append("筛选 · ")
                            .append(filterNumber.toString())
                            .setForegroundColor(Color.parseColor("#df4545")).create()
                }
            }
        }
    }

    /**
     * These values mark the MainScreenEvents meant for this fragment; any other fromIndex is
     * ignored.
     */
    companion object {
        const val RECOMMEND = 6417
        const val LAST = 6418
        const val SAME_CITY = 6419
        const val ALL = 6420
    }
}
