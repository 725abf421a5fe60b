/*
 * Binds the progress_error_view layout to typed fields: a button, title and content text, an
 * image, the inner LinearLayout and the RelativeLayout root. The inflate overloads inflate the
 * layout and hand its root to bind, which finds five views by id in a fixed order and passes them
 * to the private constructor. The first view not found stops binding with a NullPointerException
 * naming its id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * A view binding class for the layout {@code progress_error_view}.
 */
public final class ProgressErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button errorStateButton;

  @NonNull
  public final TextView errorStateContentTextView;

  @NonNull
  public final ImageView errorStateImageView;

  /**
   * Same object as the root view; bind assigns it from the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout errorStateRelativeLayout;

  @NonNull
  public final TextView errorStateTitleTextView;

  @NonNull
  public final LinearLayout errorViewRelativeLayout;

  private ProgressErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button errorStateButton, @NonNull TextView errorStateContentTextView,
      @NonNull ImageView errorStateImageView, @NonNull RelativeLayout errorStateRelativeLayout,
      @NonNull TextView errorStateTitleTextView,
      @NonNull LinearLayout errorViewRelativeLayout) {
    this.rootView = rootView;
    this.errorStateButton = errorStateButton;
    this.errorStateContentTextView = errorStateContentTextView;
    this.errorStateImageView = errorStateImageView;
    this.errorStateRelativeLayout = errorStateRelativeLayout;
    this.errorStateTitleTextView = errorStateTitleTextView;
    this.errorViewRelativeLayout = errorViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root instead of the parent. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.progress_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each found view is checked at once, and a null result breaks out of this labeled block with
    // id still set to the view that was missing.
    missingId: {
      id = R.id.errorStateButton;
      Button errorStateButton = rootView.findViewById(id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.errorStateContentTextView;
      TextView errorStateContentTextView = rootView.findViewById(id);
      if (errorStateContentTextView == null) {
        break missingId;
      }

      id = R.id.errorStateImageView;
      ImageView errorStateImageView = rootView.findViewById(id);
      if (errorStateImageView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so no id check applies. A root of another type
      // throws ClassCastException here, after the button, content and image views were found.
      RelativeLayout errorStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.errorStateTitleTextView;
      TextView errorStateTitleTextView = rootView.findViewById(id);
      if (errorStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorViewRelativeLayout;
      LinearLayout errorViewRelativeLayout = rootView.findViewById(id);
      if (errorViewRelativeLayout == null) {
        break missingId;
      }

      return new ProgressErrorViewBinding((RelativeLayout) rootView, errorStateButton,
          errorStateContentTextView, errorStateImageView, errorStateRelativeLayout,
          errorStateTitleTextView, errorViewRelativeLayout);
    }
    // For example, a layout without errorStateButton fails on the first check, and the message
    // carries the resource name of R.id.errorStateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
