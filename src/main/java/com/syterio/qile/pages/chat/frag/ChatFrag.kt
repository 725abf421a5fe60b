/*
 * Hosts two tabbed pages, a message list and a system notice list, in a ViewPager bound to a
 * sliding tab strip. initView builds the titles and the fragments in matching order and serves the
 * fragments through a FragmentPagerAdapter on the child fragment manager. It then hands the pager
 * and the title array to the tab layout.
 */
package com.syterio.qile.pages.chat.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.syterio.qile.R
import com.syterio.qile.components.MySlidingTabLayout
import com.syterio.qile.components.base.BaseFrag

/**
 * 历史消息
 */
class ChatFrag : BaseFrag() {

    /**
     * Inflated once and returned again on later onCreateView calls.
     */
    var mView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            mView = inflater.inflate(R.layout.frag_chat, container, false)
        }
        return mView
    }

    override fun initView(rootView: View?) {
        var titles = ArrayList<String>()
        var fragLists = ArrayList<Fragment>()

        titles.add("消息")
        titles.add("系统通知")

        // setViewPager takes an array, so the title list is copied into one of the same size.
        val titlesArray = arrayOfNulls<String>(titles.size)
        for (i in 0..titles.size - 1) {
            titlesArray[i] = titles[i]
        }
        // Order must match titles: the fragment at index 0 is shown under the first title.
        fragLists.add(ChatMsgFrag())
        fragLists.add(ChatSystemFrag())
        // The child manager ties the page fragments to this fragment rather than to the activity.
        val fragmentManager = childFragmentManager
        val adapter = object : FragmentPagerAdapter(fragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragLists[position]
            }

            override fun getCount(): Int {
                return fragLists.size
            }
        }

        view!!.findViewById<ViewPager>(R.id.chat_viewpager).adapter = adapter

        val slidingTabLayout = view!!.findViewById<MySlidingTabLayout>(R.id.slidingTabLayout)
        slidingTabLayout.setViewPager(view!!.findViewById<ViewPager>(R.id.chat_viewpager), titlesArray)
    }

    override fun initData() {

    }
}
