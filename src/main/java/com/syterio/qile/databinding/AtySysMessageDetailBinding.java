/*
 * Binds the system message detail layout, which nests a separate empty-state layout. bind finds
 * each required view by ID, wraps the empty-state root in its own LayoutEmptyBinding, and stores
 * everything with the root. inflate passes the inflated root to bind. If any required view is
 * absent, bind stops with a NullPointerException naming that ID.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class AtySysMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view, so children of the empty-state layout are
   * reached through emptyView's own fields.
   */
  @NonNull
  public final LayoutEmptyBinding emptyView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SwipeMenuRecyclerView rvMsg;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTitle;

  private AtySysMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding emptyView, @NonNull ImageView ivLeft,
      @NonNull SwipeMenuRecyclerView rvMsg, @NonNull SmartRefreshLayout smart,
      @NonNull TextView tvTitle, @NonNull View viewStatus, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivLeft = ivLeft;
    this.rvMsg = rvMsg;
    this.smart = smart;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySysMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySysMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout; passing parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.aty_sys_message_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySysMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyView is looked up first. If it is absent, no later ID is checked and the message
      // names emptyView.
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups. If a later view is absent,
      // it is dropped and bind throws.
      LayoutEmptyBinding binding_emptyView = LayoutEmptyBinding.bind(emptyView);

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // rvMsg is resolved through the app's R while most IDs come from com.syterio.model.R. Either
      // way it must match the ID in the layout.
      id = R.id.rvMsg;
      SwipeMenuRecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.smart;
      SmartRefreshLayout smart = rootView.findViewById(id);
      if (smart == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      // viewStatus and viewTitle are plain View lookups, so any View subclass with the matching ID
      // satisfies them.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new AtySysMessageDetailBinding((ConstraintLayout) rootView, binding_emptyView, ivLeft,
          rvMsg, smart, tvTitle, viewStatus, viewTitle);
    }
    // id holds the first ID that was not found, and getResourceName gives its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
