/*
 * Turns a RecyclerView into a pager. Attaching to the window also attaches a PagerSnapHelper and a
 * child-attach listener, which together with the scroll-state and scroll-step overrides drive the
 * OnRecyViewListener callbacks. Each scroll step records its direction in drift, and a later child
 * detach reads it to tell whether the list moved forward. When scrolling goes idle, the snapped
 * view's position is reported as selected. The listener may be set at any time and is checked for
 * null before each call.
 */
package com.syterio.qile.components.media;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout that pages one full item at a time, like a ViewPager, and reports page events to
 * an OnRecyViewListener.
 */
public class RecyViewLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnRecyViewListener listener;
    /**
     * The sign of the last scroll step: positive or zero when moving to later pages.
     */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener childListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // The child count is 1 when the attached view is the only child, which is the case for
            // the first page laid out; attaches of further pages see a larger count and report
            // nothing.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                // drift holds the last scroll delta, so a detach after a forward step (delta 0 or
                // more) reports isNext true; the position is read from the view as it leaves.
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public RecyViewLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnRecyViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper settles each fling on one whole item; findSnapView in
        // onScrollStateChanged relies on this same helper.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        // Unregistered here because onAttachedToWindow registers it again; without this, each
        // re-attach would add another copy and every callback would fire more than once.
        view.removeOnChildAttachStateChangeListener(childListener);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state means a page has settled; dragging and settling steps are ignored.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // bottom is true only at the last adapter position, e.g. position 9 with 10 items.
        listener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before calling super, because the views that super recycles during this step
        // detach inside the call and their callbacks read drift; a positive dx moves toward later
        // items.
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
