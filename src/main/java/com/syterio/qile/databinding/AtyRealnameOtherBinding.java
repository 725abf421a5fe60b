/*
 * Holds typed references to the views of the aty_realname_other layout under a ConstraintLayout
 * root. It contains every view the aty_realname binding has, with the same ids from the same R
 * classes. It adds further ImageView and TextView fields whose ids use the sc, zt and
 * tvHandCradTips names. Both inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind resolves every id in a fixed order and constructs the holder only
 * after every lookup succeeds. If a lookup fails, bind throws a NullPointerException naming the
 * first missing id, so no returned binding has an empty field.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class AtyRealnameOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ClearEditText editNo;

  @NonNull
  public final ClearEditText editRealname;

  @NonNull
  public final ImageView imgCard1;

  @NonNull
  public final ImageView imgCard1Del;

  @NonNull
  public final ImageView imgCard2;

  @NonNull
  public final ImageView imgCard2Del;

  @NonNull
  public final ImageView imgNo;

  /**
   * The image views from here through imgZtCard2 have no counterpart in the aty_realname binding.
   * Code shared between the two screens can only rely on fields both classes declare.
   */
  @NonNull
  public final ImageView imgSc1Del;

  @NonNull
  public final ImageView imgSc2Del;

  @NonNull
  public final ImageView imgScCard1;

  @NonNull
  public final ImageView imgScCard2;

  @NonNull
  public final ImageView imgZt;

  @NonNull
  public final ImageView imgZt1Del;

  @NonNull
  public final ImageView imgZt2Del;

  @NonNull
  public final ImageView imgZtCard1;

  @NonNull
  public final ImageView imgZtCard2;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTipsLeft;

  @NonNull
  public final ImageView ivTipsRight;

  @NonNull
  public final RecyclerView recyShz;

  @NonNull
  public final TextView tvCard1Status;

  @NonNull
  public final TextView tvCard2Status;

  /**
   * Its id comes from this module's R class, unlike most TextView ids in this class.
   */
  @NonNull
  public final TextView tvHandCradTips;

  @NonNull
  public final TextView tvSc1Status;

  @NonNull
  public final TextView tvSc2Status;

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZt1Status;

  @NonNull
  public final TextView tvZt2Status;

  @NonNull
  public final TextView tvZtLabel;

  /**
   * Declared as a plain View, so whatever view class has this id in the layout is accepted without
   * a narrowing cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Each parameter is stored in the field of the same name. Many neighbours share a type, so
   * reordering arguments at the call in bind would still compile but would wire views to the wrong
   * fields.
   */
  private AtyRealnameOtherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull ClearEditText editNo, @NonNull ClearEditText editRealname,
      @NonNull ImageView imgCard1, @NonNull ImageView imgCard1Del, @NonNull ImageView imgCard2,
      @NonNull ImageView imgCard2Del, @NonNull ImageView imgNo, @NonNull ImageView imgSc1Del,
      @NonNull ImageView imgSc2Del, @NonNull ImageView imgScCard1, @NonNull ImageView imgScCard2,
      @NonNull ImageView imgZt, @NonNull ImageView imgZt1Del, @NonNull ImageView imgZt2Del,
      @NonNull ImageView imgZtCard1, @NonNull ImageView imgZtCard2,
      @NonNull ImageView ivContactService, @NonNull ImageView ivLeft,
      @NonNull ImageView ivTipsLeft, @NonNull ImageView ivTipsRight,
      @NonNull RecyclerView recyShz, @NonNull TextView tvCard1Status,
      @NonNull TextView tvCard2Status, @NonNull TextView tvHandCradTips,
      @NonNull TextView tvSc1Status, @NonNull TextView tvSc2Status, @NonNull TextView tvSf,
      @NonNull TextView tvSl, @NonNull TextView tvTitle, @NonNull TextView tvZt1Status,
      @NonNull TextView tvZt2Status, @NonNull TextView tvZtLabel, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editNo = editNo;
    this.editRealname = editRealname;
    this.imgCard1 = imgCard1;
    this.imgCard1Del = imgCard1Del;
    this.imgCard2 = imgCard2;
    this.imgCard2Del = imgCard2Del;
    this.imgNo = imgNo;
    this.imgSc1Del = imgSc1Del;
    this.imgSc2Del = imgSc2Del;
    this.imgScCard1 = imgScCard1;
    this.imgScCard2 = imgScCard2;
    this.imgZt = imgZt;
    this.imgZt1Del = imgZt1Del;
    this.imgZt2Del = imgZt2Del;
    this.imgZtCard1 = imgZtCard1;
    this.imgZtCard2 = imgZtCard2;
    this.ivContactService = ivContactService;
    this.ivLeft = ivLeft;
    this.ivTipsLeft = ivTipsLeft;
    this.ivTipsRight = ivTipsRight;
    this.recyShz = recyShz;
    this.tvCard1Status = tvCard1Status;
    this.tvCard2Status = tvCard2Status;
    this.tvHandCradTips = tvHandCradTips;
    this.tvSc1Status = tvSc1Status;
    this.tvSc2Status = tvSc2Status;
    this.tvSf = tvSf;
    this.tvSl = tvSl;
    this.tvTitle = tvTitle;
    this.tvZt1Status = tvZt1Status;
    this.tvZt2Status = tvZt2Status;
    this.tvZtLabel = tvZtLabel;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRealnameOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached from any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRealnameOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind can cast.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.aty_realname_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRealnameOtherBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a null result breaks out with id still holding the
    // view that was missing. For example, if every view through img_no is found but img_sc1_del is
    // absent, the search stops there and the message names img_sc1_del. Later views are not
    // checked.
    missingId: {
      id = com.syterio.model.R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_no;
      // findViewById is generic, so the cast to ClearEditText happens at this assignment. A view
      // of another class with this id throws ClassCastException rather than taking the
      // missing-view path.
      ClearEditText editNo = rootView.findViewById(id);
      if (editNo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_realname;
      ClearEditText editRealname = rootView.findViewById(id);
      if (editRealname == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_card1;
      ImageView imgCard1 = rootView.findViewById(id);
      if (imgCard1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_card1_del;
      ImageView imgCard1Del = rootView.findViewById(id);
      if (imgCard1Del == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_card2;
      ImageView imgCard2 = rootView.findViewById(id);
      if (imgCard2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_card2_del;
      ImageView imgCard2Del = rootView.findViewById(id);
      if (imgCard2Del == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_no;
      ImageView imgNo = rootView.findViewById(id);
      if (imgNo == null) {
        break missingId;
      }

      // The sc and zt lookups that follow are the checks this layout adds over aty_realname. Each
      // of them must succeed as well before a binding is returned.
      id = com.syterio.model.R.id.img_sc1_del;
      ImageView imgSc1Del = rootView.findViewById(id);
      if (imgSc1Del == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_sc2_del;
      ImageView imgSc2Del = rootView.findViewById(id);
      if (imgSc2Del == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_sc_card1;
      ImageView imgScCard1 = rootView.findViewById(id);
      if (imgScCard1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_sc_card2;
      ImageView imgScCard2 = rootView.findViewById(id);
      if (imgScCard2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zt;
      ImageView imgZt = rootView.findViewById(id);
      if (imgZt == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zt1_del;
      ImageView imgZt1Del = rootView.findViewById(id);
      if (imgZt1Del == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zt2_del;
      ImageView imgZt2Del = rootView.findViewById(id);
      if (imgZt2Del == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zt_card1;
      ImageView imgZtCard1 = rootView.findViewById(id);
      if (imgZtCard1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_zt_card2;
      ImageView imgZtCard2 = rootView.findViewById(id);
      if (imgZtCard2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ivContactService;
      ImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // ivTipsLeft, ivTipsRight and tvHandCradTips are resolved through this module's R. All other
      // ids use com.syterio.model.R, and the layout must hold views for both.
      id = R.id.ivTipsLeft;
      ImageView ivTipsLeft = rootView.findViewById(id);
      if (ivTipsLeft == null) {
        break missingId;
      }

      id = R.id.ivTipsRight;
      ImageView ivTipsRight = rootView.findViewById(id);
      if (ivTipsRight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.recy_shz;
      // The assignment casts to RecyclerView; only a null result counts as missing, while a wrong
      // view class throws ClassCastException.
      RecyclerView recyShz = rootView.findViewById(id);
      if (recyShz == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_card1_status;
      TextView tvCard1Status = rootView.findViewById(id);
      if (tvCard1Status == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_card2_status;
      TextView tvCard2Status = rootView.findViewById(id);
      if (tvCard2Status == null) {
        break missingId;
      }

      id = R.id.tvHandCradTips;
      // This lookup sits between the card2 and sc1 status views. If several views are missing,
      // only the one reached first in this order is reported.
      TextView tvHandCradTips = rootView.findViewById(id);
      if (tvHandCradTips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_sc1_status;
      TextView tvSc1Status = rootView.findViewById(id);
      if (tvSc1Status == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_sc2_status;
      TextView tvSc2Status = rootView.findViewById(id);
      if (tvSc2Status == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_sf;
      TextView tvSf = rootView.findViewById(id);
      if (tvSf == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_sl;
      TextView tvSl = rootView.findViewById(id);
      if (tvSl == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_zt1_status;
      // These zt status and label lookups are the last checks before viewStatus. Any of them being
      // absent still aborts the whole bind.
      TextView tvZt1Status = rootView.findViewById(id);
      if (tvZt1Status == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_zt2_status;
      TextView tvZt2Status = rootView.findViewById(id);
      if (tvZt2Status == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_zt_label;
      TextView tvZtLabel = rootView.findViewById(id);
      if (tvZtLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      // Any view class with this id satisfies the check, since no subclass is required.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root has another class throws
      // ClassCastException here even after every child was found.
      return new AtyRealnameOtherBinding((ConstraintLayout) rootView, btnCommit, editNo, editRealname,
          imgCard1, imgCard1Del, imgCard2, imgCard2Del, imgNo, imgSc1Del, imgSc2Del, imgScCard1,
          imgScCard2, imgZt, imgZt1Del, imgZt2Del, imgZtCard1, imgZtCard2, ivContactService, ivLeft,
          ivTipsLeft, ivTipsRight, recyShz, tvCard1Status, tvCard2Status, tvHandCradTips, tvSc1Status,
          tvSc2Status, tvSf, tvSl, tvTitle, tvZt1Status, tvZt2Status, tvZtLabel, viewStatus);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
