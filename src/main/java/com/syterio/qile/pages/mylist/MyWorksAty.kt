/*
 * Hosts the user's works screen. It sets the layout and title, then puts MyWorkFrag and
 * MyGroundFrag into a ViewPager linked to a sliding tab strip. The titles and fragments are kept
 * in parallel lists, so entry i of each must describe the same page. initData does nothing.
 */
package com.syterio.qile.pages.mylist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.pages.home.adapter.WorksAdapter
import kotlinx.android.synthetic.main.aty_my_works.*

class MyWorksAty : BaseAty() {
    var adapter: WorksAdapter? = null
    var page = 1
    var isNoMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_my_works)
    }

    override fun initView() {
        mTitleView.setTitleText("我的作品")
        val mTitles = ArrayList<String>()
        val mFragments = ArrayList<Fragment>()
        mTitles.add("作品")
        mTitles.add("场地")
        mFragments.add(MyWorkFrag.getInstance())
        mFragments.add(MyGroundFrag.getInstance())
        // The pager adapter hands out the instances built above, and its page count follows the
        // fragment list.
        val mFragmentAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        viewpager.adapter = mFragmentAdapter
        // The strip takes one title per page, in the same order as mFragments.
        slidingTabLayout.setViewPager(viewpager, mTitles.toTypedArray())

    }

    override fun initData() {
    }

}
