/*
 * Turns the inflated aty_my_mocard tree into an object whose final fields hold its
 * ConstraintLayout root and six child views, among them a MySlidingTabLayout and a ViewPager. The
 * inflate overloads create the tree and forward its root to bind. bind looks up each id in field
 * order and stops at the first absent one, reporting it by resource name. Otherwise it passes all
 * the views to the private constructor.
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

/**
 * Binds aty_my_mocard. All six ids are read from com.syterio.model.R, and bind either finds every
 * view or throws, so no field is null.
 */
public final class AtyMyMocardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager viewpager;

  private AtyMyMocardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull MySlidingTabLayout slidingTabLayout, @NonNull TextView tvMake,
      @NonNull TextView tvTitle, @NonNull View viewStatus, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.slidingTabLayout = slidingTabLayout;
    this.tvMake = tvMake;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMyMocardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so no layout params come from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMyMocardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; a true value makes the following addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_my_mocard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMyMocardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.syterio.model.R.id.iv_left;
      // findViewById searches rootView and its descendants; a match of the wrong class throws
      // ClassCastException at this assignment.
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvMake;
      TextView tvMake = rootView.findViewById(id);
      if (tvMake == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed; a root of any class other than ConstraintLayout
      // throws ClassCastException here.
      return new AtyMyMocardBinding((ConstraintLayout) rootView, ivLeft, slidingTabLayout, tvMake,
          tvTitle, viewStatus, viewpager);
    }
    // If tvMake were the only absent view, id would hold model R's tvMake id here, and tvTitle,
    // viewStatus and viewpager would not have been looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
