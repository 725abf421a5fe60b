/*
 * Serves a fixed list of views as pages. Each view is its own page key, so views are reused and
 * never recreated.
 */
package com.syterio.qile.pages.chat.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of views, one view a page (the grids of the chat "+" panel).
 */
public class EmotionPagerAdapter extends PagerAdapter {

    private final List<? extends View> views;

    public EmotionPagerAdapter(List<? extends View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the key, so identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view added here must have no parent. destroyItem removes it, so it can be added again
        // later.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
