// Stand-in for SmartRefreshLayout 1.x (SmartRefreshLayout): a layout hosting its content child that
// starts a refresh when the content is pulled down at its top (or autoRefresh is called) and a
// load-more when it is pulled up or scrolled to its end (or autoLoadMore is called), calling the listeners;
// finishRefresh / finishLoadMore end them. No header or footer animation is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        // the app hands its OnRefreshLoadMoreListener pages (16 lists) in here, and pages on with it
        if (listener instanceof OnLoadMoreListener && loadMoreListener == null) setOnLoadMoreListener((OnLoadMoreListener) listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh and calls the refresh listener, unless refreshing is off or under way. */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more and calls the load-more listener, unless it is off, under way or there is no more data. */
    @Override
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || refreshing || noMoreData) return false;
        loading = true;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    /** Ends the refresh; a new page list may load more again. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        noMoreData = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /** Ends the load-more after this many milliseconds. */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** A list scrolled to its end loads more, as the library's auto load-more does. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (!(child instanceof RecyclerView)) return;
        ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                if (dy > 0 && !list.canScrollVertically(1)) autoLoadMore();
            }
        });
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                if (Math.abs(dy) > DensityUtil.dp2px(8) && content != null
                        && !content.canScrollVertically(dy > 0 ? -1 : 1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                dragging = false;
                if (dy > DensityUtil.dp2px(60)) autoRefresh();
                else if (dy < -DensityUtil.dp2px(60)) autoLoadMore();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
