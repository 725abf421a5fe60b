/*
 * Adds no behaviour to LinearLayout; its two constructors let it be created in code or inflated
 * from layout XML with attributes.
 */
package com.syterio.qile.components.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of media controls under a post.
 */
public class MediaListViewController extends LinearLayout {

    public MediaListViewController(Context context) {
        super(context);
    }

    public MediaListViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
