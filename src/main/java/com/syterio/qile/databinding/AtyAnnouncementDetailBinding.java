/*
 * Wraps the views of the aty_announcement_detail layout so callers reach each one through a typed
 * final field instead of their own findViewById calls. Both inflate overloads inflate the layout
 * and then call bind. bind looks up every required view under the root and wraps the two included
 * sections in their own binding classes. It then hands everything to the private constructor. If
 * any view is missing, no instance is created and bind throws, so an existing instance always
 * holds every field as non-null.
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

public final class AtyAnnouncementDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it is given to
   * LinearLayout, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgZan;

  /**
   * A nested binding, not a raw view: bind wraps the infoBottom subtree with
   * LayoutTimeZanViewBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final LayoutTimeZanViewBinding infoBottom;

  @NonNull
  public final ImageView ivPlatformIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout rvPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAnnounceContent;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvChargeDetail;

  @NonNull
  public final TextView tvCutTime;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGiftInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTips;

  /**
   * Built like infoBottom: the userInfo subtree is wrapped by LayoutDetailUserBinding.bind before
   * the constructor runs.
   */
  @NonNull
  public final LayoutDetailUserBinding userInfo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AtyAnnouncementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBottom, @NonNull ImageView imgCollect, @NonNull ImageView imgZan,
      @NonNull LayoutTimeZanViewBinding infoBottom, @NonNull ImageView ivPlatformIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout rvPhoto, @NonNull TextView tvAddress,
      @NonNull TextView tvAnnounceContent, @NonNull TextView tvBrand,
      @NonNull TextView tvChargeDetail, @NonNull TextView tvCutTime, @NonNull TextView tvFansNum,
      @NonNull TextView tvGender, @NonNull TextView tvGiftInfo, @NonNull TextView tvName,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvProduct, @NonNull TextView tvTips,
      @NonNull LayoutDetailUserBinding userInfo) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.imgCollect = imgCollect;
    this.imgZan = imgZan;
    this.infoBottom = infoBottom;
    this.ivPlatformIcon = ivPlatformIcon;
    this.llBottom = llBottom;
    this.rvPhoto = rvPhoto;
    this.tvAddress = tvAddress;
    this.tvAnnounceContent = tvAnnounceContent;
    this.tvBrand = tvBrand;
    this.tvChargeDetail = tvChargeDetail;
    this.tvCutTime = tvCutTime;
    this.tvFansNum = tvFansNum;
    this.tvGender = tvGender;
    this.tvGiftInfo = tvGiftInfo;
    this.tvName = tvName;
    this.tvPeopleNum = tvPeopleNum;
    this.tvProduct = tvProduct;
    this.tvTips = tvTips;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false gives a root with no parent, so the caller
    // must add it to a hierarchy, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always requested as false here and done below with addView. This keeps the
    // returned root the inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.aty_announcement_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even after the root has been
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static AtyAnnouncementDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labeled block with break, which skips the return and falls
    // through to the throw below. Control reaches the code after the block only when a view is
    // missing.
    missingId: {
      // Some ids come from com.syterio.model.R and others from this app's R. Each lookup must use
      // the class whose id the layout actually declares.
      id = com.syterio.model.R.id.btn_bottom;
      TextView btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zan;
      ImageView imgZan = rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      id = R.id.infoBottom;
      View infoBottom = rootView.findViewById(id);
      if (infoBottom == null) {
        break missingId;
      }
      // The included layout is wrapped only after its null check, so the nested bind is never
      // given a null view.
      LayoutTimeZanViewBinding binding_infoBottom = LayoutTimeZanViewBinding.bind(infoBottom);

      id = R.id.ivPlatformIcon;
      ImageView ivPlatformIcon = rootView.findViewById(id);
      if (ivPlatformIcon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rv_photo;
      LinearLayout rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAnnounceContent;
      TextView tvAnnounceContent = rootView.findViewById(id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvChargeDetail;
      TextView tvChargeDetail = rootView.findViewById(id);
      if (tvChargeDetail == null) {
        break missingId;
      }

      id = R.id.tvCutTime;
      TextView tvCutTime = rootView.findViewById(id);
      if (tvCutTime == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGiftInfo;
      TextView tvGiftInfo = rootView.findViewById(id);
      if (tvGiftInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPeopleNum;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.userInfo;
      View userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }
      LayoutDetailUserBinding binding_userInfo = LayoutDetailUserBinding.bind(userInfo);

      // The cast runs only after all lookups succeed. A non-LinearLayout root with every child
      // present still fails here with a ClassCastException.
      return new AtyAnnouncementDetailBinding((LinearLayout) rootView, btnBottom, imgCollect,
          imgZan, binding_infoBottom, ivPlatformIcon, llBottom, rvPhoto, tvAddress,
          tvAnnounceContent, tvBrand, tvChargeDetail, tvCutTime, tvFansNum, tvGender, tvGiftInfo,
          tvName, tvPeopleNum, tvProduct, tvTips, binding_userInfo);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, if btn_bottom is found but img_collect is not, the message names img_collect, with
    // getResourceName giving it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
