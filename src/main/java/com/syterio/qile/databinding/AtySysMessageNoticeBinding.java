/*
 * Binds the system notice layout. bind looks up one image view, five text views and two plain
 * views by ID, then stores them with the root. inflate loads the layout and passes its root to
 * bind. bind returns a complete binding, or throws NullPointerException naming the first ID it
 * could not find.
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

public final class AtySysMessageNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  /**
   * tvNoticeTitle and tvTitle are separate views found under different IDs, so setting one does
   * not change the other.
   */
  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTitle;

  private AtySysMessageNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvAuthor, @NonNull TextView tvContent, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewStatus,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySysMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySysMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout itself, not parent; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.aty_sys_message_notice, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySysMessageNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run from ivLeft through viewTitle. If tvContent and tvTime are both absent, the
    // message names tvContent because it is checked first.
    missingId: {
      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // These three IDs come from the app's R, the rest from com.syterio.model.R. A lookup fails if
      // the constant differs from the ID set in the layout.
      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      id = com.syterio.model.R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new AtySysMessageNoticeBinding((ConstraintLayout) rootView, ivLeft, tvAuthor, tvContent,
          tvNoticeTitle, tvTime, tvTitle, viewStatus, viewTitle);
    }
    // Reached only by a break. id still holds the failing constant, which getResourceName resolves
    // to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
