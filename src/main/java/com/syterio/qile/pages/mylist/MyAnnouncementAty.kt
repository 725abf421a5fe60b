/*
 * Shows the user's announcements as a tabbed pager. initView creates five MyAnnouncementFrag
 * pages, each with a status code, and gives them to a FragmentPagerAdapter. It then binds the
 * ViewPager to MySlidingTabLayout with the titles list. Tabs and pages are paired only by list
 * index, so titles and fragments must keep the same length and order. The header buttons close the
 * screen, open ChooseAnnouncementAty, or hide the notice group.
 */
package com.syterio.qile.pages.mylist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.MySlidingTabLayout
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.databinding.AtyMyAnnouncementBinding
import com.syterio.qile.pages.home.ChooseAnnouncementAty

class MyAnnouncementAty : BaseAty() {

    private val viewBind: AtyMyAnnouncementBinding by lazy {
        AtyMyAnnouncementBinding.inflate(layoutInflater)
    }
    /**
     * Tab labels in display order; label n sits above fragments[n], so a new tab needs an entry in
     * both lists.
     */
    private val titles: List<String> by lazy {
        mutableListOf<String>().apply {
            add("全部")
            add("待审核")
            add("展示中")
            add("已下架")
            add("审核失败")
        }
    }

    private val fragments: MutableList<BaseFrag> by lazy {
        mutableListOf<BaseFrag>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBind.root)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(viewBind.viewStatus).init()
        viewBind.ivLeft.setOnClickListener { finish() }
        viewBind.tvPublish.setOnClickListener { startActivity(Intent(this, ChooseAnnouncementAty::class.java)) }
        // GONE hides the notice and frees its space, and nothing in this screen shows it again.
        viewBind.ivCloseNotice.setOnClickListener { viewBind.groupNotice.setVisibility(View.GONE) }
        fragments.add(MyAnnouncementFrag.getInstance(0))
        fragments.add(MyAnnouncementFrag.getInstance(1))
        fragments.add(MyAnnouncementFrag.getInstance(2))
        // The codes are paired with tabs by position, not in numeric order: the fourth tab gets
        // status 4 and the fifth gets status 3.
        fragments.add(MyAnnouncementFrag.getInstance(4))
        fragments.add(MyAnnouncementFrag.getInstance(3))
        // getCount reads fragments.size each time it is called, so all five pages are added before
        // the adapter is created and attached.
        val mAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = fragments.size
        }
        findViewById<ViewPager>(R.id.viewpager).setAdapter(mAdapter)
        findViewById<MySlidingTabLayout>(R.id.slidingTabLayout).setViewPager(
            findViewById(R.id.viewpager),
            titles.toTypedArray()
        )
    }

    override fun initData() {
    }
}
