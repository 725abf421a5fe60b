/*
 * Binds the aty_guarantee layout, whose root is a ScrollView, to one object with its twelve
 * required child views as typed final fields. inflate builds the tree and passes it to bind. bind
 * looks up each id in field order, stops at the first one that is absent and throws a
 * NullPointerException that names it. The object is constructed only once all twelve are found, so
 * every field is non-null.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyGuaranteeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ScrollView, so the layout's root element must
   * be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvGuaranteeTime;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitChar;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final View viewStatus;

  private AtyGuaranteeBinding(@NonNull ScrollView rootView, @NonNull Button btnPay,
      @NonNull Button btnReturn, @NonNull ImageView ivLeft, @NonNull LinearLayout llStatus,
      @NonNull TextView tvGuaranteeTime, @NonNull TextView tvOr, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull TextView tvUnit, @NonNull TextView tvUnitChar,
      @NonNull TextView tvVip, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnReturn = btnReturn;
    this.ivLeft = ivLeft;
    this.llStatus = llStatus;
    this.tvGuaranteeTime = tvGuaranteeTime;
    this.tvOr = tvOr;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvUnitChar = tvUnitChar;
    this.tvVip = tvVip;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the root. addView below
    // does the attaching, so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.aty_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: on a tree lacking tvOr, btnPay through tvGuaranteeTime are found and id becomes tvOr.
   * The search returns null and control jumps past the block to the throw. tvPrice and later ids
   * are never checked, and only tvOr is named.
   */
  @NonNull
  public static AtyGuaranteeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = com.syterio.model.R.id.btnPay;
      // The generic findViewById takes its type from this variable. A view with this id that is
      // not a Button throws a ClassCastException here instead of being reported as missing.
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btnReturn;
      Button btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // llStatus and tvPrice resolve through this app's R class; every other id here comes from
      // com.syterio.model.R.
      id = R.id.llStatus;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvGuaranteeTime;
      TextView tvGuaranteeTime = rootView.findViewById(id);
      if (tvGuaranteeTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvUnitChar;
      TextView tvUnitChar = rootView.findViewById(id);
      if (tvUnitChar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      // Declared as plain View, so any view class with this id is accepted.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The positional arguments must follow the constructor's parameter order. Seven of them are
      // TextViews, so a swap would compile and silently mix up the fields.
      return new AtyGuaranteeBinding((ScrollView) rootView, btnPay, btnReturn, ivLeft, llStatus,
          tvGuaranteeTime, tvOr, tvPrice, tvTips, tvUnit, tvUnitChar, tvVip, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
