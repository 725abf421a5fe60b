/*
 * Sends chat traffic over the socket held by ChatSocketClient and tracks the delivery state of
 * outgoing messages. Text, position and model-card sends emit with an Ack and start a 15-second
 * timer whose disposable is kept in sendingMsgs by message index. Whichever comes first decides
 * the status saved on the ChatMessage and posted as ChatStatusChanged: the ack, which goes through
 * detailSendSuc and cancels the timer, or the timer, which calls detailSendFail. Photo, video and
 * voice files upload through HttpFileUtils under a 100-second timer in the same map, and
 * handFileUploadSuc cancels it and writes the returned file fields into the matching stored
 * message. The other calls emit once with no timer.
 */
package com.syterio.qile.socket

import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.syterio.qile.db.ChatMessage
import com.syterio.qile.https.ApiConstants
import com.syterio.qile.https.HttpFileUtils
import com.syterio.qile.pages.chat.model.ChatPositionBean
import com.syterio.qile.pages.chat.model.InputtingBean
import com.syterio.qile.pages.chat.model.VideoAudioBean
import com.syterio.qile.pages.home.model.ChatStatusChanged
import com.syterio.qile.pages.home.model.RollBackChatListEvent
import com.syterio.qile.utils.RxTimerUtil2
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.socket.client.Ack
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.litepal.LitePal
import java.io.IOException

/**
 * socket 消息发送管理类
 * */
object SocketSendHelper {

    /**
     * 15 * 1000L = 15000 ms allowed for a socket ack before the message is marked failed with
     * status 3.
     */
    private const val SEND_DURATION = 15 * 1000L

    /**
     * 100 * 1000L = 100000 ms for HTTP file uploads, much longer than the socket ack window.
     */
    private const val UPLOAD_FILE_DURATION = 100 * 1000L

    /**
     * Pending timeouts keyed by message index, shared by socket sends and file uploads; an entry
     * lives from the timer's subscribe callback until an ack, upload result, upload failure or
     * expiry removes it. Putting a second timer under an index already present replaces the stored
     * disposable.
     */
    private val sendingMsgs = HashMap<String/**索引**/, Disposable>()

    /**
     * 对方被看见
     * context 当前界面的context
     * uid 对方uid
     * */
    fun chatWith(context: Context?, uid: String?) {
        val socketIo = ChatSocketClient.getInstance(context).socket
        // With the safe call nothing is emitted when the socket is null; uid goes out as a bare
        // value, not wrapped in a JSON object.
        socketIo?.emit("chatWith", uid)
    }

    /**
     * 消息发送成功回调
     * */
    fun getMsgOK(context: Context?, index: String?, msgid: String?, target: Long) {
        // Acknowledges a received message by server id and local index, with no ack or timeout; a
        // null socket makes the !! throw, the catch swallows it, and the caller gets no signal.
        try {
            val json = JSONObject()
            json.put("id", msgid)
            json.put("index", index)
            json.put("targetUID", target)
            val socketIo = ChatSocketClient.getInstance(context).socket
            socketIo!!.emit("usermsgOK", json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Time of the last status-1 "inputting" sent; reset to 0 after any other status so the next
     * status 1 passes the 5-second gate at once.
     */
    private var lastInputTime = 0L

    fun inputting(context: Context?, obj: InputtingBean) {
        // 5 秒内只发送一次"正在输入"; 停止输入 (status 0) 总是发送, 下次输入重新计时
        if (obj.status != 1 || System.currentTimeMillis() - 5000 > lastInputTime) {
            // Example: status 1 at t=10000 stores 10000; at t=13000, 8000 > 10000 is false and it
            // is dropped; at t=15001, 10001 > 10000 and it is sent. The stamp is set before the
            // emit, so an emit that throws still blocks status 1 for 5 seconds.
            lastInputTime = if (obj.status == 1) System.currentTimeMillis() else 0L
            try {
                val json = JSONObject()
                json.put("status", obj.status)
                json.put("uid", obj.uid)
                json.put("targetUID", obj.targetUID)
                val socketIo = ChatSocketClient.getInstance(context).socket
                socketIo!!.emit("inputting", json)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 操作类消息
     * operateType 操作类型
     * reason 原因
     * uid   来源UID
     * uni 操作消息的消息ID
     * id 操作消息的索引ID
     * desc 描述
     * */
    fun sendOperateMsg(
        context: Context?,
        operateType: Int,
        reason: String?,
        uid: String?,
        uni: String?,
        id: String?,
        desc: String?,
        chatMessage: ChatMessage?,
    ) {
        try {
            // Returns without emitting when there is no socket; no timer is started, so the
            // message's status only changes if the ack arrives.
            val socketClient = ChatSocketClient.getInstance(context)
            if (socketClient.socket == null) {
                return
            }
            val json = JSONObject()
            json.put("operateType", operateType)
            json.put("reason", reason)
            json.put("uid", uid)
            json.put("msgid", uni)
            json.put("index", id)
            json.put("desc", desc)
            val socketIo = socketClient.socket
            // The ack's first argument goes through detailSendSuc, where a returned status of 9
            // also posts a RollBackChatListEvent.
            socketIo!!.emit("operate", json, Ack { os ->
                Log.i(
                    TAG,
                    "撤回消息发成功: " + os.size + "--" + (if (os.size > 0) os[0] else "" + os.size) + "--- id:" + chatMessage?.id
                )
                // Without a chatMessage the ack only logs.
                if (chatMessage != null) {
                    detailSendSuc(os[0].toString(), chatMessage)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**音视频通话消息*/
    fun sendVoiceMsg(
        context: Context?,
        targetID: String?,
        roomId: String?,
        callUid: String?,
        fromAvatar: String?,
        fromNickname: String?,
        inviteUid: String?,
        targetAvatar: String?,
        targetNickname: String?,
        type: String?,
        reject: String?,
    ) {
        try {
            val socketClient = ChatSocketClient.getInstance(context)
            if (socketClient.socket == null)
                return
            // Every argument except targetID is forced non-null; a null one throws, the catch
            // swallows it, and no rtcmsg is emitted.
            val bean = VideoAudioBean(
                roomId!!,
                callUid!!,
                fromAvatar!!,
                fromNickname!!,
                inviteUid!!,
                targetAvatar!!,
                targetNickname!!,
                type!!,
                reject!!
            )
            val json = JSONObject()
            json.put("targetID", targetID)
            // Gson turns the bean into a string, so "msg" carries JSON text inside the outer
            // object rather than a nested object.
            json.put("msg", GsonUtils.toJson(bean))
            val socketIo = socketClient.socket
            // The ack is only logged; nothing about the call is saved here.
            socketIo!!.emit("rtcmsg", json, Ack { os ->
                Log.i(
                    TAG,
                    "音视频通话消息: " + os.size + "--" + if (os.size > 0) os[0] else "" + os.size
                )
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*** 发送文本消息*/
    fun sendTextMsg(
        context: Context?,
        uid: String?,
        type: String?,
        at: String?,
        with: String?,
        message: String?,
        msgidx: String,
        chatMessage: ChatMessage,
        sendSuc: (() -> Unit)? = null
    ) {
        // The ack or the 15 s timer decides the final status; an exception while building or
        // emitting, such as a null socket, marks the message failed immediately.
        try {
            val json = JSONObject()
            json.put("uid", uid)
            json.put("type", type)
            json.put("at", at)
            json.put("with", with)
            json.put("message", message)
            json.put("index", msgidx)
            val socketIo = ChatSocketClient.getInstance(context).socket
            socketIo!!.emit("usermsg", json, Ack { os ->
                Log.i(
                    TAG,
                    "私聊消息发成功: " + os.size + "--" + (if (os.size > 0) os[0] else "" + os.size) + "--- id:" + chatMessage.id
                )
                detailSendSuc(os[0].toString(), chatMessage).also {
                    // Every type cancels and drops its send timeout here; types "2", "3" and "4"
                    // then hand on to the caller's sendSuc, which uploads under its own timeout.
                    if (sendingMsgs.containsKey(msgidx)) {
                        RxTimerUtil2.cancel(sendingMsgs[msgidx])
                        sendingMsgs.remove(msgidx)
                    }
                    if (type == "2" || type == "3" || type == "4")
                        sendSuc?.invoke()
                }
            })

            //添加超时机制
            RxTimerUtil2.timer(SEND_DURATION,
                object : RxTimerUtil2.IRxSubscribe {
                    override fun onSubscribe(disposable: Disposable) {
                        // Stored under msgidx so the ack handler can cancel this timer; the ack
                        // only cancels when this entry is already present.
                        sendingMsgs[msgidx] = disposable
                    }
                },
                object : RxTimerUtil2.IRxNext {
                    override fun doNext(number: Long, disposable: Disposable?) {
                        // Reached only if no ack removed the entry within 15000 ms: status becomes
                        // 3 and the entry is dropped. A later ack still runs detailSendSuc and
                        // replaces status 3 with the server's status.
                        detailSendFail(chatMessage)
                        RxTimerUtil2.cancel(disposable)
                        sendingMsgs.remove(msgidx)
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
            // Emit failures land here before the timer is started, so the failure is reported
            // once.
            detailSendFail(chatMessage)
        }
    }

    /**
     * 发送位置消息
     * */
    fun sendPosition(context: Context?, position: ChatPositionBean, message: ChatMessage) {
        // Same ack-or-timeout scheme as sendTextMsg, keyed by position.index; that index is not
        // written into the payload.
        try {
            val json = JSONObject()
            json.put("target", position.target)
            json.put("longitude", position.longitude)
            json.put("latitude", position.latitude)
            json.put("name", position.name)
            json.put("address", position.address)
            json.put("mapURL", position.mapURL)
            json.put("actionTime", position.actionTime)
            val socketIo = ChatSocketClient.getInstance(context).socket
            socketIo!!.emit("position", json, Ack { os ->
                Log.i(
                    TAG,
                    "定位消息发成功: " + os.size + "--" + if (os.size > 0) os[0] else "" + os.size
                )
                // Server id and status are saved first, then the pending timer is cancelled.
                detailSendSuc(os[0].toString(), message)
                if (sendingMsgs.containsKey(position.index)) {
                    RxTimerUtil2.cancel(sendingMsgs[position.index])
                    sendingMsgs.remove(position.index)
                }
            })

            RxTimerUtil2.timer(SEND_DURATION,
                object : RxTimerUtil2.IRxSubscribe {
                    override fun onSubscribe(disposable: Disposable) {
                        sendingMsgs[position.index] = disposable
                    }
                },
                object : RxTimerUtil2.IRxNext {
                    override fun doNext(number: Long, disposable: Disposable?) {
                        detailSendFail(message)
                        RxTimerUtil2.cancel(disposable)
                        sendingMsgs.remove(position.index)
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
            detailSendFail(message)
        }
    }

    /**
     * 共享收藏
     * */
    fun shareFavourite(
        context: Context?, target: String?, favourite: String?, msgidx: String?, chatMessage: ChatMessage,
    ) {
        // No timer here: failure is reported only when building or emitting throws, so a missing
        // ack leaves the status unchanged.
        try {
            val json = JSONObject()
            json.put("target", target)
            json.put("favourite", favourite)
            json.put("index", msgidx)
            val socketIo = ChatSocketClient.getInstance(context).socket
            socketIo!!.emit("share", json, Ack { os ->
                Log.i(
                    TAG,
                    "共享收藏发成功: " + os.size + "--" + if (os.size > 0) os[0] else "" + os.size
                )
                detailSendSuc(os[0].toString(), chatMessage)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            detailSendFail(chatMessage)
        }
    }

    /**
     * 共享造型
     * */
    fun sendMake(
        context: Context?, addressee: String?, makeJsonString: String?, msgidx: String, chatMessage: ChatMessage,
    ) {
        // Ack-or-timeout scheme keyed by msgidx, which is also sent as "index" in the payload.
        try {
            val json = JSONObject()
            json.put("addressee", addressee)
            json.put("modelCard", makeJsonString)
            json.put("index", msgidx)
            val socketIo = ChatSocketClient.getInstance(context).socket
            socketIo!!.emit("modelCard", json, Ack { os ->
                Log.i(
                    TAG,
                    "共享收藏发成功: " + os.size + "--" + if (os.size > 0) os[0] else "" + os.size
                )
                detailSendSuc(os[0].toString(), chatMessage)
                if (sendingMsgs.containsKey(msgidx)) {
                    RxTimerUtil2.cancel(sendingMsgs[msgidx])
                    sendingMsgs.remove(msgidx)
                }
            })
            //添加超时机制
            RxTimerUtil2.timer(SEND_DURATION,
                object : RxTimerUtil2.IRxSubscribe {
                    override fun onSubscribe(disposable: Disposable) {
                        sendingMsgs[msgidx] = disposable
                    }
                },
                object : RxTimerUtil2.IRxNext {
                    override fun doNext(number: Long, disposable: Disposable?) {
                        detailSendFail(chatMessage)
                        RxTimerUtil2.cancel(disposable)
                        sendingMsgs.remove(msgidx)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            detailSendFail(chatMessage)
        }
    }

    /**
     * 处理发送成功的回执
     * */
    private fun detailSendSuc(sendResult: String, chatMessage: ChatMessage) {
        try {
            // sendResult is the ack's first argument as text, read as a JSON object; optString
            // gives "" and optInt 0 for a missing key, so a reply without status saves status 0.
            val json = JSONObject(sendResult)
            chatMessage.uni = json.optString("id")
            val status = json.optInt("status")
            chatMessage.status = status
            // LitePal update(id) writes the changed fields to the row with that id.
            chatMessage.update(chatMessage.id)
            // Status 9 also posts a RollBackChatListEvent carrying the server id and uid.
            if (status == 9) {//撤回消息
                EventBus.getDefault()
                    .post(RollBackChatListEvent(0, chatMessage.uni, chatMessage.uid, true))
            }
            // Posted for every reply that parses; a parse failure skips the save and both events.
            EventBus.getDefault().post(ChatStatusChanged(chatMessage.id, chatMessage.status))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun detailSendFail(chatMessage: ChatMessage) {
        //发送失败
        chatMessage.status = 3
        chatMessage.update(chatMessage.id)
        EventBus.getDefault().post(ChatStatusChanged(chatMessage.id, chatMessage.status))
    }

    /**删除群聊消息*/
    @JvmStatic
    fun deleteGroupMSG(context: Context?, target: String?, maxID: String?) {
        // @JvmStatic lets Java callers use this as a static method; the ack is only logged and no
        // local messages are changed.
        try {
            val json = JSONObject()
            json.put("target", target)
            json.put("maxID", maxID)
            val socketIo = ChatSocketClient.getInstance(context).socket
            socketIo!!.emit("deleteGroupMSG", json, Ack { os ->
                Log.i(
                    TAG,
                    "deleteGroupMSG: " + os.size + "--" + if (os.size > 0) os[0] else "" + os.size
                )
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发送图片
     * */
    fun sendPhotoFile(
        path: String?,
        params: java.util.HashMap<String, String>,
        chatMessage: ChatMessage,
    ) {
        // The timer is keyed by the params' msgidx, while handFileUploadSuc cancels by the index
        // the server returns, so the two must match for the timer to stop.
        val msgidx = params["msgidx"] ?: ""
        HttpFileUtils.getInstance().sendFile(ApiConstants.CHAT_PHOTO,
            "photo",
            params,
            path,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A transport failure marks the message failed and drops its timer at once.
                    detailSendFail(chatMessage)
                    RxTimerUtil2.cancel(sendingMsgs[msgidx])
                    sendingMsgs.remove(msgidx)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Any response is handed over; the timer stays only when result is false or
                    // the body cannot be parsed, and then its expiry marks the message failed.
                    handFileUploadSuc(response)
                }
            })

        //添加超时机制
        RxTimerUtil2.timer(UPLOAD_FILE_DURATION,
            object : RxTimerUtil2.IRxSubscribe {
                override fun onSubscribe(disposable: Disposable) {
                    sendingMsgs[msgidx] = disposable
                }
            },
            object : RxTimerUtil2.IRxNext {
                override fun doNext(number: Long, disposable: Disposable?) {
                    detailSendFail(chatMessage)
                    RxTimerUtil2.cancel(disposable)
                    sendingMsgs.remove(msgidx)
                }
            })
    }

    /**
     * 发送视频消息
     * */
    fun sendVideoFile(
        path: String?,
        params: java.util.HashMap<String, String>,
        chatMessage: ChatMessage,
    ) {
        // Same upload-and-timeout flow as sendPhotoFile, sent to the video endpoint under the
        // "video" part name.
        val msgidx = params["msgidx"] ?: ""
        HttpFileUtils.getInstance().sendFile(ApiConstants.CHAT_VIDEO,
            "video",
            params,
            path,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    detailSendFail(chatMessage)
                    RxTimerUtil2.cancel(sendingMsgs[msgidx])
                    sendingMsgs.remove(msgidx)
                }

                override fun onResponse(call: Call, response: Response) {
                    handFileUploadSuc(response)
                }
            })

        //添加超时机制
        RxTimerUtil2.timer(UPLOAD_FILE_DURATION,
            object : RxTimerUtil2.IRxSubscribe {
                override fun onSubscribe(disposable: Disposable) {
                    sendingMsgs[msgidx] = disposable
                }
            },
            object : RxTimerUtil2.IRxNext {
                override fun doNext(number: Long, disposable: Disposable?) {
                    detailSendFail(chatMessage)
                    RxTimerUtil2.cancel(disposable)
                    sendingMsgs.remove(msgidx)
                }
            })
    }

    /**
     * 发送音频消息
     * */
    fun sendVoiceFile(
        path: String?,
        params: java.util.HashMap<String, String>,
        chatMessage: ChatMessage,
    ) {
        // Same upload-and-timeout flow as sendPhotoFile, sent to the voice endpoint under the
        // "voice" part name.
        val msgidx = params["msgidx"] ?: ""
        HttpFileUtils.getInstance().sendFile(ApiConstants.CHAT_VOICE,
            "voice",
            params,
            path,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    detailSendFail(chatMessage)
                    RxTimerUtil2.cancel(sendingMsgs[msgidx])
                    sendingMsgs.remove(msgidx)
                }

                override fun onResponse(call: Call, response: Response) {
                    handFileUploadSuc(response)
                }
            })

        //添加超时机制
        RxTimerUtil2.timer(UPLOAD_FILE_DURATION,
            object : RxTimerUtil2.IRxSubscribe {
                override fun onSubscribe(disposable: Disposable) {
                    sendingMsgs[msgidx] = disposable
                }
            },
            object : RxTimerUtil2.IRxNext {
                override fun doNext(number: Long, disposable: Disposable?) {
                    detailSendFail(chatMessage)
                    RxTimerUtil2.cancel(disposable)
                    sendingMsgs.remove(msgidx)
                }
            })
    }

    /**
     * 处理文件上传结果
     * */
    private fun handFileUploadSuc(response: Response) {
        // A null body makes the !! throw, which the outer catch swallows.
        val body = response.body
        try {
            // 将返回值返回,转化为String类型
            val string = body!!.string()
            val json = JSONObject(string)
            // optBoolean gives false for a missing key, so a reply without result takes the
            // reason-toast branch.
            val result = json.optBoolean("result")
            if (result) {
                val file = json.optString("file")
                val index = json.optString("index")
                val original = json.optString("original")
                val preview = json.optString("preview")
                // the upload arrived: its timeout must not mark the message failed
                RxTimerUtil2.cancel(sendingMsgs[index])
                sendingMsgs.remove(index)

                // 按索引查找本地消息
                Observable.create<ChatMessage> {
                    // Runs on the io scheduler: loads every ChatMessage row and parses each obj as
                    // JSON, skipping rows whose obj is not JSON. The first row whose "index"
                    // equals the server's index is emitted and the stream completes; with no match
                    // it completes empty and nothing is updated.
                    val allMessages = LitePal.findAll(ChatMessage::class.java)
                    for (message in allMessages) {
                        try {
                            val jsonObject = JSONObject(message.obj)
                            if (jsonObject.has("index") && index == jsonObject.optString("index")) {
                                it.onNext(message)
                                it.onComplete()
                                return@create
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    it.onComplete()

                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ChatMessage> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        // On the main thread, adds file, original and preview to the message's obj
                        // JSON and saves it; the status is not touched on this path.
                        override fun onNext(chatMessage: ChatMessage) {
                            try {
                                val jsonObject = JSONObject(chatMessage.obj)
                                jsonObject.put("file", file)
                                jsonObject.put("original", original)
                                jsonObject.put("preview", preview)
                                chatMessage.obj = jsonObject.toString()
                                chatMessage.update(chatMessage.id)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onComplete() {

                        }

                        override fun onError(e: Throwable) {

                        }
                    })

            } else {
                // The server's reason is shown as a toast; the timer is not cancelled on this
                // path.
                ToastUtils.showShort(json.optString("reason"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
