/*
 * Binds the pop_intent layout, giving direct access to three TextViews under a LinearLayout root.
 * The inflate methods create the tree and hand it to bind. Called on its own, bind wraps an
 * existing tree and throws if any of the three views is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class PopIntentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLaud;

  @NonNull
  public final TextView tvReport;

  private PopIntentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvLaud, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvLaud = tvLaud;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent keeps the root detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned; with attachToParent true
    // the root is added to parent, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIntentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order tv_comment, tv_laud, tv_report, with id updated first each time so
    // the exception names the first view missing; if tv_laud is absent, tv_report is never
    // searched.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_laud;
      TextView tvLaud = rootView.findViewById(id);
      if (tvLaud == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      return new PopIntentBinding((LinearLayout) rootView, tvComment, tvLaud, tvReport);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
