/*
 * Binds activity_recycle_station: a FrameLayout root with a TabLayout and a ViewPager. The inflate
 * overloads inflate the layout and call bind, which looks up the tab layout and then the pager and
 * returns the binding only when both exist. Both fields are final and non-null, so code holding a
 * binding can use either view without its own null checks.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;

public final class ActivityRecycleStationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tabLayoutRecycleStation;

  @NonNull
  public final ViewPager viewpagerRecycleStation;

  private ActivityRecycleStationBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tabLayoutRecycleStation, @NonNull ViewPager viewpagerRecycleStation) {
    this.rootView = rootView;
    this.tabLayoutRecycleStation = tabLayoutRecycleStation;
    this.viewpagerRecycleStation = viewpagerRecycleStation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecycleStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecycleStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching is left to addView below, which runs
    // only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recycle_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecycleStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so after a break it holds the ID just missed. With the tab
      // layout absent, the pager is never searched and the message names
      // tabLayout_recycle_station.
      id = R.id.tabLayout_recycle_station;
      TabLayout tabLayoutRecycleStation = rootView.findViewById(id);
      if (tabLayoutRecycleStation == null) {
        break missingId;
      }

      id = R.id.viewpager_recycle_station;
      ViewPager viewpagerRecycleStation = rootView.findViewById(id);
      if (viewpagerRecycleStation == null) {
        break missingId;
      }

      return new ActivityRecycleStationBinding((FrameLayout) rootView, tabLayoutRecycleStation,
          viewpagerRecycleStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
