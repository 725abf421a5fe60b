/*
 * Binds the chat-talk layout's views into typed final fields. inflate inflates
 * R.layout.aty_chat_talk without attaching it, adds it to the parent only when asked, and then
 * hands the root to bind. bind looks up each required view in a fixed order and wraps the two
 * included sub-layouts in their own binding objects. It either returns a fully populated instance
 * or throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.chat.KeyboardLayout;

public final class AtyChatTalkBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout that getRoot returns; the trailing underscore keeps it apart from the
   * public rootView field, which is a different, inner LinearLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout chatContent;

  @NonNull
  public final KeyboardLayout conversationKeyboardLayout;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView lvChatPrivate;

  /**
   * Inner LinearLayout found by R.id.root_view, not the root of this binding; use getRoot for the
   * top-level view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTargetName;

  /**
   * Included sub-layouts are exposed as their own bindings, built by LayoutChatReplyBinding.bind
   * and LayoutChatMultBinding.bind, rather than as raw Views.
   */
  @NonNull
  public final LayoutChatReplyBinding viewInput;

  @NonNull
  public final LayoutChatMultBinding viewMult;

  @NonNull
  public final View viewStatus;

  private AtyChatTalkBinding(@NonNull ConstraintLayout rootView_, @NonNull LinearLayout chatContent,
      @NonNull KeyboardLayout conversationKeyboardLayout, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMenu, @NonNull RecyclerView lvChatPrivate,
      @NonNull LinearLayout rootView, @NonNull TextView tvStatus, @NonNull TextView tvTargetName,
      @NonNull LayoutChatReplyBinding viewInput, @NonNull LayoutChatMultBinding viewMult,
      @NonNull View viewStatus) {
    this.rootView_ = rootView_;
    this.chatContent = chatContent;
    this.conversationKeyboardLayout = conversationKeyboardLayout;
    this.ivAvatar = ivAvatar;
    this.ivLeft = ivLeft;
    this.ivMenu = ivMenu;
    this.lvChatPrivate = lvChatPrivate;
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTargetName = tvTargetName;
    this.viewInput = viewInput;
    this.viewMult = viewMult;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AtyChatTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, so the root gets no parent-derived layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyChatTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and root is
    // the layout's own top view, not the parent; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.aty_chat_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyChatTalkBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that after a break it still holds the id that failed, which
    // the code after the block turns into a resource name.
    int id;
    missingId: {
      id = R.id.chat_content;
      LinearLayout chatContent = rootView.findViewById(id);
      if (chatContent == null) {
        break missingId;
      }

      // Ids come from both com.syterio.qile.R and com.syterio.model.R. Each must match a view in
      // this layout or bind fails.
      id = com.syterio.model.R.id.conversation_keyboard_layout;
      KeyboardLayout conversationKeyboardLayout = rootView.findViewById(id);
      if (conversationKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.lv_chat_private;
      RecyclerView lvChatPrivate = rootView.findViewById(id);
      if (lvChatPrivate == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout so it does not shadow the rootView parameter, which the remaining
      // lookups and the final cast still need.
      LinearLayout rootViewLayout = rootView.findViewById(id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView tvTargetName = rootView.findViewById(id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.view_input;
      View viewInput = rootView.findViewById(id);
      if (viewInput == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found; if a later lookup fails, it
      // is discarded along with everything else.
      LayoutChatReplyBinding binding_viewInput = LayoutChatReplyBinding.bind(viewInput);

      id = R.id.view_mult;
      View viewMult = rootView.findViewById(id);
      if (viewMult == null) {
        break missingId;
      }
      LayoutChatMultBinding binding_viewMult = LayoutChatMultBinding.bind(viewMult);

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup passed.
      return new AtyChatTalkBinding((ConstraintLayout) rootView, chatContent,
          conversationKeyboardLayout, ivAvatar, ivLeft, ivMenu, lvChatPrivate, rootViewLayout, tvStatus,
          tvTargetName, binding_viewInput, binding_viewMult, viewStatus);
    }
    // Reached only by break; for example, a missing tv_status passes the first seven lookups and
    // yields a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
