// Plain stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloud): the real-time audio/video SDK and
// its servers can't be had here. Entering a room checks the parameters and reports onEnterRoom (or
// onError with ERR_ROOM_ENTER_FAIL) to the listener on the main thread, and leaving reports
// onExitRoom; no media is captured, sent or played, and no remote user ever joins. The call's
// signalling stays the app's own, over its socket.
package com.tencent.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.liteav.TXLiteAVCode;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private TXCloudVideoView localPreview;
    private boolean localAudio;
    private boolean localAudioMuted;
    private int audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER;
    private int volumeEvaluationInterval;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) instance.exitRoom();
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        if (params == null || params.roomId <= 0 || TextUtils.isEmpty(params.userId) || TextUtils.isEmpty(params.userSig)) {
            report(l -> {
                l.onError(TXLiteAVCode.ERR_ROOM_ENTER_FAIL, "enter room failed: missing room, user or signature",
                        new Bundle());
                l.onEnterRoom(TXLiteAVCode.ERR_ROOM_ENTER_FAIL);
            });
            return;
        }
        room = params;
        report(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (room == null) return;
        room = null;
        localPreview = null;
        localAudio = false;
        report(l -> l.onExitRoom(0));
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        localPreview = view;
    }

    public void stopLocalPreview() {
        localPreview = null;
    }

    /** No remote user is ever in the room here, so there is no stream to show. */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void enableAudioVolumeEvaluation(int intervalMs, boolean enableVad) {
        volumeEvaluationInterval = intervalMs;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    private interface Report {
        void to(TRTCCloudListener listener);
    }

    private void report(Report report) {
        mainHandler.post(() -> {
            if (listener != null) report.to(listener);
        });
    }
}
