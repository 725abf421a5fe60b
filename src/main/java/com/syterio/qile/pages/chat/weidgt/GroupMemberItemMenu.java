/*
 * Builds the right-hand swipe menu for group member list rows, picking admin, mute and kick-out
 * actions from the row's view type. The swipe library calls onCreateMenu with a view type. The
 * method builds all five candidate items with one shared width and full row height, then adds a
 * subset in a fixed order, so an action's position in the menu depends on the view type. The left
 * menu is never filled.
 */
package com.syterio.qile.pages.chat.weidgt;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import com.syterio.qile.R;
import com.syterio.qile.db.GroupMember;
import com.syterio.qile.utils.DisplayUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import java.util.List;

/**
 *
 * @Desc 成员菜单
 *
 */
public class GroupMemberItemMenu implements SwipeMenuCreator {

    /**
     * Used both to convert the width to pixels and to construct every SwipeMenuItem.
     */
    private Context mContext;
    private List<GroupMember> datas;


    /**
     * Stores the caller's context and list by reference; nothing is created until the library asks
     * for a menu.
     */
    public GroupMemberItemMenu(Context mContext,List<GroupMember> datas){
        this.mContext = mContext;
        this.datas = datas;
    }
    /**
     * Picks right-menu items by view type: 1–2 add remove-admin, 3–4 add set-admin, 5–6 add
     * neither; odd values then add mute, even values add unmute. Any other value adds nothing, so
     * that row gets no swipe menu.
     */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Converts 90dp to pixels through DisplayUtil using mContext; every item shares this
        // width.
        int width = DisplayUtil.dp2px(mContext,90f);

        Log.i("test","" + viewType);

        // All five items are built on each call, even though at most three are added; items a case
        // does not add are simply dropped.
        SwipeMenuItem setAdmin = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_blue)
                .setText("设为管理员" )
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        SwipeMenuItem removeAdmin = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_red)
                .setText("解除管理员" )
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        SwipeMenuItem muteContent = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_grey)
                .setText("禁言" )
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        SwipeMenuItem unMuteContent = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_blue)
                .setText("发言" )
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        SwipeMenuItem delete = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.rect_red)
                .setText("踢出群" )
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        // Worked example: viewType 4 gives set-admin at index 0, unmute at index 1 and kick-out at
        // index 2, while viewType 1 gives remove-admin, mute, kick-out.
        switch (viewType){
            case 1:
            case 2:
                rightMenu.addMenuItem(removeAdmin);
                if(viewType == 1){
                    rightMenu.addMenuItem(muteContent);
                }else{
                    rightMenu.addMenuItem(unMuteContent);
                }
                // Kick-out is always added last: index 2 for view types 1–4 and index 1 for
                // view types 5–6.
                rightMenu.addMenuItem(delete);
                break;

            // Same layout as cases 1–2, except the first slot offers promotion to admin instead of
            // removal.
            case 3:
            case 4:
                rightMenu.addMenuItem(setAdmin);
                if(viewType == 3){
                    rightMenu.addMenuItem(muteContent);
                }else{
                    rightMenu.addMenuItem(unMuteContent);
                }
                rightMenu.addMenuItem(delete);
                break;

            // With no admin item, mute or unmute moves to index 0, so code that reads menu
            // positions must allow for the two-item case.
            case 5:
            case 6:
                if(viewType == 5){
                    rightMenu.addMenuItem(muteContent);
                }else{
                    rightMenu.addMenuItem(unMuteContent);
                }
                rightMenu.addMenuItem(delete);
        }
    }
}
