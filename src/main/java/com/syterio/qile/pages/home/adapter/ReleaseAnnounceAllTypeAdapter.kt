/*
 * Binds a list of type-code strings to rows that each show an icon and a fixed label chosen by the
 * code. BaseQuickAdapter calls convert once per bound row, and the codes "1" through "7" each map
 * to their own drawable and text.
 */
package com.syterio.qile.pages.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R

class ReleaseAnnounceAllTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_tonggao_all,
) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        val title = helper?.getView<TextView>(R.id.tvTypeTitle)
        val img = helper?.getView<ImageView>(R.id.ivTypeIcon)
        // A null item is treated as an empty string and falls to the else branch. That branch
        // returns an empty label and never calls setImageResource, so the icon view is left as it
        // was.
        val text = when (item ?: "") {
            "1" -> {
                img?.setImageResource(R.drawable.ic_tonggao_hrtg)
                "红人推广"
            }

            "2" -> {
                img?.setImageResource(R.drawable.ic_tonggao_zpzz)
                "作品创作"
            }

            "3" -> {
                img?.setImageResource(R.drawable.ic_tonggao_hzzm)
                "合作招募"
            }

            "4" -> {
                img?.setImageResource(R.drawable.ic_tonggao_dsps)
                "电商拍摄"
            }

            "5" -> {
                img?.setImageResource(R.drawable.ic_tonggao_ggxc)
                "广告宣传"
            }

            "6" -> {
                img?.setImageResource(R.drawable.ic_tonggao_yssp)
                "影视视频"
            }

            "7" -> {
                img?.setImageResource(R.drawable.ic_tonggao_syhd)
                "商业活动"
            }

            else -> ""
        }
        // The label is assigned after the when, so every branch, the empty one included, writes
        // the title.
        title?.text = text
    }
}
