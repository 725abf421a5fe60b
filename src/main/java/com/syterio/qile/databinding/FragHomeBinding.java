/*
 * Gives typed access to the frag_home layout: inflate creates its view tree under a LinearLayout
 * root, and bind collects the tab strip, two TextViews and the ViewPager into final fields. The
 * constructor is private and inflate goes through bind, so every binding returned holds all four
 * views, and callers that already have an inflated root can call bind directly.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.MySlidingTabLayout;

/**
 * Binds frag_home. All four child views are required, and all their ids come from
 * com.syterio.model.R.
 */
public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  private FragHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MySlidingTabLayout slidingTabLayout, @NonNull TextView tvLocation,
      @NonNull TextView tvSearch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.tvLocation = tvLocation;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps parent only for layout params; attaching with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run slidingTabLayout, tv_location, tv_search, viewpager; because id is reassigned
    // before each, a break leaves it on the first missing one, e.g. tv_location when both
    // TextViews are absent.
    missingId: {
      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragHomeBinding((LinearLayout) rootView, slidingTabLayout, tvLocation, tvSearch,
          viewpager);
    }
    // The resource name turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
