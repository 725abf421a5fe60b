/*
 * Shows the user's collections as four swipeable tabs, each one a list fragment, paired by index
 * with the mTitls labels through a FragmentPagerAdapter and MySlidingTabLayout. The three user
 * fragments each get an empty string and 2, and the announcement list gets -1. What those
 * arguments select is decided inside the fragments.
 */
package com.syterio.qile.pages.mylist

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syterio.qile.R
import com.syterio.qile.components.MySlidingTabLayout
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.pages.user.frag.UserContractFrag
import com.syterio.qile.pages.user.frag.UserGroundFrag
import com.syterio.qile.pages.user.frag.UserWorksFrag

class MyCollectAty : BaseAty() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_silde_viewpager)
    }

    override fun initView() {
        mTitleView.setTitleText("我的收藏")
        val mTitls = arrayListOf(
            "作品",
            "约拍",
            "通告",
            "场地",
        )
        // Order must match mTitls: page i in this list is shown under title i.
        val mFrags: ArrayList<Fragment> = ArrayList()

        mFrags.add(UserWorksFrag.getInstance("",2))
        mFrags.add(UserContractFrag.getInstance("",2))
        // -1 is outside the status codes 0 to 4 that MyAnnouncementAty passes to its tabs.
        mFrags.add(MyAnnouncementFrag.getInstance(-1))
        mFrags.add(UserGroundFrag.getInstance("", 2))

        val mAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFrags[position]
            }

            override fun getCount(): Int {
                return mFrags.size
            }
        }
        findViewById<ViewPager>(R.id.viewpager).setAdapter(mAdapter)
        findViewById<MySlidingTabLayout>(R.id.slidingTabLayout).setViewPager(
            findViewById(R.id.viewpager),
            mTitls.toTypedArray()
        )
    }

    override fun initData() {

    }
}
