/*
 * Binds a city-picker list with three kinds of rows: a grid of hot cities, the current location
 * city, and alphabetized normal cities. convert routes each CityBean by its itemType to one of
 * three binders, which fill the row's views and pass taps to the matching constructor callback.
 * Normal rows compare their pinyin first letter with the previous row's letter to decide whether a
 * letter header shows. The hot-city row holds a nested three-column grid with its own adapter.
 */
package com.syterio.qile.pages.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.home.model.CityBean
import com.syterio.qile.pages.home.model.CityItemType
import com.syterio.qile.utils.Cn2Spell
import java.util.Locale

class ChooseCityAdapter(
    cityBeans: MutableList<CityBean>? = null,
    val onHotCityClick: (CityBean) -> Unit,

    val onLocationCityClick: (CityBean?) -> Unit,

    val onNormalCityClick: (CityBean?) -> Unit
) : BaseMultiItemQuickAdapter<CityBean, BaseViewHolder>(cityBeans) {


    // Item types: 1 = hot cities, 2 = location city, 0 = normal city
    init {
        addItemType(CityItemType.HOT, R.layout.item_choose_city_hot)
        addItemType(CityItemType.LOCATION, R.layout.item_choose_city_location)
        addItemType(CityItemType.NORMAL, R.layout.item_choose_city_normal)
    }

    override fun convert(helper: BaseViewHolder?, item: CityBean?) {
        when (item?.itemType) {
            CityItemType.HOT -> setHotCityViews(helper, item)
            CityItemType.LOCATION -> setLocationCityViews(helper, item)
            else -> setNormalCityViews(helper, item)
        }
    }

    /**
     * Rows at positions 0 and 1 are not treated as alphabetical, so position 2 is taken as the
     * first normal row.
     */
    private fun setNormalCityViews(helper: BaseViewHolder?, item: CityBean?) {
        val tvFirstLetter = helper?.getView<TextView>(R.id.tvCityFirstLetter)
        val tvCityName = helper?.getView<TextView>(R.id.tvCityName)
        var lastFirstLetterPos = (helper?.adapterPosition ?: 0) - 1
        // The previous index is clamped to at least 2, so data is never read below the first
        // normal row. For example, adapterPosition 5 compares with data[4], while adapterPosition
        // 2 (previous index 1) or -1 (previous index -2) compares with data[2].
        lastFirstLetterPos = if (lastFirstLetterPos <= 2) 2 else lastFirstLetterPos
        val firstLetter =
            Cn2Spell.getPinYinFirstLetter(item?.cityName).uppercase(Locale.ROOT)
        val lastFirstLetter = Cn2Spell.getPinYinFirstLetter(data[lastFirstLetterPos]?.cityName).uppercase(Locale.ROOT)
        // The letter header is hidden when it repeats the previous item's letter
        if ((helper?.adapterPosition == 2) || firstLetter != lastFirstLetter) {
            tvFirstLetter?.visibility = View.VISIBLE
        } else {
            tvFirstLetter?.visibility = View.GONE
        }
        tvFirstLetter?.text = firstLetter
        tvCityName?.text = item?.cityName.toString()
        tvCityName?.setOnClickListener {
            onNormalCityClick(item)
        }
    }

    private fun setLocationCityViews(helper: BaseViewHolder?, item: CityBean) {
        val tvLocationCity = helper?.getView<TextView>(R.id.tvLocationCity)
        val cityName = item.cityName
        val cityId = item.cityId
        // An empty name or id shows a grey prompt instead of a city.
        if (cityName.isNullOrEmpty() || cityId.isNullOrEmpty()) {
            tvLocationCity?.text = "请选择城市"
            tvLocationCity?.setTextColor(Color.parseColor("#999999"))
        } else {
            tvLocationCity?.text = item.cityName.toString()
            tvLocationCity?.setTextColor(Color.parseColor("#222222"))
        }
        tvLocationCity?.setOnClickListener {
            // The item is checked again when tapped, so the callback gets null whenever no usable
            // location city is set.
            if (item.cityName.isNullOrEmpty() || item.cityId.isNullOrEmpty()) {
                onLocationCityClick(null)
            } else {
                onLocationCityClick(item)
            }
        }
    }

    private fun setHotCityViews(helper: BaseViewHolder?, item: CityBean) {
        val recyclerView = helper?.getView<RecyclerView>(R.id.rvHotCity)
        // Each bind creates a new layout manager and adapter, so the nested grid is rebuilt
        // whenever this row is rebound.
        recyclerView?.layoutManager = GridLayoutManager(mContext, 3)
        (recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        val hotCityAdapter = HotCityAdapter()
        recyclerView?.adapter = hotCityAdapter
        hotCityAdapter.setNewData(item.hotList)
        hotCityAdapter.setOnItemClickListener { _, _, position ->
            if (position in 0 until hotCityAdapter.data.size) {
                val cityBean: CityBean = hotCityAdapter.data[position]
                onHotCityClick(cityBean)
            }

        }
    }

}
