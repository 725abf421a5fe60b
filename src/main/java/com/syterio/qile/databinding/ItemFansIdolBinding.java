/*
 * Binds the item_fans_idol layout, whose root is a ConstraintLayout, to seven typed child views:
 * an avatar, an ImageView, a LinearLayout and four text views. inflate feeds bind, which searches
 * for each child in a fixed order. The first absent id stops the search and is named in a
 * NullPointerException; otherwise the holder is built from the found views. imgFollow is declared
 * as a TextView, not an ImageView, so only TextView methods apply to it.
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

public final class ItemFansIdolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView imgFollow;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRc;

  @NonNull
  public final TextView tvTime;

  private ItemFansIdolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull TextView imgFollow, @NonNull ImageView imgSex,
      @NonNull LinearLayout llImage, @NonNull TextView tvName, @NonNull TextView tvRc,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgFollow = imgFollow;
    this.imgSex = imgSex;
    this.llImage = llImage;
    this.tvName = tvName;
    this.tvRc = tvRc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansIdolBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansIdolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans_idol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansIdolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the constructor call, so a partly found set of views is
    // never returned.
    missingId: {
      // Most ids here come from com.syterio.model.R, while llImage and tv_rc come from the app's R.
      // The layout must declare each id under the matching package.
      id = com.syterio.model.R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_follow;
      TextView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rc;
      TextView tvRc = rootView.findViewById(id);
      if (tvRc == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be that type or
      // this throws ClassCastException.
      return new ItemFansIdolBinding((ConstraintLayout) rootView, imgAvatar, imgFollow, imgSex,
          llImage, tvName, tvRc, tvTime);
    }
    // getResourceName resolves the id to its package:type/entry form for the message; if the id
    // cannot be resolved it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
