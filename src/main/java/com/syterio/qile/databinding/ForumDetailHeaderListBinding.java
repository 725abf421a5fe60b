/*
 * Binds forum_detail_header_list, exposing a recycler view, two text views and two nested holders
 * for included sub-layouts. bind walks the ids in order. For the two include ids it finds the
 * included root view and passes it to the nested holder's own bind, so an error raised inside that
 * call comes from the nested holder rather than from this one. For plain views, any absence ends
 * the walk with an exception naming the id reached.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;

public final class ForumDetailHeaderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested holder rather than a view: bind finds the inc_action root and passes it to
   * LayoutForumActionBarBinding.bind.
   */
  @NonNull
  public final LayoutForumActionBarBinding incAction;

  @NonNull
  public final LayoutForumDetailUserBinding incUser;

  @NonNull
  public final RecyclerView recContext;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as BorderTextView, so the view under com.syterio.model.R.id.tv_title must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BorderTextView tvTitle;

  private ForumDetailHeaderListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutForumActionBarBinding incAction, @NonNull LayoutForumDetailUserBinding incUser,
      @NonNull RecyclerView recContext, @NonNull TextView tvTime, @NonNull BorderTextView tvTitle) {
    this.rootView = rootView;
    this.incAction = incAction;
    this.incUser = incUser;
    this.recContext = recContext;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumDetailHeaderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumDetailHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.forum_detail_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumDetailHeaderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inc_action;
      View incAction = rootView.findViewById(id);
      if (incAction == null) {
        break missingId;
      }
      // Built right after the null check and before the next lookup, so this nested bind runs even
      // if a later id turns out to be missing.
      LayoutForumActionBarBinding binding_incAction = LayoutForumActionBarBinding.bind(incAction);

      id = R.id.inc_user;
      View incUser = rootView.findViewById(id);
      if (incUser == null) {
        break missingId;
      }
      LayoutForumDetailUserBinding binding_incUser = LayoutForumDetailUserBinding.bind(incUser);

      id = R.id.rec_context;
      RecyclerView recContext = rootView.findViewById(id);
      if (recContext == null) {
        break missingId;
      }

      // tv_time and tv_title come from com.syterio.model.R, while inc_action, inc_user and
      // rec_context use this module's R.
      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title;
      BorderTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ForumDetailHeaderListBinding((LinearLayout) rootView, binding_incAction,
          binding_incUser, recContext, tvTime, tvTitle);
    }
    // id still holds the last id tried, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
