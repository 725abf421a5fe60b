/*
 * Shows the user's YuePai entries in five tabs, each a MyYuePaiFrag created with its tab index 0
 * to 4, under the titles listed in the same order. initView sets the title and background and lets
 * the close icon hide the rl_top area. initData adds a right-hand title button that opens
 * ChooseYuePaiAty, styles that button, then builds the ViewPager and links it to the sliding tab
 * strip.
 */
package com.syterio.qile.pages.mylist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.SizeUtils
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.pages.home.ChooseYuePaiAty
import com.syterio.qile.pages.yuepai.frag.MyYuePaiFrag
import kotlinx.android.synthetic.main.aty_my_yuepai.*

class MyYuePaiAty : BaseAty() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_my_yuepai)
    }

    override fun initView() {
        mTitleView.setTitleText("我的约拍")
        mTitleView.setBackground(R.color.white)
        img_top_close.setOnClickListener {
            // The whole rl_top container is hidden, and nothing in this class shows it again.
            rl_top.visibility = View.GONE
        }
    }

    override fun initData() {
        mTitleView.setRightText("发布") {
            // The button opens ChooseYuePaiAty and leaves this screen on the back stack.
            startActivity(Intent(this,ChooseYuePaiAty::class.java))
        }
        // The dp values are converted to pixels, so the padding around the button text scales with
        // screen density.
        var horizontalPadding = SizeUtils.dp2px(14f)
        var verticalPadding = SizeUtils.dp2px(5f)
        mTitleView.tvRight.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding)
        mTitleView.tvRight.setBackgroundResource(R.drawable.rect_red_cor_8)
        mTitleView.tvRight.setTextColor(ContextCompat.getColor(this, R.color.white))
        mTitleView.tvRight.textSize = 12f

        val mTitles = ArrayList<String>()
        val mFragments = ArrayList<Fragment>()
        mTitles.apply {
            add("全部")
            add("待审核")
            add("展示中")
            add("已下架")
            add("审核失败")
        }
        mFragments.apply {
            // Each fragment gets its own tab position as the argument, so titles and arguments
            // must stay in the same order.
            add(MyYuePaiFrag.getInstance(0))
            add(MyYuePaiFrag.getInstance(1))
            add(MyYuePaiFrag.getInstance(2))
            add(MyYuePaiFrag.getInstance(3))
            add(MyYuePaiFrag.getInstance(4))
        }
        // The pager adapter hands out the five prebuilt fragments, and its page count follows the
        // list size.
        val mFragmentAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }
        viewpager.adapter = mFragmentAdapter
        slidingTabLayout.setViewPager(viewpager, mTitles.toTypedArray())

    }
}
