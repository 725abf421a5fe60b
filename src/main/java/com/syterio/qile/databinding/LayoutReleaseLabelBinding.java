/*
 * Binds the layout_release_label layout: a LinearLayout root holding a TagFlowLayout from a
 * flow-layout library and one TextView. inflate builds the tree and calls bind, which finds both
 * children by id or throws naming the first one missing. When both are found, bind wraps them
 * through the private constructor.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 编辑内容-标签
 */
public final class LayoutReleaseLabelBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowLabel;

  @NonNull
  public final TextView tvUpLabel;

  private LayoutReleaseLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowLabel, @NonNull TextView tvUpLabel) {
    this.rootView = rootView;
    this.flowLabel = flowLabel;
    this.tvUpLabel = tvUpLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReleaseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReleaseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the manual addView below keeps the returned view the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.layout_release_label, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReleaseLabelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // Both ids come from com.syterio.model.R. flowLabel must be a TagFlowLayout in the layout for
      // the assignment to hold.
      id = com.syterio.model.R.id.flow_label;
      TagFlowLayout flowLabel = rootView.findViewById(id);
      if (flowLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_up_label;
      TextView tvUpLabel = rootView.findViewById(id);
      if (tvUpLabel == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout.
      return new LayoutReleaseLabelBinding((LinearLayout) rootView, flowLabel, tvUpLabel);
    }
    // id still holds the failing lookup, so, for example, a missing tv_up_label is reported by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
