/*
 * Binds activity_native_webview: a LinearLayout root holding one WebView at common_view. Both
 * inflate overloads end in bind, which returns the binding once the WebView is found and otherwise
 * throws with the resource name of the missing ID.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityNativeWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView commonView;

  private ActivityNativeWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView commonView) {
    this.rootView = rootView;
    this.commonView = commonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the addView branch is never reached
    // and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_native_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.common_view;
      WebView commonView = rootView.findViewById(id);
      if (commonView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another top element raises ClassCastException.
      return new ActivityNativeWebviewBinding((LinearLayout) rootView, commonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
