/*
 * Gives typed access to four views of the aty_my_yuepai layout: an ImageView, a RelativeLayout, a
 * MySlidingTabLayout and a ViewPager. The inflate overloads create the tree and hand its root to
 * bind. bind looks the ids up in field order and constructs the binding only when every view is
 * present. Otherwise it throws with the name of the first absent id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.MySlidingTabLayout;

/**
 * Binds aty_my_yuepai, whose root is a LinearLayout; all four ids come from com.syterio.model.R.
 */
public final class AtyMyYuepaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopClose;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewpager;

  private AtyMyYuepaiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTopClose,
      @NonNull RelativeLayout rlTop, @NonNull MySlidingTabLayout slidingTabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgTopClose = imgTopClose;
    this.rlTop = rlTop;
    this.slidingTabLayout = slidingTabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMyYuepaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMyYuepaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent triggers the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.aty_my_yuepai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMyYuepaiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.syterio.model.R.id.img_top_close;
      // A view under this id that is not an ImageView throws ClassCastException at this assignment
      // rather than the missing-view exception.
      ImageView imgTopClose = rootView.findViewById(id);
      if (imgTopClose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws once all four lookups have succeeded.
      return new AtyMyYuepaiBinding((LinearLayout) rootView, imgTopClose, rlTop, slidingTabLayout,
          viewpager);
    }
    // For example, if rlTop is absent, imgTopClose was found, id holds model R's rl_top id, and
    // the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
