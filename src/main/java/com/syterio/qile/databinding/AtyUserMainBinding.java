/*
 * Wraps the view tree of the aty_user_main layout in a holder exposing an AppBarLayout with a
 * CollapsingToolbarLayout, a Banner, a TabLayout, a ViewPager, an appcompat Toolbar, several
 * ImageViews and layouts, and a row of TextViews. inflate builds the tree and passes its root to
 * bind. bind finds each view by id in a fixed order and either returns a holder with every field
 * set or throws, naming the first id it cannot find. The root must be a FrameLayout and is held
 * twice: privately for getRoot and in the public rootView field.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;
import com.youth.banner.Banner;

public final class AtyUserMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivModelBg;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarNav;

  @NonNull
  public final ConstraintLayout llModelInfo;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llPlatformIcon;

  @NonNull
  public final LinearLayout llTablayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tablayoutUser;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHips;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceTips;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvShoes;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewStatusHeight;

  @NonNull
  public final View viewTablayout;

  @NonNull
  public final Toolbar viewToolbarBg;

  @NonNull
  public final ViewPager viewpagerContainer;

  /**
   * The first parameter fills rootView_ and rootView2 fills the public rootView. bind passes the
   * same FrameLayout for both, so the two fields always hold one object.
   */
  private AtyUserMainBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivModelBg, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarNav, @NonNull ConstraintLayout llModelInfo,
      @NonNull LinearLayout llPlatform, @NonNull LinearLayout llPlatformIcon,
      @NonNull LinearLayout llTablayout, @NonNull CoordinatorLayout mainContent,
      @NonNull FrameLayout rootView2, @NonNull TabLayout tablayoutUser,
      @NonNull TextView toolbarTitle, @NonNull TextView tvBust, @NonNull TextView tvHeight,
      @NonNull TextView tvHips, @NonNull TextView tvIntroduce, @NonNull TextView tvIntroduceTips,
      @NonNull TextView tvModelName, @NonNull TextView tvShoes, @NonNull TextView tvWaist,
      @NonNull TextView tvWeight, @NonNull View viewStatusHeight, @NonNull View viewTablayout,
      @NonNull Toolbar viewToolbarBg, @NonNull ViewPager viewpagerContainer) {
    this.rootView_ = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.ivModelBg = ivModelBg;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarNav = ivToolbarNav;
    this.llModelInfo = llModelInfo;
    this.llPlatform = llPlatform;
    this.llPlatformIcon = llPlatformIcon;
    this.llTablayout = llTablayout;
    this.mainContent = mainContent;
    this.rootView = rootView2;
    this.tablayoutUser = tablayoutUser;
    this.toolbarTitle = toolbarTitle;
    this.tvBust = tvBust;
    this.tvHeight = tvHeight;
    this.tvHips = tvHips;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceTips = tvIntroduceTips;
    this.tvModelName = tvModelName;
    this.tvShoes = tvShoes;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
    this.viewStatusHeight = viewStatusHeight;
    this.viewTablayout = viewTablayout;
    this.viewToolbarBg = viewToolbarBg;
    this.viewpagerContainer = viewpagerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AtyUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params and returns the root itself.
    // Any attaching is then done explicitly on the next lines.
    View root = inflater.inflate(R.layout.aty_user_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyUserMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the failing id. Only
    // that path reaches the throw below; success returns from inside.
    missingId: {
      // Most ids come from com.syterio.model.R, a few from this module's R. The class an id is read
      // from decides which int is searched.
      id = com.syterio.model.R.id.app_bar;
      // Lookup order decides which id is reported: if both app_bar and banner were absent, the
      // message would name only app_bar.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivModelBg;
      ImageView ivModelBg = rootView.findViewById(id);
      if (ivModelBg == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_toolbar_nav;
      ImageView ivToolbarNav = rootView.findViewById(id);
      if (ivToolbarNav == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.llModelInfo;
      ConstraintLayout llModelInfo = rootView.findViewById(id);
      if (llModelInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.llPlatform;
      LinearLayout llPlatform = rootView.findViewById(id);
      if (llPlatform == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.llPlatformIcon;
      LinearLayout llPlatformIcon = rootView.findViewById(id);
      if (llPlatformIcon == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_tablayout;
      LinearLayout llTablayout = rootView.findViewById(id);
      if (llTablayout == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout throws a
      // ClassCastException here, after the first eleven lookups succeed and before tablayout_user
      // is checked.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = com.syterio.model.R.id.tablayout_user;
      TabLayout tablayoutUser = rootView.findViewById(id);
      if (tablayoutUser == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvBust;
      TextView tvBust = rootView.findViewById(id);
      if (tvBust == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvHips;
      TextView tvHips = rootView.findViewById(id);
      if (tvHips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvIntroduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvIntroduceTips;
      TextView tvIntroduceTips = rootView.findViewById(id);
      if (tvIntroduceTips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvModelName;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvShoes;
      TextView tvShoes = rootView.findViewById(id);
      if (tvShoes == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvWaist;
      TextView tvWaist = rootView.findViewById(id);
      if (tvWaist == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.view_status_height;
      // Bound as plain View, like viewTablayout, so any view class placed under these ids is
      // accepted.
      View viewStatusHeight = rootView.findViewById(id);
      if (viewStatusHeight == null) {
        break missingId;
      }

      id = R.id.view_tablayout;
      View viewTablayout = rootView.findViewById(id);
      if (viewTablayout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.view_toolbar_bg;
      // This is the androidx.appcompat Toolbar, so the layout must use that widget or a subclass
      // under view_toolbar_bg, or the assignment fails with a ClassCastException.
      Toolbar viewToolbarBg = rootView.findViewById(id);
      if (viewToolbarBg == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewpager_container;
      ViewPager viewpagerContainer = rootView.findViewById(id);
      if (viewpagerContainer == null) {
        break missingId;
      }

      // The root is cast again here, but the cast above already succeeded, so this one cannot
      // fail.
      return new AtyUserMainBinding((FrameLayout) rootView, appBar, banner, collapsingToolbar,
          ivModelBg, ivToolbarBack, ivToolbarNav, llModelInfo, llPlatform, llPlatformIcon,
          llTablayout, mainContent, rootView2, tablayoutUser, toolbarTitle, tvBust, tvHeight,
          tvHips, tvIntroduce, tvIntroduceTips, tvModelName, tvShoes, tvWaist, tvWeight,
          viewStatusHeight, viewTablayout, viewToolbarBg, viewpagerContainer);
    }
    // Converts the failing int id into its package:type/entry resource name. For example, a
    // missing banner yields a name ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with its name appended, so a layout
    // lacking any bound id fails the moment bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
