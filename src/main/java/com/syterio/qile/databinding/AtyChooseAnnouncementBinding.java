/*
 * Binds the announcement-choosing layout's five required views into final fields: an ImageView,
 * two RecyclerViews, a TextView and a plain View. inflate inflates without attaching, optionally
 * adds the root to the parent, and delegates to bind. bind checks each id in order and either
 * constructs the binding or throws a NullPointerException naming the first missing id. The layout
 * comes from com.syterio.qile.R, while all five view ids come from com.syterio.model.R.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyChooseAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  private AtyChooseAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull RecyclerView rvAll, @NonNull RecyclerView rvHot,
      @NonNull TextView tvTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rvAll = rvAll;
    this.rvHot = rvHot;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyChooseAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyChooseAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root while parent supplies only
    // layout params; calling with attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.aty_choose_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyChooseAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing id in place for the
    // error message built after the block.
    missingId: {
      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rvAll;
      RecyclerView rvAll = rootView.findViewById(id);
      if (rvAll == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rvHot;
      RecyclerView rvHot = rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; the cast requires the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new AtyChooseAnnouncementBinding((ConstraintLayout) rootView, ivLeft, rvAll, rvHot,
          tvTitle, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
