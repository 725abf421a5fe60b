// Plain stand-in for Tencent LiteAV's device manager (com.tencent.liteav.device.TXDeviceManager):
// no camera or audio device is driven here; it keeps the chosen audio route and camera.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private TXAudioRoute audioRoute = TXAudioRoute.TXAudioRouteSpeakerphone;
    private boolean frontCamera = true;

    public enum TXAudioRoute {
        TXAudioRouteSpeakerphone,
        TXAudioRouteEarpiece
    }

    public int setAudioRoute(TXAudioRoute route) {
        audioRoute = route;
        return 0;
    }

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }
}
