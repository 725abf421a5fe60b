/*
 * Each edit of the search box runs doSearchQuery, which starts an asynchronous POI search. Its
 * callback refills mList and hands it to the AddressAdapter. The adapter's click handler then
 * indexes that same list by row position to build the result Intent. The list object is filled in
 * place and never replaced, so the rows drawn and the positions tapped always refer to the same
 * entries.
 */
package com.syterio.qile.pages.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.databinding.ActivityLocationSearchBinding
import com.syterio.qile.pages.map.adapter.AddressAdapter
import com.syterio.qile.pages.map.model.ChoosePoItemBean
import com.syterio.qile.pages.map.model.DatasKey
import com.syterio.qile.utils.ToastUtils

/**
 * Searches places by keyword through the AMap search SDK. The place tapped goes back to the map
 * screen that started this one, as a PoiItem under DatasKey.SEARCH_INFO.
 */
class MapLocationSearch : BaseAty() {

    private lateinit var viewBind: ActivityLocationSearchBinding
    /**
     * Shared with the adapter by reference, so clearing and filling it in place keeps the rows and
     * the click positions in step.
     */
    private val mList: MutableList<ChoosePoItemBean> = mutableListOf()
    private var mAddressAdapter: AddressAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind = ActivityLocationSearchBinding.inflate(layoutInflater)
        setBaseRes(R.layout.activity_base)
        setContentView(viewBind.root)
    }

    override fun initView() {
        mTitleView?.setTitleText("搜索地点")
        mAddressAdapter = AddressAdapter(this, mList)
        viewBind.recyclerview.layoutManager = LinearLayoutManager(this)
        viewBind.recyclerview.adapter = mAddressAdapter
        // The position comes from the adapter's current rows, so it indexes the entries just shown
        // in mList; a tap ends this screen with RESULT_OK.
        mAddressAdapter!!.setOnItemClickLisenter {
            val intent = Intent()
            intent.putExtra(DatasKey.SEARCH_INFO, mList[it].poiItem)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        viewBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, so each keystroke starts its own search. Trimming makes " cafe "
            // and "cafe" the same query, and makes whitespace alone count as empty.
            override fun afterTextChanged(s: Editable?) {
                doSearchQuery(s?.toString()?.trim() ?: "")
            }
        })
    }

    override fun initData() {
    }

    /**
     * An empty keyword clears the list; any other asks the SDK for the first 20 places that match
     * it, all over the country.
     */
    private fun doSearchQuery(keyWord: String) {
        if (keyWord.isEmpty()) {
            mList.clear()
            mAddressAdapter?.setList(mList)
            return
        }
        try {
            val query = PoiSearch.Query(keyWord, "", "")
            query.pageSize = 20
            query.pageNum = 0
            val poiSearch = PoiSearch(this, query)
            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                    // The answer to an older keyword is dropped once the text has changed.
                    if (keyWord != viewBind.etSearch.text.toString().trim()) return
                    // Only code 1000 is taken as success; any other code is shown in a toast and
                    // leaves the current list as it was.
                    if (rCode != 1000) {
                        ToastUtils.showToast("搜索失败，错误码：$rCode")
                        return
                    }
                    mList.clear()
                    // A null result or null pois list leaves mList empty, which leads to the
                    // "nothing found" toast. Each place found starts unticked.
                    result?.pois?.forEach { mList.add(ChoosePoItemBean(false, it)) }
                    if (mList.isEmpty()) ToastUtils.showToast("没有找到相关地点")
                    mAddressAdapter?.setList(mList)
                }

                override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
                }
            })
            // Returns at once; the listener above gets the answer later, possibly after newer
            // searches have been started.
            poiSearch.searchPOIAsyn()
        } catch (e: Exception) {
            ToastUtils.showToast("搜索失败：" + e.message)
        }
    }
}
