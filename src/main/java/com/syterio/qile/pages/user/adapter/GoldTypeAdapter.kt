/*
 * Renders gold purchase options as selectable cards, two per row. The adapter holds one selected
 * index: convert styles the matching row as selected and every other row as unselected.
 * setSelectedPosition moves the index and can redraw every row, so the old and new selections both
 * restyle.
 */
package com.syterio.qile.pages.user.adapter

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.user.model.GoldTypeBean

class GoldTypeAdapter : BaseQuickAdapter<GoldTypeBean, BaseViewHolder>(R.layout.item_gold_type) {

    /**
     * Starts at 0, so the first option is shown as selected before any call to
     * setSelectedPosition.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder?, item: GoldTypeBean?) {
        val rl = helper?.getView<RelativeLayout>(R.id.rl_3)
        val tvGoldTitle = helper?.getView<TextView>(R.id.tvGoldTitle)
        val tvGold = helper?.getView<TextView>(R.id.tvGold)
        val tvPrice = helper?.getView<TextView>(R.id.tvPrice)
        val tvGift = helper?.getView<TextView>(R.id.tvGift)
        if (selectedPosition == helper?.adapterPosition) {
            tvGoldTitle?.setTextColor(Color.parseColor("#6B4B1E"))
            tvGold?.setTextColor(Color.parseColor("#6B4B1E"))
            tvPrice?.setTextColor(Color.parseColor("#BC8B41"))
            rl?.isSelected = true
        } else {
            tvGoldTitle?.setTextColor(Color.parseColor("#444444"))
            tvGold?.setTextColor(Color.parseColor("#444444"))
            tvPrice?.setTextColor(Color.parseColor("#979797"))
            rl?.isSelected = false
        }
        // INVISIBLE rather than GONE keeps the tag's space, so cards keep the same layout with or
        // without a discount.
        if (item?.discount.isNullOrEmpty()) tvGift?.visibility = View.INVISIBLE
        else {
            tvGift?.visibility = View.VISIBLE
            tvGift?.text = item?.discount.toString()
        }
        tvGoldTitle?.text = item?.name.toString()
        tvPrice?.text = "¥${item?.amount}"
        helper?.itemView?.post {
            // two items per row
            val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
            // Width is half of the screen minus 14dp. For example, a 1080px screen at density 3
            // gives (1080 - 42) / 2 = 519px.
            params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(14f)) / 2
            helper.itemView.layoutParams = params
        }
    }


    fun setSelectedPosition(position: Int, isRefresh: Boolean) {
        selectedPosition = position
        // With isRefresh false only the index changes, and rows restyle at their next bind.
        if (isRefresh) {
            notifyDataSetChanged()
        }
    }
}
