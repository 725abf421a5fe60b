// Stand-in for SwipeRecyclerView 1.0.x (SwipeMenuAdapter): wraps each row's content view with the
// menus that the SwipeMenuRecyclerView's creator makes for its view type.
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = onCreateContentView(parent, viewType);
        if (parent instanceof SwipeMenuRecyclerView) {
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) parent;
            SwipeMenuCreator creator = recyclerView.getSwipeMenuCreator();
            if (creator != null) {
                SwipeMenu left = new SwipeMenu(SwipeMenuRecyclerView.LEFT_DIRECTION);
                SwipeMenu right = new SwipeMenu(SwipeMenuRecyclerView.RIGHT_DIRECTION);
                creator.onCreateMenu(left, right, viewType);
                if (!left.getMenuItems().isEmpty() || !right.getMenuItems().isEmpty()) {
                    contentView = new SwipeMenuLayout(recyclerView, contentView, left, right);
                }
            }
        }
        return onCompatCreateViewHolder(contentView, viewType);
    }
}
