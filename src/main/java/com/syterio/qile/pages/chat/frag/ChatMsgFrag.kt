package com.syterio.qile.pages.chat.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseFrag
import com.syterio.qile.db.Chat
import com.syterio.qile.db.ChatMessage
import com.syterio.qile.events.ChatListUpgradeEvent
import com.syterio.qile.events.TabRedEvent
import com.syterio.qile.events.UpdateChatListEvent
import com.syterio.qile.pages.chat.ChatTalkAty
import com.syterio.qile.pages.chat.adapter.ChatMsgListAdapter
import com.syterio.qile.pages.chat.weidgt.SwipeChatMenu
import com.syterio.qile.pages.chat.weidgt.SwipeChatTopMenu
import com.syterio.qile.pages.home.model.RollBackChatListEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.swipe.Closeable
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal

class ChatMsgFrag: BaseFrag() {
    var listChats:MutableList<Chat> = mutableListOf()
    var topListChats:MutableList<Chat> = mutableListOf()
    lateinit var msgListAdatapter:ChatMsgListAdapter
    lateinit var msgTopAdatapter: ChatMsgListAdapter
    private var isClose:Boolean =false
    var mView: View?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The inflated view is kept and returned again when the view is recreated, so its widgets
        // keep their state.
        if (mView==null) {
            mView = inflater.inflate(R.layout.frag_chat_msg, container, false)
        }
        // Registering here is paired with unregistering in onDestroyView, so each view lifecycle
        // registers exactly once even when the cached mView is returned again.
        EventBus.getDefault().register(this)
        return mView
    }

    override fun initView(rootView: View) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).run {
            setEnableLoadMore(false)
            setOnRefreshListener {
                getChatList()
                msgListAdatapter.notifyDataSetChanged()
                msgTopAdatapter.notifyDataSetChanged()
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    override fun initData() {
        // The lists are filled before the adapters are built, and the adapters are handed these
        // same list objects. Every later change must therefore clear or add in place and never
        // assign a new list.
        getChatList()
        msgListAdatapter= ChatMsgListAdapter(context,listChats,false)
        msgTopAdatapter= ChatMsgListAdapter(context,topListChats,true)
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.swipe_recycle).run {
            layoutManager = LinearLayoutManager(activity)
            setAdapter(msgListAdatapter)
        }
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.rc_chat_top).run {
            layoutManager = LinearLayoutManager(activity)
            setAdapter(msgTopAdatapter)
        }
        requireView().findViewById<SwipeMenuRecyclerView>(R.id.swipe_recycle).run {
            setSwipeMenuCreator(SwipeChatMenu(requireActivity()))
            setSwipeMenuItemClickListener  {closeable: Closeable, adapterPosition: Int, menuPosition: Int, direction: Int ->
                closeable.smoothCloseRightMenu()
                // The position indexes listChats directly, because this recycler's adapter is
                // backed by that list.
                var chat = listChats[adapterPosition]
                when(menuPosition) {
                    0-> {
                        //标记已读/未读
                        if (chat.msgCount>0) {
                            setMsgCount(chat.target,true)
                        }else
                            setMsgCount(chat.target,false)
                    }
                    1-> {
                        //置顶
                        chat.top = 1
                        chat.chatUpdata(chat.target)
                        addChatWith(chat)
                    }
                    2-> {
                        //删除
                        LitePal.deleteAll(Chat::class.java, " target=${chat.target}")
                        listChats.removeAt(adapterPosition)
                        msgListAdatapter.notifyItemRemoved(adapterPosition)
                    }
                }
            }
        }

        requireView().findViewById<SwipeMenuRecyclerView>(R.id.rc_chat_top).run {
            setSwipeMenuCreator(SwipeChatTopMenu(activity))
            setSwipeMenuItemClickListener {closeable: Closeable, adapterPosition: Int, menuPosition: Int, direction: Int ->
                closeable.smoothCloseRightMenu()
                var chat = topListChats[adapterPosition]
                when(menuPosition) {
                    0-> {
                        //标记已读/未读
                        if (chat.msgCount>0) {
                            setMsgCount(chat.target,true)
                        }else
                            setMsgCount(chat.target,false)
                    }
                    1-> {
                        //取消置顶
                        chat.top = 0
                        // Same rule as for msgCount: top = 0 is a default value and would not be
                        // saved without setToDefault.
                        chat.setToDefault("top")
                        chat.chatUpdata(chat.target)
                        addChatWith(chat)
                    }
                    2-> {
                        //删除
                        LitePal.deleteAll(Chat::class.java, " target=${chat.target}")
                        topListChats.removeAt(adapterPosition)
                        msgTopAdatapter.notifyItemRemoved(adapterPosition)
                    }
                }
            }
        }

        msgListAdatapter.setmLisenter(object:ChatMsgListAdapter.OnItemClickListener{
            override fun onItemClickLisener(adapterPosition: Int) {
                var chat = listChats[adapterPosition]
                chat.msgCount=0
                chat.setToDefault("msgCount")
                chat.chatUpdata(chat.target)
                listChats[adapterPosition].msgCount=0
                msgListAdatapter.notifyItemChanged(adapterPosition)
                ChatTalkAty.startThisActivity(context!!,chat.type,chat,-1)
            }
        })
        msgTopAdatapter.setmLisenter(object:ChatMsgListAdapter.OnItemClickListener{
            override fun onItemClickLisener(adapterPosition: Int) {
                var chat = topListChats[adapterPosition]
                chat.msgCount=0
                chat.setToDefault("msgCount")
                chat.chatUpdata(chat.target)
                topListChats[adapterPosition].msgCount=0
                msgTopAdatapter.notifyItemChanged(adapterPosition)
                ChatTalkAty.startThisActivity(context!!,chat.type,chat,-1)
            }
        })

        requireView().findViewById<LinearLayout>(R.id.ll_close_open).setOnClickListener {
            var tempList = LitePal.where("type <= 1 and hide=?","0")
                .find(Chat::class.java)
            // Collapsing keeps only the first pinned row in query order, not sorted order. The
            // label uses the count taken before clearing: 12 pinned chats give "11个置顶聊天".
            if (!isClose) {
                requireView().findViewById<TextView>(R.id.tv_close)
                    .text="${topListChats.size-1}个置顶聊天"
                topListChats.clear()

                for (item in tempList) {
                    if (item.top==1) {
                        topListChats.add(item)
                        break
                    }
                }
                isClose=true
            }else{
                isClose=false
                requireView().findViewById<TextView>(R.id.tv_close)
                    .text="折叠置顶聊天"
                topListChats.clear()
                for (item in tempList) {
                    if (item.top==1) {
                        topListChats.add(item)
                    }
                }
            }
            msgTopAdatapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取Chat
     * */
     fun getChatList(){
        var tempList = LitePal.where("type <= 1 and hide=?","0")
            .find(Chat::class.java)
        // Both lists are emptied first, so an empty query leaves them empty.
        topListChats.clear()
        listChats.clear()
        if (tempList.size>0) {
            for (item in tempList) {
                if (item.top==1) {
                    topListChats.add(item)
                }else{
                    listChats.add(item)
                }
            }
            // Each list is sorted by Chat's own ordering; top-level pin order is not used here.
            topListChats.sort()
            listChats.sort()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_close_open).visibility = if (topListChats.size>9) View.VISIBLE else View.GONE
    }

    /**
     * Moves the chat to the head of whichever list its top flag selects. It first drops the old
     * entry with the same target from both lists. A hidden chat is not reinserted, but both lists
     * are still redrawn.
     */
    private fun addChatWith(chat:Chat) {
        if (chat.hide==0) {
            run outloop@{
                // Stop after the first match. The index range was fixed before the removal, so
                // continuing would shift later items and could index past the end.
                topListChats.indices.forEach {
                    if (topListChats[it].target == chat.target) {
                        topListChats.removeAt(it)
                        return@outloop
                    }
                }
            }
            run inLoop@{
                listChats.indices.forEach {
                    if (listChats[it].target == chat.target) {
                        listChats.removeAt(it)
                        return@inLoop
                    }
                }
            }
            if (chat.top==1) {
                topListChats.add(0,chat)
            }else
                listChats.add(0,chat)
        }
        msgListAdatapter.notifyDataSetChanged()
        msgTopAdatapter.notifyDataSetChanged()
        // The fold toggle only appears with 10 or more pinned chats.
        requireView().findViewById<LinearLayout>(R.id.ll_close_open).visibility = if (topListChats.size>9) View.VISIBLE else View.GONE
    }


    /**
     * 刷新消息
     * */
    // Only the count is written: the socket thread may have stored a newer message in the row
    // since this copy was read, and writing the whole copy back would undo it.
    private fun saveMsgCount(msgCount: Int, targetId: Long) {
        val values = android.content.ContentValues()
        values.put("msgCount", msgCount)
        LitePal.updateAll(Chat::class.java, values, "target = ?", "$targetId")
    }

    fun setMsgCount(targetId:Long,isRead:Boolean) {
        // Updates only the first matching chat in each list and persists it by target. The tab
        // badge is then recomputed from the database, not from the lists.
        run topLoop@{
            topListChats.indices.forEach {
                if (topListChats[it].target == targetId) {
                    if (isRead) {
                        topListChats[it].msgCount = 0
                        // LitePal's update skips fields holding their default value, so zero must
                        // be written explicitly through setToDefault. Without it, marking a chat
                        // read would not persist.
                        topListChats[it].setToDefault("msgCount")
                    }
                    else
                        topListChats[it].msgCount = topListChats[it].msgCount + 1
                    saveMsgCount(topListChats[it].msgCount, targetId)
                    msgTopAdatapter.notifyItemChanged(it)
                    return@topLoop
                }
            }
        }
        run ListsLoop@{
            listChats.indices.forEach {
                if (listChats[it].target == targetId) {
                    if (isRead) {
                        listChats[it].msgCount = 0
                        listChats[it].setToDefault("msgCount")
                    }
                    else
                        listChats[it].msgCount = listChats[it].msgCount + 1
                    saveMsgCount(listChats[it].msgCount, targetId)
                    msgListAdatapter.notifyItemChanged(it)
                    return@ListsLoop
                }
            }
        }
        //查询未读消息
        var sum:Int = LitePal.where("(type=0 or type=1 or type=4)  and hide=?","0")
            .sum(Chat::class.java, "msgCount", Int::class.java)
        var hasUnread:Boolean =false
        if (sum>0) hasUnread = true
        // Tab 0 shows its red dot whenever any visible chat of type 0, 1 or 4 has a positive
        // msgCount.
        EventBus.getDefault().post(TabRedEvent(0,hasUnread))
    }


    /**
     * APP  消息列表刷新事件
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatListEvent(event: ChatListUpgradeEvent){
        if (event.chat==null) return
        event.chat?.let { sent->
            // The row as stored now: the socket thread may have written several messages into it
            // before this runs, and the unread count is only counted here.
            val stored = LitePal.where("target=?", "${sent.target}").find(Chat::class.java).firstOrNull() ?: sent
            addChatWith(stored)
            // The unread count is raised unless the talk screen of this chat is in front; while it
            // is open the arriving message counts as read.
            if ((ActivityUtils.getTopActivity() as? ChatTalkAty)?.chat?.target != sent.target) {
                setMsgCount(event.chat.target,false)
            }
        }
    }

    /***
     * APP  跟新当前数据的SQL方法
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatChangeEvent(event: UpdateChatListEvent) {
        // Reloads both lists from the database, then redraws both adapters.
        getChatList()
        if (msgListAdatapter!=null) {
            msgListAdatapter.notifyDataSetChanged()
        }
        if (msgTopAdatapter!=null) msgTopAdatapter.notifyDataSetChanged()
    }


    /***
     * APP    消息撤回事件
     * 更新本地消息状态，并刷新会话列表中的最后一条消息
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgRollBackEvent(event:RollBackChatListEvent) {
        //更新本地数据库中的消息状态
        var msg = LitePal.where("uni = ?",event.msgUni).find(ChatMessage::class.java)
        if (msg==null||msg.isEmpty()) return
        // Every stored message sharing this uni is marked with status 9.
        msg.forEachIndexed { index, chatMessage ->
            chatMessage.status=9
            chatMessage.update(chatMessage.id)
        }

        // 更新会话列表的最后一条消息（本人撤回/对方撤回）
        if (event.operateType==0) {
            listChats.indices.forEach {index->
                if (listChats[index].target == event.target) {
                    listChats[index].lastType = 11
                    listChats[index].context = if(event.isSelf) "已撤回一条消息" else "对方撤回一条消息"
                    listChats[index].save()
                    msgListAdatapter.notifyItemChanged(index)
                }
            }
            topListChats.forEachIndexed { index, chat ->
               if (chat.target == event.target) {
                   chat.lastType = 11
                   chat.context = if(event.isSelf) "已撤回一条消息" else "对方撤回一条消息"
                   chat.save()
                   msgTopAdatapter.notifyItemChanged(index)
               }
            }
        }
    }

}
