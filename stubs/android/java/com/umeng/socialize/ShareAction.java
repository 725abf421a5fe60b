// Plain stand-in for the UMeng U-Share SDK (com.umeng.socialize.ShareAction): the share SDK and the
// social apps behind it can't be had here, so share() sends nothing. It reports onStart for the
// platform and then, on the main thread, onResult when a platform and something to share (text or
// media) were given, or onError otherwise. The given text, media and platform stay readable.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private String text;
    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public String getText() {
        return text;
    }

    public Object getMedia() {
        return media;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        if (callback == null) return;
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        listener.onStart(target);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target == null) {
                listener.onError(null, new IllegalStateException("no share platform"));
            } else if (text == null && media == null) {
                listener.onError(target, new IllegalStateException("nothing to share"));
            } else {
                listener.onResult(target);
            }
        });
    }
}
