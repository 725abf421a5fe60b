/*
 * Binds the layout_silde_viewpager layout, a LinearLayout root holding a MySlidingTabLayout and a
 * ViewPager, to typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * finds both children by id, throws on the first one absent, and otherwise wraps them. Any link
 * between the two views is set up by callers.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.MySlidingTabLayout;

/**
 * 带滑动标签的ViewPager
 */
public final class LayoutSildeViewpagerBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewpager;

  private LayoutSildeViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull MySlidingTabLayout slidingTabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSildeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSildeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, which keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.layout_silde_viewpager, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSildeViewpagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // Both ids come from com.syterio.model.R. The tab id is slidingTabLayout, written in camel
      // case as it stands.
      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      // The view under viewpager must be the androidx ViewPager class or a subclass for this
      // assignment.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout for the cast.
      return new LayoutSildeViewpagerBinding((LinearLayout) rootView, slidingTabLayout, viewpager);
    }
    // id names the view that was missing, for example viewpager when the tab view was found but
    // the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
