/*
 * Start screen for real-name verification. initView wires a back button, a customer-service button
 * that opens a chat with a fixed target, and a start button. The start button shows a loading
 * dialog and runs identityPersonalCheck on an IO thread, with the reply delivered on the main
 * thread. RealNameCheckObserver handles that reply: it hides the dialog, then moves on to
 * RealNameAty or shows the server's reason, and closes this screen.
 */
package com.syterio.qile.pages.user

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.db.Chat
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.ChatTalkAty
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RealNameStartAty : BaseAty() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_realname_start)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus)).init()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "实名认证"
        val ivBack = findViewById<ImageView>(R.id.iv_left)
        ivBack.setOnClickListener { finish() }
        val ivContactService = findViewById<ImageView>(R.id.ivContactService)
        ivContactService.setOnClickListener {
            val chat = Chat()
            chat.target = 16888L
            chat.targetName = "客服"
            chat.targetAvatar = ""
            chat.vip = 0
            ChatTalkAty.startThisActivity(this, 4, chat, -1, true)
        }
        val btnStart = findViewById<TextView>(R.id.btn_start)
        btnStart.setOnClickListener {
            // The observer hides this dialog, in onComplete after a reply or in onError when the
            // request fails.
            showLoading("验证中...")
            // The observer gets this activity so that it can start RealNameAty from it, finish it
            // and hide its loading dialog.
            HttpApiHelper.identityPersonalCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RealNameCheckObserver(this@RealNameStartAty))
        }
    }

    override fun initData() {}
}
