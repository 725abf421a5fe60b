/*
 * Binds the no-title base layout, where the root LinearLayout is the only view held, so getRoot()
 * and layoutBody return the same object. bind does no ID lookup, so unlike the other bindings it
 * cannot fail on a missing child view; only a non-LinearLayout root would fail, at the cast.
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

public final class ActivityBaseNoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBody;

  private ActivityBaseNoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBody) {
    this.rootView = rootView;
    this.layoutBody = layoutBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_base_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseNoTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail with the
    // message "rootView" before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as the body layout.
    return new ActivityBaseNoTitleBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
