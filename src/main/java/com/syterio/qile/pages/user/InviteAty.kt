/*
 * Shows the user's invite count and offers three actions: opening the invited-friends list,
 * sharing an invite link through a bottom dialog, and opening a chat with a fixed support contact.
 * The view binding is created lazily from the layout inflater and is set as content in onCreate,
 * before initView touches any of its views. The invite link is built from the stored user id when
 * a share channel is picked, and share outcomes are reported only as toasts.
 */
package com.syterio.qile.pages.user

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.dialog.ShareBottomDialog
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.AtyInviteBinding
import com.syterio.qile.db.Chat
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.uShareUrl
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class InviteAty :BaseAty(),View.OnClickListener{
    private val viewBind by lazy { AtyInviteBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBind.root)

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(viewBind.viewStatus).init()
        viewBind.ivLeft.setOnClickListener {
            finish()
        }
        // The tips text, the number and its unit all go through the same onClick, so tapping any
        // of the three opens the invited-friends list.
        viewBind.tvInviteTips.setOnClickListener(this)
        viewBind.tvInviteNum.setOnClickListener(this)
        viewBind.tvInviteUnit.setOnClickListener(this)

        // Falls back to 0 when no user info is stored or it has no invite count.
        viewBind.tvInviteNum.text = (UserInfoDBHelper.getInfo()?.inviteCount?:0).toString()

        viewBind.ivInviteBg.setOnClickListener {
            val dialog = ShareBottomDialog(this)
            dialog.setOnShareClickListener(object :ShareBottomDialog.OnShareClickListener{
                override fun onShareClick(type: SHARE_MEDIA) {
                    // The uid is read on each share, so the link uses whoever is stored when the
                    // channel is chosen; the dialog's chat callback below is empty, so only share
                    // channels do anything.
                    val url = "https://invite.example/reg.do?c="+UserInfoDBHelper.getUid()
                    uShareUrl(this@InviteAty,url,"邀请好友",
                        "","邀请好友",type,object :UMShareListener{
                            override fun onStart(share_media: SHARE_MEDIA) {}

                            override fun onResult(share_media: SHARE_MEDIA) {
                                // The MORE channel gets the copy-success message instead of the
                                // share-success one.
                                ToastUtils.showToast(if(share_media == SHARE_MEDIA.MORE) "复制成功" else "分享成功")
                            }

                            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {}

                            override fun onCancel(share_media: SHARE_MEDIA) {
                                ToastUtils.showToast("取消分享")
                            }
                        })
                }

                override fun onChatClick(chat: Chat) {}
            })
            dialog.show()
        }
        viewBind.ivContactService.setOnClickListener {
            // Builds a local chat record for the support contact, with a fixed target id, an empty
            // avatar and vip 0, and hands it to the chat screen.
            val chat = Chat()
            chat.target = 16888L
            chat.targetName = "客服"
            chat.targetAvatar = ""
            chat.vip = 0L

            ChatTalkAty.startThisActivity(this,4,chat,-1,true)
        }
    }

    override fun onClick(v: View?) {
        if(v == viewBind.tvInviteTips || v == viewBind.tvInviteNum
            || v == viewBind.tvInviteUnit){
            MyInviteFriendListAty.startActivity(this)
        }

    }

    override fun initData() {
    }
}
