/*
 * Binds the progress_empty_view layout, whose root is a RelativeLayout, to typed fields for its
 * title and content text, its image and its inner LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up four views by id and constructs the binding. A
 * missing view ends in a NullPointerException naming its id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * A view binding class for the layout {@code progress_empty_view}.
 */
public final class ProgressEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyStateContentTextView;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final RelativeLayout emptyStateRelativeLayout;

  @NonNull
  public final TextView emptyStateTitleTextView;

  @NonNull
  public final LinearLayout emptyViewRelativeLayout;

  private ProgressEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyStateContentTextView, @NonNull ImageView emptyStateImageView,
      @NonNull RelativeLayout emptyStateRelativeLayout, @NonNull TextView emptyStateTitleTextView,
      @NonNull LinearLayout emptyViewRelativeLayout) {
    this.rootView = rootView;
    this.emptyStateContentTextView = emptyStateContentTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateRelativeLayout = emptyStateRelativeLayout;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
    this.emptyViewRelativeLayout = emptyViewRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the parent only supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.progress_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one id variable, so a break from this labeled block leaves the failing id
    // available for the message below.
    missingId: {
      id = R.id.emptyStateContentTextView;
      TextView emptyStateContentTextView = rootView.findViewById(id);
      if (emptyStateContentTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = rootView.findViewById(id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself, so emptyStateRelativeLayout and
      // getRoot return the same object. The cast throws ClassCastException if the root is not a
      // RelativeLayout, but only after the first two lookups have succeeded.
      RelativeLayout emptyStateRelativeLayout = (RelativeLayout) rootView;

      id = R.id.emptyStateTitleTextView;
      TextView emptyStateTitleTextView = rootView.findViewById(id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyViewRelativeLayout;
      LinearLayout emptyViewRelativeLayout = rootView.findViewById(id);
      if (emptyViewRelativeLayout == null) {
        break missingId;
      }

      return new ProgressEmptyViewBinding((RelativeLayout) rootView, emptyStateContentTextView,
          emptyStateImageView, emptyStateRelativeLayout, emptyStateTitleTextView,
          emptyViewRelativeLayout);
    }
    // Reached only by a break. For example, if the title view is absent, id still holds
    // R.id.emptyStateTitleTextView and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
