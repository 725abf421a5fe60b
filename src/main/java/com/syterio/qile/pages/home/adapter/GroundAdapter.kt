/*
 * Binds each GroundBean row: a cover image loaded through Glide, name, content, refresh time, city
 * and visit count. A mask overlay with delete and close buttons is shown only while the bean's
 * isShowMask is set, and taps on those buttons are reported to the owner's child-click listener.
 */
package com.syterio.qile.pages.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.pages.ground.model.GroundBean
import com.syterio.qile.utils.TimeUtils
import com.makeramen.roundedimageview.RoundedImageView

class GroundAdapter  : BaseQuickAdapter<GroundBean, BaseViewHolder>(R.layout.item_ground){
    override fun convert(helper: BaseViewHolder, item: GroundBean) {
        // A cover containing http anywhere is loaded as it is; otherwise ApiConstants.HOST is put
        // in front of it. sizeMultiplier 0.5 loads the bitmap at half the target view size.
        Glide
            .with(mContext)
            .asBitmap()
            .load(
                if (item.cover.contains("http")) item.cover else ApiConstants.HOST + item.cover
            )
            .sizeMultiplier(0.5f)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.picture_image_placeholder)
                    .error(R.drawable.picture_icon_data_error)
            )
            .into(helper.getView<RoundedImageView>(R.id.img_ground))

        helper.getView<TextView>(R.id.tv_name).text = item.name
        helper.getView<TextView>(R.id.tv_content).text = item.content
        helper.getView<TextView>(R.id.tvTime).text = TimeUtils.timeToStr(item.actionTime)
        helper.getView<TextView>(R.id.tv_location).text =
            "${UserInfoDBHelper.getCity(item.city)?.cityName}"
        helper.getView<TextView>(R.id.tv_visit).text = "${item.visit}"

        val maskView = helper.getView<View>(R.id.viewMask)
        val clostView = helper.getView<ImageView>(R.id.ivClose)
        val deleteView = helper.getView<TextView>(R.id.tvDelete)

        helper.addOnClickListener(R.id.tvDelete)
        helper.addOnClickListener(R.id.ivClose)
        // The empty listener makes the mask clickable, so it takes taps meant for the row beneath
        // it.
        helper.getView<View>(R.id.viewMask).setOnClickListener {
            //不做点击事情
        }

        if (item.isShowMask) {
            maskView?.visibility = View.VISIBLE
            deleteView?.visibility = View.VISIBLE
            clostView?.visibility = View.VISIBLE
        } else {
            maskView?.visibility = View.GONE
            deleteView?.visibility = View.GONE
            clostView?.visibility = View.GONE
        }
    }
}
