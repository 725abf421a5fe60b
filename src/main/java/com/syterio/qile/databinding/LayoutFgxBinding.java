/*
 * Holds the inflated root of layout_fgx and binds no child views, so bind only rejects a null
 * root. Both inflate overloads end in bind, and getRoot returns that same view.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutFgxBinding implements ViewBinding {
  private final View rootView;

  private LayoutFgxBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutFgxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFgxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach false. addView then does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fgx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFgxBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFgxBinding(rootView);
  }
}
