/*
 * Wraps the aty_moka_make layout, whose root is itself the only bound view. bind casts the root to
 * FrameLayout and stores it as both rootView and flMoka, so the two fields refer to the same
 * object and no child lookup can fail.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyMokaMakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMoka;

  private AtyMokaMakeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMoka) {
    this.rootView = rootView;
    this.flMoka = flMoka;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMokaMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMokaMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_moka_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMokaMakeBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only missing-view guard, and it reports
    // the parameter name instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flMoka = (FrameLayout) rootView;

    return new AtyMokaMakeBinding((FrameLayout) rootView, flMoka);
  }
}
