/*
 * Pager adapter over lists the caller supplies: the page count is the size of the fragment list,
 * and the titles list may be null or shorter.
 */
package com.syterio.qile.components.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, each titled by the string at the same index.
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Only the page on screen is brought to resumed; the other created pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The same instance is handed back for a position each time; FragmentPagerAdapter calls
        // this only when its manager does not already hold a fragment for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // E.g. three fragments with two titles give page 2 a null title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
