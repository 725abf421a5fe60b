/*
 * Collects the ConstraintLayout root of aty_my_follow and five of its descendants behind typed
 * fields. Both inflate overloads route through bind, which looks the views up one by one in field
 * order. The private constructor runs only when all of them are present, and otherwise the first
 * absent id is reported by name.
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
 * Binds aty_my_follow. Every id comes from com.syterio.model.R, and bind never returns an object
 * with a null field.
 */
public final class AtyMyFollowBinding implements ViewBinding {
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

  private AtyMyFollowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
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
  public static AtyMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is a separate addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMyFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.syterio.model.R.id.iv_left;
      // A view found under this id but of a different class throws ClassCastException at this
      // typed assignment, not the missing-view exception.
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

      // Casts the root, so the top view of aty_my_follow must be a ConstraintLayout or this throws
      // ClassCastException.
      return new AtyMyFollowBinding((ConstraintLayout) rootView, ivLeft, recyclerview, smart,
          tvTitle, viewStatus);
    }
    // Example: if only viewStatus is absent, the first four lookups succeed, id keeps model R's
    // viewStatus id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
