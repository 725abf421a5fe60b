/*
 * Holds the SmartRefreshLayout and the SwipeMenuRecyclerView of the layout_custom_refreash_recycle
 * layout, both under a LinearLayout root. inflate creates the tree and passes it to bind, which
 * needs both ids present in the root or its descendants. The first missing id is reported by name
 * in a NullPointerException.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class LayoutCustomRefreashRecycleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwipeMenuRecyclerView recyclerViewPublic;

  public final SmartRefreshLayout smartRefresh;

  private LayoutCustomRefreashRecycleBinding(LinearLayout rootView,
                                             SwipeMenuRecyclerView recyclerViewPublic,
                                             SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerViewPublic = recyclerViewPublic;
    this.smartRefresh = smartRefresh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCustomRefreashRecycleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCustomRefreashRecycleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call so the returned view is always the layout root, which
    // bind needs; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_custom_refreash_recycle, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCustomRefreashRecycleBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // If recyclerView_public is absent, binding fails on it and smart_refresh is never looked
      // up.
      id = R.id.recyclerView_public;
      SwipeMenuRecyclerView recyclerViewPublic = rootView.findViewById(id);
      if (recyclerViewPublic == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutCustomRefreashRecycleBinding((LinearLayout) rootView, recyclerViewPublic,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
