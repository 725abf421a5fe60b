/*
 * Abstract ClickableSpan that paints its text in a set color with an optional underline; its base
 * onClick switches the clicked TextView to LinkMovementMethod.
 */
package com.syterio.qile.pages.splash;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

//自定义点击事件的Span
public abstract class ColorClickableSpan extends ClickableSpan {
    /**
     * Holds a color value, not a resource id; only the four-argument constructor stores its
     * argument unchanged.
     */
    private int colorRes;
    private boolean showUnderLine = false;
    private Context context;

    //构造方法：分别为颜色值，未使用的标志，是否显示下划线。
    public ColorClickableSpan(int colorRes, boolean unable, boolean showUnderLine, Context context) {
        this.colorRes = colorRes;
        this.showUnderLine = showUnderLine;
        this.context = context;
    }

    /**
     * Takes a color resource id, as the three-argument form does, and draws without underline.
     */
    public ColorClickableSpan(int colorRes, Context context) {
        this(colorRes, false, context);
    }

    public ColorClickableSpan(@ColorRes int colorRes, boolean showUnderLine, Context context) {
        // Resolves the resource id to a color value before delegating, so the four-argument
        // constructor gets a color, not an id.
        this(context.getResources().getColor(colorRes), false, showUnderLine, context);
    }

    @Override
    public void onClick(@NonNull View widget) {
        ((TextView) widget).setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces the paint's default link color and underline with the stored values.
        ds.setColor(colorRes);
        ds.setUnderlineText(showUnderLine);
    }

}
