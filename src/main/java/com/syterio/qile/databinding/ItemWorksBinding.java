/*
 * Holds typed references to the views of the item_works layout, so callers reach each one without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up all sixteen child views in a fixed order and fails fast with a NullPointerException
 * naming the first id it cannot find. Every field is final and set once in the private
 * constructor, so a binding always points at one tree.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemWorksBinding implements ViewBinding {
  /**
   * Its type is fixed by the cast in bind, so the layout's root element must be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CircleImageView imgAvatar;

  public final ImageView imgCover;

  public final TextView imgDanbao;

  public final ImageView imgSex;

  public final TextView imgShiming;

  public final TextView imgVip;

  public final ImageView ivClose;

  public final LinearLayout llUser;

  public final RelativeLayout rlCover;

  public final TextView tvDelete;

  public final TextView tvName;

  public final TextView tvRole;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvVisit;

  public final View viewMask;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ItemWorksBinding(ConstraintLayout rootView, CircleImageView imgAvatar, ImageView imgCover,
                           TextView imgDanbao, ImageView imgSex, TextView imgShiming, TextView imgVip,
                           ImageView ivClose, LinearLayout llUser, RelativeLayout rlCover,
                           TextView tvDelete, TextView tvName, TextView tvRole, TextView tvTime,
                           TextView tvTitle, TextView tvVisit, View viewMask) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCover = imgCover;
    this.imgDanbao = imgDanbao;
    this.imgSex = imgSex;
    this.imgShiming = imgShiming;
    this.imgVip = imgVip;
    this.ivClose = ivClose;
    this.llUser = llUser;
    this.rlCover = rlCover;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVisit = tvVisit;
    this.viewMask = viewMask;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root
   * comes back detached and without them.
   */
  public static ItemWorksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWorksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the layout root rather than
    // parent; parent, if given, only supplies matching layout parameters, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.item_works, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one made by inflate;
   * findViewById searches the given view and its descendants.
   */
  public static ItemWorksBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return; since the block
    // ends in a return, the throw below is reached only through a break.
    missingId: {
      // Ids here come from both com.syterio.model.R and com.syterio.qile.R. Each view in the layout
      // must carry the exact id used for it, or its lookup returns null.
      id = com.syterio.model.R.id.img_avatar;
      // Lookups stop at the first miss. If img_avatar is found but img_cover is not, id still
      // holds img_cover's value when the block is left, so the error names img_cover and the later
      // views are never searched.
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_danbao;
      TextView imgDanbao = rootView.findViewById(id);
      if (imgDanbao == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_sex;
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_shiming;
      TextView imgShiming = rootView.findViewById(id);
      if (imgShiming == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_vip;
      TextView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_user;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = rootView.findViewById(id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all sixteen children were found.
      return new ItemWorksBinding((ConstraintLayout) rootView, imgAvatar, imgCover, imgDanbao,
          imgSex, imgShiming, imgVip, ivClose, llUser, rlCover, tvDelete, tvName, tvRole, tvTime,
          tvTitle, tvVisit, viewMask);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
