/*
 * Exposes the ConstraintLayout root of aty_my_fans and five child views, among them a RecyclerView
 * and a SmartRefreshLayout, as final fields. The inflate overloads produce the tree and pass its
 * root to bind, which checks the ids in field order and builds the object only after the last
 * lookup succeeds.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds aty_my_fans. All five ids are read from com.syterio.model.R, and a successful bind
 * guarantees every field is non-null.
 */
public final class AtyMyFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  private AtyMyFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.recyclerview = recyclerview;
    this.smart = smart;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the next line adds the root and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.aty_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMyFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.syterio.model.R.id.iv_left;
      // The typed assignment casts the found view, so a matching id on a view of another class
      // throws ClassCastException instead of breaking out.
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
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

      // The root itself must be a ConstraintLayout, or this cast throws after all five lookups
      // have succeeded.
      return new AtyMyFansBinding((ConstraintLayout) rootView, ivLeft, recyclerview, smart, tvTitle,
          viewStatus);
    }
    // If, say, smart is absent, id holds model R's smart id; ivLeft and recyclerview were found,
    // and tvTitle and viewStatus are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
