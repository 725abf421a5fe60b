/*
 * Binds frag_main_tab under a LinearLayout root to an ImageView, a MySlidingTabLayout, a TextView
 * and a ViewPager. inflate creates the views and delegates to bind, which looks each id up in turn
 * and builds the binding only if all four are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.MySlidingTabLayout;

/**
 * Binds frag_main_tab. img_menu and tv_right resolve through com.syterio.qile.R, while
 * slidingTabLayout and viewpager resolve through com.syterio.model.R. Keep each lookup on the R
 * class that defines its id.
 */
public final class FragMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewpager;

  private FragMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull MySlidingTabLayout slidingTabLayout, @NonNull TextView tvRight,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.slidingTabLayout = slidingTabLayout;
    this.tvRight = tvRight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the explicit addView attaches
    // it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMainTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is img_menu, slidingTabLayout, tv_right, viewpager, alternating between the two
    // R classes; id is set before each findViewById, so after a break it names the view that was
    // missing, e.g. tv_right if the first two were found.
    missingId: {
      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root is cast to LinearLayout.
      return new FragMainTabBinding((LinearLayout) rootView, imgMenu, slidingTabLayout, tvRight,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
