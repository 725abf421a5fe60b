/*
 * Builds a bottom sheet from one layout: it inflates the layout, pins the window full width to the
 * screen bottom on a see-through background, and getView lets callers fill the views before show.
 */
package com.syterio.qile.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;

/**
 * Dialog that inflates one layout and shows it full width at the bottom of the screen. getView()
 * gives the inflated root for finding its views.
 */
public class BottomDialog extends Dialog {

    private final View view;

    public BottomDialog(Context context, @LayoutRes int layoutId) {
        super(context);
        // The title feature has to be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating with a null root drops the layout params of the XML root, so the window
        // attributes below set the size instead.
        view = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    public View getView() {
        return view;
    }
}
