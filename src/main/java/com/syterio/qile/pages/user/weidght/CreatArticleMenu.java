/*
 * Builds the right-hand swipe menu for a swipeable RecyclerView row. The swipe library passes the
 * row's left and right menus to onCreateMenu. This creator leaves the left menu untouched and
 * appends two equal-width, full-height buttons to the right menu: 修改 on blue, then 删除 on red.
 */
package com.syterio.qile.pages.user.weidght;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.syterio.qile.R;
import com.syterio.qile.utils.DisplayUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

public class CreatArticleMenu implements SwipeMenuCreator {

    private Context mContext;

    public CreatArticleMenu(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu,
                             int position) {
        // One width from DisplayUtil.dp2px with 90f is shared by both buttons, so they come out
        // equal.
        int width = DisplayUtil.dp2px(mContext, 90f);
        // Logs the row position under the tag test. The position plays no other part, so every row
        // gets the same buttons.
        Log.i("test", position + "");
            SwipeMenuItem updataItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.rect_blue)
                    .setText("修改") // 文字，还可以设置文字颜色，大小等。。
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added first, so it holds index 0 in the right menu and delete holds index 1. A click
            // handler that tells the buttons apart by index depends on this order.
            swipeRightMenu.addMenuItem(updataItem);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.rect_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。

    }
}
