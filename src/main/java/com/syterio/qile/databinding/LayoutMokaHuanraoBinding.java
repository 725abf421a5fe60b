/*
 * Binds the layout_moka_huanrao hierarchy, a ScrollView root with six ImageViews whose IDs are
 * img_moka_3036, 3037, 3039, 3041, 3042 and 3043. bind looks these up in that order and builds the
 * binding only when all six are found. Views in the layout with other IDs are neither checked nor
 * exposed. Both inflate methods inflate the layout and pass its root to bind.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutMokaHuanraoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgMoka3036;

  @NonNull
  public final ImageView imgMoka3037;

  @NonNull
  public final ImageView imgMoka3039;

  @NonNull
  public final ImageView imgMoka3041;

  @NonNull
  public final ImageView imgMoka3042;

  @NonNull
  public final ImageView imgMoka3043;

  /**
   * Private; bind calls it only after confirming each of the six views exists.
   */
  private LayoutMokaHuanraoBinding(@NonNull ScrollView rootView, @NonNull ImageView imgMoka3036,
      @NonNull ImageView imgMoka3037, @NonNull ImageView imgMoka3039,
      @NonNull ImageView imgMoka3041, @NonNull ImageView imgMoka3042,
      @NonNull ImageView imgMoka3043) {
    this.rootView = rootView;
    this.imgMoka3036 = imgMoka3036;
    this.imgMoka3037 = imgMoka3037;
    this.imgMoka3039 = imgMoka3039;
    this.imgMoka3041 = imgMoka3041;
    this.imgMoka3042 = imgMoka3042;
    this.imgMoka3043 = imgMoka3043;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMokaHuanraoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMokaHuanraoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a non-null parent supplies only the root's layout params.
    View root = inflater.inflate(R.layout.layout_moka_huanrao, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMokaHuanraoBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // The six lookups run in the listed order, so if img_moka_3037 and img_moka_3042 are both
    // absent, the break at img_moka_3037 happens first and that ID is the one reported.
    missingId: {
      id = R.id.img_moka_3036;
      ImageView imgMoka3036 = rootView.findViewById(R.id.img_moka_3036);
      if (imgMoka3036 == null) {
        break missingId;
      }

      id = R.id.img_moka_3037;
      ImageView imgMoka3037 = rootView.findViewById(R.id.img_moka_3037);
      if (imgMoka3037 == null) {
        break missingId;
      }

      id = R.id.img_moka_3039;
      ImageView imgMoka3039 = rootView.findViewById(R.id.img_moka_3039);
      if (imgMoka3039 == null) {
        break missingId;
      }

      id = R.id.img_moka_3041;
      ImageView imgMoka3041 = rootView.findViewById(R.id.img_moka_3041);
      if (imgMoka3041 == null) {
        break missingId;
      }

      id = R.id.img_moka_3042;
      ImageView imgMoka3042 = rootView.findViewById(R.id.img_moka_3042);
      if (imgMoka3042 == null) {
        break missingId;
      }

      id = R.id.img_moka_3043;
      ImageView imgMoka3043 = rootView.findViewById(R.id.img_moka_3043);
      if (imgMoka3043 == null) {
        break missingId;
      }

      // Reached only if every lookup above returned a view.
      return new LayoutMokaHuanraoBinding((ScrollView) rootView, imgMoka3036, imgMoka3037,
          imgMoka3039, imgMoka3041, imgMoka3042, imgMoka3043);
    }
    // Converts the ID held in id at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
