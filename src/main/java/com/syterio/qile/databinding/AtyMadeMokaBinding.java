/*
 * Binds the aty_made_moka layout to a LinearLayout root holding a back image, a SlidingTabLayout,
 * a status view and a ViewPager. inflate loads the layout, optionally attaches it, and delegates
 * to bind. bind checks the four ids in the order img_back, slidingTabLayout, viewStatus,
 * viewpager. It throws a NullPointerException naming the first one not found under the root.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syterio.qile.R;

public final class AtyMadeMokaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * This holder does not connect slidingTabLayout to viewpager; it only exposes both references.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final ViewPager viewpager;

  private AtyMadeMokaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull View viewStatus,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.slidingTabLayout = slidingTabLayout;
    this.viewStatus = viewStatus;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMadeMokaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMadeMokaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. addView runs after inflation when
    // attachToParent is true, so true with a null parent throws.
    View root = inflater.inflate(R.layout.aty_made_moka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMadeMokaBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the message can name the exact view
    // that was missing.
    int id;
    missingId: {
      id = com.syterio.model.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, even though all four
      // child views were found.
      return new AtyMadeMokaBinding((LinearLayout) rootView, imgBack, slidingTabLayout, viewStatus,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
