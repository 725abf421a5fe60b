/*
 * Contract for a page's title bar: callers fill or hide the left and right slots with a drawable
 * or text plus a click listener, set the title text and the background, and can show an edit text.
 */
package com.syterio.qile.components.base;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * What a page's title bar offers: left, title and right parts.
 */
public interface ITitleView {

    void setLeftButton(@DrawableRes int res, View.OnClickListener onClickListener);

    void setBackground(@DrawableRes int res);

    void setLeftText(String text, View.OnClickListener onClickListener);

    void setTitleText(String title);

    void setRightButton(@DrawableRes int res, View.OnClickListener onClickListener);

    void setRightText(String text, View.OnClickListener onClickListener);

    void setRightTextBg(int resId, int colorId);

    /**
     * One image and one text on the right, each with its own listener.
     */
    void setRightType1(@DrawableRes int resId, String text, View.OnClickListener imgListener, View.OnClickListener textListener);

    /**
     * Two images on the right; listener1 goes with res1 and listener2 with res2.
     */
    void setRightType2(@DrawableRes int res1, @DrawableRes int res2, View.OnClickListener listener1, View.OnClickListener listener2);

    void hideLeftButton();

    void hideRightButton();

    void showEditText();
}
