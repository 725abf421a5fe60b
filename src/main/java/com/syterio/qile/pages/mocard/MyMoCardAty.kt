/*
 * Shows the user's model-card screen: a back button, a button that opens MokaTypeAty, and a
 * ViewPager with a tab strip holding a single MyMoCardFrag page. initView sets the title and ties
 * the status-bar view to ImmersionBar, while initData reads the launching intent's mode and builds
 * the pager and its tabs.
 */
package com.syterio.qile.pages.mocard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.MySlidingTabLayout
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.pages.mocard.fragment.MyMoCardFrag

class MyMoCardAty :BaseAty(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_my_mocard)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvTitle).text = "我的模卡"

        // This status view's id comes from the com.syterio.model resources rather than this
        // module's R.
        val status =findViewById<View>(com.syterio.model.R.id.viewStatus)
        ImmersionBar.with(this).statusBarView(status).init()
    }

    override fun initData() {

        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tvMake).setOnClickListener { startActivity(Intent(this,MokaTypeAty::class.java)) }

        // Defaults to 0 when the launching intent carries no "mode" extra, and is passed on to the
        // page fragment.
        val mode = intent.getIntExtra("mode",0)

        val fragmentList : MutableList<Fragment> = ArrayList()
        val titleArray: Array<String>

        val titleList: ArrayList<String> = ArrayList()

        // Tab titles and fragmentList must stay the same length and order, because the tab layout
        // labels pages by index.
        titleList.add("横版")

        titleArray = titleList.toTypedArray()



        fragmentList.add(MyMoCardFrag.getInstance(mode,0))

        // Pages are built up front, so getItem only returns them by position instead of creating
        // new ones.
        val adapter = object : FragmentPagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

        }

        findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        // The adapter must be set on the ViewPager before this call, so the tab layout can find
        // the pages it labels.
        findViewById<MySlidingTabLayout>(R.id.slidingTabLayout).setViewPager(findViewById<ViewPager>(R.id.viewpager),titleArray)

    }

}
