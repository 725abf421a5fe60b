/*
 * Supplies the swipe menu for each favourites row. The right side gets a share button and then a
 * delete button, each full row height on blue and red backgrounds, and the left menu gets nothing.
 * The same two items are built for every position, and the position is only logged.
 */
package com.syterio.qile.pages.favourite.weidgt;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.syterio.qile.R;
import com.syterio.qile.pages.favourite.model.FavouriteBean;
import com.syterio.qile.utils.DisplayUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.ArrayList;

public class FavouriteListMenu implements SwipeMenuCreator {

    private Context mContext;

    private ArrayList<FavouriteBean> datas;

    public FavouriteListMenu(Context mContext, ArrayList<FavouriteBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftSwipeMenu, SwipeMenu rightSwipeMenu, int position) {
        // 90 dp converted to pixels, so both buttons keep one physical width on any screen
        // density.
        int width = DisplayUtil.dp2px(mContext, 90.0F);

        Log.i("test", "" + position);

        // 菜单1 分享
        SwipeMenuItem shareItem = new SwipeMenuItem(mContext).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(width) // 宽度
                .setBackgroundDrawable(R.drawable.rect_blue) // 背景色
                .setText("分享")
                .setTextColor(Color.WHITE);
        rightSwipeMenu.addMenuItem(shareItem); // 右滑
        // 菜单2 删除
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(width) // 宽度
                .setBackgroundDrawable(R.drawable.rect_red) // 背景色
                .setText("删除")
                .setTextColor(Color.WHITE);
        // Added second, so delete sits after share in the right menu's item order.
        rightSwipeMenu.addMenuItem(deleteItem); // 右滑
    }
}
