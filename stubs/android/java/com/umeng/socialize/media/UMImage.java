// Plain stand-in for the UMeng U-Share SDK's image (com.umeng.socialize.media.UMImage): keeps the
// image URL or path to share; see ShareAction.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String toUrl() {
        return imageUrl;
    }
}
