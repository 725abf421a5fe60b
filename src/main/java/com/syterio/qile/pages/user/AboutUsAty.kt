/*
 * Shows the app's about screen, which fills the title and version text in initView and fades the
 * title bar in according to scroll offset. Each remaining row opens another screen: a chat with a
 * fixed target, the licence screen (told which licence by a boolean extra), or a web page whose
 * title and URL come from SystemInfo. The two licence rows are shown only when SystemInfo has text
 * for them.
 */
package com.syterio.qile.pages.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.efs.sdk.base.core.util.PackageUtil
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.MyScrollView
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.configs.chat.SystemInfo
import com.syterio.qile.db.Chat
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.other.WebViewActivity

class AboutUsAty : BaseAty() {

    /**
     * Nothing to load; the screen needs only view setup and SystemInfo values.
     */
    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the base layout before the content layout, following the base activity's order.
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(R.layout.aty_about_us)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(findViewById<View>(R.id.viewStatus)).init()
        findViewById<TextView>(R.id.tvTitle).text = "关于颜值约拍"
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { finish() }

        // The version is read from the installed package at runtime, so it always matches the
        // build running.
        findViewById<TextView>(R.id.tvVision).text = "版本:V${PackageUtil.getAppVersionName(this)}"

        // Fade the title bar in as the content scrolls under it
        findViewById<MyScrollView>(R.id.scrollView).setOnScrollChanged { scrollX: Int, scrollY: Int, oldx: Int, oldy: Int ->
            val distance: Int = findViewById<View>(R.id.viewTop).top + findViewById<View>(R.id.viewTitle).measuredHeight
            // Alpha is the share of the way the user has scrolled to the bottom of the title view;
            // for example, with viewTop.top 200 and a title height of 100 the distance is 300, so
            // scrollY 150 gives 0.5. The zero check avoids dividing by zero before layout has
            // measured the views.
            var scale: Float = if (distance == 0) 0f else scrollY.toFloat() / distance
            // Past that distance, such as scrollY 450, the ratio reaches 1.5, so it is capped to
            // keep the bar fully opaque.
            scale = Math.min(scale, 1f)
            findViewById<View>(R.id.viewTitle).alpha = scale
        }

        findViewById<RelativeLayout>(R.id.rl_lxkf).setOnClickListener {
            // A new Chat is built in memory with a fixed target id, name, empty avatar and vip 0,
            // and handed to the chat screen.
            val chat = Chat()
            chat.target = 16888L
            chat.targetName = "客服"
            chat.targetAvatar = ""
            chat.vip = 0L
            ChatTalkAty.startThisActivity(this, 4, chat, -1, true)
        }

        // license1 is tested with isEmpty, so its result is treated as non-null, while license2
        // below is also allowed to be null.
        if (SystemInfo.license1().isEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_yyzz).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_yyzz).visibility = View.VISIBLE
        }
        // The listener is set either way; a GONE row cannot be tapped, so it only acts when the
        // licence exists.
        findViewById<RelativeLayout>(R.id.rl_yyzz).setOnClickListener({
            val intent = Intent(this, MyZZandXKAty::class.java)
            // true opens the first licence; the row below sends false for the second.
            intent.putExtra("isZz", true)
            startActivity(intent)
        })

        if (SystemInfo.license2().isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_rcfwxk).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_rcfwxk).visibility = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.rl_rcfwxk).setOnClickListener({
            val intent = Intent(this, MyZZandXKAty::class.java)
            intent.putExtra("isZz", false)
            startActivity(intent)
        })

        findViewById<RelativeLayout>(R.id.rl_yhxy).setOnClickListener({
            // All three document rows reuse WebViewActivity, differing only in the title and URL
            // extras.
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("PARAMS_TITLE", "用户协议")
            intent.putExtra("PARAMS_URL", SystemInfo.getUserAgreement())
            startActivity(intent)
        })

        findViewById<RelativeLayout>(R.id.rl_yszc).setOnClickListener({
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("PARAMS_TITLE", "隐私政策")
            intent.putExtra("PARAMS_URL", SystemInfo.privacyPolicy())
            startActivity(intent)
        })
        findViewById<RelativeLayout>(R.id.rl_fpzl).setOnClickListener({
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("PARAMS_TITLE", "防骗指南")
            intent.putExtra("PARAMS_URL", SystemInfo.safeTip())
            startActivity(intent)
        })
    }

}
