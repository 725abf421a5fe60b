/*
 * Builds a fixed three-item right swipe menu for list rows: a read-state toggle, cancel-pin and
 * delete, at indices 0, 1 and 2 for every view type. Only the first item's label depends on the
 * view type, and the left menu is left empty.
 */
package com.syterio.qile.pages.chat.weidgt;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

/**
 *
 * @Desc 置顶菜单
 *
 */
public class SwipeChatTopMenu implements SwipeMenuCreator{

    private Context mContext;

    public SwipeChatTopMenu(Context mContext){
        this.mContext = mContext;
    }
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Converts 90dp with the refresh library's DensityUtil, which takes no context; all three
        // items share this width.
        int width = DensityUtil.dp2px(90);

        // Only viewType 1 shows "设为已读"; every other value shows "设为未读".
        SwipeMenuItem isRead = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_grey)
                .setText( viewType == 1? "设为已读": "设为未读" )
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(isRead);

        // The pin label is fixed to cancel-pin, so every row shows the same pin action whatever
        // its view type.
        SwipeMenuItem top = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.rect_grey)
                .setText("取消置顶" )
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(top);

        // Delete is added last, so it always sits at index 2, the outermost slot.
        SwipeMenuItem delete = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_red)
                .setText("删除" )
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(delete);
    }
}
