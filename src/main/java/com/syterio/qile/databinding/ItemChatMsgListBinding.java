/*
 * Binds item_chat_msg_list. An avatar, a nickname and four text views are found by id under a
 * LinearLayout root, and llBg is that root itself. bind does all the lookups once, in a fixed
 * order, and keeps the views in final fields for reuse.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemChatMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemChatAvatar;

  @NonNull
  public final TextView itemChatNickname;

  /**
   * Not a child: bind fills it with the root, so it and getRoot refer to the same view.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvChatContext;

  @NonNull
  public final TextView tvChatExt;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvDot;

  /**
   * Private so only bind creates instances.
   */
  private ItemChatMsgListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemChatAvatar, @NonNull TextView itemChatNickname,
      @NonNull LinearLayout llBg, @NonNull TextView tvChatContext, @NonNull TextView tvChatExt,
      @NonNull TextView tvChatTime, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.itemChatAvatar = itemChatAvatar;
    this.itemChatNickname = itemChatNickname;
    this.llBg = llBg;
    this.tvChatContext = tvChatContext;
    this.tvChatExt = tvChatExt;
    this.tvChatTime = tvChatTime;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root instead of the parent; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_chat_avatar;
      CircleImageView itemChatAvatar = rootView.findViewById(id);
      if (itemChatAvatar == null) {
        break missingId;
      }

      id = R.id.item_chat_nickname;
      TextView itemChatNickname = rootView.findViewById(id);
      if (itemChatNickname == null) {
        break missingId;
      }

      // This cast sits between lookups and does not update id; a root of the wrong type throws
      // ClassCastException here, before tv_chat_context is searched.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tv_chat_context;
      TextView tvChatContext = rootView.findViewById(id);
      if (tvChatContext == null) {
        break missingId;
      }

      id = R.id.tv_chat_ext;
      TextView tvChatExt = rootView.findViewById(id);
      if (tvChatExt == null) {
        break missingId;
      }

      id = R.id.tv_chat_time;
      TextView tvChatTime = rootView.findViewById(id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tv_dot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      return new ItemChatMsgListBinding((LinearLayout) rootView, itemChatAvatar, itemChatNickname,
          llBg, tvChatContext, tvChatExt, tvChatTime, tvDot);
    }
    // Only failed lookups reach this point; id names the first of avatar, nickname, context, ext,
    // time or dot that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
