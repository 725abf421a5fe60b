/*
 * Builds the right-hand swipe menu for a swipeable RecyclerView row with three buttons, using the
 * same pattern as CreatArticleMenu plus one extra button in front. The swipe library passes the
 * row's menus to onCreateMenu. This creator fills only the right menu, adding 申诉 on grey, 修改 on
 * blue and 删除 on red. All three share one width and the full row height.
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

public class CreatRecycleMenu implements SwipeMenuCreator {

    private Context mContext;

    public CreatRecycleMenu(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu,
                             int position) {
        // A single width from DisplayUtil.dp2px with 90f is reused so all three buttons match.
        int width = DisplayUtil.dp2px(mContext, 90f);
        // The position is only logged under the tag test, so every row receives the identical set
        // of buttons.
        Log.i("test", position + "");
            SwipeMenuItem shenshuItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.rect_grey)
                    .setText("申诉") // 文字，还可以设置文字颜色，大小等。。
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Added first, so this button takes index 0, the edit button index 1 and delete index
            // 2. In CreatArticleMenu edit is index 0, so a click handler shared by both menus
            // cannot assume one index mapping.
            swipeRightMenu.addMenuItem(shenshuItem);// 添加一个按钮到右侧侧菜单。
            SwipeMenuItem updataItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.rect_blue)
                    .setText("修改") // 文字，还可以设置文字颜色，大小等。。
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(updataItem);// 添加一个按钮到右侧菜单。

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.rect_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。

    }
}
