/*
 * Binds each MokaHorBean to an item_moka_hor row, loading its module URL into img_moka through
 * LoadImageUtil's Glide helper and putting its title in tv_name.
 */
package com.syterio.qile.pages.yuepai.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.mocard.model.MokaHorBean
import com.syterio.qile.utils.LoadImageUtil

class MokaHorAdapter constructor() :
    BaseQuickAdapter<MokaHorBean, BaseViewHolder>(R.layout.item_moka_hor) {

    override fun convert(helper: BaseViewHolder?, item: MokaHorBean) {
        LoadImageUtil.loadImageByGlideFromUrl(mContext, item.module, helper!!.getView(R.id.img_moka))
        helper.getView<TextView>(R.id.tv_name).text = item.title
    }
}
