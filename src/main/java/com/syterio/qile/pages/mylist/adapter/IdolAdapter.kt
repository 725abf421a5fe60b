/*
 * Binds IdolBean rows into the same item layout as the fans list, with the model field choosing
 * one of three display modes. Each bind first resets the badge strip and the avatar filter,
 * applies the mode's visibility and styling, then rebuilds the badges from the item's fields.
 * Clicks on img_follow are forwarded to the adapter's item-child click listener. The mode is read
 * at bind time, so it should be set before the data is shown; a later change reaches only rows
 * bound after it.
 */
package com.syterio.qile.pages.mylist.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.pages.mylist.model.IdolBean
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils

class IdolAdapter : BaseQuickAdapter<IdolBean, BaseViewHolder>(R.layout.item_fans_idol) {

    /**
     * The default of 0 selects the else branch below, which shows the time and the badge strip.
     */
    @JvmField var model: Int = 0
    fun setModel(model: Int) { this.model = model }

    override fun convert(helper: BaseViewHolder?, item: IdolBean) {
        // Every view lookup is null-safe, so a null helper leaves the row unbound rather than
        // throwing.
        val imgAvatar = helper?.getView<ImageView>(R.id.img_avatar)
        LoadImageUtil.loadImageByGlideFromUrl(
            mContext,
            item.avatar,
            imgAvatar
        )
        helper?.getView<TextView>(R.id.tv_name)?.text = item.nickName

        val imgSex = helper?.getView<ImageView>(R.id.img_sex)

        imgSex?.setImageResource(
            if (item.sex != null && item.sex == 1) {
                R.drawable.sex_boy
            } else {
                R.drawable.sex_girl
            }
        )
        imgSex?.setBackgroundResource(
            if (item.sex != null && item.sex == 1) {
                R.drawable.shape_gender_boy_bg
            } else {
                R.drawable.shape_gender_girl_bg
            }
        )
        helper?.getView<TextView>(R.id.tv_rc)?.text =
            UserInfoDBHelper.getCity(item.city)?.cityName + " · " + UserInfoDBHelper.getUserRole(
                item.role
            )
        val tv_status = helper?.getView<TextView>(R.id.img_follow)
        tv_status?.text = "已关注"
        tv_status?.setBackgroundResource(R.drawable.shape_solid_797885_r8)
        val tv_time = helper?.getView<TextView>(R.id.tv_time)
        val llImags = helper?.getView<LinearLayout>(R.id.llImage)
        // Rows are recycled, so the badges and the greyscale filter of a previous item are cleared
        // before this item is drawn.
        llImags?.removeAllViews()
        imgAvatar?.colorFilter = null

        // Mode 1 shows the follow label; mode 2 shows the time with a grey avatar; any other
        // value, such as 0, shows the time and the badges.
        when (model) {
            1 -> {
                tv_status?.visibility = View.VISIBLE
                tv_time?.visibility = View.GONE
                llImags?.visibility = View.GONE
            }

            2 -> {
                tv_status?.visibility = View.GONE
                tv_time?.visibility = View.VISIBLE
                llImags?.visibility = View.GONE

                // show the avatar in greyscale
                val saturationMatrix = ColorMatrix()
                // With saturation 0 each pixel keeps only its luminance, so the avatar is drawn in
                // grey.
                saturationMatrix.setSaturation(0f)

                val colorFilter = ColorMatrixColorFilter(saturationMatrix)
                imgAvatar?.colorFilter = colorFilter

            }

            else -> {
                tv_status?.visibility = View.GONE
                tv_time?.visibility = View.VISIBLE
                llImags?.visibility = View.VISIBLE
            }
        }
        //img_verfiy
        if (item.guaranteed != null) {//实名
            val img = ImageView(mContext)
            img.setImageResource(R.drawable.mine_shiming_yes)
            llImags?.addView(img)
        }
        if (item.identityPersonal != null) {//保
            val img = ImageView(mContext)
            img.setImageResource(R.drawable.mine_danbao_yes)
            llImags?.addView(img)
        }
        // vip is compared against the current epoch milliseconds, so the badge shows only while it
        // lies strictly in the future: vip equal to now shows nothing.
        if (item.vip != null && item.vip!! > System.currentTimeMillis()) {
            val img = ImageView(mContext)
            img.setImageResource(R.drawable.mine_vip)
            llImags?.addView(img)
        }

        tv_time?.text = TimeUtils.timeToStr(item.lastLoginTime)
        // Registering here lets the owner's item-child click listener react to taps on the follow
        // view.
        helper?.addOnClickListener(R.id.img_follow)
    }
}
