/*
 * Swipe menu creator that adds one delete item to the right-hand menu of every row, 90 dp wide,
 * full row height, white text on rect_red; the left menu stays empty. Subclasses reuse mContext
 * and call this method to add the delete item after their own items.
 */
package com.syterio.qile.components;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.syterio.qile.R;
import com.syterio.qile.utils.DisplayUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 * Swipe menu with a single red "删除" button on the right of every row (menu position 0).
 */
public class ListDeleteMenu implements SwipeMenuCreator {

    protected Context mContext;

    public ListDeleteMenu(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
        int width = DisplayUtil.dp2px(mContext, 90f);
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Right menu items are numbered in the order they are added, so this item's position
        // depends on what a subclass added before it.
        swipeRightMenu.addMenuItem(deleteItem);
    }
}
