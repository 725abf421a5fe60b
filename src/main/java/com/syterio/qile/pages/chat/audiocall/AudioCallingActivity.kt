/*
 * Caller side of a voice call. startActivity sends an invite over the socket and opens this
 * screen. Once camera and microphone are granted, in onCreate or later in onPermissionGranted, the
 * screen binds its buttons and enters the room with local audio on. While isEnteredRoom is false,
 * the dialing tone plays on resume. The listener sets that flag when the remote user enters and
 * finishes the screen when that user leaves. Hang-up, back and a failed room entry all pass
 * through onClick, which sends a cancel while the callee hasn't joined. onDestroy tears down the
 * shared TRTCCloud.
 */
package com.syterio.qile.pages.chat.audiocall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syterio.qile.MyApplication
import com.syterio.qile.databinding.AudiocallActivityCallingBinding
import com.syterio.qile.pages.chat.callbase.TRTCBaseActivity
import com.syterio.qile.pages.chat.extensions.CallingBellFeature
import com.syterio.qile.pages.chat.util.GenerateTestUserSig
import com.syterio.qile.socket.SocketSendHelper
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.ToastUtils
import com.syterio.qile.utils.toHttpString
import com.tencent.liteav.TXLiteAVCode
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.lang.ref.WeakReference

/**
 * 语音通话（拨打方）: enters the room at once and dials until the callee enters it too.
 */
class AudioCallingActivity : TRTCBaseActivity(), View.OnClickListener {

    private val mViewBind by lazy { AudiocallActivityCallingBinding.inflate(layoutInflater) }

    private val callingBellFeature by lazy { CallingBellFeature(this) }

    private val mTRTCCloud: TRTCCloud by lazy { TRTCCloud.sharedInstance(applicationContext) }

    /**
     * startActivity always puts ROOM_ID, so the time-based fallback applies only when the screen
     * is opened some other way.
     */
    private val mRoomId: Int by lazy { intent.getIntExtra("ROOM_ID", System.currentTimeMillis().toInt()) }

    private val mUserId: Int by lazy { intent.getIntExtra("USER_ID", 0) }

    private val targetUID: Int by lazy { intent.getIntExtra("targetUID", 0) }

    private val fromAvatar: String by lazy { intent.getStringExtra("fromAvatar") ?: "" }

    private val fromNickname: String by lazy { intent.getStringExtra("fromNickname") ?: "" }

    private val targetAvatar: String by lazy { intent.getStringExtra("targetAvatar") ?: "" }

    private val targetNickname: String by lazy { intent.getStringExtra("targetNickname") ?: "" }

    //audio route
    private var mAudioRouteFlag = true

    /**
     * Becomes true only in onRemoteUserEnterRoom. It decides whether hang-up sends a cancel and
     * whether onResume restarts the tone.
     */
    private var isEnteredRoom = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBind.root)
        supportActionBar?.hide()
        // When a permission is missing, checkPermission requests it and returns false. Setup then
        // waits for onPermissionGranted, and on refusal no room is entered.
        if (checkPermission()) {
            initView()
            enterRoom()
        }
    }

    private fun initView() {
        mViewBind.layoutAudio.imgMute.setOnClickListener(this)
        mViewBind.layoutAudio.imgHangup.setOnClickListener(this)
        mViewBind.layoutAudio.imgHandsfree.setOnClickListener(this)
        LoadImageUtil.loadAvatarByGlide(this, targetAvatar.toHttpString(), mViewBind.ivTargetAvatar)
        mViewBind.tvName.text = targetNickname
        mViewBind.tvCallHint.text = "正在等待对方接受邀请..."
        mViewBind.tvCallHint.visibility = View.VISIBLE
    }

    private fun enterRoom() {
        // The listener is set before enterRoom so that room events from this entry reach it.
        mTRTCCloud.setListener(TRTCCloudImplListener(this))
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = GenerateTestUserSig.SDKAPPID
        params.userId = mUserId.toString()
        params.roomId = mRoomId
        params.userSig = GenerateTestUserSig.genTestUserSig(params.userId)
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }

    override fun onResume() {
        super.onResume()
        // onPause stops the tone. Leaving and returning restarts it, but only until the callee has
        // joined.
        if (!isEnteredRoom) {
            callingBellFeature.startDialingMusic()
        }
    }

    override fun onPause() {
        super.onPause()
        callingBellFeature.stopMusic()
    }

    override fun onDestroy() {
        super.onDestroy()
        callingBellFeature.stopMusic()
        exitRoom()
    }

    // 拨号中返回与挂断相同：对方未接听时取消通话
    override fun onBackPressed() {
        // Back goes through the hang-up branch, so it also sends the cancel and finishes.
        onClick(mViewBind.layoutAudio.imgHangup)
    }

    private fun exitRoom() {
        mTRTCCloud.stopLocalAudio()
        mTRTCCloud.exitRoom()
        // The listener is dropped before the shared instance is destroyed, so no later room
        // callback reaches this finished screen.
        mTRTCCloud.setListener(null)
        TRTCCloud.destroySharedInstance()
    }

    override fun onPermissionGranted() {
        initView()
        enterRoom()
    }

    override fun onClick(v: View?) {
        if (v === mViewBind.layoutAudio.imgMute) {
            muteAudio()
        } else if (v === mViewBind.layoutAudio.imgHangup) {
            // 对方未接听时挂断即取消通话
            if (!isEnteredRoom) {
                // Carries the same room and user details as the invite startActivity sent,
                // differing only in a last argument of "2" instead of "0".
                SocketSendHelper.sendVoiceMsg(
                    applicationContext,
                    targetUID.toString(),
                    mRoomId.toString(),
                    mUserId.toString(),
                    fromAvatar,
                    fromNickname,
                    targetUID.toString(),
                    targetAvatar,
                    targetNickname,
                    "0",
                    "2"
                )
            }
            // finish leads to onDestroy, which stops the tone and leaves the room.
            finish()
        } else if (v === mViewBind.layoutAudio.imgHandsfree) {
            audioRoute()
        }
    }

    private fun audioRoute() {
        // Starts true, meaning speaker. The first tap switches to earpiece and selects the icon; a
        // second tap returns to speaker.
        mAudioRouteFlag = !mAudioRouteFlag
        mViewBind.layoutAudio.imgHandsfree.isSelected = !mAudioRouteFlag
        if (mAudioRouteFlag) mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
        else mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
    }

    private fun muteAudio() {
        // A selected icon means muted. Example: unselected gives muteLocalAudio(true), and the
        // icon becomes selected.
        val isSelected: Boolean = mViewBind.layoutAudio.imgMute.isSelected
        mTRTCCloud.muteLocalAudio(!isSelected)
        mViewBind.layoutAudio.imgMute.isSelected = !isSelected
    }

    /**
     * As an inner class it reads the screen's views and flags directly. The weak reference is used
     * only to finish or hang up.
     */
    private inner class TRTCCloudImplListener(activity: AudioCallingActivity) : TRTCCloudListener() {
        private val mContext = WeakReference(activity)

        // 对方接听，进入房间
        override fun onRemoteUserEnterRoom(userId: String) {
            isEnteredRoom = true
            callingBellFeature.stopMusic()
            mViewBind.tvCallHint.visibility = View.INVISIBLE
        }

        // 对方挂断
        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            // Any leave, whatever its reason or user id, ends the call on this side.
            ToastUtils.showToast("通话已结束")
            mContext.get()?.finish()
        }

        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            val activity = mContext.get()
            ToastUtils.showToast("onError: $errMsg[$errCode]")
            // A failed entry goes through hang-up. Since isEnteredRoom is still false there, the
            // callee gets the cancel and the screen closes. Other errors only show a toast.
            if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL && activity != null) {
                activity.onClick(mViewBind.layoutAudio.imgHangup)
            }
        }
    }

    companion object {

        fun startActivity(
            context: Context?,
            fromUID: Int,
            fromAvatar: String,
            fromNickname: String,
            targetUID: Int,
            targetAvatar: String,
            targetNickname: String,
        ) {
            val intent = Intent(context, AudioCallingActivity::class.java)
            // The id comes from the target's uid. The same value goes into the intent and the
            // invite, so both sides join one room.
            val roomId = GenerateTestUserSig.genRoomId(targetUID)
            intent.putExtra("ROOM_ID", roomId)
            intent.putExtra("USER_ID", fromUID)
            intent.putExtra("fromAvatar", fromAvatar)
            intent.putExtra("fromNickname", fromNickname)
            intent.putExtra("targetUID", targetUID)
            intent.putExtra("targetAvatar", targetAvatar)
            intent.putExtra("targetNickname", targetNickname)

            // 语音是0，邀请是0
            SocketSendHelper.sendVoiceMsg(
                MyApplication.context,
                targetUID.toString(),
                roomId.toString(),
                fromUID.toString(),
                fromAvatar,
                fromNickname,
                targetUID.toString(),
                targetAvatar,
                targetNickname,
                "0",
                "0"
            )
            context?.startActivity(intent)
        }
    }
}
