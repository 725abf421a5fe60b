/*
 * Binds sub-type entries to rows showing the entry name, plus a tvOnline view that appears only
 * for the entry with id 101.
 */
package com.syterio.qile.pages.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.home.model.ReleaseTGType

class ReleaseAnnounceHotTypeAdapter : BaseQuickAdapter<ReleaseTGType.InnerType, BaseViewHolder>(R.layout.item_tonggao_hot) {
    override fun convert(helper: BaseViewHolder?, item: ReleaseTGType.InnerType?) {
        val hotTv = helper?.getView<TextView>(R.id.tv_hot_1)
        val tvOnline = helper?.getView<TextView>(R.id.tvOnline)
        hotTv?.text = "${item?.name}"
        // Both branches set visibility, so a reused row never carries over the tvOnline state of
        // its previous item.
        if (item?.id == 101) {
            tvOnline?.visibility = View.VISIBLE
        }else{
            tvOnline?.visibility = View.GONE
        }
    }
}
