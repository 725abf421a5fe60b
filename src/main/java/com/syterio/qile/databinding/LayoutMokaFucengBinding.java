/*
 * Binds the layout_moka_fuceng hierarchy, a ScrollView root with six ImageViews, img_moka_3030
 * through img_moka_3035. The inflate methods and direct calls to bind all end in the same lookup
 * sequence. That sequence checks the IDs in ascending order and constructs the binding only when
 * none is missing, throwing otherwise.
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

public final class LayoutMokaFucengBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ScrollView, so a layout with another root type
   * cannot be bound.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgMoka3030;

  @NonNull
  public final ImageView imgMoka3031;

  @NonNull
  public final ImageView imgMoka3032;

  @NonNull
  public final ImageView imgMoka3033;

  @NonNull
  public final ImageView imgMoka3034;

  @NonNull
  public final ImageView imgMoka3035;

  /**
   * Only bind creates instances, so every field here is known to be non-null.
   */
  private LayoutMokaFucengBinding(@NonNull ScrollView rootView, @NonNull ImageView imgMoka3030,
      @NonNull ImageView imgMoka3031, @NonNull ImageView imgMoka3032,
      @NonNull ImageView imgMoka3033, @NonNull ImageView imgMoka3034,
      @NonNull ImageView imgMoka3035) {
    this.rootView = rootView;
    this.imgMoka3030 = imgMoka3030;
    this.imgMoka3031 = imgMoka3031;
    this.imgMoka3032 = imgMoka3032;
    this.imgMoka3033 = imgMoka3033;
    this.imgMoka3034 = imgMoka3034;
    this.imgMoka3035 = imgMoka3035;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMokaFucengBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMokaFucengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_moka_fuceng, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMokaFucengBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // If img_moka_3030 to img_moka_3032 are found but img_moka_3033 is not, control leaves this
    // block with id equal to R.id.img_moka_3033, and the later lookups are never tried.
    missingId: {
      id = R.id.img_moka_3030;
      ImageView imgMoka3030 = rootView.findViewById(R.id.img_moka_3030);
      if (imgMoka3030 == null) {
        break missingId;
      }

      id = R.id.img_moka_3031;
      ImageView imgMoka3031 = rootView.findViewById(R.id.img_moka_3031);
      if (imgMoka3031 == null) {
        break missingId;
      }

      id = R.id.img_moka_3032;
      ImageView imgMoka3032 = rootView.findViewById(R.id.img_moka_3032);
      if (imgMoka3032 == null) {
        break missingId;
      }

      id = R.id.img_moka_3033;
      ImageView imgMoka3033 = rootView.findViewById(R.id.img_moka_3033);
      if (imgMoka3033 == null) {
        break missingId;
      }

      id = R.id.img_moka_3034;
      ImageView imgMoka3034 = rootView.findViewById(R.id.img_moka_3034);
      if (imgMoka3034 == null) {
        break missingId;
      }

      id = R.id.img_moka_3035;
      ImageView imgMoka3035 = rootView.findViewById(R.id.img_moka_3035);
      if (imgMoka3035 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new LayoutMokaFucengBinding((ScrollView) rootView, imgMoka3030, imgMoka3031,
          imgMoka3032, imgMoka3033, imgMoka3034, imgMoka3035);
    }
    // The full resource name of the ID in id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
