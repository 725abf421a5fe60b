/*
 * Binds SystemChat entries to rows of a system-message list, one row per message category. For
 * each row, convert sets the icon, background and title from the entry, asks setContent for a
 * preview line, and shows a red dot while the entry reports unread messages. setContent chooses
 * what to query by the entry's sysMessageType. It reads one locally stored record of the matching
 * table through a synchronous LitePal query ordered by actiontime, so every bind hits the
 * database.
 */
package com.syterio.qile.pages.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.db.Collect
import com.syterio.qile.db.Follow
import com.syterio.qile.db.Notice
import com.syterio.qile.db.Support
import com.syterio.qile.db.SysTips
import com.syterio.qile.db.SystemChat
import com.syterio.qile.pages.chat.model.SysMessageType
import org.litepal.LitePal

/**
 * <p>描述：系统消息</p>
 */
class SystemChatAdapter : BaseQuickAdapter<SystemChat, BaseViewHolder>(R.layout.item_system_chat) {

    override fun convert(helper: BaseViewHolder?, item: SystemChat) {
        val ivLeft: ImageView? = helper?.getView(R.id.ivLeft)
        val ivReadDot: ImageView? = helper?.getView(R.id.ivRedDot)
        val tvTitle: TextView? = helper?.getView(com.syterio.model.R.id.tvTitle)
        val tvContent: TextView? = helper?.getView(R.id.tvContent)
        ivLeft?.setImageResource(item.iconType)
        ivLeft?.setBackgroundResource(item.iconBg)
        tvTitle?.text = item.title

        setContent(item, tvContent)
        // The dot is set both ways on every bind, so a recycled row never keeps another entry's
        // dot.
        if (item.hasUnread())
            ivReadDot?.visibility = View.VISIBLE
        else
            ivReadDot?.visibility = View.GONE
    }

    // Shows a preview of the latest stored message for the given system message type
    private fun setContent(item: SystemChat, tvContent: TextView?) {
        val actionTime = "actiontime desc"
        // Reset to visible first, because the else branch hides this view and a recycled holder
        // would otherwise stay hidden.
        tvContent?.visibility = View.VISIBLE
        when (item.sysMessageType) {
            // Replies never query the database, so this row always shows the placeholder.
            SysMessageType.REPLIES -> tvContent?.text = "暂无消息!"

            SysMessageType.SUPPORTS -> {
                var support = LitePal.order("actiontime desc").limit(1).findLast(Support::class.java)
                // An empty content field counts as no message, even though the preview is built
                // from nickName and typeString, not from content.
                if (support != null && !TextUtils.isEmpty(support.content))
                    tvContent?.text = "用户${support.nickName}赞了你的${support.typeString}"
                else
                    tvContent?.text = "暂无消息!"

            }

            SysMessageType.COLLECTIONS -> {
                val collect = LitePal.order(actionTime).limit(1).findLast(Collect::class.java)
                if (collect != null && !TextUtils.isEmpty(collect.content)) {
                    tvContent?.text = "用户${collect.nickName}收藏了你的${collect.typeString}"
                } else
                    tvContent?.text = "暂无消息!"
            }

            SysMessageType.NOTICES -> {
                val notice = LitePal.order(actionTime).limit(1).findLast(Notice::class.java)
                if (notice != null && !TextUtils.isEmpty(notice.content)) {
                    tvContent?.text = notice.content
                } else
                    tvContent?.text = "暂无消息!"
            }

            SysMessageType.FOLLOWS -> {
                val follow = LitePal.order(actionTime).limit(1).findLast(Follow::class.java)
                // Follows are checked only for null, so any stored follow record gives a preview
                // whatever its content.
                if (null == follow)
                    tvContent?.text = "暂无消息!"
                else
                    tvContent?.text = "用户${follow.nickName}关注了你!"
            }

            SysMessageType.SYS_ALERT -> {
                var systTips = LitePal.order(actionTime).limit(1).findLast(SysTips::class.java)
                // The check is on content, but the text shown is the title.
                if (null != systTips && !TextUtils.isEmpty(systTips.content)) {
                    tvContent?.text =systTips.title
                } else
                    tvContent?.text = "暂无消息!"
            }

            else -> tvContent?.visibility = View.GONE

        }
    }
}
