/*
 * Wraps the inflated works-detail layout, whose root is a LinearLayout, in an object whose final
 * fields hold seventeen child views plus a nested binding for an included section. Either inflate
 * overload builds the tree from R.layout.aty_works_detail and hands its root to bind. bind looks
 * up every child by an id from com.syterio.model.R and constructs the binding only when all of
 * them are found. A missing child aborts with a NullPointerException naming that id, so a caller
 * gets either a fully populated object or none.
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
import com.syterio.qile.components.CircleImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AtyWorksDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is whatever view bind received, after a cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowLabel;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final CircleImageView imgReplyAvatar;

  @NonNull
  public final ImageView imgZan;

  /**
   * Not a view but the binding of an included layout, built in bind from the view found under
   * lay_user, so its children are reached through this object.
   */
  @NonNull
  public final LayoutDetailUserBinding layUser;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rcReply;

  /**
   * Declared as a LinearLayout, and bind's assignment casts to that type, so the view carrying
   * this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rvPhoto;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvReplySay;

  @NonNull
  public final TextView tvSay;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisit;

  private AtyWorksDetailBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout flowLabel,
      @NonNull ImageView imgCollect, @NonNull CircleImageView imgReplyAvatar,
      @NonNull ImageView imgZan, @NonNull LayoutDetailUserBinding layUser,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rcReply,
      @NonNull LinearLayout rvPhoto, @NonNull TextView tvBack, @NonNull TextView tvContent,
      @NonNull TextView tvDevice, @NonNull TextView tvPlace, @NonNull TextView tvReplyCount,
      @NonNull TextView tvReplySay, @NonNull TextView tvSay, @NonNull TextView tvSupport,
      @NonNull TextView tvTime, @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.flowLabel = flowLabel;
    this.imgCollect = imgCollect;
    this.imgReplyAvatar = imgReplyAvatar;
    this.imgZan = imgZan;
    this.layUser = layUser;
    this.llBottom = llBottom;
    this.rcReply = rcReply;
    this.rvPhoto = rvPhoto;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvDevice = tvDevice;
    this.tvPlace = tvPlace;
    this.tvReplyCount = tvReplyCount;
    this.tvReplySay = tvReplySay;
    this.tvSay = tvSay;
    this.tvSupport = tvSupport;
    this.tvTime = tvTime;
    this.tvVisit = tvVisit;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no container supplies layout params for the root and nothing is attached.
   */
  @NonNull
  public static AtyWorksDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so LayoutInflater returns the layout's own root rather
   * than the parent, which is what bind needs. The parent is still passed so the root gets layout
   * params from it. Attaching is done by hand with addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static AtyWorksDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_works_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyWorksDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break the value left in id is the one
      // that failed. For example, if flow_label exists but img_collect does not, id still holds
      // img_collect's id when the exception is thrown.
      id = com.syterio.model.R.id.flow_label;
      TagFlowLayout flowLabel = rootView.findViewById(id);
      if (flowLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_reply_avatar;
      CircleImageView imgReplyAvatar = rootView.findViewById(id);
      if (imgReplyAvatar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zan;
      ImageView imgZan = rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.lay_user;
      // Looked up as a plain View, so any view class passes this check and the typed lookups
      // happen inside LayoutDetailUserBinding.bind.
      View layUser = rootView.findViewById(id);
      if (layUser == null) {
        break missingId;
      }
      // Runs only after the null check, so the included binding is never built from a null view.
      LayoutDetailUserBinding binding_layUser = LayoutDetailUserBinding.bind(layUser);

      id = com.syterio.model.R.id.ll_bottom;
      // findViewById returns the first match it meets in the tree, so if two views share this id
      // only that first one is bound.
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rc_reply;
      RecyclerView rcReply = rootView.findViewById(id);
      if (rcReply == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rv_photo;
      LinearLayout rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_reply_count;
      TextView tvReplyCount = rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_reply_say;
      TextView tvReplySay = rootView.findViewById(id);
      if (tvReplySay == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_say;
      TextView tvSay = rootView.findViewById(id);
      if (tvSay == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_support;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AtyWorksDetailBinding((LinearLayout) rootView, flowLabel, imgCollect,
          imgReplyAvatar, imgZan, binding_layUser, llBottom, rcReply, rvPhoto, tvBack, tvContent,
          tvDevice, tvPlace, tvReplyCount, tvReplySay, tvSay, tvSupport, tvTime, tvVisit);
    }
    // getResourceName turns the int into a name of the form package:type/entry for the message,
    // and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids therefore fails here at bind time, with the
    // name in the message, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
