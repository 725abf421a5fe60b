/*
 * Binds item_chat_act. Six children (an avatar ImageView and five TextViews) are found by id under
 * a LinearLayout root, and linPt is the root itself rather than a child. bind checks the children
 * in a fixed order and throws for the first one missing. A caller can inflate fresh or bind a view
 * it already holds.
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
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemChatActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGaPtAddress;

  @NonNull
  public final ImageView itemGaPtAvatar;

  @NonNull
  public final TextView itemGaPtState;

  @NonNull
  public final TextView itemGaPtTheme;

  @NonNull
  public final TextView itemGaPtTime;

  @NonNull
  public final TextView itemGaPtTitle;

  /**
   * Same object as the root returned by getRoot; it is not looked up by id.
   */
  @NonNull
  public final LinearLayout linPt;

  private ItemChatActBinding(@NonNull LinearLayout rootView, @NonNull TextView itemGaPtAddress,
      @NonNull ImageView itemGaPtAvatar, @NonNull TextView itemGaPtState,
      @NonNull TextView itemGaPtTheme, @NonNull TextView itemGaPtTime,
      @NonNull TextView itemGaPtTitle, @NonNull LinearLayout linPt) {
    this.rootView = rootView;
    this.itemGaPtAddress = itemGaPtAddress;
    this.itemGaPtAvatar = itemGaPtAvatar;
    this.itemGaPtState = itemGaPtState;
    this.itemGaPtTheme = itemGaPtTheme;
    this.itemGaPtTime = itemGaPtTime;
    this.itemGaPtTitle = itemGaPtTitle;
    this.linPt = linPt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatActBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run address, avatar, state, theme, time, title; id always holds the last one tried,
    // so a break names the first missing view.
    missingId: {
      id = R.id.item_ga_pt_address;
      TextView itemGaPtAddress = rootView.findViewById(id);
      if (itemGaPtAddress == null) {
        break missingId;
      }

      id = R.id.item_ga_pt_avatar;
      ImageView itemGaPtAvatar = rootView.findViewById(id);
      if (itemGaPtAvatar == null) {
        break missingId;
      }

      id = R.id.item_ga_pt_state;
      TextView itemGaPtState = rootView.findViewById(id);
      if (itemGaPtState == null) {
        break missingId;
      }

      id = R.id.item_ga_pt_theme;
      TextView itemGaPtTheme = rootView.findViewById(id);
      if (itemGaPtTheme == null) {
        break missingId;
      }

      id = R.id.item_ga_pt_time;
      TextView itemGaPtTime = rootView.findViewById(id);
      if (itemGaPtTime == null) {
        break missingId;
      }

      id = R.id.item_ga_pt_title;
      TextView itemGaPtTitle = rootView.findViewById(id);
      if (itemGaPtTitle == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-id error.
      LinearLayout linPt = (LinearLayout) rootView;

      return new ItemChatActBinding((LinearLayout) rootView, itemGaPtAddress, itemGaPtAvatar,
          itemGaPtState, itemGaPtTheme, itemGaPtTime, itemGaPtTitle, linPt);
    }
    // Formats the failed id as its resource name so the message names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
