/*
 * Binds layout_grounp_step1_location, a LinearLayout root with a single required LinearLayout
 * child, into public final fields exposed alongside getRoot. Both inflate overloads end in bind.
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

public final class LayoutGrounpStep1LocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  private LayoutGrounpStep1LocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocation) {
    this.rootView = rootView;
    this.llLocation = llLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrounpStep1LocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrounpStep1LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only. addView below does the attaching and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_grounp_step1_location, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is one required child, ll_location from com.syterio.model.R. Both it and the root must be
   * LinearLayouts. A missing child throws NullPointerException with its resource name.
   */
  @NonNull
  public static LayoutGrounpStep1LocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.syterio.model.R.id.ll_location;
      // The generic findViewById casts to LinearLayout, so a view of another type with this id
      // throws ClassCastException before the null check.
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      return new LayoutGrounpStep1LocationBinding((LinearLayout) rootView, llLocation);
    }
    // Only one lookup can fail, so the message always carries the resource name of
    // com.syterio.model.R.id.ll_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
