/*
 * Binds MyAddressListAty's add button, refresh layout and swipe list from the view hierarchy, and
 * forwards add-button taps to the activity's onClick. unbind undoes this once and throws if called
 * again.
 */
package com.syterio.qile.pages.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyAddressListAty_ViewBinding implements Unbinder {
  private MyAddressListAty target;

  private View addAddressView;

  public MyAddressListAty_ViewBinding(MyAddressListAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressListAty_ViewBinding(final MyAddressListAty target, View source) {
    this.target = target;

    View view;
    // The add button is both a field and a click source. It is found once, cast to TextView for
    // the field and kept in addAddressView for unbind.
    view = Utils.findRequiredView(source, R.id.add_address, "field 'add_address' and method 'onClick'");
    target.add_address = Utils.castView(view, R.id.add_address, "field 'add_address'", TextView.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_public, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyAddressListAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_address = null;
    target.smart_refresh = null;
    target.recyclerView = null;

    // Only the add button has a listener to remove; the refresh layout and the list are just
    // dropped from the activity.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
