package com.syterio.qile.pages.chat.audiocall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syterio.qile.databinding.AudiocallActivityWaitingBinding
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

class AudioWaitingActivity : TRTCBaseActivity(), View.OnClickListener {

    //view bind
    private val mViewBind by lazy { AudiocallActivityWaitingBinding.inflate(layoutInflater) }

    //ring
    private val callingBellFeature by lazy { CallingBellFeature(this) }

    //trtcloud
    private val mTRTCCloud: TRTCCloud by lazy { TRTCCloud.sharedInstance(applicationContext) }

    //room Id
    private val mRoomId: Int by lazy { intent.getIntExtra("ROOM_ID", System.currentTimeMillis().toInt()) }

    //user Id
    private val mUserId: Int by lazy { intent.getIntExtra("USER_ID", 0) }

    //fromAvatar
    private val fromAvatar: String by lazy { intent.getStringExtra("fromAvatar") ?: "" }

    //fromNickname
    private val fromNickname: String by lazy { intent.getStringExtra("fromNickname") ?: "" }

    //fromUID
    private val fromUID: Int by lazy { intent.getIntExtra("fromUID", 0) }
    private val targetAvatar: String by lazy { intent.getStringExtra("targetAvatar") ?: "" }

    //targetNickname
    private val targetNickname: String by lazy { intent.getStringExtra("targetNickname") ?: "" }

    //audio route
    private var mAudioRouteFlag = true

    //call answered
    private var mAnswered = false

    private val mRemoteUserList: List<String> by lazy { ArrayList() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBind.root) // 绑定视图
        supportActionBar?.hide() // 隐藏 ActionBar
        if (checkPermission()) {
            initView()
        }
    }

    fun initView() {
        mViewBind.layoutAudio.audio.visibility = View.INVISIBLE
        mViewBind.layoutAudioWait.audioWait.visibility = View.VISIBLE
        mViewBind.ivFloatWindows.setOnClickListener(this)
        mViewBind.layoutAudio.imgMute.setOnClickListener(this)
        mViewBind.layoutAudio.imgHangup.setOnClickListener(this)
        mViewBind.layoutAudio.imgHandsfree.setOnClickListener(this)
        mViewBind.layoutAudioWait.llAnswer.setOnClickListener(this)
        mViewBind.layoutAudioWait.llDecline.setOnClickListener(this)
        refreshUserView()
    }

    override fun onResume() {
        super.onResume()
        if (!mAnswered) callingBellFeature.startRing()
    }

    override fun onPause() {
        super.onPause()
        callingBellFeature.stopMusic()
    }

    override fun onPermissionGranted() {
        initView()
    }

    private fun enterRoom() {
        mTRTCCloud.setListener(TRTCCloudImplListener(this))
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = GenerateTestUserSig.SDKAPPID
        params.userId = mUserId.toString()
        params.roomId = mRoomId
        params.userSig = GenerateTestUserSig.genTestUserSig(params.userId)
        mTRTCCloud.enableAudioVolumeEvaluation(2000, true)
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }

    override fun onDestroy() {
        super.onDestroy()
        exitRoom()
    }

    private fun exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio()
            mTRTCCloud.exitRoom()
            mTRTCCloud.setListener(null)
        }
        TRTCCloud.destroySharedInstance()
    }

    override fun onClick(v: View?) {
        if (v === mViewBind.ivFloatWindows) {
        } else if (v === mViewBind.layoutAudio.imgMute) {
            muteAudio()
        } else if (v === mViewBind.layoutAudio.imgHangup) {
            hangUp()
        } else if (v === mViewBind.layoutAudio.imgHandsfree) {
            audioRoute()
        } else if (v === mViewBind.layoutAudioWait.llAnswer) {
            mAnswered = true
            callingBellFeature.stopMusic()
            mViewBind.layoutAudio.audio.visibility = View.VISIBLE
            mViewBind.layoutAudioWait.audioWait.visibility = View.INVISIBLE
            enterRoom()
        } else if (v === mViewBind.layoutAudioWait.llDecline) {
            SocketSendHelper.sendVoiceMsg(
                applicationContext,
                fromUID.toString(),
                mRoomId.toString(),
                fromUID.toString(),
                fromAvatar,
                fromNickname,
                mUserId.toString(),
                targetAvatar,
                targetNickname,
                "0",
                "1"
            )
            hangUp()
        }
    }

    private fun hangUp() {
        finish()
    }

    private fun audioRoute() {
        mAudioRouteFlag = !mAudioRouteFlag
        mViewBind.layoutAudio.imgHandsfree.isSelected = !mAudioRouteFlag
        if (mAudioRouteFlag) mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER)
        else mTRTCCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
    }

    private fun muteAudio() {
        val isSelected: Boolean = mViewBind.layoutAudio.imgMute.isSelected
        if (!isSelected) {
            mTRTCCloud.muteLocalAudio(true)
        } else {
            mTRTCCloud.muteLocalAudio(false)
        }
        mViewBind.layoutAudio.imgMute.isSelected = !isSelected
    }

    private fun refreshUserView(allowed : Boolean = false) {
        LoadImageUtil.loadAvatarByGlide(this, fromAvatar.toHttpString(), mViewBind.ivTargetAvatar)
        mViewBind.tvCallHint.text = "邀请您进行语音通话..."
        mViewBind.tvCallHint.visibility = if (allowed) View.INVISIBLE else View.VISIBLE
        mViewBind.tvName.text = fromNickname
    }

    private inner class TRTCCloudImplListener(activity: AudioWaitingActivity) :
        TRTCCloudListener() {
        private val mContext: WeakReference<AudioWaitingActivity>

        init {
            mContext = WeakReference<AudioWaitingActivity>(activity)
        }

        // 已进房成员的音量回调
        override fun onUserVoiceVolume(
            userVolumes: java.util.ArrayList<TRTCCloudDef.TRTCVolumeInfo>,
            totalVolume: Int
        ) {
            val size = userVolumes.size
        }

        // 远端成员进房通知
        override fun onRemoteUserEnterRoom(userId: String) {
            refreshUserView(true)
        }

        // 远端成员退房通知
        override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
            ToastUtils.showToast("通话已结束")
            val activity = mContext.get()
            if (activity != null) {
                activity.finish()
            }
        }

        // 错误通知
        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            val activity = mContext.get()
            if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL && activity != null) {
                activity.finish()
            }
        }

        // 网络质量
        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality,
            remoteQuality: java.util.ArrayList<TRTCCloudDef.TRTCQuality>
        ) {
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
            targetNickname: String
        ) {
            val intent = Intent(context, AudioWaitingActivity::class.java)
            intent.putExtra("ROOM_ID", GenerateTestUserSig.genRoomId(targetUID))
            intent.putExtra("USER_ID", targetUID)
            intent.putExtra("fromAvatar", fromAvatar)
            intent.putExtra("fromNickname", fromNickname)
            intent.putExtra("fromUID", fromUID)
            intent.putExtra("targetAvatar", targetAvatar)
            intent.putExtra("targetNickname", targetNickname)
            context?.startActivity(intent)
        }
    }
}
