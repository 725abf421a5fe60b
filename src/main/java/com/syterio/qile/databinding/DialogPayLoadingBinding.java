/*
 * Gives typed access to the pay-loading dialog layout. inflate builds the view tree, and bind
 * finds the message text and the web view by id. The resulting immutable object holds both views
 * together with the root. If a child is missing, bind throws instead of returning a partial
 * binding.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.tencent.smtt.sdk.WebView;

public final class DialogPayLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tipsLoadingMsg;

  /**
   * Declared as the SDK WebView imported above, not android.webkit.WebView. The layout element
   * must be that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private DialogPayLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tipsLoadingMsg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tipsLoadingMsg = tipsLoadingMsg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // needs; if true, inflate would return the parent instead. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_pay_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tips_loading_msg;
      TextView tipsLoadingMsg = rootView.findViewById(id);
      if (tipsLoadingMsg == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogPayLoadingBinding((RelativeLayout) rootView, tipsLoadingMsg, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
