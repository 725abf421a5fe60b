/*
 * Butter Knife binding for ShareAty: the constructor finds the recyclerview id in the given view
 * (by default the window's decor view) and stores it in recFriend. unbind clears that field once;
 * a second call throws IllegalStateException.
 */
package com.syterio.qile.pages.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.model.R;

public class ShareAty_ViewBinding implements Unbinder {
  private ShareAty target;

  @UiThread
  public ShareAty_ViewBinding(ShareAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAty_ViewBinding(ShareAty target, View source) {
    this.target = target;

    target.recFriend = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recFriend = null;
  }
}
