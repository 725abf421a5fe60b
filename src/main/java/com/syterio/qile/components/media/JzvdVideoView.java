package com.syterio.qile.components.media;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video page player of the favourites viewer: the standard JZVideo player.
 */
public class JzvdVideoView extends JzvdStd {

    public JzvdVideoView(Context context) {
        super(context);
    }

    public JzvdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
