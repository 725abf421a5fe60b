package com.syterio.qile.pages.chat.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.SizeUtils
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.db.SystemChat
import com.syterio.qile.events.SystemMessageEvent
import com.syterio.qile.pages.chat.SysMessageDetailActivity
import com.syterio.qile.pages.chat.adapter.SystemChatAdapter

import kotlinx.android.synthetic.main.frag_chat_system.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class ChatSystemFrag : BaseFrag() {

    private val systemChatAdapter: SystemChatAdapter by lazy { SystemChatAdapter() }

    private val titles = arrayOf("回复", "点赞", "收藏", "关注", "公告", "系统提醒")
    private val iconRes = arrayOf(
        R.drawable.ic_system_chat_reply,
        R.drawable.ic_system_chat_zan,
        R.drawable.ic_system_chat_collect,
        R.drawable.ic_system_chat_follow,
        R.drawable.ic_system_chat_notice,
        R.drawable.ic_system_chat_alert
    )
    private val iconResBg = arrayOf(
        R.drawable.shape_system_chat_reply_bg,
        R.drawable.shape_system_chat_zan_bg,
        R.drawable.shape_system_chat_collect_bg,
        R.drawable.shape_system_chat_follow_bg,
        R.drawable.shape_system_chat_notice_bg,
        R.drawable.shape_system_chat_alert_bg
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.frag_chat_system, container, false)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(rootView: View) {
        rvSystemChat.layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false)
        (rvSystemChat.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        rvSystemChat.adapter = systemChatAdapter
        val footerView = LinearLayout(context).apply {
            View(context).apply {
                addView(this, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    SizeUtils.dp2px(100f)
                ))
            }
        }
        systemChatAdapter.setFooterView(footerView)
        systemChatAdapter.setOnItemClickListener { adapter, view, position ->
            if (position >= 0 && position < systemChatAdapter.data.size) {
                val systemChat = systemChatAdapter.data[position]
                SysMessageDetailActivity.jump(context, systemChat.sysMessageType)
            }
        }
    }

    override fun initData() {
        var systemChatList = LitePal
            .where("hasunread = 1")
            .find(SystemChat::class.java) ?: arrayListOf()
        val systemChatListTemp = LitePal
            .where("hasunread = 0")
            .find(SystemChat::class.java)
        systemChatList.addAll(systemChatListTemp ?: arrayListOf())
        titles.forEachIndexed { index, s ->
            var hasTitle = false
            systemChatList.forEach {
                if (it.title == s) {
                    hasTitle = true
                    return@forEach
                }
            }
            if (!hasTitle) {
                val systemChat = SystemChat(iconRes[index], iconResBg[index], false, s, index)
                systemChat.save()
                systemChatList.add(systemChat)
            }
        }
        systemChatAdapter.setNewData(systemChatList)
    }

    // Unread chats move to the top; read ones go in front of the first read chat
    private fun notifyItemChanged(sysMessageType: Int, hasUnRead: Boolean = true) {
        var systemChat: SystemChat? = null
        var index = 0
        for ((i, sysChat) in systemChatAdapter.data.withIndex()) {
            if (sysChat.sysMessageType == sysMessageType) {
                index = i
                systemChat = sysChat.apply {
                    setHasUnread(hasUnRead)
                    saveOrUpdate("title = ?", sysChat.title)
                }
                break
            }
        }
        if (systemChat != null) {
            systemChatAdapter.remove(index)
            if (!hasUnRead) {
                var newsIndex = 0
                for ((i, sysChat) in systemChatAdapter.data.withIndex()) {
                    if (!sysChat.hasUnread()) {
                        newsIndex = i
                        break
                    }
                }
                systemChatAdapter.addData(newsIndex, systemChat!!)
            } else {
                systemChatAdapter.addData(0, systemChat!!)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSystemChats(systemMessageEvent: SystemMessageEvent) {
        with(systemMessageEvent) {
            notifyItemChanged(sysMessageType, hasUnread)
        }
    }
}
