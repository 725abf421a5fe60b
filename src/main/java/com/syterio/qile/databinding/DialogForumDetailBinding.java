/*
 * Binds the dialog_forum_detail layout: a LinearLayout root holding TextViews, a ClearEditText, an
 * ImageView, a LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate builds the tree and
 * passes it to bind. bind finds each of the eight children in field order. The first absent id
 * ends the search and is reported by name in a NullPointerException.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogForumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView borTiFa;

  @NonNull
  public final ClearEditText clearTi;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llEditReply;

  @NonNull
  public final RecyclerView recHui;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEditReply;

  @NonNull
  public final TextView tvReplayUser;

  /**
   * Called only from bind once all eight lookups have returned views, so no field of a constructed
   * binding is null.
   */
  private DialogForumDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView borTiFa,
      @NonNull ClearEditText clearTi, @NonNull ImageView imgBack,
      @NonNull LinearLayout llEditReply, @NonNull RecyclerView recHui,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvEditReply,
      @NonNull TextView tvReplayUser) {
    this.rootView = rootView;
    this.borTiFa = borTiFa;
    this.clearTi = clearTi;
    this.imgBack = imgBack;
    this.llEditReply = llEditReply;
    this.recHui = recHui;
    this.smartRefresh = smartRefresh;
    this.tvEditReply = tvEditReply;
    this.tvReplayUser = tvReplayUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but it is attached only by the
    // addView below when attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForumDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.borTiFa;
      TextView borTiFa = rootView.findViewById(id);
      if (borTiFa == null) {
        break missingId;
      }

      id = R.id.clearTi;
      // findViewById is generic, so each result is cast to the declared type at assignment. A view
      // with the right id but another class throws ClassCastException, not the missing-view
      // exception.
      ClearEditText clearTi = rootView.findViewById(id);
      if (clearTi == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_edit_reply;
      LinearLayout llEditReply = rootView.findViewById(id);
      if (llEditReply == null) {
        break missingId;
      }

      id = R.id.recHui;
      RecyclerView recHui = rootView.findViewById(id);
      if (recHui == null) {
        break missingId;
      }

      // Example: if every child through recHui exists but smart_refresh does not, the block breaks
      // here with id set to R.id.smart_refresh. tv_edit_reply and tv_replay_user are never looked
      // up.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_edit_reply;
      TextView tvEditReply = rootView.findViewById(id);
      if (tvEditReply == null) {
        break missingId;
      }

      id = R.id.tv_replay_user;
      TextView tvReplayUser = rootView.findViewById(id);
      if (tvReplayUser == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A different root type
      // throws ClassCastException at this point.
      return new DialogForumDetailBinding((LinearLayout) rootView, borTiFa, clearTi, imgBack,
          llEditReply, recHui, smartRefresh, tvEditReply, tvReplayUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
