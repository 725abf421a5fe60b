/*
 * Renders VIP plan options as selectable cards, three per screen width, each with a struck-through
 * original price. One stored index marks the selected row: convert styles that row and the rest
 * accordingly. setSelectedPosition moves the index and can redraw every row.
 */
package com.syterio.qile.pages.user.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.user.model.VipTypeBean

class VipTypeAdapter : BaseQuickAdapter<VipTypeBean, BaseViewHolder>(R.layout.item_vip_type) {

    /**
     * Defaults to 0, so the first plan is selected until setSelectedPosition is called.
     */
    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder?, item: VipTypeBean?) {
        val tvGift = helper?.getView<TextView>(R.id.tvGift)
        val ll = helper?.getView<LinearLayout>(R.id.ll_2)
        val tvVipTitle = helper?.getView<TextView>(R.id.tvVipTitle)
        val tvUnit = helper?.getView<TextView>(R.id.tvUnit)
        val tvPrice = helper?.getView<TextView>(R.id.tvPrice)
        val tvTag = helper?.getView<TextView>(R.id.tv_jia_2)

        if (selectedPosition == helper?.adapterPosition) {
            tvVipTitle?.setTextColor(Color.parseColor("#6B4B1E"))
            tvUnit?.setTextColor(Color.parseColor("#6B4B1E"))
            tvPrice?.setTextColor(Color.parseColor("#6B4B1E"))
            tvTag?.setTextColor(Color.parseColor("#BC8B41"))
            ll?.isSelected = true
        } else {
            tvVipTitle?.setTextColor(Color.parseColor("#444444"))
            tvUnit?.setTextColor(Color.parseColor("#444444"))
            tvPrice?.setTextColor(Color.parseColor("#444444"))
            tvTag?.setTextColor(Color.parseColor("#979797"))
            ll?.isSelected = false
        }

        // A missing or empty gift hides the tag with INVISIBLE, which keeps its space in the card.
        if (item?.gift.isNullOrEmpty()) tvGift?.visibility = View.INVISIBLE
        else {
            tvGift?.visibility = View.VISIBLE
            tvGift?.text = item?.gift.toString()
        }
        tvVipTitle?.text = item?.name.toString()
        tvPrice?.text = item?.price.toString()
        // The tag text is a fixed label followed by ¥ and the amount, separate from the price
        // shown in tvPrice.
        tvTag?.text = "原价¥${item?.amount}"
        // Assigning flags replaces every paint flag, anti-alias included, so the next line
        // switches anti-alias back on.
        tvTag?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvTag?.paint?.isAntiAlias = true
        helper?.itemView?.post {
            // three items per screen width
            val width = ScreenUtils.getAppScreenWidth() / 3
            val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
            params.width = width
            helper.itemView.layoutParams = params
        }
    }

    fun setSelectedPosition(position: Int, isRefresh: Boolean) {
        selectedPosition = position
        if (isRefresh) {
            notifyDataSetChanged()
        }
    }
}
