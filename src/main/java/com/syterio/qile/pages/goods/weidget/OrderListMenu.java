package com.syterio.qile.pages.goods.weidget;

import android.content.Context;

import com.syterio.qile.components.ListDeleteMenu;

/**
 * Gives every order row one right-swipe item, delete.
 */
public class OrderListMenu extends ListDeleteMenu {

    public OrderListMenu(Context mContext) {
        super(mContext);
    }
}
