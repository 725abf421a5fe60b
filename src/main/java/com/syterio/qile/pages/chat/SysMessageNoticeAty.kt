/*
 * Shows the detail of one system message, either a system alert or a notice, taken from the
 * intent. jump puts the bean into the intent under the key "sysMsgBean", and the lazy sysMsgBean
 * property reads it back on first use. initView then chooses the title, body, author and time
 * fields depending on whether the message type is SYS_ALERT.
 */
package com.syterio.qile.pages.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.databinding.AtySysMessageNoticeBinding
import com.syterio.qile.pages.chat.model.SysMessageType
import com.syterio.qile.pages.chat.model.SysMsgBean
import com.syterio.qile.utils.TimeUtils

/**
 * 消息公告/系统提醒详情
 */
class SysMessageNoticeAty : BaseAty() {

    private val viewBind by lazy {
        AtySysMessageNoticeBinding.inflate(layoutInflater)
    }

    /**
     * Reads the extra under the same "sysMsgBean" key that jump writes, so the two strings must
     * stay in step. The result is null when no such extra is present.
     */
    private val sysMsgBean by lazy {
        intent.getSerializableExtra("sysMsgBean") as SysMsgBean?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout is set before the binding's root becomes the content view.
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBind.root)
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(viewBind.viewStatus).init()
        // Only SYS_ALERT takes the alert branch. Every other type, and a null bean, falls to the
        // notice branch.
        val isSysTips = sysMsgBean?.sysMsgType == SysMessageType.SYS_ALERT
        viewBind.tvTitle.text = if (isSysTips) "${sysMsgBean?.sysTips?.title}" else "公告详情"
        if (isSysTips) {
            viewBind.tvNoticeTitle.visibility = View.GONE
        } else {
            viewBind.tvNoticeTitle.visibility = View.VISIBLE
            viewBind.tvNoticeTitle.text = "${sysMsgBean?.notices?.title}"
        }
        viewBind.tvContent.text =
            "${if (isSysTips) sysMsgBean?.sysTips?.content else sysMsgBean?.notices?.content}"
        if (isSysTips) {
            viewBind.tvAuthor.visibility = View.GONE
        } else {
            viewBind.tvAuthor.visibility = View.VISIBLE
            viewBind.tvAuthor.text = "${sysMsgBean?.notices?.author}"
        }
        // In either branch a missing actionTime becomes 0 before it reaches TimeUtils.dateToStamp.
        viewBind.tvTime.text = TimeUtils.dateToStamp(
            if (isSysTips) sysMsgBean?.sysTips?.actionTime ?: 0 else sysMsgBean?.notices?.actionTime
                ?: 0
        )

        viewBind.ivLeft.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Any Context can open this screen this way.
         */
        fun jump(context: Context, sysMsgBean: SysMsgBean) {
            val intent = Intent(context, SysMessageNoticeAty::class.java)
            intent.putExtra("sysMsgBean", sysMsgBean)
            context.startActivity(intent)
        }
    }
}
