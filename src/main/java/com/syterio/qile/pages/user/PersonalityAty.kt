/*
 * Shows a static personalization screen from its layout, sets its title, and loads no data.
 */
package com.syterio.qile.pages.user

import android.os.Bundle

import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty

class PersonalityAty : BaseAty() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_personality)
    }

    override fun initView() {
        mTitleView.setTitleText("个性化定制");
    }

    override fun initData() {
    }
}
