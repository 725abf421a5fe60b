/*
 * Added as the RecyclerView's scroll listener, it passes every scroll and state change straight on
 * to the given listener. When scrolling stops, it asks the SnapHelper which view the list settled
 * on. That view's position is compared with the last one reported, kept in oldPosition, so a page
 * is reported once per change rather than on every stop.
 */
package com.syterio.qile.pages.other.weidght;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Turns the scrolling of a RecyclerView whose items snap one to a page (SnapHelper) into page
 * changes: each time the list comes to rest on another item, onPageSelected gets its position.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public interface OnPageChangeListener {
        void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

        void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }

    private final SnapHelper snapHelper;
    private final OnPageChangeListener listener;
    /**
     * -1 matches no adapter position, so the first page the list settles on is reported.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (listener != null) {
            listener.onScrollStateChanged(recyclerView, newState);
        }
        // Only a scroll that has come to rest decides the page; drags and flings in progress are
        // passed on above and otherwise ignored.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        // An empty list or no view to snap to reports nothing and keeps the last position.
        if (snapView == null) {
            return;
        }
        int position = recyclerView.getLayoutManager().getPosition(snapView);
        if (position != oldPosition) {
            oldPosition = position;
            if (listener != null) {
                listener.onPageSelected(position);
            }
        }
    }
}
