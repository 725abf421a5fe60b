/*
 * Places an outgoing one-to-one video call over TRTC. The companion's startActivity sends a
 * dialing socket message and opens this screen with room, caller and target extras. Once
 * permission is confirmed, initView shows the waiting layout and enterRoom starts the camera and
 * mic and joins the room. A ring plays until the first remote entry or video callback sets
 * isEnteredRoom and swaps the invite layout for the call layout. Cancel, hang-up, back and
 * room-entry failure all run through onClick, which sends a cancel message only before connection
 * and then finishes; onDestroy tears down the shared TRTC instance.
 */
package com.syterio.qile.pages.chat.videocall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.syterio.qile.MyApplication
import com.syterio.qile.R
import com.syterio.qile.databinding.VideocallActivityCallingBinding
import com.syterio.qile.pages.chat.callbase.TRTCBaseActivity
import com.syterio.qile.pages.chat.extensions.CallingBellFeature
import com.syterio.qile.pages.chat.util.GenerateTestUserSig
import com.syterio.qile.socket.SocketSendHelper
import com.syterio.qile.utils.LoadImageUtil
import com.syterio.qile.utils.toHttpString
import com.tencent.liteav.TXLiteAVCode
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import java.lang.ref.WeakReference

/**
 * Implements View.OnClickListener so the call buttons and the floating popup items share the
 * single onClick dispatcher.
 */
class VideoCallingActivity : TRTCBaseActivity(), View.OnClickListener {
    private val mViewBind: VideocallActivityCallingBinding by lazy {
        VideocallActivityCallingBinding.inflate(layoutInflater)
    }

    /**
     * Lazily takes the process-wide shared TRTC instance; exitRoom destroys that shared instance,
     * so this activity must not use it after onDestroy.
     */
    private val mTRTCCloud: TRTCCloud by lazy { TRTCCloud.sharedInstance(application) }
    private val callingBellFeature by lazy { CallingBellFeature(this) }
    /**
     * Built on the application context rather than the activity, so it can be shown while this
     * activity is in the background.
     */
    private val mFloatingView: FloatingView by lazy {
        FloatingView(
            applicationContext, R.layout.videocall_view_floating_default
        )
    }
    private var mIsFrontCamera = true

    private val mRemoteViewList: List<TXCloudVideoView> by lazy {
        ArrayList()
    }

    /**
     * If no ROOM_ID extra is present, falls back to the current time in milliseconds cut to an
     * Int.
     */
    private val mRoomId by lazy {
        intent.getIntExtra("ROOM_ID", System.currentTimeMillis().toInt())
    }

    /**
     * Defaults to 0 when absent; it becomes the TRTC userId string, and from it the user signature
     * is generated.
     */
    private val mUserId by lazy {
        intent.getIntExtra("USER_ID", 0)
    }

    /**
     * Only this user's stream is rendered, whichever remote user triggers the callback.
     */
    private val targetUID by lazy {
        intent.getIntExtra("targetUID", 0)
    }

    /**
     * This and the three avatar and nickname values below become empty strings when their extras
     * are missing, so the UI and socket messages never receive null.
     */
    private val fromAvatar by lazy {
        intent.getStringExtra("fromAvatar") ?: ""
    }
    private val fromNickname by lazy {
        intent.getStringExtra("fromNickname") ?: ""
    }

    private val targetAvatar by lazy {
        intent.getStringExtra("targetAvatar") ?: ""
    }
    private val targetNickname by lazy {
        intent.getStringExtra("targetNickname") ?: ""
    }

    /**
     * 是否使用扬声器
     *
     * use Speaker
     */
    private var mAudioRouteFlag = true
    /**
     * Stays null until enterRoom, so switchCamera and audioRoute silently skip the device call if
     * tapped earlier.
     */
    private var mTXDeviceManager: TXDeviceManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBind.root)
        supportActionBar?.hide()

        // When permission is not yet granted, the same initView and enterRoom pair runs later from
        // onPermissionGranted.
        if (checkPermission()) {
            initView()
            enterRoom()
        }
    }


    /**
     * Puts the screen into the dialing state, with the target's avatar, name and waiting text, and
     * the invite buttons. refreshRemoteVideoViews later reverses these visibilities.
     */
    private fun initView() {
        mFloatingView.setPopupWindow(R.layout.videocall_popup_layout)
        mFloatingView.setOnPopupItemClickListener(this)
        mViewBind.layoutVideoInvite.llCancel.setOnClickListener(this)
        mViewBind.layoutVideoInvite.imgSwitchCamera.setOnClickListener(this)
        mViewBind.layoutVideo.llOpenCamera.setOnClickListener(this)
        mViewBind.layoutVideo.switchCamera.setOnClickListener(this)
        mViewBind.layoutVideo.llMute.setOnClickListener(this)
        mViewBind.layoutVideo.llHandsfree.setOnClickListener(this)
        mViewBind.layoutVideo.llHangup.setOnClickListener(this)

        LoadImageUtil.loadAvatarByGlide(
            this@VideoCallingActivity,
            targetAvatar.toHttpString(),
            mViewBind.inviteUserInfo.ivUserAvatar
        )
        mViewBind.inviteUserInfo.tvUserName.text = targetNickname
        mViewBind.inviteUserInfo.tvVideoTag.text = "正在等待对方接受邀请..."
        mViewBind.layoutVideo.video.visibility = View.INVISIBLE
        mViewBind.inviteUserInfo.clRoot.visibility = View.VISIBLE
        mViewBind.layoutVideoInvite.videoInvite.visibility = View.VISIBLE
    }

    private fun enterRoom() {
        // The listener is set before enterRoom so that an entry failure reaches onError and ends
        // the call.
        mTRTCCloud.setListener(TRTCCloudImplListener(this))
        mTXDeviceManager = mTRTCCloud.deviceManager
        val trtcParams = TRTCCloudDef.TRTCParams()
        trtcParams.sdkAppId = GenerateTestUserSig.SDKAPPID
        trtcParams.userId = mUserId.toString()
        trtcParams.roomId = mRoomId
        trtcParams.userSig =
            GenerateTestUserSig.genTestUserSig(trtcParams.userId)
        //开启摄像头
        mTRTCCloud.startLocalPreview(mIsFrontCamera, mViewBind.txcvvMain)
        // Audio starts before entering the room, so the local stream is ready as soon as the room
        // is joined.
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        mTRTCCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    override fun onStop() {
        super.onStop()
        // Runs only when the screen is left without being finished: the call keeps running and a
        // floating window is offered instead.
        if (!isFinishing) {
            requestDrawOverLays()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The floating window is closed before leaving the room so it does not outlive the call.
        if (mFloatingView.isShown) {
            mFloatingView.dismiss()
        }
        exitRoom()
    }

    /**
     * Stops local capture, leaves the room and detaches the listener before destroying the shared
     * instance, so no callback reaches a finished activity.
     */
    private fun exitRoom() {
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio()
            mTRTCCloud.stopLocalPreview()
            mTRTCCloud.exitRoom()
            mTRTCCloud.setListener(null)
        }
        TRTCCloud.destroySharedInstance()
    }

    override fun onResume() {
        super.onResume()
        // The ring plays only while the call is not connected; onPause stops it, so returning
        // during dialing restarts it.
        if (!isEnteredRoom) {
            callingBellFeature.startDialingMusic()
        }
        if (mFloatingView.isShown) {
            mFloatingView.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        callingBellFeature.stopMusic()
    }

    // 拨号中返回与取消相同：对方未接听时取消通话
    override fun onBackPressed() {
        onClick(mViewBind.layoutVideoInvite.llCancel)
    }


    override fun onPermissionGranted() {
        initView()
        enterRoom()
    }

    /**
     * Buttons are matched by reference identity against the bound views; any view not listed is
     * ignored.
     */
    override fun onClick(v: View?) {
        // 取消 and 挂断 alike: before the call connects, the other phone is told it is cancelled
        if (v === mViewBind.layoutVideoInvite.llCancel || v === mViewBind.layoutVideo.llHangup) {
            if (!isEnteredRoom) {
                // Sent only while isEnteredRoom is false, so hanging up an already connected call
                // sends nothing and just finishes.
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
            // hangUp only finishes; the room exit and TRTC teardown happen in onDestroy.
            hangUp()
        } else if (v === mViewBind.layoutVideoInvite.imgSwitchCamera) {
            switchCamera()
        } else if (v === mViewBind.layoutVideo.llMute) {
            muteAudio()
        } else if (v === mViewBind.layoutVideo.llOpenCamera) {
            muteVideo()
        } else if (v === mViewBind.layoutVideo.llHandsfree) {
            audioRoute()
        } else if (v === mViewBind.layoutVideo.switchCamera) {
            switchCamera()
        }
    }

    private fun hangUp() {
        finish()
    }

    private fun floatViewClick() {
        val intent = Intent(this, VideoCallingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开/关闭摄像头
     */
    private fun muteVideo() {
        // The selected state of imgCamera records that the camera is off: unselected means the
        // preview is stopped and the icon becomes selected, and selected means it restarts on the
        // current camera side.
        val isMute: Boolean = mViewBind.layoutVideo.imgCamera.isSelected()
        if (!isMute) {
            mTRTCCloud.stopLocalPreview()
        } else {
            mTRTCCloud.startLocalPreview(mIsFrontCamera, mViewBind.txcvvMain)
        }
        mViewBind.layoutVideo.imgCamera.setSelected(!isMute)
    }

    /**
     * 静音/取消静音
     */
    private fun muteAudio() {
        // ivMute's selected state mirrors the mute state: unselected mutes local audio, selected
        // unmutes it, then the state is flipped.
        val isMute: Boolean = mViewBind.layoutVideo.ivMute.isSelected()
        if (!isMute) {
            mTRTCCloud.muteLocalAudio(true)
        } else {
            mTRTCCloud.muteLocalAudio(false)
        }
        mViewBind.layoutVideo.ivMute.setSelected(!isMute)
    }

    /**
     * 前后摄像头切换
     */
    private fun switchCamera() {
        // The flag flips first, so muteVideo later restarts the preview on the newly chosen side.
        mIsFrontCamera = !mIsFrontCamera
        mTXDeviceManager?.switchCamera(mIsFrontCamera)
    }

    /**
     * 扬声器 / 听筒
     */
    private fun audioRoute() {
        // While the flag is true the speaker is in use, so a tap moves audio to the earpiece and
        // the label offers the speaker; a second tap reverses both. ivHandsfree is selected while
        // the earpiece is in use.
        if (mAudioRouteFlag) {
            mAudioRouteFlag = false
            mTXDeviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece)
            mViewBind.layoutVideo.tvSpeaker.text =
                getString(R.string.videocall_use_speaker)
        } else {
            mAudioRouteFlag = true
            mTXDeviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone)
            mViewBind.layoutVideo.tvSpeaker.text =
                getString(R.string.videocall_use_receiver)
        }
        mViewBind.layoutVideo.ivHandsfree.setSelected(!mAudioRouteFlag)
    }


    private fun showFloatingView() {
        // Shows the window only when it is not already visible, then re-registers this activity
        // for popup clicks.
        if (mFloatingView != null && !mFloatingView.isShown && mTRTCCloud != null) {
            mFloatingView.show()
            mFloatingView.setOnPopupItemClickListener(this)
        }
    }

    private fun requestDrawOverLays() {
        // Above Android N, the overlay permission is checked and, if missing, the system overlay
        // settings for this package are opened; otherwise the floating window is shown directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && !Settings.canDrawOverlays(this)) {
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                        "package:$packageName"
                    )
                ),
                OVERLAY_PERMISSION_REQ_CODE
            )
        } else {
            showFloatingView()
        }
    }

    /**
     * Becomes true on the first remote entry or video; it gates the dialing ring and the cancel
     * message.
     */
    private var isEnteredRoom = false

    /**
     * An inner class, so callbacks reach the activity's members directly; the weak reference is
     * read only in onError.
     */
    private inner class TRTCCloudImplListener(activity: VideoCallingActivity) :
        TRTCCloudListener() {
        private val mContext: WeakReference<VideoCallingActivity>
        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            refreshRemoteVideoViews()
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)


            // The remote user leaving for any reason ends the call here as well.
            finish()
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            // A stream becoming unavailable is treated like the remote side leaving: the view is
            // stopped and the activity finishes.
            if (available) {
                refreshRemoteVideoViews()
            } else {
                mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
                finish()
            }
        }

        /**
         * Marks the call as connected, silences the ring and renders targetUID's main stream. It
         * runs on both remote entry and video availability, so it can run more than once per call.
         */
        private fun refreshRemoteVideoViews() {
            isEnteredRoom = true
            callingBellFeature.stopMusic()

            mTRTCCloud.startRemoteView(
                targetUID.toString(),
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, mViewBind.trtcView1
            )

            mViewBind.layoutVideo.video.visibility = View.VISIBLE
            mViewBind.layoutVideoInvite.videoInvite.visibility = View.INVISIBLE
            mViewBind.inviteUserInfo.clRoot.visibility = View.INVISIBLE
        }

        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            val activity = mContext.get()
            if (activity != null) {
                Toast.makeText(activity, "onError: $errMsg[$errCode]", Toast.LENGTH_SHORT).show()
                // A room-entry failure is handled like a cancel: because isEnteredRoom is still
                // false, the cancel message goes out and the activity finishes.
                if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                    activity.onClick(mViewBind.layoutVideoInvite.llCancel)
                }
            }
        }

        init {
            mContext = WeakReference(activity)
        }
    }


    companion object {
        private const val TAG = "VideoCallingActivity"
        /**
         * Request code passed when opening the overlay settings.
         */
        private const val OVERLAY_PERMISSION_REQ_CODE = 1234


        /**
         * Derives the room id from targetUID, puts the caller and target details into the extras
         * and sends the dialing message before launching. With a null context the message is still
         * sent but no screen opens.
         */
        fun startActivity(
            context: Context?,
            fromUID: Int,
            fromAvatar: String,
            fromNickname: String,
            targetUID: Int,
            targetAvatar: String,
            targetNickname: String,
        ) {
            val intent = Intent(context, VideoCallingActivity::class.java)
            val genRoomId = GenerateTestUserSig.genRoomId(targetUID)
            intent.putExtra("ROOM_ID", genRoomId)

            intent.putExtra("USER_ID", fromUID)
            intent.putExtra("fromAvatar", fromAvatar)
            intent.putExtra("fromNickname", fromNickname)

            intent.putExtra("targetUID", targetUID)
            intent.putExtra("targetAvatar", targetAvatar)
            intent.putExtra("targetNickname", targetNickname)

            // 拨号是1
            SocketSendHelper.sendVoiceMsg(
                MyApplication.context,
                targetUID.toString(),
                genRoomId.toString(),
                fromUID.toString(),
                fromAvatar,
                fromNickname,
                targetUID.toString(),
                targetAvatar,
                targetNickname,
                "1",
                "0"
            )
            context?.startActivity(intent)
        }
    }
}
