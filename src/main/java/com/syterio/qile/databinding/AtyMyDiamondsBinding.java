/*
 * Gives typed access to the six child views of the aty_my_diamonds layout and to its
 * ConstraintLayout root. The inflate overloads build the tree from that layout and forward its
 * root to bind. bind finds the views in field order and either constructs the binding with all of
 * them or throws at the first one absent. The ids come from two R classes, so the layout must use
 * ids declared in both.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.MySlidingTabLayout;

public final class AtyMyDiamondsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMyDiamondBg;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvMyDiamondNum;

  @NonNull
  public final TextView tvMyDiamondUnit;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager viewpager;

  private AtyMyDiamondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMyDiamondBg, @NonNull MySlidingTabLayout slidingTabLayout,
      @NonNull TextView tvMyDiamondNum, @NonNull TextView tvMyDiamondUnit,
      @NonNull TextView tvRecharge, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivMyDiamondBg = ivMyDiamondBg;
    this.slidingTabLayout = slidingTabLayout;
    this.tvMyDiamondNum = tvMyDiamondNum;
    this.tvMyDiamondUnit = tvMyDiamondUnit;
    this.tvRecharge = tvRecharge;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMyDiamondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMyDiamondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens on the next line and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.aty_my_diamonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMyDiamondsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivMyDiamondBg;
      // A view with this id but another class throws ClassCastException here, since the typed
      // assignment casts whatever view is found.
      ImageView ivMyDiamondBg = rootView.findViewById(id);
      if (ivMyDiamondBg == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // This id is read from com.syterio.model.R while tvMyDiamondUnit's comes from this module's
      // R. Moving either id between packages means changing its line here.
      id = com.syterio.model.R.id.tvMyDiamondNum;
      TextView tvMyDiamondNum = rootView.findViewById(id);
      if (tvMyDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvMyDiamondUnit;
      TextView tvMyDiamondUnit = rootView.findViewById(id);
      if (tvMyDiamondUnit == null) {
        break missingId;
      }

      // Field and id names differ here (tvRecharge versus tv_recharge), so renaming the layout id
      // means editing this line, not the field.
      id = com.syterio.model.R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six views are found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AtyMyDiamondsBinding((ConstraintLayout) rootView, ivMyDiamondBg, slidingTabLayout,
          tvMyDiamondNum, tvMyDiamondUnit, tvRecharge, viewpager);
    }
    // On any miss, id still holds the failed lookup, for example R.id.tvMyDiamondUnit if only that
    // view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
