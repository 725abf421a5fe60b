/*
 * Wraps the item_contract list-item layout, a ConstraintLayout root, in thirteen final fields.
 * Twelve are plain views, and layUser is a nested binding over an included block. The inflate
 * overloads build the tree and pass it to bind. bind looks up each id in field order and throws
 * NullPointerException naming the first one that finds no view. The nested binding is built midway
 * through that sequence, so it is created before tv_area and the later ids are checked.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of item_contract; lookups mix ids from this module's R and from
 * com.syterio.model.R, and each must resolve to a view in the inflated layout.
 */
public final class ItemContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout flowLabel;

  @NonNull
  public final FrameLayout frameImgList;

  @NonNull
  public final TextView itemCommendCount;

  @NonNull
  public final RecyclerView itemCommendRecycleview;

  @NonNull
  public final ImageView ivClose;

  /**
   * This field is a LayoutDetailUserBinding, not a View; code reaches the included block's
   * children through it.
   */
  @NonNull
  public final LayoutDetailUserBinding layUser;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewMask;

  private ItemContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout flowLabel, @NonNull FrameLayout frameImgList,
      @NonNull TextView itemCommendCount, @NonNull RecyclerView itemCommendRecycleview,
      @NonNull ImageView ivClose, @NonNull LayoutDetailUserBinding layUser, @NonNull TextView tvArea,
      @NonNull TextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvViewNum, @NonNull View viewMask) {
    this.rootView = rootView;
    this.flowLabel = flowLabel;
    this.frameImgList = frameImgList;
    this.itemCommendCount = itemCommendCount;
    this.itemCommendRecycleview = itemCommendRecycleview;
    this.ivClose = ivClose;
    this.layUser = layUser;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; a true attachToParent
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // flow_label comes from com.syterio.model.R; the view found must be a TagFlowLayout or the
      // assignment throws ClassCastException.
      id = com.syterio.model.R.id.flow_label;
      TagFlowLayout flowLabel = rootView.findViewById(id);
      if (flowLabel == null) {
        break missingId;
      }

      id = R.id.frameImgList;
      FrameLayout frameImgList = rootView.findViewById(id);
      if (frameImgList == null) {
        break missingId;
      }

      id = R.id.item_commend_count;
      TextView itemCommendCount = rootView.findViewById(id);
      if (itemCommendCount == null) {
        break missingId;
      }

      id = R.id.item_commend_recycleview;
      // The found view is cast to RecyclerView; a view of another class with this id throws
      // ClassCastException rather than taking the missing-id path.
      RecyclerView itemCommendRecycleview = rootView.findViewById(id);
      if (itemCommendRecycleview == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.lay_user;
      // lay_user is fetched as a plain View because it is only handed on to build the nested
      // binding, not stored directly.
      View layUser = rootView.findViewById(id);
      if (layUser == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutDetailUserBinding.bind always receives a found
      // view. The binding it returns is what the layUser field holds.
      LayoutDetailUserBinding binding_layUser = LayoutDetailUserBinding.bind(layUser);

      // Like flow_label, this id comes from com.syterio.model.R; removing or renaming it there
      // stops this line from compiling.
      id = com.syterio.model.R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // This id is tvTime in com.syterio.model.R; a view carrying tv_time would not match it.
      id = com.syterio.model.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewNum;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are TextViews, so
      // swapping two would still compile but store the wrong views; for example, swapping tvTime
      // and tvTitle would put each view in the other's field.
      return new ItemContractBinding((ConstraintLayout) rootView, flowLabel, frameImgList,
          itemCommendCount, itemCommendRecycleview, ivClose, binding_layUser, tvArea, tvContent,
          tvDelete, tvTime, tvTitle, tvViewNum, viewMask);
    }
    // id holds the first id whose lookup returned null, whichever of the two R classes it came
    // from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
