/*
 * Shows one of two license images, chosen by the boolean intent extra isZz, under a matching
 * title. A right-side title button opens a chat with the fixed support contact, and tapping the
 * image opens it in a full-screen viewer.
 */
package com.syterio.qile.pages.user

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.chat.SystemInfo
import com.syterio.qile.db.Chat
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.other.ImgGlanceAty
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.toHttpString

class MyZZandXKAty:BaseAty() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_zz_xk)
    }

    override fun initView() {
        val isZZ = intent.getBooleanExtra("isZz",false)
        mTitleView.setTitleText(if(isZZ) "营业执照" else "人才服务许可")

        mTitleView.setRightText("联系客服"){
            val chat = Chat()
            chat.target = 16888L
            chat.targetName = "客服"
            chat.targetAvatar = ""
            chat.vip = 0L

            ChatTalkAty.startThisActivity(this,4,chat,-1,true)
        }

        // May be null; the image loader gets it after toHttpString, while the viewer gets the raw
        // value.
        var imgUrl = if(isZZ) SystemInfo.license1() else SystemInfo.license2()

        LoadImageUtil.loadImageByGlideFromUrl(this, imgUrl?.toHttpString(),findViewById(R.id.img_zz_xk))
        findViewById<ImageView>(R.id.img_zz_xk).setOnClickListener {
            // A null or empty URL returns here, so the viewer never opens without an image.
            if(imgUrl.isNullOrEmpty()) return@setOnClickListener
            val imgList = arrayListOf(imgUrl)
            // Passes a one-item list with position 0, so the viewer starts on that image.
            startActivity(Intent(this, ImgGlanceAty::class.java).apply {
                putStringArrayListExtra("imgs",ArrayList(imgList))
                putExtra("position",0)
            })
        }
    }

    override fun initData() {
    }


}
