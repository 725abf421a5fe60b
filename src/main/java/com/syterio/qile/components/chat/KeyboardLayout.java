package com.syterio.qile.components.chat;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Frame that watches the visible window height and reports when the soft keyboard opens or
 * closes, with its height.
 */
public class KeyboardLayout extends FrameLayout {

    private KeyboardLayoutListener listener;
    private boolean isKeyboardActive;
    private int keyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            getWindowVisibleDisplayFrame(visible);
            int screenHeight = getRootView().getHeight();
            int height = screenHeight - visible.bottom;
            // A gap of more than a fifth of the screen below the visible frame is taken as the
            // keyboard; smaller gaps are navigation bars.
            boolean active = height > screenHeight / 5;
            if (active != isKeyboardActive || (active && height != keyboardHeight)) {
                isKeyboardActive = active;
                keyboardHeight = active ? height : 0;
                if (listener != null) {
                    listener.onKeyboardStateChanged(isKeyboardActive, keyboardHeight);
                }
            }
        }
    };

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }
}
