/*
 * Shows the user's coin balance, a recharge button and three tabbed fragments in a ViewPager bound
 * to a sliding tab layout. initView builds the pager and tabs, and initData only fills in the
 * balance from the stored user info, falling back to 0 when the info or its coin value is missing.
 */
package com.syterio.qile.pages.user

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syterio.qile.R
import com.syterio.qile.components.MySlidingTabLayout
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.pages.user.frag.DiamondsGetFrag
import com.syterio.qile.pages.user.frag.DiamondsNoteFrag
import com.syterio.qile.pages.user.frag.DiamondsUsedFrag

class MyDiamondsAty : BaseAty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_my_diamonds)
    }
    override fun initView() {
        mTitleView.setTitleText("我的金币")
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order, three entries each.
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        titles.add("获得金币")
        titles.add("金币用途")
        titles.add("金币记录")

        findViewById<TextView>(R.id.tv_recharge).setOnClickListener {
            startActivity(Intent(this, RechargeAty::class.java))
        }
        // The adapter reads the fragments list on every call, so filling the list after the
        // adapter is created works as long as it is filled before the adapter is attached to the
        // pager.
        val fragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }

        fragments.add(DiamondsGetFrag())
        fragments.add(DiamondsUsedFrag())
        fragments.add(DiamondsNoteFrag())

        findViewById<ViewPager>(R.id.viewpager).adapter = fragmentPagerAdapter
        findViewById<MySlidingTabLayout>(R.id.slidingTabLayout).setViewPager(
            findViewById<ViewPager>(R.id.viewpager),
            titles.toTypedArray()
        )
    }

    override fun initData() {
        findViewById<TextView>(R.id.tvMyDiamondNum).text = (UserInfoDBHelper.getInfo()?.coin ?: 0).toString()
    }
}
