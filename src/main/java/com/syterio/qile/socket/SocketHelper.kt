/*
 * Registers the app's Socket.IO event handlers and turns each incoming event into local effects:
 * database rows through LitePal, EventBus posts to the UI, call screens and toasts, or
 * confirmation requests back to the server. setLisenter must be called once on a socket before it
 * delivers events. Chat-style events all go through upgradeChat, with a numeric lastType chosen
 * per event name. List-style system events go through updateSystemMessageInfo, which saves each
 * row and then, through notifyServer, reports the saved ids in one form-style string. Each handler
 * has its own try/catch, so a malformed payload only logs a stack trace.
 */
package com.syterio.qile.socket

import android.content.Context
import android.util.Log

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.syterio.qile.configs.UserInfo
import com.syterio.qile.configs.chat.SystemInfo
import com.syterio.qile.configs.helper.UserInfoDBHelper
import com.syterio.qile.db.Chat
import com.syterio.qile.db.ChatMessage
import com.syterio.qile.db.Collect
import com.syterio.qile.db.Follow
import com.syterio.qile.db.Notice
import com.syterio.qile.db.Support
import com.syterio.qile.db.SysTips
import com.syterio.qile.events.ChatInputEvent
import com.syterio.qile.events.ChatListUpgradeEvent
import com.syterio.qile.events.ChatMsgUpgradeEvent
import com.syterio.qile.events.SystemMessageEvent
import com.syterio.qile.events.TabRedEvent
import com.syterio.qile.https.HttpApiHelper
import com.syterio.qile.pages.chat.audiocall.AudioCallingActivity
import com.syterio.qile.pages.chat.audiocall.AudioWaitingActivity
import com.syterio.qile.pages.chat.model.VideoAudioBean
import com.syterio.qile.pages.chat.videocall.VideoCallingActivity
import com.syterio.qile.pages.chat.videocall.VideoWaitingActivity
import com.syterio.qile.pages.home.model.RollBackChatListEvent
import com.syterio.qile.pages.home.model.RollBackEvent
import com.syterio.qile.utils.ToastUtils

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.socket.client.Ack
import io.socket.client.Socket

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal

object SocketHelper {
    /**
     * Log tag shared by every handler in this object.
     */
    private const val TAG = "SocketLisenter"
    //系统广播
    private const val SystemTips = "tips"
    //欢迎
    private const val WelCome = "welcome"
    //用户消息
    private const val Usermsg = "usermsg"
    //客服消息
    private const val Servicemsg = "servicemsg"
    //模卡发送
    private const val ModelCard = "modelCard"
    //发现小红点
    private const val FindRedDot = "findRedDot"
    //输入状态
    private const val Inputting = "inputting"
    //操作消息
    private const val Operate = "operate"
    //视频通话消息
    private const val VideoAudioMsg = "rtcmsg"
    //红包
    private const val Reds = "reds"
    //文件确认
    private const val SureMSG = "sureMSG"
    //位置分享
    private const val Position = "position"
    //分享名片
    private const val Share = "share"
    //退出消息
    private const val Goodbye = "goodbye"
    //系统消息
    private const val SYSTEM_ALERT = "sysTips"
    /**
     * Event names for the system-message lists; setLisenter maps them to sysMessageType 0 to 4,
     * and SYSTEM_ALERT maps to 5.
     */
    private const val REPLIES = "replies"
    private const val SUPPORTS = "supports"
    private const val COLLECTS = "collects"
    private const val FOLLOWS = "follows"
    private const val NOTICES = "notices"

    /**
     * Makes setLisenter callable as a static method from Java. Each socket.on call adds one
     * listener, so calling this again on the same socket would make every event run twice.
     */
    @JvmStatic
    fun setLisenter(context: Context, socket: Socket) {
        // 建立连接
        socket.on(Socket.EVENT_CONNECT) { args ->
            Log.e(TAG, "已经连接上:$args -- ${args.size}")
        }
        // 欢迎加入
        socket.on(WelCome) { args ->
            join(context)
        }
        // 系统消息
        socket.on(SystemTips) { args ->
            Log.i(TAG, "系统消息:${GsonUtils.toJson(args)} -- ${args.size}")
            // Chat events pass a fixed lastType per event name: tips 12, service 10, reds 5, share
            // 7, modelCard 9, position 6, sureMSG 0. Only usermsg takes the type from the payload.
            upgradeChat(true, 12, false, *args)
        }
        // 客服消息
        socket.on(Servicemsg) { args ->
            Log.e(TAG, "客服消息:$args -- ${args.size}")
            upgradeChat(true, 10, false, *args)
        }
        // 音视频通话消息处理
        socket.on(VideoAudioMsg) { args ->
            Log.e(TAG, "音视频通话消息:${GsonUtils.toJson(args)} -- ${args.size}")
            try {
                // The payload is a JSON object whose "msg" field is itself a JSON string, so it is
                // parsed twice, once into a JSONObject and then by Gson into VideoAudioBean.
                val result = args[0].toString()
                val msgJson = JSONObject(result).optString("msg")
                val bean = GsonUtils.fromJson(msgJson, VideoAudioBean::class.java)
                val (_, uid, username, photo, time, sessionID, extra, type, flg) = bean
                // uid and time arrive as strings; a non-numeric value throws
                // NumberFormatException, which the catch below absorbs, so no call screen opens.
                val uidValue = uid.toInt()
                val timeValue = time.toInt()
                // flg "1" (rejected) and "3" (busy) close the active calling screens, "2"
                // (cancelled) closes the incoming waiting screens, and any other flg, including
                // null, is treated as a new invitation.
                if ("1" == flg) {
                    // 拒绝
                    ToastUtils.showToast("对方已拒绝通话")
                    //关闭语音
                    ActivityUtils.finishActivity(AudioCallingActivity::class.java);
                    //关闭视频
                    ActivityUtils.finishActivity(VideoCallingActivity::class.java);
                } else if ("2" == flg) {
                    // 取消
                    ToastUtils.showToast("对方已取消通话")
                    //关闭语音
                    ActivityUtils.finishActivity(AudioWaitingActivity::class.java);
                    //关闭视频
                    ActivityUtils.finishActivity(VideoWaitingActivity::class.java);
                } else if ("3" == flg) {
                    // 忙音（正在通话中状态提示）
                    ToastUtils.showToast("对方正在通话中")
                    //关闭语音
                    ActivityUtils.finishActivity(AudioCallingActivity::class.java);
                    //关闭视频
                    ActivityUtils.finishActivity(VideoCallingActivity::class.java);
                } else {
                    // 邀请
                    if ("0" == type) {
                        // type "0" opens the audio waiting screen and "1" opens the video one; an
                        // invitation with any other type shows nothing.
                        AudioWaitingActivity.startActivity(
                            context,
                            uidValue,
                            username,
                            photo,
                            timeValue,
                            sessionID,
                            extra
                        )
                    } else if ("1" == type) {
                        VideoWaitingActivity.startActivity(
                            context,
                            uidValue,
                            username,
                            photo,
                            timeValue,
                            sessionID,
                            extra
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 消息操作(消息撤回)
        socket.on(Operate) { args ->
            Log.e(TAG, "操作消息:${args[0]} -- ${args.size}")
            //处理消息撤回
            try {
                val result = args[0].toString()
                val bean = JSONObject(result)
                // optInt and optString return 0 and "" when a key is missing, so a partial payload
                // still posts both events.
                val operateType = bean.optInt("operateType")
                val msgid = bean.optString("msgid")
                var uid = bean.optLong("uid")
                // Two separate events are posted: one for the open conversation and one for the
                // chat list, which also receives the sender uid.
                EventBus.getDefault().post(RollBackEvent(operateType, msgid))
                EventBus.getDefault()
                    .post(RollBackChatListEvent(operateType, msgid, uid, false))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 发现活动小红点
        socket.on(FindRedDot) { args ->
            Log.e(TAG, "发现红点:$args -- ${args.size}")
            // The flag is stored before posting, so the TabRedEvent for tab index 2 reads back
            // true.
            SystemInfo.setFindRedDot(true)
            EventBus.getDefault().post(TabRedEvent(2, SystemInfo.getFindRedDot()))
        }

        // 对方输入状态
        socket.on(Inputting) { args ->
            Log.i(TAG, "输入: " + args[0] + "a" + args)
            var jo: JSONObject = args[0] as JSONObject
            try {
                // status 1 means the peer is typing; any other value posts a "stopped" event for
                // that uid.
                var uid: Long = jo.getLong("uid")
                var status: Int = jo.getInt("status")
                EventBus.getDefault().post(ChatInputEvent(status == 1, uid))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // 红包消息
        socket.on(Reds) { args ->
            Log.i(TAG, "红包消息: " + args[0] + "a" + args)
            upgradeChat(true, 5, false, *args)
        }
        // 名片消息
        socket.on(Share) { args ->
            Log.i(TAG, "分享消息: " + args[0] + "a" + args)
            upgradeChat(true, 7, false, *args)
        }
        // 发送模卡
        socket.on(ModelCard) { args ->
            Log.i(TAG, "发送模卡消息: " + args[0] + "a" + args)
            upgradeChat(true, 9, false, *args)
        }
        // 用户消息
        socket.on(Usermsg) { args ->
            Log.i(TAG, "用户消息: " + args[0] + "a" + args)
            var jo: JSONObject = args[0] as JSONObject
            try {
                // User messages carry their own type in obj.type. msg=false makes upgradeChat take
                // the list preview from obj.message instead of obj.msg.
                var type: Int = jo.getJSONObject("obj").getInt("type")
                upgradeChat(false, type, false, *args)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // 位置分享
        socket.on(Position) { args ->
            Log.i(TAG, "位置消息: " + args[0] + "a" + args)
            upgradeChat(true, 6, false, *args)
        }
        // 文件确认处理
        socket.on(SureMSG) { args ->
            Log.i(TAG, "文件确认消息: " + args[0] + "a" + args)
            // File confirmations do not create a message. isFileConformMsg=true makes upgradeChat
            // patch the stored message whose uni matches the payload id.
            upgradeChat(true, 0, true, *args)
        }
        // 退出
        socket.on(Goodbye) { args ->
            Log.i(TAG, "goodbye: " + args[0] + "a" + args)
            // The server's goodbye closes the socket through the shared ChatSocketClient instance.
            ChatSocketClient.getInstance(context).closeSocket()
        }
        //系统提醒
        socket.on(SYSTEM_ALERT) { args ->
            Log.i(TAG, "系统提醒 ： " + args[0] + "a" + args)
            try {
                // Each list event passes its sysMessageType code; notifyServer uses the same code
                // to choose the confirm endpoint.
                updateSystemMessageInfo(args, 5)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //回复列表
        socket.on(REPLIES) { args ->
            Log.i(TAG, "回复列表 ： " + args[0] + "a" + args)
            try {
                updateSystemMessageInfo(args, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //点赞列表
        socket.on(SUPPORTS) { args ->
            Log.i(TAG, "点赞列表 ： " + args[0] + "a" + args)
            try {
                updateSystemMessageInfo(args, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //收藏列表
        socket.on(COLLECTS) { args ->
            Log.i(TAG, "收藏列表 ： " + args[0] + "a" + args)
            try {
                updateSystemMessageInfo(args, 2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //关注列表
        socket.on(FOLLOWS) { args ->
            Log.i(TAG, "关注列表 ： " + args[0] + "a" + args)
            try {
                updateSystemMessageInfo(args, 3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //系统公告
        socket.on(NOTICES) { args ->
            Log.i(TAG, "系统公告 ： " + args[0] + "a" + args)
            try {
                updateSystemMessageInfo(args, 4)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 更新数据
     */
    private fun updateSystemMessageInfo(args: Array<out Any>, sysMessageType: Int) {
        // These events carry a JSONArray rather than an object; any other payload fails the cast,
        // and the caller's catch absorbs the error. An empty array returns without notifying
        // anyone.
        val jsonArray = args[0] as JSONArray
        if (jsonArray.length() == 0)
            return
        // Every element is stored, and the successful ones are confirmed together.
        var strInfo = ""
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.get(i).toString()
            // Each element is converted to its JSON string and decoded by Gson into the entity
            // class for this type. A failed decode or save skips only that element, so its id is
            // left out of strInfo.
            when (sysMessageType) {
                // 点赞
                1 -> {
                    try {
                        val support = GsonUtils.fromJson(jsonObject, Support::class.java)
                        support.save()
                        // Builds a form-style list. For example, a Support with type 2 and sid 15
                        // adds "id2=15&". Two follows with uni 3 and 4 give "id=3&id=4&".
                        strInfo += "id${support.type}=${support.sid}&"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 收藏
                2 -> {
                    try {
                        val collect = GsonUtils.fromJson(jsonObject, Collect::class.java)
                        collect.save()
                        strInfo += "id${collect.type}=${collect.cid}&"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 关注
                3 -> {
                    try {
                        val follow = GsonUtils.fromJson(jsonObject, Follow::class.java)
                        follow.save()
                        strInfo += "id=${follow.uni}&"

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 公告
                4 -> {
                    try {
                        val notice = GsonUtils.fromJson(jsonObject, Notice::class.java)
                        notice.save()
                        strInfo += "id=${notice.uni}&"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 系统提醒
                5 -> {
                    try {
                        val sysTips = GsonUtils.fromJson(jsonObject, SysTips::class.java)
                        sysTips.save()
                        strInfo += "id=${sysTips.uni}&"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The server is confirmed and the UI told only when at least one element was saved.
        if (strInfo.isNotEmpty()) {
            notifyServer(strInfo, sysMessageType)
            EventBus.getDefault().post(SystemMessageEvent(sysMessageType, true))

        }

    }

    /**
     * 加入房间
     */
    private fun join(context: Context) {
        // Runs every time the server emits welcome. It answers with a join event that carries the
        // uid as a string, the username under the key "uername", and the session id.
        var uid = "" + UserInfoDBHelper.getUid()
        val info = UserInfoDBHelper.getInfo()!!
        var username = info.username
        var sessionID = UserInfo.getSessionID()
        try {
            var jo = JSONObject()
            jo.put("uid", uid)
            jo.put("uername", username)
            jo.put("sid", sessionID)
            // Emits on the socket held by the ChatSocketClient singleton, not on the socket passed
            // to setLisenter.
            var socket = ChatSocketClient.getInstance(context).socket!!
            socket.emit("join", jo);
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 解析消息内容
     */
    private fun upgradeChat(msg: Boolean, lastType: Int, isFileConformMsg: Boolean = false, vararg args: Any) {
        // args[0] is the message object. When there are extra arguments, the last one is the
        // server's Ack callback, handled further down.
        var jo = args[0] as JSONObject
        try {
            var id: Any?
            try {
                // A missing id does not abort the method; id falls back to Unit so that parsing
                // can go on.
                id = jo.getString("id")
            } catch (e: Exception) {
                id = Unit
            }
            var message: ChatMessage? = null
            if (isFileConformMsg) {
                // Finds the already-stored message whose uni equals the confirmed id. If there is
                // none, the method returns without posting any event.
                val found = LitePal.where("uni=?", id.toString()).find(ChatMessage::class.java)
                if (found == null || found.isEmpty()) {
                    return
                }
                message = found[0]
                var jsonObject = JSONObject(message.obj)
                try {
                    // Copies file, original and preview from the incoming obj into the stored obj
                    // JSON. Each copy has its own try block, so one failure does not block the
                    // others. A missing field is written as "", because optString returns "" for
                    // it.
                    jsonObject.put(
                        "file",
                        JSONObject(jo.optString("obj"))
                            .optString("file")
                    )
                } catch (e: Exception) {

                }
                try {
                    jsonObject.put(
                        "original",
                        JSONObject(jo.optString("obj"))
                            .optString("original")
                    )
                } catch (e: Exception) {

                }
                try {
                    jsonObject.put(
                        "preview",
                        JSONObject(jo.optString("obj"))
                            .optString("preview")
                    )
                } catch (e: Exception) {

                }
                message.obj = jsonObject.toString()
                message.update(message.id)
            } else {
                // New messages are built from the raw payload. A message is saved only when its
                // sender is known and is not the current user, so echoes of your own messages are
                // not stored again.
                message = ChatMessage(jo)
                if (!isFileConformMsg) {
                    if (message.from != null) {
                        val myUid = UserInfoDBHelper.getUid()
                        val from = message.from
                        if (from == null || myUid.toLong() != from) {
                            message.save()
                        }
                    }

                }
            }

            if (message == null) {
                return
            }
            // When the server expects an acknowledgement, it gets the message uni. The message is
            // then marked with status 1 in the database.
            if (args.size > 1) {
                (args[args.size - 1] as Ack).call(message.uni)
                message.status = 1
                message.update(message.id)
            }
            // 数据库已经存储,刷新界面
            EventBus.getDefault().post(ChatMsgUpgradeEvent(message, isFileConformMsg))
            //判断是否已经存在数据库中
            val member = try {
                // member holds the peer's profile. It is needed only when a new chat-list entry
                // must be created.
                jo.getJSONObject("obj").getJSONObject("member")
            } catch (e: JSONException) {
                null
            }

            // For system tips (lastType 12) the conversation key comes from message.with; for
            // every other type it is the payload's "from", or "" if that is missing.
            var with =
                if (lastType == 12) message.with else (try {
                    jo.getString("from")
                } catch (e: Exception) {
                    ""
                })
            // Keys shorter than six characters are ignored. For example, "" (length 0) or a
            // five-character id returns here, so no chat-list row is changed.
            if (with == null || with.length < 6) {
                return
            }
            val sql = "target=?"
            var list = LitePal.where(sql, with).find(Chat::class.java)
            var chat: Chat? = null
            // No Chat row has this target yet. Without a member object there is nothing to build
            // the row from, so the list is left unchanged.
            if (list == null || list.size == 0) {//不存在列表中
                if (member == null) {
                    return
                }
                // A new row stores the member, the message time, the lastType and the preview
                // text. The preview comes from obj.msg when msg is true and from obj.message
                // otherwise.
                chat =
                    Chat(
                        member, message.time, lastType,
                        "", if (msg) jo.getJSONObject("obj").optString("msg") else
                            jo.getJSONObject("obj").optString("message")
                    );
                chat.save();
            } else {
                //已经存在聊天列表中
                chat = list[0];
                chat.lastType = lastType;
                chat.ext = "";
                // Unlike the new-row path, this takes the time from the payload's "time" field. If
                // that field is missing, the JSONException is caught below and no
                // ChatListUpgradeEvent is posted.
                chat.actionTime = jo.getLong("time");
                chat.context =
                    if (msg) jo.getJSONObject("obj").optString("msg") else
                        jo.getJSONObject("obj").optString("message")
                chat.chatUpdata(chat.target);
            }
            // chat is non-null on both branches that reach this line.
            EventBus.getDefault().post(ChatListUpgradeEvent(chat!!))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 通知系统消息
     */
    private fun notifyServer(ids: String?, sysMsgType: Int) {
        // A null or empty string means nothing was saved, so no request is sent.
        if (ids == null || ids.isEmpty())
            return
        // 去掉末尾的 "&"
        val requestBody = ids.substring(0, ids.length - 1)
        // Each sysMsgType has its own confirm endpoint. Any other value, including 0, sends
        // nothing.
        when (sysMsgType) {
            1 -> {
                // The request runs on the io scheduler and its result is delivered on the main
                // thread. The response is ignored.
                HttpApiHelper.confirmSysSupports(HttpApiHelper.toRequestBody(requestBody))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNoResultObserver())
            }
            2 -> {
                HttpApiHelper.confirmSysCollects(HttpApiHelper.toRequestBody(requestBody))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNoResultObserver())
            }
            3 -> {
                HttpApiHelper.confirmSysFollows(HttpApiHelper.toRequestBody(requestBody))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNoResultObserver())
            }
            4 -> {
                HttpApiHelper.confirmSysNotices(HttpApiHelper.toRequestBody(requestBody))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNoResultObserver())
            }
            5 -> {
                HttpApiHelper.confirmSysAlert(HttpApiHelper.toRequestBody(requestBody))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(getNoResultObserver())
            }
        }

    }

    /**
     * 空结果监听
     */
    private fun getNoResultObserver(): Observer<ResponseBody> {
        // Each call makes a new observer. It ignores the response and only prints errors, so a
        // failed confirmation is never retried here.
        return object : Observer<ResponseBody> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: ResponseBody) {
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
