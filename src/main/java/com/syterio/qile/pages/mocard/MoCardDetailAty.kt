/*
 * Activity that inflates the aty_recycler layout and sets its title to 模卡详情; initData loads
 * nothing, so the screen never changes after that.
 */
package com.syterio.qile.pages.mocard

import android.os.Bundle
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty

class MoCardDetailAty : BaseAty(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_recycler)
    }

    override fun initView() {
        mTitleView.setTitleText("模卡详情")
    }

    override fun initData() {

    }
}
