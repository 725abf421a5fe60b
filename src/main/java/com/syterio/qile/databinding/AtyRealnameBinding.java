/*
 * Holds typed references to the views of the aty_realname layout, whose root is a
 * ConstraintLayout. The views are two ClearEditText inputs, a RecyclerView, several ImageViews and
 * TextViews, and one plain View. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up every child by id in a fixed order and
 * constructs the holder only after all of them are found. If any lookup returns null, it throws a
 * NullPointerException naming the first missing id, so a returned binding never has an empty
 * field.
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

public final class AtyRealnameBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvSf;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so whatever view class carries this id in the layout is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Parameters are assigned to the fields of the same name. Many share a type, so reordering the
   * arguments at the call in bind would still compile but would wire views to the wrong fields.
   */
  private AtyRealnameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull ClearEditText editNo, @NonNull ClearEditText editRealname,
      @NonNull ImageView imgCard1, @NonNull ImageView imgCard1Del, @NonNull ImageView imgCard2,
      @NonNull ImageView imgCard2Del, @NonNull ImageView imgNo, @NonNull ImageView ivContactService,
      @NonNull ImageView ivLeft, @NonNull ImageView ivTipsLeft, @NonNull ImageView ivTipsRight,
      @NonNull RecyclerView recyShz, @NonNull TextView tvCard1Status,
      @NonNull TextView tvCard2Status, @NonNull TextView tvSf, @NonNull TextView tvSl,
      @NonNull TextView tvTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editNo = editNo;
    this.editRealname = editRealname;
    this.imgCard1 = imgCard1;
    this.imgCard1Del = imgCard1Del;
    this.imgCard2 = imgCard2;
    this.imgCard2Del = imgCard2Del;
    this.imgNo = imgNo;
    this.ivContactService = ivContactService;
    this.ivLeft = ivLeft;
    this.ivTipsLeft = ivTipsLeft;
    this.ivTipsRight = ivTipsRight;
    this.recyShz = recyShz;
    this.tvCard1Status = tvCard1Status;
    this.tvCard2Status = tvCard2Status;
    this.tvSf = tvSf;
    this.tvSl = tvSl;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root returned is the layout's own root, not the parent,
    // and bind can cast it. The addView below attaches it instead, and that requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aty_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRealnameBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a null result breaks out with id holding exactly the
    // view that was missing. For example, if btn_commit and edit_no are found but edit_realname is
    // not, the search stops there and reports edit_realname.
    missingId: {
      id = com.syterio.model.R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_no;
      // findViewById is generic, so the cast to ClearEditText happens at this assignment. A view
      // with this id of another class throws ClassCastException instead of leading to the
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

      // ivTipsLeft and ivTipsRight use this module's R, while every other id comes from
      // com.syterio.model.R. Moving a view between layouts must keep the id in the package
      // referenced here.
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
      // view class fails with ClassCastException.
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

      id = com.syterio.model.R.id.viewStatus;
      // No subclass is required here, so any view found with this id satisfies the check.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root class throws
      // ClassCastException here even though every child lookup succeeded.
      return new AtyRealnameBinding((ConstraintLayout) rootView, btnCommit, editNo, editRealname,
          imgCard1, imgCard1Del, imgCard2, imgCard2Del, imgNo, ivContactService, ivLeft, ivTipsLeft,
          ivTipsRight, recyShz, tvCard1Status, tvCard2Status, tvSf, tvSl, tvTitle, viewStatus);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
