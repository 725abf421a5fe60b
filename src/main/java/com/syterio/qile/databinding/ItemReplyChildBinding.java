/*
 * Binds the item_reply_child layout, a ConstraintLayout holding an avatar, a like icon inside a
 * like container, and five TextViews for city, content, like count, nickname and time. Both
 * inflate overloads inflate that layout and hand the root to bind, which resolves the eight
 * children in a fixed order and stops at the first one that is missing. The fields are public and
 * final, so a built binding always points at the same views. Callers read and update those views
 * directly, while getRoot returns the container to place in a list or parent.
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
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemReplyChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  private ItemReplyChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgLike, @NonNull LinearLayout llLike,
      @NonNull TextView tvCity, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvNickname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgLike = imgLike;
    this.llLike = llLike;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching waits for the check below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.item_reply_child, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyChildBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // img_avatar, tv_content and tv_time are resolved through com.syterio.model.R, and the rest
      // through this package's R. The layout must use exactly those ids.
      id = com.syterio.model.R.id.img_avatar;
      // findViewById searches rootView and its descendants. The assignment casts the result to
      // CircleImageView, so a view of another class under this id throws ClassCastException.
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must itself be a ConstraintLayout
      // for the cast to hold.
      return new ItemReplyChildBinding((ConstraintLayout) rootView, imgAvatar, imgLike, llLike,
          tvCity, tvContent, tvLike, tvNickname, tvTime);
    }
    // id still holds the id whose lookup failed. For example, if tv_like is absent, the five
    // earlier lookups succeeded and id equals R.id.tv_like here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
