/*
 * Shows the notifications-and-reminders screen. It only sets the title on the base activity's
 * title view, and initData loads nothing.
 */
package com.syterio.qile.pages.user

import android.os.Bundle
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty

class RemindAty : BaseAty() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_remind)
    }

    override fun initView() {
        mTitleView.setTitleText("通知与提醒")
    }

    override fun initData() {}
}
