/*
 * Wraps the item_reply_more layout, a ConstraintLayout with a ProgressBar and a TextView, behind
 * two final fields. Both inflate paths inflate the layout and end in bind. bind finds the two
 * views in turn and either returns a complete binding or throws naming the first missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemReplyMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingImageView;

  @NonNull
  public final TextView tvExpandNum;

  private ItemReplyMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingImageView, @NonNull TextView tvExpandNum) {
    this.rootView = rootView;
    this.loadingImageView = loadingImageView;
    this.tvExpandNum = tvExpandNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reply_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyMoreBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.loadingImageView;
      // Assigning to ProgressBar casts the found view, so a different widget under this id throws
      // ClassCastException.
      ProgressBar loadingImageView = rootView.findViewById(id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.tv_expand_num;
      TextView tvExpandNum = rootView.findViewById(id);
      if (tvExpandNum == null) {
        break missingId;
      }

      return new ItemReplyMoreBinding((ConstraintLayout) rootView, loadingImageView, tvExpandNum);
    }
    // If loadingImageView is missing, the second lookup never runs and the message names
    // loadingImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
