/*
 * Builds a four-tab screen for the user's likes, with the same layout and wiring as the history
 * screen. The tab titles are copied into an array for the sliding tab strip, and the fragments are
 * created in the same order. The user works, contract and ground fragments are given the code 3,
 * and the announcement fragment is given -3. A FragmentPagerAdapter serves the fragments, and
 * setViewPager binds the tabs.
 */
package com.syterio.qile.pages.mylist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.pages.user.frag.UserContractFrag
import com.syterio.qile.pages.user.frag.UserGroundFrag
import com.syterio.qile.pages.user.frag.UserWorksFrag
import kotlinx.android.synthetic.main.layout_silde_viewpager.*

class MySupportAty : BaseAty() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_silde_viewpager)
    }

    override fun initData() {

    }

    override fun initView() {
        mTitleView.setTitleText("我的点赞")
        val data = ArrayList<String>()
        val mFragments = ArrayList<Fragment>()
        data.add("作品")
        data.add("约拍")
        data.add("通告")
        data.add("场地")
        // The pager uses mTitles[i] and mFragments[i] for the same tab, so both lists must keep
        // the same length and order.
        val mTitles = Array(data.size) {""}
        for(i in 0..data.lastIndex) {
            mTitles[i] = data[i]
        }
        mFragments.add(UserWorksFrag.getInstance("", 3))
        mFragments.add(UserContractFrag.getInstance("", 3))
        mFragments.add(MyAnnouncementFrag.getInstance(-3))
        mFragments.add(UserGroundFrag.getInstance("", 3))
        // getItem is only asked for positions not already held by the fragment manager, so each
        // listed instance is returned once.
        val mAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        viewpager.adapter = mAdapter
        slidingTabLayout.setViewPager(viewpager, mTitles)
    }
}
