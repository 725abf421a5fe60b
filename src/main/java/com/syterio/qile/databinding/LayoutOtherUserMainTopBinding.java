/*
 * Binds the layout_other_user_main_top layout, a LinearLayout holding one CircleImageView and
 * seven TextViews, to typed fields. The inflate overloads create the tree and pass its root to
 * bind. bind resolves each child by id, stops at the first one not found, and otherwise calls the
 * private constructor. The resulting object just holds the found views.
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

/**
 * 用户页面个人信息
 */
public final class LayoutOtherUserMainTopBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view under img_avatar to be a CircleImageView or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSg;

  @NonNull
  public final TextView tvSw;

  @NonNull
  public final TextView tvTz;

  @NonNull
  public final TextView tvXm;

  private LayoutOtherUserMainTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull TextView tvFollow, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvSg, @NonNull TextView tvSw,
      @NonNull TextView tvTz, @NonNull TextView tvXm) {
    // Every argument comes from one of bind's successful lookups, so each public field is non-null
    // and, being final, never changes.
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSg = tvSg;
    this.tvSw = tvSw;
    this.tvTz = tvTz;
    this.tvXm = tvXm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherUserMainTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherUserMainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root, not the parent the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.layout_other_user_main_top, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherUserMainTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // The ids here come from two R classes: img_avatar, tv_info and tv_name from
      // com.syterio.model.R, and the rest from com.syterio.qile.R. Each lookup must keep its own
      // class.
      id = com.syterio.model.R.id.img_avatar;
      // findViewById also matches rootView itself, so an id set on the root would satisfy this
      // lookup.
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sg;
      TextView tvSg = rootView.findViewById(id);
      if (tvSg == null) {
        break missingId;
      }

      id = R.id.tv_sw;
      TextView tvSw = rootView.findViewById(id);
      if (tvSw == null) {
        break missingId;
      }

      id = R.id.tv_tz;
      TextView tvTz = rootView.findViewById(id);
      if (tvTz == null) {
        break missingId;
      }

      id = R.id.tv_xm;
      TextView tvXm = rootView.findViewById(id);
      if (tvXm == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast needs a LinearLayout root.
      return new LayoutOtherUserMainTopBinding((LinearLayout) rootView, imgAvatar, tvFollow, tvInfo,
          tvName, tvSg, tvSw, tvTz, tvXm);
    }
    // id names the first missing view. For example, if tv_follow is absent, img_avatar was found
    // and tv_follow's name is reported, whatever the later lookups would have given.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
