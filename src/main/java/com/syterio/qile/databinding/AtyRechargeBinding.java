/*
 * Gives typed access to the twelve child views of the aty_recharge layout plus its
 * ConstraintLayout root. Both inflate overloads funnel into bind, and bind can also wrap a view
 * inflated elsewhere. bind searches for each child in field order and returns a binding only when
 * all twelve are present. Otherwise it throws, naming the first id it could not find. The fields
 * are final and assigned once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.MyScrollView;

public final class AtyRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final ImageView imgSelWx;

  @NonNull
  public final ImageView imgSelZfb;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final RecyclerView rvGoldType;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTitle;

  private AtyRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCharge,
      @NonNull ImageView imgSelWx, @NonNull ImageView imgSelZfb,
      @NonNull ImageView ivContactService, @NonNull ImageView ivLeft, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb, @NonNull RecyclerView rvGoldType,
      @NonNull MyScrollView scrollView, @NonNull View viewStatus, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.imgSelWx = imgSelWx;
    this.imgSelZfb = imgSelZfb;
    this.ivContactService = ivContactService;
    this.ivLeft = ivLeft;
    this.ivTopBg = ivTopBg;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.rvGoldType = rvGoldType;
    this.scrollView = scrollView;
    this.viewStatus = viewStatus;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent, and bind searches
    // the right tree. Attaching is done by addView instead, which throws if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.aty_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRechargeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Any break jumps past the block to the error path, so the final return runs only when none of
    // the twelve lookups came back null.
    missingId: {
      id = com.syterio.model.R.id.btnCharge;
      TextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_sel_wx;
      ImageView imgSelWx = rootView.findViewById(id);
      if (imgSelWx == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_sel_zfb;
      ImageView imgSelZfb = rootView.findViewById(id);
      if (imgSelZfb == null) {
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

      // ivTopBg and rvGoldType come from this app's R and the rest from com.syterio.model.R. Every
      // id must still name a view inside this root.
      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_zfb;
      LinearLayout llZfb = rootView.findViewById(id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.rvGoldType;
      RecyclerView rvGoldType = rootView.findViewById(id);
      if (rvGoldType == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.scrollView;
      // findViewById is generic, so the cast to MyScrollView happens at this assignment. A view of
      // another type under this id throws ClassCastException instead of breaking to the error
      // path.
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      // Several arguments share a type (five ImageViews, two Views, two LinearLayouts), so
      // swapping two of them would still compile but would bind the wrong views. The order must
      // follow the constructor's parameters.
      return new AtyRechargeBinding((ConstraintLayout) rootView, btnCharge, imgSelWx, imgSelZfb,
          ivContactService, ivLeft, ivTopBg, llWx, llZfb, rvGoldType, scrollView, viewStatus,
          viewTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if every view up to
    // ll_zfb is found and ll_zfb is not, the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
