/*
 * ButterKnife binding that finds common_view in the source view (the window's decor view by
 * default) and stores it on the activity, failing if the view is missing or not a WebView; unbind
 * clears the field, and a second unbind throws IllegalStateException.
 */
package com.syterio.qile.pages.other;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class NativeWebViewActivity_ViewBinding implements Unbinder {
  private NativeWebViewActivity target;

  @UiThread
  public NativeWebViewActivity_ViewBinding(NativeWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativeWebViewActivity_ViewBinding(NativeWebViewActivity target, View source) {
    this.target = target;

    target.common_view = Utils.findRequiredViewAsType(source, R.id.common_view, "field 'common_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_view = null;
  }
}
