/*
 * Binds the progress_loading_view layout, giving typed access to its ProgressWheel and to the
 * RelativeLayout root. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and pass the root to bind. bind requires the ProgressWheel to be present and
 * otherwise throws a NullPointerException naming its id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.base.ProgressWheel;

/**
 * A view binding class for the layout {@code progress_loading_view}.
 */
public final class ProgressLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWheel loadingStateProgressBar;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout loadingStateRelativeLayout;

  private ProgressLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWheel loadingStateProgressBar,
      @NonNull RelativeLayout loadingStateRelativeLayout) {
    this.rootView = rootView;
    this.loadingStateProgressBar = loadingStateProgressBar;
    this.loadingStateRelativeLayout = loadingStateRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed whenever attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.progress_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingStateProgressBar;
      ProgressWheel loadingStateProgressBar = rootView.findViewById(id);
      if (loadingStateProgressBar == null) {
        break missingId;
      }

      // Reached only after the ProgressWheel was found. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout loadingStateRelativeLayout = (RelativeLayout) rootView;

      return new ProgressLoadingViewBinding((RelativeLayout) rootView, loadingStateProgressBar,
          loadingStateRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
