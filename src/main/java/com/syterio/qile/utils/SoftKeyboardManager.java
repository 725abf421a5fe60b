/*
 * Detects the soft keyboard showing and hiding by measuring the decor view's visible display frame
 * on every global layout pass. The first measurement becomes the baseline; a drop of more than 200
 * px reports show and a rise of more than 200 px reports hide, each with the difference, and the
 * baseline then moves to the new height. getInstance caches one manager in a static field and
 * rebuilds it when the activity's decor view differs. The detach listener clears the cached
 * manager and activity.
 */
package com.syterio.qile.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * 通过根视图可见高度的变化监听软键盘的显示与隐藏
 */

public class SoftKeyboardManager {

    /**
     * The baseline visible height; 0 means nothing has been measured yet.
     */
    int rootViewVisibleHeight;
    private final View rootView;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;
    private static SoftKeyboardManager softKeyboardManager;
    private static Activity mAty;

    public static SoftKeyboardManager getInstance(Activity activity) {
        // A new manager is bound whenever the activity's decor view differs from the current one.
        mAty = activity;
        if (softKeyboardManager == null || softKeyboardManager.rootView != activity.getWindow().getDecorView()) {
            softKeyboardManager = new SoftKeyboardManager(activity);
        }

        return softKeyboardManager;
    }

    public SoftKeyboardManager(Activity activity) {

        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                // The visible frame shrinks when the keyboard covers part of the window.
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                System.out.println("" + visibleHeight);
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //根视图显示高度没有变化，可以理解为键盘显示状态没有变化
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // For example, a baseline of 1920 and a visible height of 1100 reports
                // keyBoardShow(820) and sets the baseline to 1100, and a later 1920 reports
                // keyBoardHide(820). A listener that is null drops the event but the baseline
                // still updates.
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                // Changes of 200 px or less, such as 80, fall through without updating the
                // baseline.
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }

                    rootViewVisibleHeight = visibleHeight;
                }

            }
        });
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Clears the cached manager only if it is still this one, so a newer manager for
                // another window is kept.
                if (softKeyboardManager == SoftKeyboardManager.this) {
                    softKeyboardManager = null;
                }
                // mAty is dropped only when it still belongs to this decor view.
                if (mAty != null && mAty.getWindow().getDecorView() == rootView) {
                    mAty = null;
                }
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public void hideSoftKeyBoard(View v) {
        // A null view is ignored; otherwise the keyboard is hidden with flags 0 using the view's
        // window token.
        if (v != null) {
            //获取view的token
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Both heights are pixel differences between the old and new visible height.
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
