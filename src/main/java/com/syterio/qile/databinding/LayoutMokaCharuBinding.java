/*
 * Binds the layout_moka_charu hierarchy, a ScrollView root with six ImageViews numbered img_moka_8
 * to img_moka_13. bind checks them in field order, which is 10, 11, 12, 13, 8, 9 rather than
 * numeric order. It constructs the binding only when none of them is missing. The inflate methods
 * inflate the layout and pass its root to bind.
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

public final class LayoutMokaCharuBinding implements ViewBinding {
  /**
   * Must be a ScrollView, since bind casts the root it receives.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgMoka10;

  @NonNull
  public final ImageView imgMoka11;

  @NonNull
  public final ImageView imgMoka12;

  @NonNull
  public final ImageView imgMoka13;

  @NonNull
  public final ImageView imgMoka8;

  @NonNull
  public final ImageView imgMoka9;

  /**
   * Parameters follow the same 10 to 13, then 8 and 9 order as the lookups in bind.
   */
  private LayoutMokaCharuBinding(@NonNull ScrollView rootView, @NonNull ImageView imgMoka10,
      @NonNull ImageView imgMoka11, @NonNull ImageView imgMoka12, @NonNull ImageView imgMoka13,
      @NonNull ImageView imgMoka8, @NonNull ImageView imgMoka9) {
    this.rootView = rootView;
    this.imgMoka10 = imgMoka10;
    this.imgMoka11 = imgMoka11;
    this.imgMoka12 = imgMoka12;
    this.imgMoka13 = imgMoka13;
    this.imgMoka8 = imgMoka8;
    this.imgMoka9 = imgMoka9;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMokaCharuBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMokaCharuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a given parent only provides layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.layout_moka_charu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMokaCharuBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: if img_moka_10 and img_moka_8 are both absent,
    // the break at img_moka_10 comes first and the message names img_moka_10.
    missingId: {
      id = R.id.img_moka_10;
      ImageView imgMoka10 = rootView.findViewById(R.id.img_moka_10);
      if (imgMoka10 == null) {
        break missingId;
      }

      id = R.id.img_moka_11;
      ImageView imgMoka11 = rootView.findViewById(R.id.img_moka_11);
      if (imgMoka11 == null) {
        break missingId;
      }

      id = R.id.img_moka_12;
      ImageView imgMoka12 = rootView.findViewById(R.id.img_moka_12);
      if (imgMoka12 == null) {
        break missingId;
      }

      id = R.id.img_moka_13;
      ImageView imgMoka13 = rootView.findViewById(R.id.img_moka_13);
      if (imgMoka13 == null) {
        break missingId;
      }

      id = R.id.img_moka_8;
      ImageView imgMoka8 = rootView.findViewById(R.id.img_moka_8);
      if (imgMoka8 == null) {
        break missingId;
      }

      id = R.id.img_moka_9;
      ImageView imgMoka9 = rootView.findViewById(R.id.img_moka_9);
      if (imgMoka9 == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new LayoutMokaCharuBinding((ScrollView) rootView, imgMoka10, imgMoka11, imgMoka12,
          imgMoka13, imgMoka8, imgMoka9);
    }
    // The message carries the full resource name of whatever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
