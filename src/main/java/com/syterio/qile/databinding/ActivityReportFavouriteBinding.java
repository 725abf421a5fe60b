/*
 * Wraps the activity_report_favourite layout, whose ConstraintLayout root is the only view it
 * holds; both inflate overloads end in bind, which has no ids to look up.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityReportFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReportFavouriteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFavouriteBinding bind(@NonNull View rootView) {
    // Here the explicit check is the only guard, because no lookup dereferences rootView and
    // casting null succeeds. Without it, a null argument would produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReportFavouriteBinding((ConstraintLayout) rootView);
  }
}
