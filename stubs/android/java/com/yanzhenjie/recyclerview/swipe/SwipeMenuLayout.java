// Stand-in for SwipeRecyclerView 1.0.x (SwipeMenuLayout): a row holding its content view between
// its left and right menu buttons, which stay hidden until a sideways swipe (or smoothOpenLeftMenu /
// smoothOpenRightMenu) shows them; a tap on a button reports the row's adapter position, the
// button's index and the side to the recycler view's OnSwipeMenuItemClickListener.
package com.yanzhenjie.recyclerview.swipe;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuLayout extends LinearLayout implements Closeable {
    private final SwipeMenuRecyclerView recyclerView;
    private final LinearLayout leftMenu;
    private final LinearLayout rightMenu;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;

    SwipeMenuLayout(SwipeMenuRecyclerView recyclerView, View contentView, SwipeMenu left, SwipeMenu right) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        leftMenu = menuView(left);
        rightMenu = menuView(right);
        addView(leftMenu);
        addView(contentView, new LayoutParams(0, height == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(rightMenu);
    }

    private LinearLayout menuView(SwipeMenu menu) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(HORIZONTAL);
        layout.setVisibility(GONE);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            if (item.getBackground() != null) button.setBackground(item.getBackground());
            final int menuPosition = i;
            final int direction = menu.getDirection();
            button.setOnClickListener(v -> {
                OnSwipeMenuItemClickListener listener = recyclerView.getSwipeMenuItemClickListener();
                int adapterPosition = recyclerView.getChildAdapterPosition(this);
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(this, adapterPosition, menuPosition, direction);
                }
            });
            layout.addView(button, new LayoutParams(item.getWidth(), item.getHeight()));
        }
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    /**
     * Opening and closing here only switch the menu's visibility, so the menu appears or vanishes
     * at once, unlike the library's SwipeMenuLayout, which slides it in and out with a scroll
     * animation.
     */
    public void smoothOpenLeftMenu() {
        if (leftMenu.getChildCount() == 0) return;
        rightMenu.setVisibility(GONE);
        leftMenu.setVisibility(VISIBLE);
    }

    public void smoothOpenRightMenu() {
        if (rightMenu.getChildCount() == 0) return;
        leftMenu.setVisibility(GONE);
        rightMenu.setVisibility(VISIBLE);
    }

    public boolean isMenuOpen() {
        return leftMenu.getVisibility() == VISIBLE || rightMenu.getVisibility() == VISIBLE;
    }

    @Override
    public void smoothCloseMenu() {
        leftMenu.setVisibility(GONE);
        rightMenu.setVisibility(GONE);
    }

    @Override
    public void smoothCloseRightMenu() {
        rightMenu.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                claimSideways(ev);
                break;
            default:
                break;
        }
        return swiping;
    }

    /** A sideways drag past the touch slop is the row's: the list and any pager around it leave it alone. */
    private void claimSideways(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            swiping = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return true;
        }
        if (action == MotionEvent.ACTION_MOVE) claimSideways(ev);
        // The menu changes only when the finger lifts, unlike the library's layout, which moves
        // the row with the finger during the drag and then settles it open or closed.
        if (action == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (dx < -touchSlop) {
                if (leftMenu.getVisibility() == VISIBLE) smoothCloseMenu();
                else smoothOpenRightMenu();
            } else if (dx > touchSlop) {
                if (rightMenu.getVisibility() == VISIBLE) smoothCloseMenu();
                else smoothOpenLeftMenu();
            } else if (!swiping && isMenuOpen()) {
                smoothCloseMenu();
            }
            swiping = false;
        }
        return true;
    }
}
