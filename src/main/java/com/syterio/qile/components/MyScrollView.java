/*
 * NestedScrollView that passes each scroll position change, after its own handling, to at most one
 * listener; calling setOnScrollChanged again replaces it, and null stops the calls.
 */
package com.syterio.qile.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that reports every scroll change to one listener (title bars fading with the
 * scroll offset).
 */
public class MyScrollView extends NestedScrollView {

    private OnScrollChanged onScrollChanged;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l and t are the new horizontal and vertical offsets, oldl and oldt the previous ones;
        // e.g. scrolling down 30 px from the top gives t 30 and oldt 0.
        if (onScrollChanged != null) {
            onScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
