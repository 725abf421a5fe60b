/*
 * Connects the item_vip_type layout to six typed views under a ConstraintLayout root. bind finds
 * each by id in field order and builds the binding only when all are present; the first missing
 * one ends the search and its resource name goes into the thrown NullPointerException. inflate
 * builds the tree and then calls bind.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout found by the ll_2 id, checked before every text view.
   */
  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvJia2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipTitle;

  private ItemVipTypeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll2,
      @NonNull TextView tvGift, @NonNull TextView tvJia2, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.tvGift = tvGift;
    this.tvJia2 = tvJia2;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for the root's layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Six checks in a row: if tv_jia_2 and tvVipTitle are both missing, the search stops at
    // tv_jia_2 and that is the id reported.
    missingId: {
      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_jia_2;
      TextView tvJia2 = rootView.findViewById(id);
      if (tvJia2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // tvUnit uses an id from com.syterio.model.R, unlike the other views here.
      id = com.syterio.model.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The last lookup goes back to this module's R, like the four before tvUnit.
      id = R.id.tvVipTitle;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new ItemVipTypeBinding((ConstraintLayout) rootView, ll2, tvGift, tvJia2, tvPrice,
          tvUnit, tvVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
