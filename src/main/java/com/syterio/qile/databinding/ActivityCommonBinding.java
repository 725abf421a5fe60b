/*
 * Binds the common layout, a LinearLayout root holding a single WebView, to final fields. That
 * WebView comes from an imported SDK package rather than android.webkit. inflate loads
 * R.layout.activity_common and calls bind, which throws a NullPointerException naming common_view
 * if that view is missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView commonView;

  private ActivityCommonBinding(@NonNull LinearLayout rootView, @NonNull WebView commonView) {
    this.rootView = rootView;
    this.commonView = commonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params here without attaching; the next step attaches the
    // root only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_view;
      // The lookup is cast to the SDK WebView type, so a view with this ID of another class throws
      // ClassCastException rather than breaking out.
      WebView commonView = rootView.findViewById(id);
      if (commonView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCommonBinding((LinearLayout) rootView, commonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
