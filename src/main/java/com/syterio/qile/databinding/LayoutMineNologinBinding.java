/*
 * Wraps the layout_mine_nologin layout, which has no bound child views, so the binding holds only
 * its root LinearLayout.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

import java.util.Objects;

public final class LayoutMineNologinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMineNologinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineNologinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineNologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_mine_nologin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineNologinBinding bind(@NonNull View rootView) {
    // With no children to look up, bind never raises the missing-view error; a null root fails
    // here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast still requires a LinearLayout root, or ClassCastException is thrown.
    return new LayoutMineNologinBinding((LinearLayout) rootView);
  }
}
