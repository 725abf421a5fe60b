/*
 * Binds MyMoCardBean items to item_my_mocard rows. Each row loads its cover preview image, shows
 * or hides an options overlay from the item's own flag, and picks its action buttons from the
 * adapter-wide type field. Taps on the action views are not handled here; they are passed on
 * through BaseQuickAdapter's item-child click listener.
 */
package com.syterio.qile.pages.yuepai.adapter

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.mocard.model.MyMoCardBean
import com.syterio.qile.utils.LoadImageUtil

class MyMoCardAdapter : BaseQuickAdapter<MyMoCardBean, BaseViewHolder>(R.layout.item_my_mocard) {

    /**
     * Read on every bind. A value of 0 shows tvShare and any other value hides it, so a change
     * reaches only rows bound afterwards.
     */
    var type=0

    override fun convert(helper: BaseViewHolder?, item: MyMoCardBean) {
        val layoutOptions = helper?.getView<ConstraintLayout>(R.id.layoutOptions)
        val tvShare = helper?.getView<TextView>(R.id.tvShare)
        val tvEdit = helper?.getView<TextView>(R.id.tvEdit)

        helper?.addOnClickListener(R.id.tvShare)
            ?.addOnClickListener(R.id.tvDelete)
            ?.addOnClickListener(R.id.tvEdit)
            ?.addOnClickListener(R.id.ivClose)
            ?.addOnClickListener(R.id.layoutOptions)

        // Both branches set visibility because a recycled row would otherwise keep the previous
        // item's overlay state.
        if (item.isShowOptions) {
            layoutOptions?.visibility=View.VISIBLE
        }else{
            layoutOptions?.visibility=View.GONE
        }
        // tvEdit ends up hidden in both branches, so only tvShare depends on type.
        if (type==0){
            tvShare?.visibility=View.VISIBLE
            tvEdit?.visibility=View.GONE
        }else{
            tvEdit?.visibility=View.GONE
            tvShare?.visibility=View.GONE
        }
        LoadImageUtil.loadImageByGlideFromUrl(
            mContext,
            item.coverPreview,
            helper!!.getView(R.id.img_mocard)
        )
    }
}
