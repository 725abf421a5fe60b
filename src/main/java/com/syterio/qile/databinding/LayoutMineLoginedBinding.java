/*
 * Wraps the layout_mine_logined layout, whose root is a ConstraintLayout, exposing twenty-two
 * child views as final fields of mixed types: a CircleImageView, image and text views, and several
 * layout containers. Both inflate overloads inflate unattached, attach only when asked, and hand
 * the root to bind. bind looks each child up in field order across two R classes and either builds
 * the binding or throws, naming the first id it could not find. Since the constructor is private,
 * each returned binding has every field set.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class LayoutMineLoginedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be found as the project's CircleImageView; a plain ImageView under img_avatar would fail
   * the cast in bind.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  /**
   * This field, imgOpenVip and imgShiming are TextViews, and bind expects TextView for their ids.
   */
  @NonNull
  public final TextView imgDanbao;

  @NonNull
  public final TextView imgOpenVip;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final TextView imgShiming;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llFansInfo;

  @NonNull
  public final LinearLayout llMyDiamonds;

  @NonNull
  public final LinearLayout llNumFans;

  @NonNull
  public final LinearLayout llNumFollow;

  @NonNull
  public final LinearLayout llTopOption;

  /**
   * Typed ConstraintLayout; bind casts the view under llUserInfo to that type.
   */
  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumFans;

  @NonNull
  public final TextView tvNumFollow;

  @NonNull
  public final TextView tvNumMadou;

  @NonNull
  public final TextView tvUserMain;

  /**
   * Twenty-three positional arguments, many of the same type; keep their order in step with the
   * call in bind, since a swap of two same-typed ones still compiles.
   */
  private LayoutMineLoginedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull TextView imgDanbao, @NonNull TextView imgOpenVip,
      @NonNull ImageView imgSetting, @NonNull ImageView imgSex, @NonNull TextView imgShiming,
      @NonNull ImageView imgSign, @NonNull ImageView imgVip, @NonNull LinearLayout llFansInfo,
      @NonNull LinearLayout llMyDiamonds, @NonNull LinearLayout llNumFans,
      @NonNull LinearLayout llNumFollow, @NonNull LinearLayout llTopOption,
      @NonNull ConstraintLayout llUserInfo, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvNumFans, @NonNull TextView tvNumFollow, @NonNull TextView tvNumMadou,
      @NonNull TextView tvUserMain) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgDanbao = imgDanbao;
    this.imgOpenVip = imgOpenVip;
    this.imgSetting = imgSetting;
    this.imgSex = imgSex;
    this.imgShiming = imgShiming;
    this.imgSign = imgSign;
    this.imgVip = imgVip;
    this.llFansInfo = llFansInfo;
    this.llMyDiamonds = llMyDiamonds;
    this.llNumFans = llNumFans;
    this.llNumFollow = llNumFollow;
    this.llTopOption = llTopOption;
    this.llUserInfo = llUserInfo;
    this.llVip = llVip;
    this.rlAvatar = rlAvatar;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNumFans = tvNumFans;
    this.tvNumFollow = tvNumFollow;
    this.tvNumMadou = tvNumMadou;
    this.tvUserMain = tvUserMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout, matching the cast in bind, so callers get the concrete root
    // type without casting.
    return rootView;
  }

  @NonNull
  public static LayoutMineLoginedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout parameters are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineLoginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the view is added below, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_mine_logined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineLoginedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Most ids come from com.syterio.model.R; llFansInfo, llTopOption, llUserInfo and rlAvatar
      // use the app's R.
      id = com.syterio.model.R.id.img_avatar;
      // The generic lookup casts to CircleImageView on assignment, so a wrong view type fails here
      // with ClassCastException before the null check.
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_danbao;
      TextView imgDanbao = rootView.findViewById(id);
      if (imgDanbao == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_open_vip;
      TextView imgOpenVip = rootView.findViewById(id);
      if (imgOpenVip == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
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

      id = com.syterio.model.R.id.img_sign;
      ImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      // findViewById searches only the root and its descendants, so these app-R ids must be inside
      // this layout's own tree.
      id = R.id.llFansInfo;
      LinearLayout llFansInfo = rootView.findViewById(id);
      if (llFansInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_my_diamonds;
      LinearLayout llMyDiamonds = rootView.findViewById(id);
      if (llMyDiamonds == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_num_fans;
      LinearLayout llNumFans = rootView.findViewById(id);
      if (llNumFans == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_num_follow;
      LinearLayout llNumFollow = rootView.findViewById(id);
      if (llNumFollow == null) {
        break missingId;
      }

      id = R.id.llTopOption;
      LinearLayout llTopOption = rootView.findViewById(id);
      if (llTopOption == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      // The id must name a ConstraintLayout here; a LinearLayout with this id throws
      // ClassCastException.
      ConstraintLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      // The six remaining lookups all expect TextView.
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

      id = com.syterio.model.R.id.tv_num_fans;
      TextView tvNumFans = rootView.findViewById(id);
      if (tvNumFans == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_num_follow;
      TextView tvNumFollow = rootView.findViewById(id);
      if (tvNumFollow == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_num_madou;
      TextView tvNumMadou = rootView.findViewById(id);
      if (tvNumMadou == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_user_main;
      TextView tvUserMain = rootView.findViewById(id);
      if (tvUserMain == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new LayoutMineLoginedBinding((ConstraintLayout) rootView, imgAvatar, imgDanbao,
          imgOpenVip, imgSetting, imgSex, imgShiming, imgSign, imgVip, llFansInfo, llMyDiamonds,
          llNumFans, llNumFollow, llTopOption, llUserInfo, llVip, rlAvatar, tvInfo, tvName, tvNumFans,
          tvNumFollow, tvNumMadou, tvUserMain);
    }
    // Example: with every view up to img_sign present and img_vip absent, the block exits at the
    // eighth check and the message names img_vip's resource, since id was set just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
