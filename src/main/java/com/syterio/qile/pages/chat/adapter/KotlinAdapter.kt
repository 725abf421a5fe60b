/*
 * Binds function-menu entries into fixed-size cells, each showing a name and an image loaded
 * through Glide. The constructor's width and height go into one LayoutParams that every bound row
 * reuses.
 */
package com.syterio.qile.pages.chat.adapter

import android.text.TextUtils
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.chat.model.FunctionMenuEntity

class KotlinAdapter constructor(
    data: List<FunctionMenuEntity?>? = null,
    itemWidth: Int,
    itemHeight: Int
) :
    BaseQuickAdapter<FunctionMenuEntity?, BaseViewHolder?>(R.layout.item_chat_funtion, data) {
    /**
     * Built once and assigned to each row's root layout, so all cells share the size given to the
     * constructor.
     */
    private val params: AbsListView.LayoutParams = AbsListView.LayoutParams(itemWidth, itemHeight)
    override fun convert(helper: BaseViewHolder?, item: FunctionMenuEntity?) {
        // A null entry returns early and leaves that row's views as they were.
        if (null == item) return
        val funtion_layout: LinearLayout = helper!!.getView(R.id.funtion_layout)
        funtion_layout.layoutParams = params
        val text = item.name
        if (!TextUtils.isEmpty(text)) {
            helper.setText(R.id.chat_func_txt, text)
        }
        Glide.with(mContext).load(item.picPath)
            .into(helper.getView<ImageView>(R.id.chat_func_pic))
    }
}
