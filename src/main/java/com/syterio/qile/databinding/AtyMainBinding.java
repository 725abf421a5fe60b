/*
 * Binds the main screen layout aty_main. It has a RelativeLayout root with a FrameLayout content
 * area, a ConstraintLayout bottom bar, four TextView tabs and two release images, all found
 * through this app's R ids. inflate loads the layout, optionally adds it to a parent, and passes
 * it to bind. bind checks each view in declared order and builds the holder only when none is
 * missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRelease;

  @NonNull
  public final ImageView imgReleaseTips;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * mainContent is exposed as a plain FrameLayout; this holder places nothing in it.
   */
  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPersonnel;

  private AtyMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRelease,
      @NonNull ImageView imgReleaseTips, @NonNull ConstraintLayout llBottom,
      @NonNull FrameLayout mainContent, @NonNull TextView tvHome, @NonNull TextView tvMessage,
      @NonNull TextView tvMine, @NonNull TextView tvPersonnel) {
    this.rootView = rootView;
    this.imgRelease = imgRelease;
    this.imgReleaseTips = imgReleaseTips;
    this.llBottom = llBottom;
    this.mainContent = mainContent;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvPersonnel = tvPersonnel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and attaching afterwards returns the layout's own root rather than the
    // parent. attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.aty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMainBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Order matters only for which id gets reported: the first null among img_release,
      // img_release_tips, llBottom, main_content, tvHome, tvMessage, tvMine, tvPersonnel is the
      // one named.
      id = R.id.img_release;
      ImageView imgRelease = rootView.findViewById(id);
      if (imgRelease == null) {
        break missingId;
      }

      id = R.id.img_release_tips;
      ImageView imgReleaseTips = rootView.findViewById(id);
      if (imgReleaseTips == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvPersonnel;
      TextView tvPersonnel = rootView.findViewById(id);
      if (tvPersonnel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // eight lookups pass.
      return new AtyMainBinding((RelativeLayout) rootView, imgRelease, imgReleaseTips, llBottom,
          mainContent, tvHome, tvMessage, tvMine, tvPersonnel);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
