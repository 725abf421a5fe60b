/*
 * Search screen that switches between a grid of saved search records and a four-tab result pager.
 * Submitting a keyword saves it, shows the pager and pushes the keyword to every tab's fragment
 * from page 1. Emptying the text box hides the pager again and reloads the records. Tapping a
 * record fills the box and reuses the submit path through performClick, so a record search behaves
 * exactly like a typed one.
 */
package com.syterio.qile.pages.other

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.pages.home.frag.AnnouncementFrag
import com.syterio.qile.pages.home.frag.ContractFrag
import com.syterio.qile.pages.home.frag.GroundFrag
import com.syterio.qile.pages.home.frag.WorksFrag
import com.syterio.qile.pages.other.adapter.SearchLocaleRecordAdapter
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.clearSearchRecordList
import com.syterio.qile.utils.getSearchRecordList
import com.syterio.qile.utils.saveSearchRecord
import kotlinx.android.synthetic.main.aty_search.*

class SearchAty : BaseAty() {

    // Lazy, so the adapter is created on its first use by the record grid or by initData.
    private val searchLocaleRecordAdapter: SearchLocaleRecordAdapter by lazy { SearchLocaleRecordAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_search)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(findViewById(R.id.viewStatus))
            .init()
        // Titles and fragments are matched by index, so tab i shows mTitles[i] over
        // mFragments[i]. Keep both lists in the same order.
        val mTitles = ArrayList<String>()
        val mFragments = ArrayList<Fragment>()
        mTitles.add("作品")
        mTitles.add("约拍")
        mTitles.add("通告")
        mTitles.add("场地")


        mFragments.add(WorksFrag.getInstance(limit = 3))
        mFragments.add(ContractFrag.getInstance(type = 3))
        mFragments.add(AnnouncementFrag.getInstance(type = 3))
        mFragments.add(GroundFrag.getInstance(limit = 3))

        // getItem returns the prebuilt instances from mFragments, so the search loop below calls
        // into the same fragments the pager shows.
        val mAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

        }
        viewpager.adapter = mAdapter
        // With four pages, a limit of 3 keeps every page alive beside the current one while
        // swiping.
        viewpager.offscreenPageLimit = 3
        slidingTabLayout.setViewPager(
            viewpager,
            mTitles.toTypedArray()
        )

        tv_search.setOnClickListener {
            // The text is trimmed first, so an input of only spaces becomes empty and is rejected
            // with a toast.
            val strWord = edit_search?.text?.toString()?.trim()?.toString()
            if (strWord.isNullOrEmpty()) {
                ToastUtils.showToast("搜索内容不能为空")
                return@setOnClickListener
            }
            // The record is saved before the search runs, so a repeated search is saved again each
            // time.
            saveSearchRecord(strWord)
            viewpager.visibility = View.VISIBLE
            slidingTabLayout.visibility = View.VISIBLE
            tvLocaleTips.visibility = View.GONE
            ivDelete.visibility = View.GONE
            rvLocaleRecord.visibility = View.GONE
            // The keyword is sent to every tab, not only the visible one, from its first page.
            // Fragments of any other type are ignored.
            mFragments.forEach {
                when (it) {
                    is WorksFrag -> { it.page = 1; it.searchKeyWord(strWord) }
                    is ContractFrag -> { it.page = 1; it.searchKeyWord(strWord) }
                    is AnnouncementFrag -> { it.page = 1; it.searchKeyWord(strWord) }
                    is GroundFrag -> { it.page = 1; it.searchKeyWord(strWord) }
                }
            }
            // The keyboard is hidden once every tab has received the keyword.
            KeyboardUtils.hideSoftInput(edit_search)
        }
        edit_search.addTextChangedListener(object : TextWatcher {
            // Only an empty trimmed text reacts here; typing a new word does not search, and
            // results stay until the search button is pressed.
            override fun afterTextChanged(editable: Editable?) {
                val strWord = edit_search?.text?.toString()?.trim()?.toString()
                if (strWord.isNullOrEmpty()) {
                    viewpager.visibility = View.GONE
                    slidingTabLayout.visibility = View.GONE
                    tvLocaleTips.visibility = View.VISIBLE
                    ivDelete.visibility = View.VISIBLE
                    rvLocaleRecord.visibility = View.VISIBLE
                    initData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        img_close.setOnClickListener {
            finish()
        }
        ivDelete.setOnClickListener {
            clearSearchRecordList()
            // Clearing stored records and the adapter together keeps the grid in step with
            // storage.
            searchLocaleRecordAdapter.setNewData(null)
        }

        initSearchRecordRv()

        edit_search.requestFocus()
    }

    private fun initSearchRecordRv() {
        rvLocaleRecord.layoutManager = GridLayoutManager(this, 3)
        rvLocaleRecord.adapter = searchLocaleRecordAdapter
        (rvLocaleRecord.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        searchLocaleRecordAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < searchLocaleRecordAdapter.data.size) {
                edit_search.setText(searchLocaleRecordAdapter.data[position])
                // performClick runs the search handler at once, which saves the record, shows the
                // pager and hides the keyboard.
                tv_search.performClick()
                edit_search.setSelection(edit_search.text?.length ?: 0)
                // The keyboard is reopened after the search handler hid it, with the cursor placed
                // at the end of the text.
                KeyboardUtils.showSoftInput(edit_search)
            }
        }
    }

    override fun initData() {
        // Reloads the grid from the stored records; it also runs whenever the text box is emptied.
        searchLocaleRecordAdapter.setNewData(getSearchRecordList())
    }
}
