/*
 * Binds MailFriendFrag's refresh layout and recycler view from the fragment's root view, and nulls
 * both on unbind.
 */
package com.syterio.qile.pages.maillist.frag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MailFriendFrag_ViewBinding implements Unbinder {
  private MailFriendFrag target;

  /**
   * The caller passes the inflated root as source; a missing or mistyped view throws, naming the
   * field.
   */
  public MailFriendFrag_ViewBinding(MailFriendFrag target, View source) {
    this.target = target;

    target.smaGood = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smaGood'", SmartRefreshLayout.class);
    target.recGood = Utils.findRequiredViewAsType(source, R.id.recyclerView_public, "field 'recGood'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MailFriendFrag target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smaGood = null;
    target.recGood = null;
  }
}
