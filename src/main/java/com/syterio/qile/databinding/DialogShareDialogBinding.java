/*
 * Binds the dialog_share_dialog layout: under a LinearLayout root it requires two RecyclerViews,
 * an ImageView and two TextViews. bind locates recycler_share, rvChatInfo, textCen, tvToChatTips
 * and tvToUShareTips in that order. The constructor stores them in public final fields, so callers
 * read the views directly without further lookups.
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

public final class DialogShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerShare;

  @NonNull
  public final RecyclerView rvChatInfo;

  /**
   * bind assigns the textCen lookup to an ImageView. That element must be an ImageView or a
   * subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final ImageView textCen;

  @NonNull
  public final TextView tvToChatTips;

  @NonNull
  public final TextView tvToUShareTips;

  private DialogShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerShare, @NonNull RecyclerView rvChatInfo,
      @NonNull ImageView textCen, @NonNull TextView tvToChatTips,
      @NonNull TextView tvToUShareTips) {
    this.rootView = rootView;
    this.recyclerShare = recyclerShare;
    this.rvChatInfo = rvChatInfo;
    this.textCen = textCen;
    this.tvToChatTips = tvToChatTips;
    this.tvToUShareTips = tvToUShareTips;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. The override narrows ViewBinding's View
   * return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_dialog, parent, false);
    // When true, addView appends the inflated root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_share;
      RecyclerView recyclerShare = rootView.findViewById(id);
      if (recyclerShare == null) {
        break missingId;
      }

      id = R.id.rvChatInfo;
      RecyclerView rvChatInfo = rootView.findViewById(id);
      if (rvChatInfo == null) {
        break missingId;
      }

      id = R.id.textCen;
      ImageView textCen = rootView.findViewById(id);
      if (textCen == null) {
        break missingId;
      }

      id = R.id.tvToChatTips;
      TextView tvToChatTips = rootView.findViewById(id);
      if (tvToChatTips == null) {
        break missingId;
      }

      id = R.id.tvToUShareTips;
      TextView tvToUShareTips = rootView.findViewById(id);
      if (tvToUShareTips == null) {
        break missingId;
      }

      return new DialogShareDialogBinding((LinearLayout) rootView, recyclerShare, rvChatInfo,
          textCen, tvToChatTips, tvToUShareTips);
    }
    // Only one id is ever reported, even if several are absent, because the first failure leaves
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
