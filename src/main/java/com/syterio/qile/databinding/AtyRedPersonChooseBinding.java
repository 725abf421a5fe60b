/*
 * Gives typed access to four child views of the aty_red_person_choose layout: an ImageView, a
 * RecyclerView, a TextView and a plain View. The inflate overloads build the view tree and hand
 * its root to bind, which finds each child in that order. It returns a binding only when all four
 * exist, and otherwise throws naming the first one missing.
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

public final class AtyRedPersonChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private AtyRedPersonChooseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRedPersonChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRedPersonChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind searches the layout's own root. The separate addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aty_red_person_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRedPersonChooseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, with iv_left and
    // recyclerview present but tvTitle absent, id ends at tvTitle and the message names it.
    missingId: {
      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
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

      // Each argument has its own type except that viewStatus is a plain View, and the root cast
      // needs a ConstraintLayout.
      return new AtyRedPersonChooseBinding((ConstraintLayout) rootView, ivLeft, recyclerview,
          tvTitle, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
