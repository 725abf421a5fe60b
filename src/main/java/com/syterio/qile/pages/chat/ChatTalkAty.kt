/*
 * Runs one chat conversation screen: it loads stored messages for the other party from LitePal,
 * shows them in a RecyclerView, and turns typed text, emoji, voice, pictures, camera output,
 * shares, cards, red packets and locations into outgoing messages. Every send goes through
 * EventBus: a view posts a SendMessageEvent, sendMsgEvent picks a builder by type, and the builder
 * saves a ChatMessage locally and hands it to SocketSendHelper. Incoming messages, status changes,
 * recalls and typing notices also arrive as EventBus events on the main thread and update the
 * adapter in place. msgList and isClicks grow and clear together, and most list refreshes go
 * through mHandler.
 */
package com.syterio.qile.pages.chat

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.syterio.qile.MainActivity
import com.syterio.qile.R
import com.syterio.qile.components.base.BaseAty
import com.syterio.qile.components.chat.KeyboardLayout
import com.syterio.qile.components.dialog.PopupWindowFactory
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.databinding.AtyChatTalkBinding
import com.syterio.qile.db.Chat
import com.syterio.qile.db.ChatMessage
import com.syterio.qile.events.ChatEditViewEvent
import com.syterio.qile.events.ChatInputEvent
import com.syterio.qile.events.ChatListUpgradeEvent
import com.syterio.qile.events.ChatLogDelEvent
import com.syterio.qile.events.ChatMsgUpgradeEvent
import com.syterio.qile.events.ChatSendEvent
import com.syterio.qile.events.SendMessageEvent
import com.syterio.qile.events.TabRedEvent
import com.syterio.qile.events.UpdateChatListEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.adapter.ChatTalkAdapter
import com.syterio.qile.pages.chat.adapter.CommonFragmentPagerAdapter
import com.syterio.qile.pages.chat.dialog.RebagDialog
import com.syterio.qile.pages.chat.frag.ChatEmotionFrag
import com.syterio.qile.pages.chat.frag.ChatFunctionFrag
import com.syterio.qile.pages.chat.model.ChatPositionBean
import com.syterio.qile.pages.chat.model.InputtingBean
import com.syterio.qile.pages.favourite.model.FavouriteBean
import com.syterio.qile.pages.favourite.model.ShareContentBean
import com.syterio.qile.pages.home.model.ChatStatusChanged
import com.syterio.qile.pages.home.model.RollBackEvent
import com.syterio.qile.pages.mocard.model.MyMoCardBean
import com.syterio.qile.pages.user.UserMainAty
import com.syterio.qile.socket.SocketSendHelper
import com.syterio.qile.utils.AudioRecoderUtils
import com.syterio.qile.utils.DisplayUtil
import com.syterio.qile.utils.parseLong
import com.syterio.qile.utils.toHttpString
import com.syterio.qile.utils.GlobalOnItemClickManagerUtils
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.ShareUtil
import com.syterio.qile.utils.StringUtil
import com.syterio.qile.utils.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.myCamera.CameraEventBean
import com.luck.picture.lib.tools.ScreenUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.aty_chat_talk.*

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

class ChatTalkAty : BaseAty() {

    /**
     * Four launch helpers that differ only in which extras they put on the Intent; initView and
     * initData read the same keys back.
     */
    companion object {

        /**
         * Launches without a Chat object, so the screen takes its id from the "chatId" extra and
         * its title from the "chatTitle" extra.
         */
        fun startThisActivity(context: Context, mode: Int, chatTitle: String?, chatId: String?, typeCard: Int) {
            val intent = Intent(context, ChatTalkAty::class.java)
            intent.putExtra("chatMode", mode)
            intent.putExtra("chatTitle", chatTitle)
            intent.putExtra("chatId", chatId)
            intent.putExtra("typeCard", typeCard)
            context.startActivity(intent)
        }

        fun startThisActivity(context: Context, mode: Int, chat: Chat?, typeCard: Int) {

            /**刷新底部导航未读红点**/
            val sum: Int = LitePal.where("(type=0 or type=1 or type=4)  and hide=?", "0").sum(Chat::class.java, "msgCount", Int::class.java)
            // Before launching, sums msgCount over chats of type 0, 1 or 4 whose hide column is
            // "0" and posts TabRedEvent(0, sum > 0). For example, stored counts 2, 0 and 3 give a
            // sum of 5, so the flag is true; all zeros give false.
            EventBus.getDefault().post(TabRedEvent(0, sum > 0))

            val intent = Intent(context, ChatTalkAty::class.java)
            val args = bundleOf()
            args.putSerializable("data", chat)
            intent.putExtras(args)
            intent.putExtra("chatMode", mode)
            intent.putExtra("typeCard", typeCard)
            context.startActivity(intent)
        }

        /**
         * Same as the Chat overload without the unread recount, plus a "backActivity" boolean
         * extra.
         */
        fun startThisActivity(context: Context, mode: Int, chat: Chat?, typeCard: Int, isBack: Boolean) {
            val intent = Intent(context, ChatTalkAty::class.java)
            val args = bundleOf()
            args.putSerializable("data", chat)
            intent.putExtras(args)
            intent.putExtra("chatMode", mode)
            intent.putExtra("typeCard", typeCard)
            intent.putExtra("backActivity", isBack)
            context.startActivity(intent)
        }

        /**
         * Also carries a ShareContentBean under "shareBean"; the shareBean property reads it back,
         * and initData sends it as a type 7 message as soon as the screen is set up.
         */
        fun startThisActivity(context: Context, mode: Int, chat: Chat?, typeCard: Int, isBack: Boolean, shareContentBean: ShareContentBean) {
            val intent = Intent(context, ChatTalkAty::class.java)
            val args = bundleOf()
            args.putSerializable("data", chat)
            intent.putExtras(args)
            intent.putExtra("chatMode", mode)
            intent.putExtra("typeCard", typeCard)
            intent.putExtra("backActivity", isBack)
            intent.putExtra("shareBean", shareContentBean)
            context.startActivity(intent)
        }

    }

    /**
     * Inflated on first use; onCreate sets its root as the content view.
     */
    private val viewBind: AtyChatTalkBinding by lazy {
        AtyChatTalkBinding.inflate(layoutInflater)
    }

    private lateinit var chatTalkAdapter: ChatTalkAdapter

    /**
     * The conversation record from the "data" extra. It can stay null when the screen is opened by
     * chat id alone, and many later paths dereference it with !!.
     */
    var chat: Chat? = null
        set(value) {
            field = value
        }

    /**
     * Lazily read Parcelable from the "shareBean" extra; null when the launch helper that takes a
     * ShareContentBean was not used.
     */
    private val shareBean: ShareContentBean? by lazy {
        intent.getParcelableExtra("shareBean") as ShareContentBean?
    }

    private val fragments: ArrayList<Fragment> by lazy {
        ArrayList()
    }

    /**
     * Backing list of shown messages, handed to ChatTalkAdapter in initData. New rows are appended
     * at the end in time order.
     */
    private val msgList: MutableList<ChatMessage> = ArrayList()
    /**
     * One false flag per entry in msgList. Each append to msgList here is paired with an append
     * here, and clearEvent clears both.
     */
    private val isClicks: MutableList<Boolean> = ArrayList()
    private var chatTitle: String = ""
    private var chatId: String = ""
    /**
     * Name and uid of the member chosen through addEditAt. The edit text then starts with "@" plus
     * atName; afterTextChanged clears both when that prefix is altered, and the send paths strip
     * it from the content.
     */
    private var atName = ""
    private var atUid = ""

    private var viewInput: View? = null
    private var viewMult: View? = null

    /**
     * Chat mode from the "chatMode" extra. 0 opens the user page from the menu and reports typing,
     * 1 opens GroupInfoActivity, 3 opens ActivitionInfoActivity, and 4 fetches service info, hides
     * the menu and skips the chat summary update on send.
     */
    private var mode = 0
    private var typeCard = 0
    /**
     * Set by the KeyboardLayout listener. The emoji and add buttons use it to decide whether to
     * open the panel at once or animate it.
     */
    private var isShowingInput: Boolean = false
    /** 软键盘的高度  */
    private var mKeyboardHeight = 400

    /**
     * Popup and hint text shown while recording; both are created in initAudio, which must run
     * before the voice button's touch handler uses them.
     */
    private var mVoicePop: PopupWindowFactory? = null
    private var mPopVoiceText: TextView? = null

    /**
     * Full height of the emoji/function panel, 250 dp converted to pixels in initView; the show
     * and hide animations run between 0 and this value.
     */
    private var llBottomOtherHeight: Int = 0

    /**
     * 语音相关处理
     */
    private var mAudioRecoderUtils: AudioRecoderUtils? = null

    /**
     * The list's layout manager is kept in a field so getMsgEvent can ask for the last visible
     * position when deciding whether to auto-scroll.
     */
    private val linearLayoutManager = LinearLayoutManager(this)

    /**
     * 延迟任务，用于隐藏 emotionLayout
     */
    private val mHideEmotionPanelTask = Runnable { hidePanel(false, 0) }

    /**
     * Main-thread message codes: 0 refreshes the list and dismisses the adapter's message dialog,
     * 1 also scrolls to the last row, 18 shows the typing label, and 19 hides it. Each send also
     * schedules a what=20 message 15 seconds later with the message index as obj.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Used by clearEvent after the lists are emptied.
                0 -> {
                    chatTalkAdapter.notifyDataSetChanged()
                    chatTalkAdapter.disMsgDialog()
                }
                // Scrolls to msgList.size - 1 before notifying; with 12 messages it scrolls to
                // position 11.
                1 -> {
                    lv_chat_private.scrollToPosition(msgList.size - 1)
                    chatTalkAdapter.notifyDataSetChanged()
                    chatTalkAdapter.disMsgDialog()
                }
                // Posted by inputEvent when the other party starts typing.
                18 -> {
                    viewBind.tvStatus.text = "正在输入"
                    viewBind.tvStatus.visibility = View.VISIBLE
                }
                // Hides the label only when msg.obj equals the current chatId, so a stop notice
                // for another conversation leaves it as it is.
                19 -> {
                    if (msg.obj == chatId) {
                        viewBind.tvStatus.text = ""
                        viewBind.tvStatus.visibility = View.GONE
                    }
                    val list: List<ChatMessage> = LitePal.where("").find(ChatMessage::class.java)
                    if (list.size > 0) {
                        val chatMessage = list[0]
                    }
                }
                20 -> {
                    val list: List<ChatMessage> = LitePal.where("").find(ChatMessage::class.java)
                    if (list.size > 0) {
                        val chatMessage = list[0]
                    }

                }
            }
        }
    }


    /**
     * Sets the base layout first and then replaces the content view with the binding's root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setBaseRes(R.layout.activity_base_no_title)
        setContentView(viewBind.root)
    }

    /**
     * Unregisters before calling super so no further events reach views that are being torn down.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Resets the unread count whenever the screen comes back to the front. LitePal skips
        // fields holding their default value on update unless setToDefault is called, so
        // setMsgCount(0) alone would not store the zero.
        chat?.let {
            chat?.setMsgCount(0)
            chat?.setToDefault("msgCount")
            chat?.chatUpdata(it.target)
        }
    }

    /**
     * Registers on EventBus first, so the share message posted later in this method reaches
     * sendMsgEvent, then resolves the chat id, builds the adapter, loads history and wires the
     * input widgets.
     */
    override fun initData() {
        EventBus.getDefault().register(this)

        // Takes the id from chat when initView found one; otherwise the "chatId" extra must be
        // present, or the !! throws.
        chatId = if (chat != null){
            "${chat!!.target}"
        }else{
            intent.getStringExtra("chatId")!!
        }

        // Customer-service mode has no fixed target, so it fetches one first; getServiceInfo calls
        // chatWith itself once the id is known. Other modes call chatWith immediately.
        if (mode == 4) {
            getServiceInfo()
        } else {
            SocketSendHelper.chatWith(this, chatId)
        }

        // The callback connects adapter row actions (select, multi-select, collect, delete,
        // mention, recall, red packet) back to this screen's views and helpers.
        chatTalkAdapter = ChatTalkAdapter(msgList, mode, object : ChatTalkAdapter.ChatCallback {
            // Flips the row's selection flag and redraws only that row.
            override fun select(position: Int) {
                msgList[position].isSelect = !msgList[position].isSelect
                chatTalkAdapter.notifyItemChanged(position)
            }

            // Switches the bottom bar from the input view to the multi-select view and pre-selects
            // the row whose id matches the long-pressed message.
            override fun showMullSel(msg: ChatMessage) {
                viewInput!!.visibility = View.GONE
                viewMult!!.visibility = View.VISIBLE
                for (i in msgList.indices) {
                    if (msgList[i].id == msg.id) {
                        msgList[i].isSelect = true
                        chatTalkAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Parses the message body and maps it to a favourite call: "favourite" becomes kind 12
            // with the bean id, a "usermsg" with inner type "1", "2", "3" or "4" becomes kind 11,
            // 1, 3 or 2, and "position" becomes kind 7.
            override fun addCollect(msg: ChatMessage) {
                /** 解析Json */
                var json: JSONObject? = null
                try {
                    // If msg.obj is not valid JSON the exception is only logged and json stays
                    // null, so the !! below throws for the "favourite" and "usermsg" branches.
                    json = JSONObject(msg.obj)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                //根据消息内容添加相应的收藏
                when (msg.type) {
                    "favourite" -> {
                        // The "bean" field holds a FavouriteBean serialized as a JSON string; only
                        // its id is sent.
                        val gson = Gson()
                        val bean: FavouriteBean = gson.fromJson(json!!.optString("bean"), FavouriteBean::class.java)
                        addChatCollect(12, "${chat!!.targetName}分享的收藏", "${bean.id}")
                    }
                    "usermsg" -> {
                        // For text, "&nbsp;" entities in the stored message are turned back into
                        // plain spaces before saving, so "a&nbsp;b" is stored as "a b".
                        if (json!!.optString("type") == "1") {
                            val result = json.optString("message")
                                    .replace("&nbsp;", " ")
                            addChatCollect(11, "来自${chat!!.targetName}", result)
                        } else if (json!!.optString("type") == "2") {
                            // For types 2 and 3 the "message" field is itself a JSON string whose
                            // "file" entry is collected; a malformed inner string is logged and
                            // nothing is sent.
                            try {
                                val file = JSONObject(json.optString("message"))
                                        .getString("file")
                                addChatCollect(1, "来自${chat!!.targetName}", file)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (json!!.optString("type") == "3") {
                            try {
                                val file = JSONObject(json.optString("message"))
                                        .getString("file")
                                addChatCollect(3, "来自${chat!!.targetName}", file)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else if (json!!.optString("type") == "4") {
                            try {
                                val videoJson = JSONObject(json.getString("message"))
                                addChatCollect(2, "来自${chat!!.targetName}", videoJson.getString("file"))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    "position" -> {
                        // Builds a map with the four keys addChatCollect reads for kind 7, then
                        // serializes it so addChatCollect can parse it back.
                        val result: MutableMap<String, String> = HashMap()
                        result["longitude"] = ""
                        result["latitude"] = ""
                        result["address"] = ""
                        result["addressInfo"] = ""
                        val title: String = "${chat!!.targetName}" + "分享的位置"
                        val value: String = Gson().toJson(result)
                        addChatCollect(7, title, value)
                    }
                }
            }

            // Removes the stored row only when the message was saved, then tells the chat list to
            // refresh; the adapter row is removed only for a position inside its data range, so a
            // stale index does nothing.
            override fun delChat(msg: ChatMessage, position: Int) {
                if (msg.isSaved) {
                    msg.delete()
                    EventBus.getDefault().post(UpdateChatListEvent())
                }
                if (position >= 0 && position < chatTalkAdapter.data.size) {
                    chatTalkAdapter.remove(position)
                }
            }

            // Inserts the given text as a span at the edit box.
            override fun addEdit(msg: String?) {
                edit_text.addSpan(msg)
            }

            // Remembers the mentioned member and inserts "@name", which the send paths later strip
            // using atName's length.
            override fun addEditAt(name: String, uid: String) {
                atName = name
                atUid = uid
                edit_text.addSpan("@$name")
            }

            // Sends a recall request with operate code 0, the same value rollBackEvent accepts. A
            // null msg turns each id into the text "null".
            override fun rollBack(msg: ChatMessage?, position: Int) {
                //自己发送的消息,发送撤回指令
                SocketSendHelper.sendOperateMsg(this@ChatTalkAty, 0, "用户操作", msg?.uid.toString(), msg?.uni.toString(), msg?.id.toString(), "", msg)
            }

            // Opens the red packet dialog sized to its content; touching outside closes it.
            override fun onRedPacketClick(type: Int, rid: String, rcode: String) {
                RebagDialog(type, rid, rcode).setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOutCancel(true).show(supportFragmentManager)
            }

            override fun refresh(msg: ChatMessage?) {}
        })

        lv_chat_private.layoutManager = linearLayoutManager
        lv_chat_private.adapter = chatTalkAdapter

        // Loads every stored message where this chat id is either the "with" or the "from" column,
        // oldest first, so both sides of the conversation appear in order.
        val list: MutableList<ChatMessage> = LitePal.where("with=? or from=?", "$chatId", "$chatId").order("time").find(ChatMessage::class.java)
        Log.e("记录条数：", " chatId : $chatId listSize : ${list.size}")
        if (list.isNotEmpty()) {
            for (chatMessage in list) {
                msgList.add(chatMessage)
                isClicks.add(false)
            }
            // Hands the filled list to the adapter, then posts code 1 so the list scrolls to the
            // newest message.
            chatTalkAdapter.setNewData(msgList)
            mHandler.sendEmptyMessage(1)

            if (msgList.isNotEmpty()) {
                val message = msgList[msgList.size - 1]
                // If the newest stored message has status 1, an acknowledgement is sent for it
                // with its id, uni and sender.
                if (message.status == 1) {
                    SocketSendHelper.getMsgOK(this, message.id.toString(), message.uni, message.from)
                }
            }

        }

        //处理分享消息
        if (shareBean != null) {
            // EventBus delivers MAIN-mode events synchronously when posted from the main thread,
            // so the share is built and sent right here through sendMsgEvent.
            val messageEvent = SendMessageEvent().apply {
                type = 7
                setShareBean(this@ChatTalkAty.shareBean)
            }
            EventBus.getDefault().post(messageEvent)
        }

        /**
         * 编辑框获取焦点，并显示软件盘
         */
        edit_text.setOnClickListener {
            // Tapping the edit box closes the emoji panel, switches back to pan mode, and opens
            // the keyboard.
            emotion_layout.post(mHideEmotionPanelTask)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            KeyboardUtils.showSoftInput(edit_text)
        }

        /*
         * 监听 keyboardLayout 的键盘状态
         * 隐藏 emotionLayout 面板
         */
        conversation_keyboard_layout.setKeyboardListener(object : KeyboardLayout.KeyboardLayoutListener {
            // Keeps isShowingInput current. When the keyboard opens at a new height, the panel is
            // resized to match and closed if it was open, so panel and keyboard are not both
            // shown.
            override fun onKeyboardStateChanged(isActive: Boolean, keyboardHeight: Int) {
                isShowingInput = isActive
                if (isActive) {
                    Log.e("", "-----输入法打开--键盘高度：$keyboardHeight")
                    if (mKeyboardHeight != keyboardHeight) {
                        mKeyboardHeight = keyboardHeight
                        updatePanelHeight()
                        if (emotion_layout.visibility == View.VISIBLE) {
                            emotion_layout.post(mHideEmotionPanelTask)
                        }
                    }
                } else {
                    Log.i("", "-----输入法关闭--键盘高度：$keyboardHeight")
                }
            }
        })

        /**
         * 点击 messageContainer 后面板自动隐藏
         */
        lv_chat_private.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Closes panel or keyboard on a touch-down in the list when the panel pager is not
                // GONE or the stored keyboard height exceeds a quarter of the screen. With a 2000
                // px screen, a 600 px keyboard passes and 400 px does not.
                if (viewpager.visibility != View.GONE || mKeyboardHeight > ScreenUtils.getScreenHeight(this@ChatTalkAty) / 4) {
                    hidePanelOrInput()
                }
            }
            // Passes the event on to the activity's own onTouchEvent and returns its result, so
            // the list still receives its normal touch handling when that returns false.
            super@ChatTalkAty.onTouchEvent(event)
        }

        /** 按住录制语音 */
        voice_text.setOnTouchListener { v, event ->
            val x = event.x
            val y = event.y.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {

                    // The tag tracks the gesture: "0" while waiting for permission, "1" recording,
                    // "2" in the cancel zone, "3" released.
                    voice_text.tag = "0"
                    // The permission answer can arrive after the finger is lifted; if the tag is
                    // already "3" the grant is ignored, so recording does not start after the
                    // gesture has ended.
                    RxPermissions(this)
                            .request(Manifest.permission.RECORD_AUDIO)
                            .subscribe { aBoolean ->
                                if (aBoolean && voice_text.tag == "3") return@subscribe
                                if (aBoolean) {
                                    mVoicePop!!.showAtLocation(v, Gravity.CENTER, 0, 0)
                                    voice_text.text = "松开结束"
                                    mPopVoiceText!!.text = "手指上滑，取消发送"
                                    voice_text.tag = "1"
                                    mAudioRecoderUtils!!.startRecord(this@ChatTalkAty)
                                } else {
                                    ToastUtils.showToast("请同意获取录音权限")
                                }
                            }
                }
                // Switches between the cancel hint and the normal hint as the finger leaves or
                // re-enters the area defined by wantToCancle.
                MotionEvent.ACTION_MOVE -> {
                    if (wantToCancle(x.toInt(), y)) {
                        voice_text.text = "松开结束"
                        mPopVoiceText!!.text = "松开手指，取消发送"
                        voice_text.tag = "2"
                    } else {
                        voice_text.text = "松开结束"
                        mPopVoiceText!!.text = "手指上滑，取消发送"
                        voice_text.tag = "1"
                    }
                }
                // Tag "2" discards the recording; any other tag stops and keeps it. The tag is
                // then set to "3" so a late permission grant is ignored.
                MotionEvent.ACTION_UP -> {
                    mVoicePop!!.dismiss()
                    if (voice_text.tag == "2") {
                        mAudioRecoderUtils!!.cancelRecord()
                    } else {
                        mAudioRecoderUtils!!.stopRecord()
                    }
                    voice_text.text = "按住说话"
                    voice_text.tag = "3"
                }
            }
            true
        }

    }

    /**
     * Fetches the service account for mode 4. On "result" true it replaces chatId and the chat's
     * target with "serviceID", shows the service avatar, and then starts the socket conversation.
     */
    private fun getServiceInfo(){
        showLoading("链接中...")
        HttpApiHelper.getServiceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onComplete() {
                    }

                    override fun onNext(responseBody: ResponseBody) {
                        hideLoading()
                        try {
                            val result = responseBody.string()

                            val resultObject = JSONObject(result)
                            // A false result only shows the server's "reason"; chatId keeps its
                            // earlier value and chatWith is not called.
                            if (resultObject.optBoolean("result")){
                                chatId = "${resultObject.optInt("serviceID")}"
                                chat?.target = chatId.parseLong()
                                viewBind.tvTargetName.text = "在线客服"
                                LoadImageUtil.loadAvatarByGlide(this@ChatTalkAty, resultObject.optString("serviceAvatar").toHttpString(), viewBind.ivAvatar)

                                SocketSendHelper.chatWith(this@ChatTalkAty, chatId)
                            }else{
                                ToastUtils.showToast(resultObject.optString("reason"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        e.printStackTrace()
                    }
                })
    }

    /**
     * Reads the extras, sizes the bottom panel, sets the title and avatar, attaches the emoji and
     * function pages, and wires all input buttons; ends by creating the voice recorder.
     */
    override fun initView() {
        ImmersionBar.with(this)
                .statusBarView(viewBind.viewStatus)
                .init()

        viewInput = findViewById(R.id.view_input)
        viewMult = findViewById(R.id.view_mult)


        // A target of 0 is treated as unset and leaves chatId unchanged.
        chat = intent.extras?.getSerializable("data") as Chat?
        chat?.let {
            if (it.target != 0L) {
                chatId = "${it.target}"
            }
        }

        mode = intent.getIntExtra("chatMode", 0)
        typeCard = intent.getIntExtra("typeCard", 0)

        // 250 dp is the panel's fixed height; on a density of 3 that is 750 px.
        llBottomOtherHeight = DisplayUtil.dp2px(this, 250f)

        val layoutParams = emotion_layout.layoutParams
        layoutParams.height = llBottomOtherHeight
        emotion_layout.layoutParams = layoutParams

        // The chat's own name wins; otherwise the "chatTitle" extra is used, and a missing extra
        // becomes the text "null" through toString.
        chatTitle = if (chat != null) chat!!.targetName else intent.getStringExtra("chatTitle").toString()
        viewBind.tvTargetName.text = chatTitle

        // Passes null to the loader when the chat or its avatar is missing.
        LoadImageUtil.loadAvatarByGlide(this, if (chat?.targetAvatar != null) chat!!.targetAvatar.toHttpString() else null, viewBind.ivAvatar)


        //监听返回
        viewBind.ivLeft.setOnClickListener{ backHandle() }

        /** 单聊和群聊处理 */
        if (mode == 0 || mode == 1 || mode == 3) {
            // The menu acts only for modes 0, 1 and 3; each opens the matching detail screen for
            // this chat.
            viewBind.ivMenu.setOnClickListener {
                if (mode == 0) {
                    UserMainAty.startUserMain(this, chat!!.target.toString())
                } else if (mode == 1) {
                    val intent = Intent(this, GroupInfoActivity::class.java)
                    intent.putExtra("groupData", chat as Serializable?)
                    startActivity(intent)
                } else if (mode == 3) {
                    val intent = Intent(this, ActivitionInfoActivity::class.java)
                    intent.putExtra("groupData", chat as Serializable?)
                    startActivity(intent)
                }
            }
        }

        //客服聊天 不显示menu
        if (mode == 4){
            // Mode 4 hides the menu icon, which this block does not wire.
            findViewById<ImageView>(R.id.ivMenu).visibility = View.GONE
        }

        // 发送消息按钮相关逻辑
        emotion_add.visibility = View.VISIBLE
        emotion_send.visibility = View.GONE

        //  初始化表情面板内容
        val chatEmotionFrag = ChatEmotionFrag.getInstance(llBottomOtherHeight)
        // The pager pages are fixed: index 0 is the emoji fragment and index 1 the function
        // fragment; the emoji button casts fragments[0] and the add button selects page 1.
        fragments.add(chatEmotionFrag)
        chatEmotionFrag.setEditText(edit_text)


        // Uses the Chat from the "data" extra when present, otherwise the "chatId" extra and the
        // chat title.
        val targetId = chat?.target ?: intent.getStringExtra("chatId")?.toLongOrNull() ?: 0L
        fragments.add(ChatFunctionFrag.getInstance(llBottomOtherHeight, mode, targetId, if (chat != null) chat!!.targetName else chatTitle, if (chat != null) chat!!.targetAvatar else "", 0, 0, 0, targetId))
        // The pager starts on the emoji page and swiping between pages is turned off through
        // setScanScroll(false), so pages change only through the buttons.
        val fragmentPagerAdapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        viewpager.adapter = fragmentPagerAdapter
        viewpager.currentItem = 0
        viewpager.setScanScroll(false)

        /**表情点击事件*/
        GlobalOnItemClickManagerUtils.getInstance(this).attachToEditText(edit_text)


        // Asks for the microphone permission; the observer handles the answer.
        emotion_voice.setOnClickListener {
            RxPermissions(this)
                    .request(Manifest.permission.RECORD_AUDIO)
                    .subscribe(ChatTalkAtyVoicePermissionObserver(this))
        }

        // 发送消息按钮相关逻辑
        edit_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.d("test", "beforeTextChanged")
            }

            // In mode 0 every edit sends a typing status: 1 while the box has text, 0 when it is
            // empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("test", "onTextChanged")

                if (mode == 0){
                    val chatInput = InputtingBean(UserInfoDBHelper.getUid(), chat!!.target, if (!TextUtils.isEmpty(s)) 1 else 0)
                    SocketSendHelper.inputting(this@ChatTalkAty, chatInput)
                }

                // The send button replaces the add button while there is text, and the two swap
                // back when the box is cleared.
                if (s.isNotEmpty()) {
                    emotion_add.visibility = View.GONE
                    emotion_send.visibility = View.VISIBLE
                } else {
                    emotion_add.visibility = View.VISIBLE
                    emotion_send.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                //@内容被修改后清除@信息
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!TextUtils.isEmpty(atName)) {
                        // The prefix check only runs while the text is longer than atName. Shorter
                        // text, such as after deleting part of the mention, clears atName and atUid.
                        if (s.toString().length > atName.length) {
                            Log.d("test", "afterTextChanged" + s.toString().substring(1, atName.length))
                            // For atName "Bob" and text "@Bob hi", characters 1 to 3 read "Bob"
                            // and the mention is kept; editing it to "@Bo hi" gives "Bo " and
                            // clears it.
                            if (s.toString().substring(1, atName.length + 1) != atName) {
                                atName = ""
                                atUid = ""
                            }
                        } else {
                            atName = ""
                            atUid = ""
                        }
                    }

                }
            }
        })

        // 监听软键盘发送消息
        edit_text.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            // The keyboard's send action does the same as the send button and reports the action
            // handled; other actions return false.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                emotion_add.visibility = View.VISIBLE
                emotion_send.visibility = View.GONE
                val messageEvent = SendMessageEvent()

                //处理@发送
                if (!TextUtils.isEmpty(atName)) {
                    messageEvent.atName = atName
                    messageEvent.atUid = atUid
                    // Drops the "@" and the name from the front. With atName "Bob" and text "@Bob
                    // hi", substring(4) leaves " hi"; handWordMessage adds the mention markup
                    // back.
                    messageEvent.content = edit_text.text.toString().substring(atName.length + 1)
                } else {
                    messageEvent.content = edit_text.text.toString()
                }


                messageEvent.type = 1
                EventBus.getDefault().post(messageEvent)
                edit_text.setText("")
                handled = true
            }
            handled
        }
        // 发送消息按钮
        emotion_send.setOnClickListener {
            // Builds a type 1 SendMessageEvent from the box, with the mention split off as in the
            // keyboard action, posts it and clears the box.
            emotion_add.visibility = View.VISIBLE
            emotion_send.visibility = View.GONE
            val messageEvent = SendMessageEvent()

            //处理@发送
            if (!TextUtils.isEmpty(atName)) {
                messageEvent.atName = atName
                messageEvent.atUid = atUid
                messageEvent.content = edit_text.text.toString().substring(atName.length + 1)
            } else {
                messageEvent.content = edit_text.text.toString()
            }

            messageEvent.type = 1
            EventBus.getDefault().post(messageEvent)
            edit_text.setText("")
        }

        // 表情按钮
        emotion_button.setOnClickListener {
            // With the keyboard up, the panel opens at once and showPanel closes the keyboard;
            // otherwise it slides open over 300 ms. An already open panel stays as it is, and only
            // the page changes.
            if (isShowingInput) {
                if (emotion_layout.visibility == View.GONE) {
                    showPanel(false, 0)
                }
            } else {
                if (emotion_layout.visibility == View.GONE) {
                    showPanel(true, 300)
                }
            }
            viewpager.currentItem = 0
            (fragments[0] as ChatEmotionFrag).addRecentEmoji() // 添加最近表情项
        }

        // 更多弹窗按钮
        emotion_add.setOnClickListener {

            if (isShowingInput) {
                if (emotion_layout.visibility == View.GONE) {
                    showPanel(false, 0)
                }
            } else {
                if (emotion_layout.visibility == View.GONE) {
                    showPanel(true, 300)
                }
            }
            // Same opening logic as the emoji button, but selects the function page and adds no
            // recent emoji.
            viewpager.currentItem = 1
        }

        initAudio()
    }


    /**
     * Back always returns to MainActivity with "index" 2 and closes this screen.
     */
    private fun backHandle(){
        //返回主界面
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("index", 2)
        startActivity(intent)
        finish()
    }

    /**
     * Every finish uses the screen's own enter and exit animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_noraml_in, R.anim.activity_noraml_out)
    }

    /**
     * 语音相关处理
     */
    private fun wantToCancle(x: Int, y: Int): Boolean {
        // Cancel when the finger leaves the button sideways, or goes more than 50 px above or
        // below it. For a 300x100 button, y = -60 or y = 160 cancels and y = -40 does not.
        return x < 0 || x > voice_text.width || y < -50 || y > voice_text.height + 50
    }

    /**
     * 显示表情面板
     */
    private fun showPanel(isAnimal: Boolean, duration: Long) {
        // Switches the window to pan plus resize first, then either slides the panel open or shows
        // it and closes the keyboard.
        updateSoftInputMethod(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (isAnimal) {
            // The animation drives the panel's height from 0 to llBottomOtherHeight, and the panel
            // is made visible when the animation starts.
            val valueAnimator = ValueAnimator.ofInt(0, llBottomOtherHeight)
            setAnimaUpdateListener(valueAnimator, emotion_layout)
            valueAnimator.duration = duration
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(arg0: Animator) {
                    emotion_layout.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(arg0: Animator) {}
            })
            valueAnimator.start()
        } else {
            // The instant path does not change the panel's height; it shows it at whatever height
            // its layout params hold.
            emotion_layout.visibility = View.VISIBLE
            hideInput()
        }
    }

    /**
     * 隐藏表情面板
     */
    private fun hidePanel(isAnimal: Boolean, duration: Long) {
        // The animated path shrinks the height to 0 and sets GONE only when the animation ends.
        if (isAnimal) {
            val valueAnimator = ValueAnimator.ofInt(llBottomOtherHeight, 0)
            setAnimaUpdateListener(valueAnimator, emotion_layout)
            valueAnimator.duration = duration
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(arg0: Animator) {
                    emotion_layout.visibility = View.GONE
                }
            })
            valueAnimator.start()
        } else if (emotion_layout.visibility == View.VISIBLE) {
            // The instant path hides the panel only when it is visible, so repeated calls do
            // nothing.
            emotion_layout.visibility = View.GONE
        }
    }

    /**
     * 修改软键盘模式
     */
    fun updateSoftInputMethod(activity: Activity, softInputMode: Int) {
        // Writes the window attributes only when the mode actually changes and the activity is not
        // finishing.
        if (!activity.isFinishing) {
            val params = activity.window.attributes
            if (params.softInputMode != softInputMode) {
                params.softInputMode = softInputMode
                activity.window.attributes = params
            }
        }
    }

    /**
     * Closes the keyboard using the edit box's window token.
     */
    protected fun hideInput() {
        val inputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(edit_text.windowToken, 0)
    }

    /**
     * Opens the keyboard on the edit box with SHOW_FORCED.
     */
    protected fun showInput() {
        val inputMethodManager = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(edit_text, InputMethodManager.SHOW_FORCED)
    }

    /**
     * Copies each animated value into the view's height and reassigns the layout params, which
     * makes the view lay out again on every frame.
     */
    fun setAnimaUpdateListener(valueAnimator: ValueAnimator, view: View) {
        valueAnimator.addUpdateListener { animation ->
            val h = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = h
            view.layoutParams = layoutParams
        }
    }

    /**
     * 点击空白区域时，隐藏软键盘或表情面板
     */
    fun hidePanelOrInput() {
        // Closes whichever of keyboard and panel is showing; the panel collapses over 300 ms.
        if (isShowingInput) {
            hideInput()
        }
        if (emotion_layout.visibility == View.VISIBLE) {
            hidePanel(true, 300)
        }
    }

    /**
     * 更新 mEmotionLayout 高度
     *
     */
    private fun updatePanelHeight() {
        // Copies the measured keyboard height into the panel's layout params.
        val layoutParams = emotion_layout.layoutParams
        layoutParams.height = mKeyboardHeight
    }

    /**
     * A visible panel is collapsed first; only a second back press leaves the screen.
     */
    override fun onBackPressed() {
        if (emotion_layout.visibility == View.VISIBLE) {
            hidePanel(true, 300)
        } else {
            backHandle()
        }
    }

    /*
     * 语音发送
     * */
    private fun initAudio(){
        // Creates the recorder and the recording popup. The icon and time views go to the status
        // listener, and the hint text view is kept for the voice button's touch handler.
        mAudioRecoderUtils = AudioRecoderUtils()
        val contentView = View.inflate(this, R.layout.layout_microphone, null)
        mVoicePop = PopupWindowFactory(this, contentView)
        val mRecordIcon = contentView.findViewById<ImageView>(R.id.iv_recording_icon)
        val mTimeText = contentView.findViewById<TextView>(R.id.tv_recording_time)
        mPopVoiceText = contentView.findViewById<TextView>(R.id.tv_recording_text)
        mAudioRecoderUtils?.setOnAudioStatusUpdateListener(ChatTalkAtyAudioStatusListener(mRecordIcon, mTimeText, this))
    }

    /**
     * 添加聊天信息到收藏
     * @param type 收藏类型
     * @param name 收藏的名称
     * @param value 收藏的值
     */
    private fun addChatCollect(type: Int, name: String, value: String) {
        // Sends a favourite request marked "chat" = "1". Loading is hidden in onComplete or
        // onError, and onNext only shows the outcome.
        showLoading("正在添加...")
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "${type}"
        map["name"] = name
        map["chat"] = "1"

        // Kind 7 expects value to be a JSON object with longitude, latitude, address and
        // addressInfo. A missing key stops the copy at that key, and the request is still sent
        // with the keys copied so far.
        if (type == 7) {
            try {
                val result = JSONObject(value)
                map["longitude"] =  result.getString("longitude")
                map["latitude"] =  result.getString("latitude")
                map["address"] =  result.getString("address")
                map["addressInfo"] =  result.getString("addressInfo")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            map["value"] = value
        }
        HttpApiHelper.favourite(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        val result: JSONObject = JSONObject(responseBody.string())
                        // Reads "result" as a Boolean and "reason" as a String; a response without
                        // them throws inside onNext.
                        if (result["result"] as Boolean) {
                            ToastUtils.showToast("收藏成功")
                        } else {
                            ToastUtils.showToast(result["reason"] as String)
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        ToastUtils.errorToast(e)
                    }

                    override fun onComplete() {
                        hideLoading()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only successful picture selector results; every selected file becomes its own
        // message.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            val selectList = PictureSelector.obtainMultipleResult(data)

            for (file: LocalMedia in selectList) {
                Log.i("图片-----》", file.realPath)
                // A cropped copy is preferred; the real path is used only when cutPath is empty.
                val photoPath = if (TextUtils.isEmpty(file.cutPath)) {
                    file.realPath
                } else {
                    file.cutPath
                }

                val messageEvent = SendMessageEvent()
                messageEvent.type = SendMessageEvent.getType(photoPath)
                messageEvent.imageUrl = photoPath
                messageEvent.filepath = photoPath

                EventBus.getDefault().post(messageEvent)
            }
        }
    }

    /**
     * 相机拍照或录像成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cameraSuccess(cameraEventBean: CameraEventBean) {
        // pathType 1 derives the message type from the photo path, and pathType 2 from the video
        // path. The video path goes into filepath and the photo path into imageUrl in both cases.
        // Other pathType values send nothing.
        if (cameraEventBean.pathType == 1) {
            val videoPath = cameraEventBean.getVideoPath()
            val photoPath = cameraEventBean.getImgPath()
            val messageEvent = SendMessageEvent()
            messageEvent.type = SendMessageEvent.getType(photoPath)
            messageEvent.imageUrl = photoPath
            messageEvent.filepath = videoPath
            EventBus.getDefault().post(messageEvent)

        } else if (cameraEventBean.pathType == 2) {

            val messageEvent = SendMessageEvent()
            val videoPath = cameraEventBean.getVideoPath()
            messageEvent.type = SendMessageEvent.getType(videoPath)
            messageEvent.imageUrl = cameraEventBean.getImgPath()
            messageEvent.filepath = videoPath
            EventBus.getDefault().post(messageEvent)
        }
    }

    /**
     * 接收消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMsgEvent(event: ChatMsgUpgradeEvent) {
        // A file confirmation does not add a row; it reloads the message with the same uni from
        // LitePal and replaces the first matching adapter row, so upload results show in place.
        if (event.isFileConfirmMsg){
            for ((index, item) in chatTalkAdapter.data.withIndex()){
                if (item.uni == event.chatMsg.uni){
                    try {
                        val list: MutableList<ChatMessage> =
                                LitePal.where("uni=?", item.uni).find(ChatMessage::class.java)
                        // If no stored row has that uni, list[0] throws; the exception is logged
                        // and the row stays as it was.
                        chatTalkAdapter.data[index] = list[0]
                        chatTalkAdapter.notifyItemChanged(index)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    break
                }
            }
            return
        }

        //来自自己的tips消息，放行
        val eventTips = chat!!.target.toString() == event.chatMsg.with && event.chatMsg.type == "tips"

        // Accepts a message sent by this chat's target, or a "tips" message whose "with" equals
        // the target. Anything else, such as a message from another conversation, is ignored.
        if (chat!!.target == event.chatMsg.from || eventTips) {
            msgList.add(event.chatMsg)
            isClicks.add(false)
            chatTalkAdapter.notifyDataSetChanged()
            SocketSendHelper.getMsgOK(this, event.chatMsg.id.toString(), event.chatMsg.uni, event.chatMsg.from)
            val position = linearLayoutManager.findLastVisibleItemPosition()
            /*
            * 已经显示的最后一个条目之下还有 10个条目以上的话就不让自动滑动
            * */
            if (chatTalkAdapter.itemCount - position < 10) {
                // Auto-scrolls only when fewer than 10 rows sit below the last visible one. With
                // 50 items and last visible 45 the gap is 5, so it scrolls; with last visible 30
                // the gap is 20 and the view stays.
                lv_chat_private.scrollToPosition(chatTalkAdapter.itemCount - 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendMsgEvent(event: SendMessageEvent) {

        // msgt carries the what=20 message scheduled after the send; each builder sets its obj to
        // the message index.
        val msgt = Message()

        // Outside mode 4 the chat summary is updated before the message is built. The preview text
        // is the content for types 1 and 5, the address for type 6, and empty otherwise.
        if (mode != 4) {
            val chat = chat
            if (chat != null) {
                chat.setLastType(event.type)
                chat.setContext("")
                if (event.type == 1) {
                    chat.setContext(event.content)
                } else if (event.type == 5) {
                    chat.setContext(event.content)
                } else if (event.type == 6) {
                    chat.setContext(event.address)
                }
                chat.msgCount = 0
                chat.setToDefault("msgCount")
                chat.setActionTime(System.currentTimeMillis())
                chat.chatUpdata(chat.target)
                EventBus.getDefault().post(ChatListUpgradeEvent(chat))
            } else {
                ToastUtils.showToast("chat对象为空，请检查！")
            }
        }
        // Code 20 is the delayed message queued at the end of this method.
        msgt.what = 20

        val chatMessage: ChatMessage?
        val content: String = event.content ?: ""
        // "with" is always the chat target. "at" carries the target only in mode 0 and is empty in
        // the other modes.
        val with = chat!!.target.toString() + ""
        val at = if (mode == 0) chat!!.target.toString() + "" else ""

        //区分发送消息的类型
        when (event.type) {
            // Type codes: 1 text, 7 share, 9 card, 2 image, 3 voice, 4 video, 5 red packet, 6
            // location.
            1 -> {
                chatMessage = handWordMessage(event, content, at, with, null, msgt)
            }
            7 -> {
                chatMessage = handShareMessage(event, null, with, msgt)
            }
            9 -> {
                chatMessage = handMakeCardMessage(event, null, with, msgt)
            }
            // Media types return without adding a row when their path is empty.
            2 -> {
                //图片消息
                if (!TextUtils.isEmpty(event.imageUrl)) {
                    chatMessage = handImgMessage(at, with, event.imageUrl, null, msgt)
                }else{
                    return
                }
            }
            3 -> {
                //音频消息
                if (!TextUtils.isEmpty(event.filepath)) {
                    chatMessage = handVoiceMessage(at, with, event.filepath, event, null, msgt)
                }else{
                    return
                }
            }
            4 -> {
                //视频消息
                if (!TextUtils.isEmpty(event.filepath)) {
                    chatMessage = handVideoMessage(at, with, event.filepath, null, msgt)
                }else{
                    return
                }
            }
            5 -> {
                //红包
                chatMessage = handRedPacketMessage(event, with, null, msgt)
            }
            6 -> {
                //位置
                chatMessage = handLocationMessage(event, null, with, msgt)
            }
            else -> {
                // Any other type adds no row and schedules nothing.
                return
            }
        }

        // Appends the new row together with its isClicks flag, refreshes and scrolls at once, then
        // schedules code 20 after 15000 ms.
        msgList.add(chatMessage)
        isClicks.add(false)
        mHandler.sendEmptyMessage(1)
        mHandler.sendMessageDelayed(msgt, 15000)

    }

    /**
     * Builds a "reds" message whose body holds type "5" and the sender's info. The packet bean,
     * serialized with GsonUtils, is passed as a separate constructor argument.
     */
    private fun handRedPacketMessage(event: SendMessageEvent, with: String, msg: ChatMessage?, msgt: Message): ChatMessage{
        var msg = msg
        val combat = JSONObject()
        val redMsg = GsonUtils.toJson(event.redPackectBean)
        // Every builder forms the index by joining the uid and the current time in ms as text. For
        // uid 42 at time 5000 that gives "425000".
        val msgIndex = "" + UserInfoDBHelper.getUid() + System.currentTimeMillis()

        try {
            combat.put("type", "5")

            //自己的信息
            val member = UserInfoDBHelper.getUserInfo()
            combat.put("member", member.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // A null packet uid becomes 0. Unlike the other builders, this one sets status 1 before
        // saving and makes no SocketSendHelper call.
        msg = ChatMessage("reds", event.redPackectBean.uid?: 0, UserInfoDBHelper.getUid().toLong(), with, combat.toString(), redMsg)
        msg.status = 1
        msg.save()

        msgt.obj = msgIndex
        return msg
    }

    /**
     * Stores the card as JSON under "bean" with type "9", saves a "modelCard" message, then sends
     * the same JSON and index over the socket.
     */
    private fun handMakeCardMessage(event: SendMessageEvent, msg: ChatMessage?, with: String, msgt: Message): ChatMessage{
        var msg = msg
        val combat = JSONObject()
        val msgIndex = "" + UserInfoDBHelper.getUid() + System.currentTimeMillis()
        val makeBean: MyMoCardBean = event.myMoCardBean

        try {
            combat.put("type", "9")
            //自己的信息
            val member = UserInfoDBHelper.getUserInfo()
            combat.put("member", member.toString())
            combat.put("bean", Gson().toJson(makeBean).toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The id comes from chatId, which in mode 4 is the service id set by getServiceInfo.
        msg = ChatMessage("modelCard", chatId.parseLong(), UserInfoDBHelper.getUid().toLong(), with, combat.toString())
        msg.save()
        SocketSendHelper.sendMake(this, chatId, Gson().toJson(makeBean), msgIndex, msg)

        msgt.obj = msgIndex
        return msg
    }

    /**
     * Same pattern as the card builder, but the body has no "type" key and the message kind is
     * "share".
     */
    private fun handShareMessage(event: SendMessageEvent, msg: ChatMessage?, with: String, msgt: Message): ChatMessage {
        var msg = msg
        val combat = JSONObject()
        val msgIndex = "" + UserInfoDBHelper.getUid() + System.currentTimeMillis()
        val shareBean: ShareContentBean = event.shareBean

        try {
            //自己的信息
            val member = UserInfoDBHelper.getUserInfo()
            combat.put("member", member.toString())
            combat.put("bean", Gson().toJson(shareBean).toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        msg = ChatMessage("share", chatId.parseLong(), UserInfoDBHelper.getUid().toLong(), with, combat.toString())
        msg.save()
        SocketSendHelper.shareFavourite(this, chatId, Gson().toJson(shareBean), msgIndex, msg)

        msgt.obj = msgIndex
        return msg
    }

    /**
     * Location messages carry the index, time, place fields, map URL and target both in the stored
     * body and in a separate ChatPositionBean sent over the socket.
     */
    private fun handLocationMessage(event: SendMessageEvent, msg: ChatMessage?, with: String, msgt: Message): ChatMessage {
        var msg = msg

        val msgIndex = "" + UserInfoDBHelper.getUid() + System.currentTimeMillis()

        val combat = JSONObject()
        try {
            combat.put("index", msgIndex)
            combat.put("actionTime", System.currentTimeMillis())
            combat.put("name", event.name)
            combat.put("address", event.address)
            combat.put("latitude", event.latitude)
            combat.put("longitude", event.longitude)
            combat.put("mapURL", event.mapURL)

            // Needs chat to be non-null; the !! throws otherwise.
            combat.put("target", chat!!.target)

            //自己的信息
            val member = UserInfoDBHelper.getUserInfo()
            combat.put("member", member.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        msg = ChatMessage("position", chatId.parseLong(), UserInfoDBHelper.getUid().toLong(), with, combat.toString())
        msg.save()

        //发送消息
        val bean = ChatPositionBean()
        // The bean repeats the fields already written to the stored body, with the same index, but
        // takes a fresh time value.
        bean.target = "${chat!!.target}"
        bean.mapURL = event.mapURL
        bean.name = event.name
        bean.address = event.address
        bean.latitude = event.latitude
        bean.longitude = event.longitude
        bean.actionTime = System.currentTimeMillis()
        bean.index = msgIndex

        SocketSendHelper.sendPosition(this, bean, msg)

        msgt.obj = msgIndex
        return msg
    }

    /**
     * The video path is used both as file and as preview, both at the top level and inside the
     * "message" JSON string.
     */
    private fun handVideoMessage(at: String, with: String, filePath: String, msg: ChatMessage?, msgt: Message): ChatMessage {
        /** 视频消息 */
        var msg = msg
        val combat = JSONObject()
        val msgIndex = "" + UserInfoDBHelper.getUid() + System.currentTimeMillis()

        try {
            combat.put("type", "4")
            combat.put("at", at)
            combat.put("with", with)
            // The nested object is stored as a string, so readers must parse "message" a second
            // time, as addCollect does for type 4.
            val obj = JSONObject()
            obj.put("file", filePath)
            obj.put("preview", filePath)
            combat.put("message", obj.toString())
            combat.put("file", filePath)
            combat.put("preview", filePath)
            combat.put("index", msgIndex)
            //自己的信息
            val member = UserInfoDBHelper.getUserInfo()
            combat.put("member", member.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        msg = ChatMessage("usermsg", chatId.parseLong(), UserInfoDBHelper.getUid().toLong(), with, combat.toString())
        msg.save()
        // The last argument is a per-type helper built with the index, the path and the saved
        // message.
        SocketSendHelper.sendTextMsg(this, "" + UserInfoDBHelper.getUid(), "4", at, with, filePath, msgIndex, msg,
                ChatTalkAtyHandVideoMessage(msgIndex, filePath, this, msg))

        msgt.obj = msgIndex

        return msg
    }

    /**
     * Stores type "3" with "message" as a JSON string holding the file path and the recorded time
     * from the event.
     */
    private fun handVoiceMessage(at: String, with: String, filePath: String, event: SendMessageEvent, msg: ChatMessage?, msgt: Message): ChatMessage {
        /** 语音消息 */
        var msg = msg

        val combat = JSONObject()
        val msgIndex = "" + UserInfoDBHelper.getUid() + System.currentTimeMillis()

        try {
            combat.put("type", "3")
            combat.put("at", at)
            combat.put("with", with)
            val obj = JSONObject()
            obj.put("file", filePath)
            obj.put("time", event.voiceTime)
            combat.put("message", obj.toString())
            combat.put("index", msgIndex)
            //自己的信息
            val member = UserInfoDBHelper.getUserInfo()
            combat.put("member", member.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        msg = ChatMessage("usermsg", chatId.parseLong(), UserInfoDBHelper.getUid().toLong(), with, combat.toString())
        msg.save()
        SocketSendHelper.sendTextMsg(this, "" + UserInfoDBHelper.getUid(), "3", at, with, filePath, msgIndex, msg,
                ChatTalkAtyHandVoiceMessage(msgIndex, event, this, filePath, msg))

        msgt.obj = msgIndex
        return msg
    }

    /**
     * Stores type "2" with the path as file, preview and original; unlike voice and video, nothing
     * is nested under "message".
     */
    private fun handImgMessage(at: String, with: String, filePath: String, msg: ChatMessage?, msgt: Message): ChatMessage {

        var msg = msg

        val combat = JSONObject()
        val msgIndex = "" + UserInfoDBHelper.getUid() + System.currentTimeMillis()

        try {
            combat.put("type", "2")
            combat.put("at", at)
            combat.put("with", with)
            combat.put("file", filePath)
            combat.put("preview", filePath)
            combat.put("original", filePath)
            combat.put("index", msgIndex)
            //自己的信息
            val member = UserInfoDBHelper.getUserInfo()
            combat.put("member", member.toString())
        } catch (e: JSONException) {
            e.printStackTrace()

        }
        msg = ChatMessage("usermsg", chatId.parseLong(), UserInfoDBHelper.getUid().toLong(), with, combat.toString())
        msg.save()
        SocketSendHelper.sendTextMsg(this, "" + UserInfoDBHelper.getUid(), "2", at, with, filePath, msgIndex, msg,
                ChatTalkAtyHandImgMessage(msgIndex, filePath, this, msg))

        msgt.obj = msgIndex
        return msg
    }

    private fun handWordMessage(event: SendMessageEvent, content: String, at: String, with: String, msg: ChatMessage?, msgt: Message): ChatMessage {
        var msg = msg
        //此次发送消息为消息，将其当成消息发送
        //添加@的话，消息需要处理一下
        val dealtContent = if (!TextUtils.isEmpty(event.atName)) {
            "[at=${event.atUid}]@${event.atName}[/at]${content}"

        } else {
            content
        }
        Log.i("处理之后的消息：", dealtContent)
        val combat = JSONObject()
        val msgIndex = "" + UserInfoDBHelper.getUid() + System.currentTimeMillis()
        try {
            combat.put("type", "1")
            combat.put("at", at)
            combat.put("with", with)
            combat.put("message", dealtContent)
            combat.put("index", msgIndex)
            //自己的信息
            val member = UserInfoDBHelper.getUserInfo()
            combat.put("member", member.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        msg = ChatMessage("usermsg", chatId.parseLong(), UserInfoDBHelper.getUid().toLong(), with, combat.toString())
        msg.save()
        SocketSendHelper.sendTextMsg(this, "" + UserInfoDBHelper.getUid(), "1", at, with, dealtContent, msgIndex, msg)
        // Clears the box and the event's content after the send, so the same text is not sent
        // twice.
        edit_text.setText("")
        event.content = ""
        msgt.obj = msgIndex
        return msg
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editViewEvent(event: ChatEditViewEvent) {
        // Type 0 acts as a backspace; type 1 inserts emoji text. Other types are ignored.
        when (event.type) {
            0 -> {
                // Dispatching a DEL key press lets the edit box remove a whole emoji span just as
                // the keyboard would.
                edit_text.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
            1 -> {
                // Inserts at the cursor and re-renders the whole text as emoji spans. With "ab",
                // cursor 1 and inserted "[x]", the text becomes "a[x]b" and the cursor moves to 4.
                val curPosition = edit_text.selectionStart
                val builder = StringBuilder(edit_text.text.toString())
                builder.insert(curPosition, event.editText)

                ShareUtil.addLastEMOJI(this, event.editText)

                edit_text.setText(StringUtil.getEmotionContent(this@ChatTalkAty, edit_text, builder.toString(), null))
                edit_text.setSelection(curPosition + event.editText.length)
            }
            else -> {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendEvent(chatSendEvent: ChatSendEvent) {
        // Reuses the send button's click handler, mention handling included.
        emotion_send.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearEvent(event: ChatLogDelEvent): Unit {
        // Empties both parallel lists, then code 0 refreshes the adapter without scrolling.
        msgList.clear()
        isClicks.clear()
        mHandler.sendEmptyMessage(0)
    }

    // 对方输入状态: 18 shows it and 19 clears it, for the person this chat is with
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inputEvent(event: ChatInputEvent) {
        if (event.uid.toString() == chatId) {
            // Passes chatId as obj, which case 19 compares against before hiding the label.
            mHandler.sendMessage(mHandler.obtainMessage(if (event.isInputing) 18 else 19, chatId))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun statusChanged(chatStatusChanged: ChatStatusChanged) {
        // Updates the first row whose id matches and redraws only that row.
        for ((index, msg) in chatTalkAdapter.data.withIndex()){
            if (msg.id == chatStatusChanged.chatId){
                chatTalkAdapter.data[index].status = chatStatusChanged.status
                chatTalkAdapter.notifyItemChanged(index)
                break
            }
        }
    }


    /*
    撤回事件通知
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rollBackEvent(event: RollBackEvent) {
        // Only operate type 0 is handled here; the matched row, found by uni, is set to status 9
        // and redrawn.
        if (event.operateType != 0) {
            return
        }
        for ((index, msg) in chatTalkAdapter.data.withIndex()){
            if (msg.uni == event.msgUni){
                chatTalkAdapter.data[index].status = 9
                chatTalkAdapter.notifyItemChanged(index)
                break
            }
        }
    }

}
