/*
 * Shows one city name per row of the hot-city list; a null bean makes the string template print
 * the text null.
 */
package com.syterio.qile.pages.home.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.home.model.CityBean

class HotCityAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_hot_city) {
    override fun convert(helper: BaseViewHolder?, item: CityBean?) {
        helper?.getView<TextView>(R.id.tvCityName)?.text = "${item?.cityName}"
    }
}
