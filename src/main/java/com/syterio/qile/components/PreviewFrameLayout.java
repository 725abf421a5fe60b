package com.syterio.qile.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame that shows its children as a preview: they take no touch, and every touch goes to the
 * frame's own touch listener (the guest preview of the home page behind the privacy terms).
 */
public class PreviewFrameLayout extends FrameLayout {

    public PreviewFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
