/*
 * Binds the activity_forum_detail layout: a LinearLayout root with text views, a ClearEditText, a
 * SmartRefreshLayout, a RecyclerView and an included tab layout. bind resolves each child by id.
 * For the include, it wraps the found view in a LayoutForumTabBinding before continuing with the
 * remaining lookups. The outer binding is built only after every lookup succeeds, and both inflate
 * overloads end in bind.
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

public final class ActivityForumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView borTiFa;

  @NonNull
  public final ClearEditText clearTi;

  /**
   * Not a view but a nested binding, built from the view found with id forum_tab in this layout.
   */
  @NonNull
  public final LayoutForumTabBinding forumTab;

  @NonNull
  public final ImageView imgChoice;

  @NonNull
  public final LinearLayout llReplayUser;

  /**
   * bind only locates the refresh container and attaches no listeners or settings to it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvReplayBtn;

  @NonNull
  public final TextView tvReplayUser;

  @NonNull
  public final RecyclerView weiDeRec;

  private ActivityForumDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView borTiFa,
      @NonNull ClearEditText clearTi, @NonNull LayoutForumTabBinding forumTab,
      @NonNull ImageView imgChoice, @NonNull LinearLayout llReplayUser,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvReplayBtn,
      @NonNull TextView tvReplayUser, @NonNull RecyclerView weiDeRec) {
    this.rootView = rootView;
    this.borTiFa = borTiFa;
    this.clearTi = clearTi;
    this.forumTab = forumTab;
    this.imgChoice = imgChoice;
    this.llReplayUser = llReplayUser;
    this.smartRefresh = smartRefresh;
    this.tvReplayBtn = tvReplayBtn;
    this.tvReplayUser = tvReplayUser;
    this.weiDeRec = weiDeRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forum_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumDetailBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.borTiFa;
      TextView borTiFa = rootView.findViewById(id);
      if (borTiFa == null) {
        break missingId;
      }

      id = R.id.clearTi;
      ClearEditText clearTi = rootView.findViewById(id);
      if (clearTi == null) {
        break missingId;
      }

      id = R.id.forum_tab;
      // Looked up as a plain View, since only LayoutForumTabBinding needs its structure. The null
      // check comes first so that a missing include reports forum_tab itself.
      View forumTab = rootView.findViewById(id);
      if (forumTab == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Its binding is therefore created even
      // if a later view is missing and bind then throws.
      LayoutForumTabBinding bindingForumTab = LayoutForumTabBinding.bind(forumTab);

      id = R.id.imgChoice;
      ImageView imgChoice = rootView.findViewById(id);
      if (imgChoice == null) {
        break missingId;
      }

      id = R.id.ll_replay_user;
      LinearLayout llReplayUser = rootView.findViewById(id);
      if (llReplayUser == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_replay_btn;
      TextView tvReplayBtn = rootView.findViewById(id);
      if (tvReplayBtn == null) {
        break missingId;
      }

      id = R.id.tv_replay_user;
      TextView tvReplayUser = rootView.findViewById(id);
      if (tvReplayUser == null) {
        break missingId;
      }

      id = R.id.weiDeRec;
      RecyclerView weiDeRec = rootView.findViewById(id);
      if (weiDeRec == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, so callers reach the included layout through
      // LayoutForumTabBinding.
      return new ActivityForumDetailBinding((LinearLayout) rootView, borTiFa, clearTi,
          bindingForumTab, imgChoice, llReplayUser, smartRefresh, tvReplayBtn, tvReplayUser,
          weiDeRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
