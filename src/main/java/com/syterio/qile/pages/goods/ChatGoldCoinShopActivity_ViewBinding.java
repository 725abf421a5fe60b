/*
 * Connects the activity's annotated view fields to views found by id under a root view, and clears
 * them again on unbind. Each lookup is required, so a missing or wrongly typed view fails with a
 * message naming the field.
 */
package com.syterio.qile.pages.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatGoldCoinShopActivity_ViewBinding implements Unbinder {
  private ChatGoldCoinShopActivity target;

  @UiThread
  public ChatGoldCoinShopActivity_ViewBinding(ChatGoldCoinShopActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGoldCoinShopActivity_ViewBinding(ChatGoldCoinShopActivity target, View source) {
    this.target = target;

    target.recGold = Utils.findRequiredViewAsType(source, R.id.recGold, "field 'recGold'", RecyclerView.class);
    target.smGold = Utils.findRequiredViewAsType(source, R.id.smGold, "field 'smGold'", SmartRefreshLayout.class);
    target.tvRight=Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatGoldCoinShopActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recGold = null;
    target.smGold = null;
    target.tvRight=null;
  }
}
