/*
 * Binds WorksBean entries to two-column cards with a cover, author details, text, badges and an
 * optional delete mask. Glide loads the cover into a SimpleTarget that is stored as a tag on the
 * image view, so a reused view can cancel its previous load before starting a new one. When the
 * bitmap arrives, the callback sizes the cover and its container to the bitmap's aspect ratio,
 * wraps it in a RoundImageDrawable and sets side margins by position parity. Taps on the delete
 * text and the close icon are routed to the adapter's child-click listener.
 */
package com.syterio.qile.pages.home.adapter

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.pages.home.view.RoundImageDrawable
import com.syterio.qile.pages.works.model.WorksBean
import com.syterio.qile.utils.DisplayUtil
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.TimeUtils
import com.syterio.qile.utils.setCompoundDrawable

/**
 * 作品界面的列表adapter
 */
class WorksAdapter(model: Int) : BaseQuickAdapter<WorksBean, BaseViewHolder>(R.layout.item_works) {

    /**
     * A value of 1 hides the author row, and any other value shows it. Only rows bound after a
     * change pick up the new value.
     */
    var mode: Int = model

    override fun convert(helper: BaseViewHolder, item: WorksBean) {
        val rlCover = helper.getView<RelativeLayout>(R.id.rl_cover)
        val llUser = helper.getView<LinearLayout>(R.id.ll_user)
        llUser.visibility = if (mode == 1) View.GONE else View.VISIBLE
        val imageView = helper.getView<ImageView>(R.id.img_cover)
        // A cover containing "http" is used as it is. Any other cover is treated as a path and
        // prefixed with ApiConstants.HOST.
        val url = if (item.cover.contains("http")) item.cover else ApiConstants.HOST + item.cover
        SizeUtils.dp2px(20f)
        (imageView.getTag(R.id.img_cover) as? SimpleTarget<*>)?.let { imageView.setImageDrawable(null); Glide.with(mContext).clear(it) }
        // sizeMultiplier(0.5f) asks Glide to decode at half the size it would otherwise load.
        val coverTarget = Glide.with(mContext).asBitmap().load(url).sizeMultiplier(0.5f).placeholder(R.drawable.picture_image_placeholder).error(R.drawable.picture_icon_data_error).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val spacing = DisplayUtil.dp2px(mContext, 5f)
                val bottomH = DisplayUtil.dp2px(mContext, 20f)
                // The scale fits the bitmap width to one column: screen width minus three gaps
                // (left, middle, right), halved. On a 1080px screen with a 15px spacing the column
                // is (1080-45)/2 = 517.5, so a 1000x1500 bitmap gets scale 0.5175 and height 776.
                val scale = (DisplayUtil.getScreenWH(mContext)[0].toFloat() - spacing * 3) / 2 / resource.width
                val imgHeight = resource.height * scale
                val imgParams = imageView.layoutParams
                imgParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                imgParams.height = imgHeight.toInt()
                val drawable = RoundImageDrawable(resource, bottomH.toFloat(), bottomH.toFloat(), 0f, 0f)
                imageView.setImageDrawable(drawable)

                val params = rlCover.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = imgHeight.toInt()
                rlCover.layoutParams = params

                // Even and odd positions mirror their margins. With a 15px spacing, even gets 15
                // start and 7 end and odd gets 7 start and 15 end, so the two inner margins
                // together make roughly one spacing.
                val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
                if (helper.layoutPosition % 2 == 0) {
                    layoutParams.marginStart = spacing
                    layoutParams.marginEnd = spacing / 2
                } else {
                    layoutParams.marginStart = spacing / 2
                    layoutParams.marginEnd = spacing
                }
                helper.itemView.layoutParams = layoutParams
            }
        })
        // The target is stored under the img_cover key so the next convert on this view can find
        // and clear it.
        imageView.setTag(R.id.img_cover, coverTarget)
        LoadImageUtil.loadImageByGlideFromUrl(mContext, item.avatar, helper.getView(R.id.img_avatar))
        helper.getView<TextView>(R.id.tv_name).text = item.nickName
        // Shows the city name and role label joined by a middle dot. A null role is looked up as
        // 0.
        helper.getView<TextView>(R.id.tv_role).text = "${UserInfoDBHelper.getCity(item.city)?.cityName}·${UserInfoDBHelper.getUserRole(item.role ?: 0)}"
        // A sex value of 0 shows the girl icon, and any other value shows the boy icon.
        helper.getView<ImageView>(R.id.img_sex).setImageResource(if (item.sex == 0) R.drawable.sex_girl else R.drawable.sex_boy)
        helper.getView<TextView>(R.id.tv_title).text = item.content
        helper.getView<TextView>(R.id.tv_time).text = TimeUtils.timeToStr(item.actionTime)
        helper.getView<TextView>(R.id.tv_visit).text = item.support.toString()
        val imgShiming = helper.getView<TextView>(R.id.img_shiming)
        val viewMask = helper.getView<View>(R.id.viewMask)
        val ivClose = helper.getView<ImageView>(R.id.ivClose)
        val tvDelete = helper.getView<TextView>(R.id.tvDelete)
        // Registering these ids sends their taps to the adapter's OnItemChildClickListener with
        // this row's position.
        helper.addOnClickListener(R.id.tvDelete)
            .addOnClickListener(R.id.ivClose)
        // Consume clicks on the mask so they don't reach the item
        helper.getView<View>(R.id.viewMask).setOnClickListener { }
        // The mask, delete text and close icon always switch visibility together.
        if (item.isShowMask) {
            viewMask?.visibility = View.VISIBLE
            tvDelete?.visibility = View.VISIBLE
            ivClose?.visibility = View.VISIBLE
        } else {
            viewMask?.visibility = View.GONE
            tvDelete?.visibility = View.GONE
            ivClose?.visibility = View.GONE
        }

        // The verified icon depends only on identityPersonal being non-null. Its contents are not
        // examined.
        if (item.identityPersonal != null) {
            imgShiming.setCompoundDrawable(ContextCompat.getDrawable(mContext, R.drawable.mine_shiming_yes), 0)
        } else {
            imgShiming.setCompoundDrawable(ContextCompat.getDrawable(mContext, R.drawable.mine_shiming_no), 0)
        }
        // The guarantee badge shows when guaranteed is non-null. The VIP badge depends on
        // UserInfoDBHelper.isVIP for the item's vip value.
        helper.getView<TextView>(R.id.img_danbao).visibility = if (item.guaranteed != null) View.VISIBLE else View.GONE
        helper.getView<TextView>(R.id.img_vip).visibility = if (UserInfoDBHelper.isVIP(item.vip)) View.VISIBLE else View.GONE
    }
}
