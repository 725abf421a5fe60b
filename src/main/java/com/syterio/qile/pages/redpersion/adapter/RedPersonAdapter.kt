/*
 * Binds RedPersonBean items into item_my_red_account rows through BaseQuickAdapter, which inflates
 * the layout and calls convert for each visible item. Unlike RedAccountAdapter, pLogo is always
 * loaded as an image URL, with no platform code table and no footer.
 */
package com.syterio.qile.pages.redpersion.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.redpersion.model.RedPersonBean
import com.syterio.qile.utils.LoadImageUtil

class RedPersonAdapter: BaseQuickAdapter<RedPersonBean,BaseViewHolder>(R.layout.item_my_red_account) {
    override fun convert(helper: BaseViewHolder, item: RedPersonBean) {
        LoadImageUtil.loadImageByGlideFromUrl(mContext, item.pLogo, helper.getView(R.id.img_logo))
        helper.getView<TextView>(R.id.tv_name).text = item.nickName
        helper.getView<TextView>(R.id.tv_fans).text = "粉丝："+item.fans
    }
}
