/*
 * Shows an inflated layout as a full-screen PopupWindow at the bottom of the host Activity's decor
 * view. It returns the inflated view so the caller can bind its widgets. The popup is held in the
 * static mBottomSheetPop, which each call replaces, and the back-key listener dismisses whichever
 * popup is stored there at that moment.
 */
package com.syterio.qile.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DialogUtil {
    public static Dialog mBottomDialog;
    public static PopupWindow mBottomSheetPop;

    /**
     * 显示底部弹窗
     */
    public static View setRebuildPop(Context context, int layoutId, int anchorLayoutId) {
        // With a null parent, the root's layout_* attributes are dropped and the popup's
        // MATCH_PARENT size applies.
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        // 创建布局
        mBottomSheetPop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        // Turning clipping off lets the window extend past the screen's normal bounds. The
        // constructor's true argument makes it focusable so it receives the back key.
        mBottomSheetPop.setClippingEnabled(false);
        // 初始化视图
        mBottomSheetPop.setContentView(view);
        // The activity's decor view anchors the popup; anchorLayoutId is not used.

        view.setFocusable(true);
        mBottomSheetPop.setTouchable(true);
        view.setFocusableInTouchMode(true);

        //按返回键关闭弹窗
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mBottomSheetPop != null) {
                        Log.i("onKey", "--------------");
                        mBottomSheetPop.dismiss();
                    }
                }
                // Returning false leaves the key event unconsumed, so it keeps propagating after
                // the dismiss.
                return false;
            }
        });

        // 设置输入法模式及popwindow显示位置
        mBottomSheetPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mBottomSheetPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The context must be an Activity; any other Context throws ClassCastException at this
        // cast.
        mBottomSheetPop.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return view;
    }

}
