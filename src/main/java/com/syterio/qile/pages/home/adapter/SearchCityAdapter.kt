/*
 * Binds each CityBean to a row that shows only its cityName. BaseQuickAdapter calls convert per
 * bound row, and nothing else in the row is set.
 */
package com.syterio.qile.pages.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.home.model.CityBean

class SearchCityAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(
    R.layout.item_hot_city,
) {
    override fun convert(helper: BaseViewHolder?, item: CityBean?) {
        val tvCityName = helper?.getView<TextView>(R.id.tvCityName)
        tvCityName?.text = "${item?.cityName}"
    }
}
