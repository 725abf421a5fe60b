/*
 * Bottom sheet for sharing, with a horizontal row of recent chats and a five-column grid of share
 * channels. Each channel is added only when its SystemInfo switch is on, and a copy-link entry is
 * always appended last. The class extends AlertDialog, but its content goes into a separate inner
 * AlertDialog, mDialog, and the overridden show and dismiss drive that inner dialog. Taps on
 * either list are forwarded to an OnShareClickListener. Handlers read that field at click time, so
 * the listener can be set any time before the user taps.
 */
package com.syterio.qile.components.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syterio.qile.R
import com.syterio.qile.components.CircleImageView
import com.syterio.qile.configs.chat.SystemInfo
import com.syterio.qile.db.Chat
import com.syterio.qile.utils.DisplayUtil
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.toImageString
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareBottomDialog(context: Context, private val chatList: List<Chat>? = null) : AlertDialog(context) {

    private var onShareClickLIstener: OnShareClickListener? = null
    /**
     * Inflated lazily on first access, which happens in initChatRv during init; this one view
     * becomes the content of mDialog.
     */
    private val mView by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_share_dialog, null) as LinearLayout }
    private val beans = mutableListOf<ShareBean>()
    /**
     * This themed inner dialog is the window actually shown; the AlertDialog that this class
     * itself extends is never given the view.
     */
    private val mDialog: AlertDialog = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AsyncTaskDialog)).create()

    private val shareRecycler by lazy { mView.findViewById<RecyclerView>(R.id.recycler_share) }
    private val cancel by lazy { mView.findViewById<ImageView>(R.id.textCen) }

    init {
        // Sets up the recent-chat row first; its visibility depends only on chatList, not on the
        // channel list built below.
        initChatRv()
        if (SystemInfo.shareWechat()) {
            beans.add(ShareBean(SHARE_MEDIA.WEIXIN, R.drawable.icon_share_weixin2, "微信好友"))
        }
        if (SystemInfo.sharePYQ()) {
            beans.add(ShareBean(SHARE_MEDIA.WEIXIN_CIRCLE, R.drawable.icon_share_pyq, "朋友圈"))
        }
        if (SystemInfo.shareWeibo()) {
            beans.add(ShareBean(SHARE_MEDIA.SINA, R.drawable.icon_share_weibo, "微博"))
        }
        if (SystemInfo.shareQQ()) {
            beans.add(ShareBean(SHARE_MEDIA.QQ, R.drawable.icon_share_qq, "QQ"))
        }
        if (SystemInfo.shareQZone()) {
            beans.add(ShareBean(SHARE_MEDIA.QZONE, R.drawable.icon_share_qqcircle, "QQ空间"))
        }
        // Added unconditionally, so beans is never empty. With all five switches on, this becomes
        // the sixth item and wraps to a second row of the 5-column grid.
        beans.add(ShareBean(SHARE_MEDIA.MORE, R.drawable.icon_share_copy, "复制链接"))


        shareRecycler.layoutManager = GridLayoutManager(context, 5)
        shareRecycler.adapter = ShareAdapter(beans)
        mDialog.setView(mView)
        cancel.setOnClickListener {
            dismiss()
        }

        // Window gravity and background are set here, before any show, so the sheet opens at the
        // bottom edge.
        mDialog.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)//底部
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//解决透明效果
            window.decorView.setPadding(0, 0, 0, 0)//边框
            window.setBackgroundDrawable(null)//背景

        }
    }

    fun setOnShareClickListener(onShareClickLIstener: OnShareClickListener) {
        this.onShareClickLIstener = onShareClickLIstener
    }

    override fun show() {
        // Skips the call when the sheet is already visible, so repeated show calls do not stack.
        if (mDialog != null && !mDialog.isShowing) {
            mDialog.show()
            val dialogWindow = mDialog.window
            val lp = dialogWindow?.attributes
            // Width is set after mDialog.show() from the first entry of DisplayUtil.getScreenWH,
            // replacing the layout's own width.
            lp?.width = DisplayUtil.getScreenWH(context)[0]
            mDialog.window?.attributes = lp
        }
    }

    override fun dismiss() {
        // Closes only the inner dialog, and only while it is showing, so extra dismiss calls do
        // nothing.
        if (mDialog != null && mDialog.isShowing) {
            mDialog.dismiss()
        }
    }

    inner class ShareAdapter(data: MutableList<ShareBean>) : BaseQuickAdapter<ShareBean, BaseViewHolder>(R.layout.item_share, data) {
        override fun convert(helper: BaseViewHolder, item: ShareBean) {
            val imageView = helper.getView<ImageView>(R.id.img_top)
            val textView = helper.getView<TextView>(R.id.tv_bottom)
            imageView.setImageResource(item.img)
            textView.text = item.name
            // The tap dismisses the sheet even when no listener has been set.
            helper.itemView.setOnClickListener {
                onShareClickLIstener?.onShareClick(item.type)
                dismiss()
            }
        }
    }


    private fun initChatRv() {
        val rv = mView.findViewById<RecyclerView>(R.id.rvChatInfo)
        val tip = mView.findViewById<TextView>(R.id.tvToChatTips)
        // A null or empty chatList hides both the row and its tip, but the adapter is still
        // created and given chatList below.
        if (chatList == null || chatList.isEmpty()) {
            rv.isVisible = false
            tip.isVisible = false
        } else {
            rv.isVisible = true
            tip.isVisible = true
        }
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (rv.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turns off change animations, so rebinding an item does not crossfade.
            supportsChangeAnimations = false
        }
        val mAdapter = ShareChatAdapter().apply {
            rv.adapter = this
            setOnItemClickListener { _, _, position ->
                if (position < 0 || position >= data.size) return@setOnItemClickListener
                onShareClickLIstener?.onChatClick(data[position])
            }
        }
        mAdapter.setNewData(chatList)
    }


    inner class ShareChatAdapter : BaseQuickAdapter<Chat, BaseViewHolder>(R.layout.item_share_chat) {
        override fun convert(helper: BaseViewHolder?, item: Chat?) {
            val img = helper?.getView<CircleImageView>(R.id.userAvatar)
            val name = helper?.getView<TextView>(R.id.tvUserName)
            // The avatar goes through toImageString before LoadImageUtil loads it into the
            // circular view.
            LoadImageUtil.loadAvatarByGlide(context, item?.targetAvatar?.toImageString(), img)
            name?.text = item?.targetName.toString()
        }
    }

    /**
     * One grid entry: the channel passed back on tap, a drawable resource id, and the label shown
     * under it.
     */
    inner class ShareBean(var type: SHARE_MEDIA, var img: Int, var name: String)

    /**
     * onShareClick receives the tapped channel type, and onChatClick receives the tapped Chat from
     * the recent row.
     */
    interface OnShareClickListener {
        fun onShareClick(type: SHARE_MEDIA)
        fun onChatClick(chat: Chat)
    }

}
