/*
 * Binds frag_zuopin: a ConstraintLayout root with a top image, a RelativeLayout, a
 * MySlidingTabLayout, a TextView and a ViewPager. The inflate overloads build the tree and pass
 * its root to bind. bind looks up the five views in turn and hands them to the private
 * constructor. If any view is missing, bind throws NullPointerException with that view's resource
 * name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.MySlidingTabLayout;

/**
 * Instances hold only the views found by one bind call, and none of them can be reassigned.
 */
public final class FragZuopinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RelativeLayout rlScreen;

  /**
   * Typed as the app's own MySlidingTabLayout, so the view under this id in the layout must be
   * that class.
   */
  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  /**
   * The field and its id are spelled tvFliter, and the layout must use that exact id.
   */
  @NonNull
  public final TextView tvFliter;

  @NonNull
  public final ViewPager viewpager;

  private FragZuopinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgTop,
      @NonNull RelativeLayout rlScreen, @NonNull MySlidingTabLayout slidingTabLayout,
      @NonNull TextView tvFliter, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBgTop = ivBgTop;
    this.rlScreen = rlScreen;
    this.slidingTabLayout = slidingTabLayout;
    this.tvFliter = tvFliter;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragZuopinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragZuopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the layout itself. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_zuopin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragZuopinBinding bind(@NonNull View rootView) {
    int id;
    // ivBgTop comes from this module's R and the rest from com.syterio.model.R. Lookups run in
    // field order, so the first absent view is the one named.
    missingId: {
      id = R.id.ivBgTop;
      ImageView ivBgTop = rootView.findViewById(R.id.ivBgTop);
      if (ivBgTop == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_screen;
      RelativeLayout rlScreen = rootView.findViewById(com.syterio.model.R.id.rl_screen);
      if (rlScreen == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      // If the view under slidingTabLayout is not a MySlidingTabLayout, the assignment fails with
      // ClassCastException rather than the missing-view message.
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(com.syterio.model.R.id.slidingTabLayout);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvFliter;
      TextView tvFliter = rootView.findViewById(com.syterio.model.R.id.tvFliter);
      if (tvFliter == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(com.syterio.model.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragZuopinBinding((ConstraintLayout) rootView, ivBgTop, rlScreen, slidingTabLayout,
          tvFliter, viewpager);
    }
    // This runs only after a break, with id naming the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
