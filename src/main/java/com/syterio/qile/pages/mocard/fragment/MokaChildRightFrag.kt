/*
 * Shows a tab strip above a swipeable pager of twelve child pages. initData fills a title list and
 * a fragment list of equal length and wraps the fragments in a pager adapter. It then gives the
 * pager and the titles to the tab strip.
 */
package com.syterio.qile.pages.mocard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag

class MokaChildRightFrag : BaseFrag() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_moka_radio, container, false)
    }

    override fun initView(rootView: View) {

    }

    /**
     * Tab labels, where index i titles page i, so this list and list_fragment must keep the same
     * length and order.
     */
    var list_title: MutableList<String> = ArrayList()

    var list_fragment: MutableList<Fragment> = ArrayList()
    override fun initData() {
        list_title.add("4图")
        list_title.add("5图(1)")
        list_title.add("5图(2)")
        list_title.add("6图")
        list_title.add("7图(1)")
        list_title.add("7图(2)")
        list_title.add("8图")
        list_title.add("9图")
        list_title.add("10图")
        list_title.add("11图")
        list_title.add("12图")
        list_title.add("13图")
        for (i in list_title.indices) {
            // i runs from 0 to 11, so the child pages receive the arguments 5 through 16.
            list_fragment.add(MokaChildLFrag.getInstance(i + 5))
        }
        // The pages are owned by childFragmentManager rather than the activity's manager, which
        // ties their lifecycle to this fragment.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return list_fragment[position]
            }

            override fun getCount(): Int {
                return list_fragment.size
            }
        }
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        // The adapter is assigned first so the tab strip can read the pages from the pager, with
        // one title per page.
        requireView().findViewById<SlidingTabLayout>(R.id.slidingTabLayout).setViewPager(requireView().findViewById(R.id.viewpager), list_title.toTypedArray())
    }
}
