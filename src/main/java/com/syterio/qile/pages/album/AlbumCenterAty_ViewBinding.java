/*
 * Assigns AlbumCenterAty's three annotated view fields by id lookup in the source view, which
 * defaults to the activity's decor view. No click listeners are attached. Each lookup throws if
 * the view is missing or has the wrong type. unbind nulls the fields and throws if the bindings
 * were already cleared.
 */
package com.syterio.qile.pages.album;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AlbumCenterAty_ViewBinding implements Unbinder {
  private AlbumCenterAty target;

  public AlbumCenterAty_ViewBinding(AlbumCenterAty target) {
    // setContentView must have run before this, since the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumCenterAty_ViewBinding(AlbumCenterAty target, View source) {
    this.target = target;

    target.recyclerViewPublic = Utils.findRequiredViewAsType(source, R.id.recyclerView_public, "field 'recyclerViewPublic'", SwipeMenuRecyclerView.class);
    target.myAlbumAdd = Utils.findRequiredViewAsType(source, R.id.my_album_add, "field 'myAlbumAdd'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AlbumCenterAty target = this.target;
    // The first unbind clears target, so any later call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPublic = null;
    target.myAlbumAdd = null;
    target.smartRefresh = null;
  }
}
