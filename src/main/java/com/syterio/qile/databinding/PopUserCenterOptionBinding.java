/*
 * Binds the pop_user_center_option layout, whose root is a ConstraintLayout, and keeps references
 * to its nine child views: two ImageViews, three TextViews and four views typed only as View.
 * Inflation always goes through bind. bind searches for each child in a fixed order and throws on
 * the first one missing, so every field of a returned instance is set.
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
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class PopUserCenterOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvReport;

  /**
   * The four fields typed as View are looked up without a narrower cast, so a view of any class
   * under these ids is accepted.
   */
  @NonNull
  public final View viewBlack;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewFollow;

  @NonNull
  public final View viewTop;

  private PopUserCenterOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivTop, @NonNull TextView tvBlack,
      @NonNull TextView tvFollow, @NonNull TextView tvReport, @NonNull View viewBlack,
      @NonNull View viewBottom, @NonNull View viewFollow, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.tvBlack = tvBlack;
    this.tvFollow = tvFollow;
    this.tvReport = tvReport;
    this.viewBlack = viewBlack;
    this.viewBottom = viewBottom;
    this.viewFollow = viewFollow;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserCenterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the returned root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserCenterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned; attachToParent true with
    // a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_user_center_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserCenterOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each search, so a break leaves it naming the view that was not found.
    // For example, if ivBg and ivTop are found but tvBlack is not, the message names tvBlack and
    // the six remaining views are never searched.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvBlack;
      TextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.viewBlack;
      View viewBlack = rootView.findViewById(id);
      if (viewBlack == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewFollow;
      View viewFollow = rootView.findViewById(id);
      if (viewFollow == null) {
        break missingId;
      }

      // viewTop is the only id in this method read from the com.syterio.model R class.
      id = com.syterio.model.R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views.
      return new PopUserCenterOptionBinding((ConstraintLayout) rootView, ivBg, ivTop, tvBlack,
          tvFollow, tvReport, viewBlack, viewBottom, viewFollow, viewTop);
    }
    // Resolves the failing id to its resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
