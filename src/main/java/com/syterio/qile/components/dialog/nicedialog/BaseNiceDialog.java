/*
 * Builds a dialog fragment from the layout a subclass names, hands the inflated views to
 * convertView each time they are created, and in onStart applies the stored size, margin, bottom
 * gravity and cancel setting to the window. The settings live in fields set by chained setters and
 * go through the saved state, so they survive the fragment being recreated.
 */
package com.syterio.qile.components.dialog.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment built from a layout: subclasses give the layout and fill its views in
 * convertView. Size, margin, position and outside-touch behaviour are set by chained setters
 * before show.
 * Width: 0 or MATCH_PARENT fills the screen less the margin on each side, WRAP_CONTENT wraps,
 * any other value is in dp. Height: 0 or WRAP_CONTENT wraps, MATCH_PARENT fills, other values
 * are in dp. The margin is in dp.
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private static final String MARGIN = "margin";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String SHOW_BOTTOM = "show_bottom";
    private static final String OUT_CANCEL = "out_cancel";

    /**
     * margin is used only when the width fills the screen.
     */
    private int margin;
    private int width;
    private int height;
    private boolean showBottom;
    /**
     * Defaults: width 0 fills the screen less the margin, height 0 wraps, no bottom gravity, and
     * an outside touch or back closes the dialog.
     */
    private boolean outCancel = true;

    @LayoutRes
    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only drops its title.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // The bundle is non-null only after recreation; onSaveInstanceState always writes all five
        // keys, so each read finds its value.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            showBottom = savedInstanceState.getBoolean(SHOW_BOTTOM);
            outCancel = savedInstanceState.getBoolean(OUT_CANCEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // The transparent window background lets the layout's own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        if (showBottom) {
            params.gravity = Gravity.BOTTOM;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (width == 0 || width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // A 1080 px wide screen with margin 15 dp at density 3 gives 1080 - 2 * 45 = 990 px.
            params.width = metrics.widthPixels - 2 * dp2px(margin);
        } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Width 300 at density 2 gives 600 px.
            params.width = dp2px(width);
        }
        if (height == 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.height = dp2px(height);
        }
        window.setAttributes(params);
        // Applied here on every start, together with the size, not when the setter runs.
        setCancelable(outCancel);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putBoolean(SHOW_BOTTOM, showBottom);
        outState.putBoolean(OUT_CANCEL, outCancel);
    }

    /**
     * The cast truncates: 15 dp at density 2.75 is 41.25, which becomes 41 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /**
     * Whether a touch outside the dialog, or back, closes it.
     */
    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The tag is the current time in milliseconds, so shows in different milliseconds never
        // share a tag.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
