/*
 * Wraps the ground-detail layout so callers get each named child as a typed, non-null field
 * instead of looking views up themselves. Either inflate path builds the view tree from
 * R.layout.aty_ground_detail, adds it to a parent only when asked, and hands the root to bind.
 * Bind finds each required child under the root in a fixed order and constructs the object only if
 * every lookup succeeds. The first missing view stops it with a NullPointerException naming that
 * view's resource entry. The instance holds references only, all into the one view tree given to
 * bind.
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
import com.syterio.qile.components.MyScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances exist only through bind, so each public field holds a view that was found under the
 * root at bind time.
 */
public final class AtyGroundDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBottom;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgZan;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TagFlowLayout tagLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvFeeTips;

  @NonNull
  public final TextView tvFree;

  /**
   * An ImageView field, so the view carrying tv_left must be an ImageView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleBase;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisit;

  /**
   * Plain View fields, so the views behind viewStatus and viewTitle may be of any class.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTitle;

  /**
   * Private, and it only stores references that bind has already checked for null; it performs no
   * lookups of its own.
   */
  private AtyGroundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBottom, @NonNull ImageView imgCollect, @NonNull ImageView imgCover,
      @NonNull ImageView imgZan, @NonNull ImageView ivShare, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPhoto, @NonNull MyScrollView scrollView,
      @NonNull TagFlowLayout tagLabel, @NonNull TextView tvAddress, @NonNull TextView tvCollect,
      @NonNull TextView tvCost, @NonNull TextView tvFeeTips, @NonNull TextView tvFree,
      @NonNull ImageView tvLeft, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNavi, @NonNull TextView tvOwner, @NonNull TextView tvRemark,
      @NonNull TextView tvTime, @NonNull TextView tvTitleBase, @NonNull TextView tvType,
      @NonNull TextView tvVisit, @NonNull View viewStatus, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.imgCollect = imgCollect;
    this.imgCover = imgCover;
    this.imgZan = imgZan;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.llPhoto = llPhoto;
    this.scrollView = scrollView;
    this.tagLabel = tagLabel;
    this.tvAddress = tvAddress;
    this.tvCollect = tvCollect;
    this.tvCost = tvCost;
    this.tvFeeTips = tvFeeTips;
    this.tvFree = tvFree;
    this.tvLeft = tvLeft;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNavi = tvNavi;
    this.tvOwner = tvOwner;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTitleBase = tvTitleBase;
    this.tvType = tvType;
    this.tvVisit = tvVisit;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
  }

  /**
   * For the inflate paths this is the freshly inflated root, attached to a parent only if that was
   * requested.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyGroundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes get no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyGroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams for the
    // root from the parent's type, while attaching is left to the next step. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.aty_ground_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static AtyGroundDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block and skips the return, so control reaches the throw with id
    // still holding the id of the lookup that just failed.
    missingId: {
      id = com.syterio.model.R.id.btn_bottom;
      // findViewById searches the root and its descendants and returns null when nothing carries
      // the id. The result is cast to the local's type, so a view of the wrong class throws
      // ClassCastException here rather than producing the missing-view error.
      LinearLayout btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_collect;
      ImageView imgCollect = rootView.findViewById(id);
      if (imgCollect == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zan;
      ImageView imgZan = rootView.findViewById(id);
      if (imgZan == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.scrollView;
      // Needs a MyScrollView or a subclass under this id; a plain ScrollView would fail the typed
      // assignment.
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tag_label;
      TagFlowLayout tagLabel = rootView.findViewById(id);
      if (tagLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      // This id and tv_free come from the app's own R class, while the other lookups use
      // com.syterio.model.R. Whichever class is named, the inflated layout must carry that exact
      // id.
      id = R.id.tvFeeTips;
      TextView tvFeeTips = rootView.findViewById(id);
      if (tvFeeTips == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_left;
      ImageView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_navi;
      TextView tvNavi = rootView.findViewById(id);
      if (tvNavi == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_owner;
      TextView tvOwner = rootView.findViewById(id);
      if (tvOwner == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title_base;
      TextView tvTitleBase = rootView.findViewById(id);
      if (tvTitleBase == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_visit;
      TextView tvVisit = rootView.findViewById(id);
      if (tvVisit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only after all lookups pass, so a root of
      // another class fails here with ClassCastException.
      return new AtyGroundDetailBinding((ConstraintLayout) rootView, btnBottom, imgCollect,
          imgCover, imgZan, ivShare, llBottom, llPhoto, scrollView, tagLabel, tvAddress, tvCollect,
          tvCost, tvFeeTips, tvFree, tvLeft, tvLocation, tvName, tvNavi, tvOwner, tvRemark, tvTime,
          tvTitleBase, tvType, tvVisit, viewStatus, viewTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, if img_zan is the first
    // absent view, the message ends with ":id/img_zan". Only the first missing view in lookup
    // order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
