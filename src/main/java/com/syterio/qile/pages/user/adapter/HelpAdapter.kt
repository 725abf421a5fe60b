/*
 * Lists help questions whose answers expand or collapse when the title row is tapped.
 */
package com.syterio.qile.pages.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.pages.user.model.HelpBean

class HelpAdapter : BaseQuickAdapter<HelpBean, BaseViewHolder>(R.layout.item_help){

    override fun convert(helper: BaseViewHolder, item: HelpBean) {
        val tv_title = helper.getView<TextView>(R.id.tv_q)
        val tv_content = helper.getView<TextView>(R.id.tv_content)
        val iv_show = helper.getView<ImageView>(R.id.img_q)

        // Binding reads isShow from the item, so a recycled row redraws in the state its item was
        // left in.
        if (item.isShow){
            tv_content.visibility=View.VISIBLE
            iv_show.setImageResource(R.drawable.help_up)
        }else{
            tv_content.visibility=View.GONE
            iv_show.setImageResource(R.drawable.help_down)
        }

        tv_title.text=item.title
        tv_content.text=item.content
        // The tap flips the item's flag and updates this row's views directly, without notifying
        // the adapter. The listener is set again on each bind, so it refers to the current item.
        helper.getView<RelativeLayout>(R.id.rl_title).setOnClickListener {
            item.isShow=!item.isShow
            if (item.isShow){
                tv_content.visibility=View.VISIBLE
                iv_show.setImageResource(R.drawable.help_up)
            }else{
                tv_content.visibility=View.GONE
                iv_show.setImageResource(R.drawable.help_down)
            }
        }
    }

}
