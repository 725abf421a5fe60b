/*
 * Runs the incoming video call screen. It first shows the caller's avatar and name with a ringtone
 * and answer and decline buttons. Answering swaps in the video layout and joins a TRTC room with
 * local preview and audio. Declining sends a socket message and finishes. A listener draws only
 * the caller's remote stream. When the screen is stopped without finishing, it asks for overlay
 * permission or shows a floating view, which is dismissed on resume. Destroying the screen leaves
 * the room and releases the shared TRTC instance.
 */
package com.syterio.qile.pages.chat.videocall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.syterio.qile.R
import com.syterio.qile.databinding.VideocallActivityWaitingBinding
import com.syterio.qile.pages.chat.callbase.TRTCBaseActivity
import com.syterio.qile.pages.chat.extensions.CallingBellFeature
import com.syterio.qile.pages.chat.util.GenerateTestUserSig
import com.syterio.qile.socket.SocketSendHelper
import com.syterio.qile.utils.toHttpString
import com.syterio.qile.utils.LoadImageUtil
import com.tencent.liteav.TXLiteAVCode
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

import java.lang.ref.WeakReference

class VideoWaitingActivity : TRTCBaseActivity(), View.OnClickListener {

    private val mViewBind: VideocallActivityWaitingBinding by lazy {
        VideocallActivityWaitingBinding.inflate(layoutInflater)
    }
    /**
     * Built on first access. exitRoom touches it, so it is created in onDestroy even if the call
     * was never answered.
     */
    private val mTRTCCloud: TRTCCloud by lazy {
        TRTCCloud.sharedInstance(this.application)
    }
    private val callingBellFeature: CallingBellFeature by lazy {
        CallingBellFeature(this)
    }
    private val mFloatingView: FloatingView by lazy {
        FloatingView(applicationContext, R.layout.videocall_view_floating_default)
    }
    /**
     * Stays null until enterRoom, so before answering, switchCamera and audioRoute only change
     * local flags and labels.
     */
    private var mTXDeviceManager: TXDeviceManager? = null
    /**
     * Read by both startLocalPreview calls, so a camera switch also decides which side a restarted
     * preview uses.
     */
    private var mIsFrontCamera = true

    /**
     * Holds the ids of remote users whose video is available. onUserVideoAvailable checks for an
     * id before adding it, so an id is never listed twice.
     */
    private val mRemoteUidList: MutableList<String> by lazy {
        mutableListOf()
    }

    private val mRemoteViewList: MutableList<TXCloudVideoView> by lazy {
        mutableListOf()
    }

    /**
     * Without the extra, the fallback is the current time in milliseconds cut to its low 32 bits
     * by toInt, which can give a negative id.
     */
    private val mRoomId: Int by lazy {
        intent.getIntExtra("ROOM_ID", System.currentTimeMillis().toInt())
    }
    /**
     * Becomes the TRTC userId string and is sent as the target id in hangUp. It falls back to 0
     * when absent.
     */
    private val mUserId: Int by lazy {
        intent.getIntExtra("USER_ID", 0)
    }
    private val fromUID: Int by lazy {
        intent.getIntExtra("fromUID", 0)
    }
    private val fromNickname: String by lazy {
        intent.getStringExtra("fromNickname") ?: ""
    }
    private val fromAvatar: String by lazy {
        intent.getStringExtra("fromAvatar") ?: ""
    }
    private val targetAvatar: String by lazy {
        intent.getStringExtra("targetAvatar") ?: ""
    }
    private val targetNickname: String by lazy {
        intent.getStringExtra("targetNickname") ?: ""
    }

    /**当前音频模式*/
    private var mAudioRouteFlag: Boolean = true

    companion object {
        private const val OVERLAY_PERMISSION_REQ_CODE = 1234
        private const val TAG = "VideoCallingActivity"
        /**
         * The room id is derived from targetUID by the helper, and USER_ID is targetUID, so the
         * device opening this screen joins as the target. A null context builds the intent but
         * starts nothing.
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
            val intent = Intent(context, VideoWaitingActivity::class.java)
            intent.putExtra(
                "ROOM_ID", GenerateTestUserSig.genRoomId(targetUID)
            )
            intent.putExtra("USER_ID", targetUID)
            intent.putExtra("fromAvatar", fromAvatar)
            intent.putExtra("fromNickname", fromNickname)
            intent.putExtra("fromUID", fromUID)
            intent.putExtra("targetAvatar", targetAvatar)
            intent.putExtra("targetNickname", targetNickname)
            context?.startActivity(intent)
        }
    }

    /**
     * Views are wired only when checkPermission passes. Otherwise onPermissionGranted calls
     * initView later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBind.root)
        supportActionBar?.hide()
        if (checkPermission()) {
            initView()
        }
    }

    /**
     * Popup items report to the same onClick as the buttons. The video layout starts INVISIBLE,
     * and onResume reads that visibility to decide whether to ring.
     */
    private fun initView() {
        mFloatingView.setPopupWindow(R.layout.videocall_popup_layout)
        mFloatingView.setOnPopupItemClickListener(this)
        mViewBind.layoutVideoWait.llDecline.setOnClickListener(this)
        mViewBind.layoutVideoWait.llAnswer.setOnClickListener(this)
        mViewBind.layoutVideo.llOpenCamera.setOnClickListener(this)
        mViewBind.layoutVideo.switchCamera.setOnClickListener(this)
        mViewBind.layoutVideo.llMute.setOnClickListener(this)
        mViewBind.layoutVideo.llHandsfree.setOnClickListener(this)
        mViewBind.layoutVideo.llHangup.setOnClickListener(this)

        LoadImageUtil.loadAvatarByGlide(
            this, fromAvatar.toHttpString(), mViewBind.fromUserInfo.ivUserAvatar
        )
        mViewBind.fromUserInfo.tvUserName.text = fromNickname
        mViewBind.fromUserInfo.tvVideoTag.text = "邀请您进行视频通话..."

        mViewBind.layoutVideo.video.visibility = View.INVISIBLE
        mViewBind.fromUserInfo.clRoot.visibility = View.VISIBLE
        mViewBind.layoutVideoWait.audioWait.visibility = View.VISIBLE
    }

    /**
     * The listener is set before enterRoom so join callbacks reach it. Local preview and audio
     * start before entering, so the local picture appears while the join is in progress.
     */
    private fun enterRoom() {
        mTRTCCloud.setListener(TRTCCloudImplListener(this))
        mTXDeviceManager = mTRTCCloud.deviceManager
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = GenerateTestUserSig.SDKAPPID
        params.userId = "$mUserId"
        params.roomId = mRoomId
        params.userSig = GenerateTestUserSig.genTestUserSig(params.userId)

        mTRTCCloud.startLocalPreview(mIsFrontCamera, mViewBind.txcvvMain)
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
        mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL)
    }

    /**
     * Only an activity left in the background, such as after pressing Home, requests the overlay.
     * Finishing skips it so no floating view is left behind.
     */
    override fun onStop() {
        super.onStop()
        if (!isFinishing) {
            requestDrawOverLays()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mFloatingView.isShown) {
            mFloatingView.dismiss()
        }
        exitRoom()
    }

    /**
     * Local audio and preview stop first, then the room is left and the listener cleared. The
     * shared instance is destroyed last.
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

    /**
     * Ringing restarts only while the video layout is hidden. Once a call is answered, returning
     * to the screen stays silent.
     */
    override fun onResume() {
        super.onResume()
        if (mViewBind.layoutVideo.video.visibility != View.VISIBLE) {
            callingBellFeature.startDialingMusic()
        }
        if (mFloatingView.isShown) {
            mFloatingView.dismiss()
        }
    }

    /**
     * Stops the ringtone whenever the screen loses focus, so it never plays in the background.
     */
    override fun onPause() {
        super.onPause()
        callingBellFeature.stopMusic()
    }

    override fun onPermissionGranted() {
        initView()
    }

    /**
     * Each branch matches the clicked view by identity against the binding's views.
     */
    override fun onClick(v: View) {
        if (v == mViewBind.layoutVideoWait.llDecline) {
            hangUp()
        } else if (v == mViewBind.layoutVideoWait.llAnswer) {
            // After these steps the video layout is VISIBLE, which stops onResume from restarting
            // the bell.
            callingBellFeature.stopMusic()
            mViewBind.layoutVideoWait.audioWait.visibility = View.INVISIBLE
            mViewBind.fromUserInfo.clRoot.visibility = View.INVISIBLE
            mViewBind.layoutVideo.video.visibility = View.VISIBLE
            enterRoom()
        } else if (v == mViewBind.layoutVideo.llHangup) {
            finish()
            //挂断逻辑
        } else if (v == mViewBind.layoutVideo.llMute) {
            muteAudio()
        } else if (v == mViewBind.layoutVideo.llOpenCamera) {
            muteVideo()
        } else if (v == mViewBind.layoutVideo.llHandsfree) {
            audioRoute()
        } else if (v == mViewBind.layoutVideo.switchCamera) {
            switchCamera()
        }
    }

    /**
     * Sends the caller's id, the room id, both parties' avatars and names, and two fixed "1"
     * arguments. finish then leads to onDestroy and exitRoom.
     */
    private fun hangUp() {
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
            "1",
            "1"
        )
        finish()
    }

    /**
     * SINGLE_TOP with CLEAR_TOP brings an existing instance of this activity to the front instead
     * of stacking a new one.
     */
    private fun floatViewClick() {
        val intent = Intent(this, VideoWaitingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The camera icon's selected state records that video is off. When it is unselected, the
     * preview stops and the icon is selected. When it is selected, the preview restarts on the
     * current camera side.
     */
    private fun muteVideo() {
        val isSelected: Boolean = mViewBind.layoutVideo.imgCamera!!.isSelected
        if (!isSelected) {
            mTRTCCloud.stopLocalPreview()
        } else {
            mTRTCCloud.startLocalPreview(mIsFrontCamera, mViewBind.txcvvMain)
        }
        mViewBind.layoutVideo.imgCamera!!.isSelected = !isSelected
    }

    /**
     * The mute icon's selected state records that local audio is muted, and each tap flips both
     * together.
     */
    private fun muteAudio() {
        val isSelected: Boolean = mViewBind.layoutVideo.ivMute!!.isSelected
        if (!isSelected) {
            mTRTCCloud.muteLocalAudio(true)
        } else {
            mTRTCCloud.muteLocalAudio(false)
        }
        mViewBind.layoutVideo.ivMute!!.isSelected = !isSelected
    }

    /**
     * The flag is flipped first so the device manager receives the new side. Before answering,
     * only the flag changes, and enterRoom starts the preview on that side.
     */
    private fun switchCamera() {
        mIsFrontCamera = !mIsFrontCamera
        mTXDeviceManager?.switchCamera(mIsFrontCamera)
    }

    // 音频模式
    private fun audioRoute() {
        // A true flag means the speakerphone is in use. Starting from true, the first tap routes
        // to the earpiece, sets the flag to false and selects ivHandsfree. The label always names
        // the route a tap would switch to.
        if (mAudioRouteFlag) {
            mAudioRouteFlag = false
            mTXDeviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece)
            mViewBind.layoutVideo.tvSpeaker!!.text = getString(R.string.videocall_use_speaker)
        } else {
            mAudioRouteFlag = true
            mTXDeviceManager?.setAudioRoute(TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone)
            mViewBind.layoutVideo.tvSpeaker!!.text = getString(R.string.videocall_use_receiver)
        }
        mViewBind.layoutVideo.ivHandsfree!!.isSelected = !mAudioRouteFlag
    }


    /**
     * As an inner class, it reads and changes the activity's lists, views and TRTC instance
     * directly.
     */
    private inner class TRTCCloudImplListener(activity: VideoWaitingActivity) :
        TRTCCloudListener() {
        private val mContext: WeakReference<VideoWaitingActivity> = WeakReference(activity)

        /**
         * A duplicate "available" for a listed id, or "unavailable" for an unknown id, returns
         * early. Removal stops that user's big stream before the refresh.
         */
        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            val index = mRemoteUidList.indexOf(userId)
            if (available) {
                if (index != -1) return
                mRemoteUidList.add(userId)
                refreshRemoteVideoViews()
            } else {
                if (index == -1) return
                mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG)
                mRemoteUidList.removeAt(index)
                refreshRemoteVideoViews()
            }
        }

        /**
         * Only the caller's stream is drawn, into trtcView1. Other ids are tracked but not shown.
         * For example, with fromUID 42, only "42" is rendered.
         */
        private fun refreshRemoteVideoViews() {
            if (!mRemoteUidList.contains("$fromUID")) return
            mTRTCCloud.startRemoteView(
                "$fromUID",
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG,
                mViewBind.trtcView1,
            )
        }

        /**
         * Only a failed room entry closes the screen. Every other error code is ignored.
         */
        override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle) {
            if (errCode == TXLiteAVCode.ERR_ROOM_ENTER_FAIL) {
                finish()
            }
        }
    }


    /**
     * From API level 25 upward, overlay permission is checked. If it is missing, this package's
     * settings page opens. Otherwise, and on older versions, the floating view is shown directly.
     */
    private fun requestDrawOverLays() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            if (!Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
            } else {
                showFloatingView()
            }
        } else {
            showFloatingView()
        }
    }

    /**
     * Shows the view only if it is not already showing, then registers the popup click listener
     * again.
     */
    private fun showFloatingView() {
        if (mFloatingView != null && !mFloatingView.isShown) {
            if (mTRTCCloud != null) {
                mFloatingView.show()
                mFloatingView.setOnPopupItemClickListener(this)
            }
        }
    }


}
