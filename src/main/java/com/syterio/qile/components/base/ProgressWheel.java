/*
 * Progress bar in the platform's default progress bar style that is always indeterminate, a
 * spinner with no progress value.
 */
package com.syterio.qile.components.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The loading spinner: an indeterminate ProgressBar.
 */
public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        // Set after the super constructor, so a determinate setting from the layout or style is
        // overridden.
        setIndeterminate(true);
    }
}
