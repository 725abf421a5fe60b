package com.syterio.qile.pages.goods.weidget;

import android.content.Context;
import android.graphics.Color;

import com.syterio.qile.R;
import com.syterio.qile.utils.DisplayUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 * Gives every order row one right-swipe item, delete.
 */
public class OrderListMenu implements SwipeMenuCreator {

    private Context mContext;

    public OrderListMenu(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftSwipeMenu, SwipeMenu rightSwipeMenu, int position) {
        int width = DisplayUtil.dp2px(mContext, 90.0F);
        // 菜单 删除
        SwipeMenuItem item = new SwipeMenuItem(mContext).setHeight(-1)
                .setWidth(width) // 宽度
                .setBackgroundDrawable(R.drawable.rect_red) // 背景色
                .setText("删除")
                .setTextColor(Color.WHITE);
        rightSwipeMenu.addMenuItem(item); // 右滑
    }
}
