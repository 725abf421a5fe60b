/*
 * Shows each search-record string in the tvSearchRecord text of an item_search_record row, with an
 * empty string for null items.
 */
package com.syterio.qile.pages.other.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R

class SearchLocaleRecordAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_record) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.setText(R.id.tvSearchRecord, item ?: "")
    }


}
