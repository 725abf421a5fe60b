/*
 * Wraps the pop_back layout, which exposes no child views, so binding only keeps the root
 * LinearLayout that getRoot returns.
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

public final class PopBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopBackBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, then adds it to parent by
    // hand; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBackBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the null check and the cast below are the only
    // validation; a root that is not a LinearLayout throws ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new PopBackBinding((LinearLayout) rootView);
  }
}
