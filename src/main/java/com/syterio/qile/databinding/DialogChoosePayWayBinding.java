/*
 * Collects the views of the dialog_choose_pay_way layout: a Button, two ImageViews and three
 * LinearLayouts, under a LinearLayout root. inflate builds the tree from this package's layout
 * resource and hands it to bind. bind checks the children in a fixed order and throws on the first
 * one it cannot find, so a returned binding always has every field set.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * Binding for dialog_choose_pay_way. The child ids here come from com.syterio.model.R, so the
 * layout must use those ids, not ones from this package's R.
 */
public final class DialogChoosePayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imgSelWx;

  @NonNull
  public final ImageView imgSelZfb;

  /**
   * The same object as rootView, so llRoot and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  private DialogChoosePayWayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imgSelWx, @NonNull ImageView imgSelZfb, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgSelWx = imgSelWx;
    this.imgSelZfb = imgSelZfb;
    this.llRoot = llRoot;
    this.llWx = llWx;
    this.llZfb = llZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and then added with addView only when attachToParent is
   * true. Passing a null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static DialogChoosePayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePayWayBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = com.syterio.model.R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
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

      // llRoot is not found by id. The root itself is cast, so this step can never break out. A
      // root that is not a LinearLayout throws ClassCastException here instead of the missing-view
      // exception.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      return new DialogChoosePayWayBinding((LinearLayout) rootView, btnPay, imgSelWx, imgSelZfb,
          llRoot, llWx, llZfb);
    }
    // getResourceName returns the full package:type/entry name used in the message. It throws
    // Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
