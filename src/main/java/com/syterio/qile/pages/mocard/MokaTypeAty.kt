/*
 * Builds a two-tab screen: a ViewPager holding MokaChildLeftFrag and MokaChildRightFrag, linked to
 * a SlidingTabLayout that labels them 制作模卡 and 竖版模卡. initView fills the fragment and title lists
 * in matching order, sets an adapter that serves pages straight from the fragment list, then binds
 * the tabs. The back image finishes the activity, and ImmersionBar uses the viewStatus view as the
 * status-bar spacer.
 */
package com.syterio.qile.pages.mocard

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.pages.mocard.fragment.MokaChildLeftFrag
import com.syterio.qile.pages.mocard.fragment.MokaChildRightFrag

/**
 * A tabbed screen of two pages: MokaChildLeftFrag (the templates made in MoKaMakeHAty) and
 * MokaChildRightFrag (those made in MoKaMakeVAty).
 */
class MokaTypeAty : BaseAty(){

    /**
     * Entry i is the page shown under tab titles[i]; both lists are filled in initView in the same
     * order.
     */
    private val fragments:MutableList<Fragment> by lazy {
        mutableListOf<Fragment>()
    }
    private val titles:MutableList<String> by lazy {
        mutableListOf<String>()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_made_moka)
    }

    override fun initView() {
        //设置状态栏占位
        var statu_view = findViewById<View>(com.syterio.model.R.id.viewStatus)
        ImmersionBar.with(this).statusBarView(statu_view).init()
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
        fragments.add(MokaChildLeftFrag())
        fragments.add(MokaChildRightFrag())
        titles.add("制作模卡")
        titles.add("竖版模卡")

        val viewpager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager)
        // fragments is filled before the adapter is set, so getCount already returns 2 when the
        // pager first asks for it.
        viewpager.adapter = object : androidx.fragment.app.FragmentPagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount():Int = fragments.size
        }

        // The tab layout takes its page count from the adapter already set, so titles needs one
        // entry per page, two here.
        findViewById<SlidingTabLayout>(R.id.slidingTabLayout)
            .setViewPager(findViewById(R.id.viewpager), titles.toTypedArray())
    }

    override fun initData() {
    
    }
}
