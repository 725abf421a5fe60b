/*
 * Builds the right-swipe menu for each row of a swipeable list, as the library calls onCreateMenu
 * with a row's viewType. Up to three items are added, always in the order read-state, pin, delete.
 * The constructor flags decide which of them appear, and all three default to true. No items are
 * ever added to the left menu.
 */
package com.syterio.qile.pages.chat.weidgt

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.syterio.qile.R
import com.syterio.qile.utils.DisplayUtil
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem

class SwipeChatMenu(
        private val mContext: Context,
        private val needTop: Boolean = true,
        private val needSetReadState: Boolean = true,
        private val needDel: Boolean = true
) : SwipeMenuCreator {

    override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int) {
        // One width value is computed once and shared by all three items so they line up evenly;
        // it is 90 dp passed through DisplayUtil.dp2px with this context.
        var width: Int = DisplayUtil.dp2px(mContext, 90f)
        // The label is chosen by viewType: 1 gives "设为已读" (mark as read), and any other value
        // gives "设为未读" (mark as unread). This means the row's view type must reflect its current
        // read state.
        var readMenu: SwipeMenuItem = SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_grey)
                .setText(if (viewType == 1) "设为已读" else "设为未读")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // Items appear in the order they are added. With needTop false, for example, delete sits
        // directly after the read item.
        if (needSetReadState)
            swipeRightMenu.addMenuItem(readMenu)

        var topMenu: SwipeMenuItem = SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_blue)
                .setText("置顶")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        if (needTop)
            swipeRightMenu.addMenuItem(topMenu)
        var delMenu: SwipeMenuItem = SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        if (needDel)
            swipeRightMenu.addMenuItem(delMenu);
    }
}
