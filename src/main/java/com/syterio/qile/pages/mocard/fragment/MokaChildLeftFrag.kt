/*
 * Hosts four MokaChildHFrag pages in a ViewPager tied to a SlidingTabLayout. initData fills the
 * title and fragment lists and then binds the adapter. The two lists must keep the same length and
 * order, because tab i labels page i.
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

class MokaChildLeftFrag : BaseFrag() {

    var list_title: MutableList<String> = ArrayList()
    var list_fragment: MutableList<Fragment> = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_moka_radio, container, false)
    }

    override fun initView(rootView: View) {
        requireView().findViewById<SlidingTabLayout>(R.id.slidingTabLayout).setTabSpaceEqual(true)
    }

    override fun initData() {
        list_title.add("侧边式")
        list_title.add("插入式")
        list_title.add("底部式")
        list_title.add("环绕式")
        // Each page's style is its index plus one, so the first title gets style 1 and the fourth
        // gets style 4.
        for (i in 0..list_title.size - 1) {
            list_fragment.add(MokaChildHFrag.getInstance(i + 1))
        }
        // childFragmentManager is used because the pages are nested inside this fragment.
        val adapter: FragmentPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            public override fun getItem(position: Int): Fragment {
                return list_fragment[position]
            }

            public override fun getCount(): Int {
                return list_fragment.size
            }
        }
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        requireView().findViewById<SlidingTabLayout>(R.id.slidingTabLayout)
            .setViewPager(requireView().findViewById<ViewPager>(R.id.viewpager), list_title.toTypedArray())
    }
}
