package com.syterio.qile.pages.user.model;

import androidx.annotation.DrawableRes;

/**
 * One action button of the user detail page: its label and icon.
 */
public class UserdetailBean {
    private final String title;
    @DrawableRes
    private final int icon;

    public UserdetailBean(String title, @DrawableRes int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
