/*
 * Binds each FansBean into an item_fans_idol row, showing avatar, name, sex icon, a role-and-city
 * line and the formatted action time, with the follow view hidden.
 */
package com.syterio.qile.pages.mylist.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.pages.mylist.model.FansBean
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils

class FansAdapter : BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.item_fans_idol) {


    override fun convert(helper: BaseViewHolder?, item: FansBean) {
        // The helper is asserted non-null here on its first use, so the later calls use it
        // directly, and a null helper throws before anything is bound.
        LoadImageUtil.loadImageByGlideFromUrl(
            mContext,
            item.avatar,
            helper!!.getView<ImageView>(R.id.img_avatar)
        )
        helper.getView<TextView>(R.id.tv_name).text = item.nickName
        // Only a sex of exactly 1 picks the boy icon; null or any other value falls to the girl
        // icon.
        helper.getView<ImageView>(R.id.img_sex).setImageResource(
            if (item.sex != null && item.sex == 1) {
                R.drawable.sex_boy
            } else {
                R.drawable.sex_girl
            }
        )
        helper.getView<TextView>(R.id.tv_rc).text =
            UserInfoDBHelper.getUserRole(item.role) + " " + item.city
        // Both visibilities are set on every bind, so each row shows the time and never the follow
        // view.
        helper.getView<View>(R.id.img_follow).visibility = View.GONE
        helper.getView<TextView>(R.id.tv_time).visibility = View.VISIBLE
        helper.getView<TextView>(R.id.tv_time).text=TimeUtils.timeToStr( item.actionTime)

    }

}
