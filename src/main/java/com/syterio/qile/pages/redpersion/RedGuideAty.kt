/*
 * Shows a guide image, passed as the "guide" intent extra, at full screen width. Glide loads it as
 * a half-size bitmap. When the bitmap arrives, the ImageView's layout params are resized to keep
 * the image's aspect ratio, and then the bitmap is set. Nothing is loaded when the extra is
 * missing.
 */
package com.syterio.qile.pages.redpersion

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.utils.DisplayUtil

class RedGuideAty : BaseAty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_red_guide)
    }

    override fun initView() {
        mTitleView.setTitleText("获取引导")
        val guide = intent.getStringExtra("guide")
        if (guide != null) {
            Glide.with(this)
                .asBitmap()
                .load(guide)
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(object : SimpleTarget<Bitmap>() {
                    // Because of sizeMultiplier(0.5f), the width and height read here belong to
                    // the scaled bitmap, but their ratio still matches the source image.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // 获取原图的宽高
                        val width = resource.width
                        val height = resource.height
                        // 获取屏幕的宽高
                        val screenWH = DisplayUtil.getScreenWH(this@RedGuideAty)
                        // 根据屏幕的宽高动态计算图片的宽高
                        val windowWidth = screenWH[0]
                        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide
                        // screen and a 500×1500 bitmap give 1080 * 1500 / 500 = 3240.
                        val windowHeight = windowWidth * height / width

                        // 更改ImageView的宽高
                        val imgLayout = findViewById<AppCompatImageView>(R.id.img_content).layoutParams
                        imgLayout.width = windowWidth
                        imgLayout.height = windowHeight
                        // 设置图片
                        findViewById<AppCompatImageView>(R.id.img_content).setImageBitmap(resource)
                    }
                })
        }
    }

    override fun initData() {
    }


}
