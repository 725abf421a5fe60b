/*
 * Binds MyFavouriteAty's three annotated view fields. The constructor looks up each id under the
 * given root view and assigns the view to the activity's field; a missing view or a wrong type
 * fails with a message naming the field. unbind nulls the fields and can run only once.
 */
package com.syterio.qile.pages.favourite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyFavouriteAty_ViewBinding implements Unbinder {
  private MyFavouriteAty target;

  @UiThread
  public MyFavouriteAty_ViewBinding(MyFavouriteAty target) {
    // Uses the window's decor view as root, so the ids must already be inflated, which is why
    // ButterKnife.bind comes after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavouriteAty_ViewBinding(MyFavouriteAty target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the string names the field
    // in that error.
    target.tabColl = Utils.findRequiredViewAsType(source, R.id.tab_coll, "field 'tabColl'", TabLayout.class);
    target.recyclerViewPublic = Utils.findRequiredViewAsType(source, R.id.recyclerView_public, "field 'recyclerViewPublic'", SwipeMenuRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavouriteAty target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabColl = null;
    target.recyclerViewPublic = null;
    target.smartRefresh = null;
  }
}
