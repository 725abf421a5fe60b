/*
 * Binds the layout_moka_cebian hierarchy, a ScrollView root with seven ImageViews, img_moka_1
 * through img_moka_7, each exposed as a final non-null field. Both inflate methods hand the
 * inflated root to bind. bind checks the seven IDs in numeric order and builds the binding only
 * when all are present; otherwise it throws, naming the first absent ID.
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

public final class LayoutMokaCebianBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to ScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgMoka1;

  @NonNull
  public final ImageView imgMoka2;

  @NonNull
  public final ImageView imgMoka3;

  @NonNull
  public final ImageView imgMoka4;

  @NonNull
  public final ImageView imgMoka5;

  @NonNull
  public final ImageView imgMoka6;

  @NonNull
  public final ImageView imgMoka7;

  /**
   * Called only from bind, after all seven lookups returned non-null views.
   */
  private LayoutMokaCebianBinding(@NonNull ScrollView rootView, @NonNull ImageView imgMoka1,
      @NonNull ImageView imgMoka2, @NonNull ImageView imgMoka3, @NonNull ImageView imgMoka4,
      @NonNull ImageView imgMoka5, @NonNull ImageView imgMoka6, @NonNull ImageView imgMoka7) {
    this.rootView = rootView;
    this.imgMoka1 = imgMoka1;
    this.imgMoka2 = imgMoka2;
    this.imgMoka3 = imgMoka3;
    this.imgMoka4 = imgMoka4;
    this.imgMoka5 = imgMoka5;
    this.imgMoka6 = imgMoka6;
    this.imgMoka7 = imgMoka7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMokaCebianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMokaCebianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.layout_moka_cebian, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMokaCebianBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // These IDs resolve against this package's own R class.
      id = R.id.img_moka_1;
      ImageView imgMoka1 = rootView.findViewById(R.id.img_moka_1);
      if (imgMoka1 == null) {
        break missingId;
      }

      id = R.id.img_moka_2;
      ImageView imgMoka2 = rootView.findViewById(R.id.img_moka_2);
      if (imgMoka2 == null) {
        break missingId;
      }

      id = R.id.img_moka_3;
      ImageView imgMoka3 = rootView.findViewById(R.id.img_moka_3);
      if (imgMoka3 == null) {
        break missingId;
      }

      id = R.id.img_moka_4;
      ImageView imgMoka4 = rootView.findViewById(R.id.img_moka_4);
      if (imgMoka4 == null) {
        break missingId;
      }

      id = R.id.img_moka_5;
      ImageView imgMoka5 = rootView.findViewById(R.id.img_moka_5);
      if (imgMoka5 == null) {
        break missingId;
      }

      id = R.id.img_moka_6;
      ImageView imgMoka6 = rootView.findViewById(R.id.img_moka_6);
      if (imgMoka6 == null) {
        break missingId;
      }

      id = R.id.img_moka_7;
      ImageView imgMoka7 = rootView.findViewById(R.id.img_moka_7);
      if (imgMoka7 == null) {
        // If img_moka_1 through img_moka_6 are found but img_moka_7 is not, id is R.id.img_moka_7
        // at this break and the message names img_moka_7.
        break missingId;
      }

      return new LayoutMokaCebianBinding((ScrollView) rootView, imgMoka1, imgMoka2, imgMoka3,
          imgMoka4, imgMoka5, imgMoka6, imgMoka7);
    }
    // The resource name is looked up only on this failure path, so a successful bind makes no such
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
