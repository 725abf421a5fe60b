/*
 * Connects the detail activity's web view and buy button fields to views found by id, failing with
 * the field's name if either is missing or of another type, and nulls them again on unbind.
 */
package com.syterio.qile.pages.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.MyWebView;

public class ChatGoodsDetailActivity_ViewBinding implements Unbinder {
  private ChatGoodsDetailActivity target;

  @UiThread
  public ChatGoodsDetailActivity_ViewBinding(ChatGoodsDetailActivity target) {
    // Defaults the root to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGoodsDetailActivity_ViewBinding(ChatGoodsDetailActivity target, View source) {
    this.target = target;

    target.goods_detail_webview = Utils.findRequiredViewAsType(source, R.id.goods_detail_webview, "field 'goods_detail_webview'", MyWebView.class);
    target.goods_detail_btn = Utils.findRequiredViewAsType(source, R.id.goods_detail_btn, "field 'goods_detail_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatGoodsDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goods_detail_webview = null;
    target.goods_detail_btn = null;

  }
}
