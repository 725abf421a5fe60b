/*
 * Binds a layout whose root is a ConstraintLayout and which holds one required WebView. The
 * inflate overloads both end in bind, which looks up the WebView by id and throws a
 * NullPointerException naming that id if it is absent. On success it returns a binding holding the
 * root and the WebView.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyBaiduBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView commonView;

  private AtyBaiduBinding(@NonNull ConstraintLayout rootView, @NonNull WebView commonView) {
    this.rootView = rootView;
    this.commonView = commonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent; addView
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.aty_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyBaiduBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_view;
      WebView commonView = rootView.findViewById(R.id.common_view);
      if (commonView == null) {
        break missingId;
      }

      return new AtyBaiduBinding((ConstraintLayout) rootView, commonView);
    }
    // This is reached only through the break above, when common_view is missing; the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
