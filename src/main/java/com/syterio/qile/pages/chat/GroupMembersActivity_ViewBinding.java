/*
 * Connects GroupMembersActivity's two view fields to their views by id once the activity's layout
 * is set, and clears them on unbind. Each lookup throws if the view is missing or has the wrong
 * type. A second unbind also throws, because the first one nulls the target.
 */
package com.syterio.qile.pages.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.model.R;
import com.syterio.qile.components.ClearEditText;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class GroupMembersActivity_ViewBinding implements Unbinder {
  private GroupMembersActivity target;

  public GroupMembersActivity_ViewBinding(GroupMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMembersActivity_ViewBinding(GroupMembersActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
    target.rvMembers = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.rv_members, "field 'rvMembers'", SwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.rvMembers = null;
  }
}
