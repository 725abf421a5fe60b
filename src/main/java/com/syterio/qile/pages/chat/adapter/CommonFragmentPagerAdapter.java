package com.syterio.qile.pages.chat.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syterio.qile.components.base.MyFragmentAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, without titles.
 */
public class CommonFragmentPagerAdapter extends MyFragmentAdapter {

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, null);
    }
}
