/*
 * Wraps the layout_custom_tab_view layout, a LinearLayout root with one TextView, tab_name.
 * inflate builds the tree and bind looks up that view, throwing a NullPointerException that names
 * the id when it is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutCustomTabViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tabName;

  private LayoutCustomTabViewBinding(LinearLayout rootView, TextView tabName) {
    this.rootView = rootView;
    this.tabName = tabName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutCustomTabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCustomTabViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so bind receives this layout's root rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_custom_tab_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCustomTabViewBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutCustomTabViewBinding((LinearLayout) rootView, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
