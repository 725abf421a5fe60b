/*
 * Reacts to the share dialog on the works detail screen. A platform choice shares the work's link
 * through uShareUrl. A chat choice opens ChatTalkAty with the work packed into a ShareContentBean.
 */
package com.syterio.qile.pages.works

import com.blankj.utilcode.util.GsonUtils
import com.syterio.qile.components.dialog.ShareBottomDialog
import com.syterio.qile.db.Chat
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.favourite.model.ShareContentBean
import com.syterio.qile.utils.uShareUrl
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareClickListener : ShareBottomDialog.OnShareClickListener {
    private lateinit var aty: WorksDetailAty

    constructor(aty: WorksDetailAty) {
        this.aty = aty
    }

    /**
     * The link is built from the activity's worksId, while the text fields come from details and
     * fall back to empty strings.
     */
    override fun onShareClick(type: SHARE_MEDIA) {
        //分享
        val shareUrl = "https://share.example/album.do?id=" + aty.worksId
        // Only the first photo is used. A path containing http is used as-is; any other path is
        // prefixed with ApiConstants.HOST.
        val shareImg =
            if (aty.photos.get(0).contains("http")) aty. photos.get(0) else ApiConstants.HOST + aty.photos.get(0)
        uShareUrl(
            aty,
            shareUrl,
            aty.bean?.details?.nickName ?: "",
            shareImg,
            aty.bean?.details?.content ?: "",
            type,
            ShareResultListener()
        )
    }

    override fun onChatClick(chat: Chat) {
        val bean = ShareContentBean()
        // A missing uid or id falls back to 0.
        bean.addressee = aty.bean?.details?.uid?.toLong() ?: 0L
        bean.contentId = aty.bean?.details?.id?.toLong() ?: 0L
        bean.setType(1)
        // The work itself (details) is the shared message payload, with type 1: the chat bubble
        // reads it back as a WorksBean.
        bean.setJson(GsonUtils.toJson(aty.bean?.details))
        ChatTalkAty.startThisActivity(aty, 0, chat, -1, true, bean)
    }
}
