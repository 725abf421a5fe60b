/*
 * Offers six buttons, each of which opens ReleaseAty through startAty with a distinct integer
 * code. This screen is not finished, so back returns here. No data is loaded.
 */
package com.syterio.qile.pages.home

import android.os.Bundle
import android.widget.LinearLayout
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty

class ChooseYuePaiAty : BaseAty() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_choose_release)
    }

    override fun initView() {
        mTitleView.setTitleText("选择约拍对象")

        // The codes do not follow button order: the buttons pass 1, 2, 7, 5, 3 and 4 in turn. That
        // integer is the only thing ReleaseAty receives to tell the choices apart.
        findViewById<LinearLayout>(R.id.btn_moti).setOnClickListener {
            ReleaseAty.startAty(this, 1)
        }

        findViewById<LinearLayout>(R.id.btn_sheyin).setOnClickListener {
            ReleaseAty.startAty(this, 2)
        }

        findViewById<LinearLayout>(R.id.btn_shengxiang).setOnClickListener {
            ReleaseAty.startAty(this, 7)
        }

        findViewById<LinearLayout>(R.id.btn_shangjia).setOnClickListener {
            ReleaseAty.startAty(this, 5)
        }

        findViewById<LinearLayout>(R.id.btn_huazhuang).setOnClickListener {
            ReleaseAty.startAty(this, 3)
        }

        findViewById<LinearLayout>(R.id.btn_xiutu).setOnClickListener {
            ReleaseAty.startAty(this, 4)
        }
    }

    override fun initData() {
    }
}
