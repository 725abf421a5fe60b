/*
 * Binds MyAlbumAty's three view fields to views found by id, failing when a required view is
 * missing or has the wrong type, and clears them again on unbind.
 */
package com.syterio.qile.pages.album;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyAlbumAty_ViewBinding implements Unbinder {
  private MyAlbumAty target;

  public MyAlbumAty_ViewBinding(MyAlbumAty target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyAlbumAty_ViewBinding(MyAlbumAty target, View source) {
    this.target = target;

    target.recyclerViewPublic = Utils.findRequiredViewAsType(source, R.id.recyclerView_public, "field 'recyclerViewPublic'", SwipeMenuRecyclerView.class);
    target.myAlbumAdd = Utils.findRequiredViewAsType(source, R.id.my_album_add, "field 'myAlbumAdd'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAlbumAty target = this.target;
    // A second unbind is rejected; target is nulled first, so the fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPublic = null;
    target.myAlbumAdd = null;
    target.smartRefresh = null;
  }
}
