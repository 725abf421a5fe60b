/*
 * Swipe menu creator that puts an edit item, blue, on the right-hand menu and then lets
 * ListDeleteMenu add its delete item, so menu position 0 is edit and 1 is delete.
 */
package com.syterio.qile.components;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.syterio.qile.R;
import com.syterio.qile.utils.DisplayUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 * Swipe menu with "编辑" (menu position 0) and "删除" (menu position 1) on the right of every row.
 */
public class RecycleEditDelMenu extends ListDeleteMenu {

    public RecycleEditDelMenu(Context context) {
        super(context);
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
        // Same width and full row height as the delete item, so both buttons take equal space.
        SwipeMenuItem editItem = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_blue)
                .setText("编辑")
                .setTextColor(Color.WHITE)
                .setWidth(DisplayUtil.dp2px(mContext, 90f))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(editItem);
        // This call must come after the edit item is added; in the other order the two positions
        // would swap.
        super.onCreateMenu(swipeLeftMenu, swipeRightMenu, position);
    }
}
