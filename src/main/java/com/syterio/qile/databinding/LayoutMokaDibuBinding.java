/*
 * Binds the layout_moka_dibu hierarchy, a ScrollView root with seven ImageViews numbered
 * img_moka_14 to img_moka_20. Either inflate method produces the root and passes it to bind. bind
 * looks the seven views up in ascending order and builds the binding only when every one is found.
 * Otherwise it throws with the name of the first absent ID.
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

public final class LayoutMokaDibuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root element to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgMoka14;

  @NonNull
  public final ImageView imgMoka15;

  @NonNull
  public final ImageView imgMoka16;

  @NonNull
  public final ImageView imgMoka17;

  @NonNull
  public final ImageView imgMoka18;

  @NonNull
  public final ImageView imgMoka19;

  @NonNull
  public final ImageView imgMoka20;

  /**
   * Reachable only through bind, so each argument has already been checked against null.
   */
  private LayoutMokaDibuBinding(@NonNull ScrollView rootView, @NonNull ImageView imgMoka14,
      @NonNull ImageView imgMoka15, @NonNull ImageView imgMoka16, @NonNull ImageView imgMoka17,
      @NonNull ImageView imgMoka18, @NonNull ImageView imgMoka19, @NonNull ImageView imgMoka20) {
    this.rootView = rootView;
    this.imgMoka14 = imgMoka14;
    this.imgMoka15 = imgMoka15;
    this.imgMoka16 = imgMoka16;
    this.imgMoka17 = imgMoka17;
    this.imgMoka18 = imgMoka18;
    this.imgMoka19 = imgMoka19;
    this.imgMoka20 = imgMoka20;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMokaDibuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMokaDibuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent contributes only the root's layout params
    // here.
    View root = inflater.inflate(R.layout.layout_moka_dibu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not allowed; parent must then be supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMokaDibuBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup so it always names the view being tried; if img_moka_14 through
    // img_moka_17 are found and img_moka_18 is not, the break leaves id at R.id.img_moka_18.
    missingId: {
      id = R.id.img_moka_14;
      ImageView imgMoka14 = rootView.findViewById(R.id.img_moka_14);
      if (imgMoka14 == null) {
        break missingId;
      }

      id = R.id.img_moka_15;
      ImageView imgMoka15 = rootView.findViewById(R.id.img_moka_15);
      if (imgMoka15 == null) {
        break missingId;
      }

      id = R.id.img_moka_16;
      ImageView imgMoka16 = rootView.findViewById(R.id.img_moka_16);
      if (imgMoka16 == null) {
        break missingId;
      }

      id = R.id.img_moka_17;
      ImageView imgMoka17 = rootView.findViewById(R.id.img_moka_17);
      if (imgMoka17 == null) {
        break missingId;
      }

      id = R.id.img_moka_18;
      ImageView imgMoka18 = rootView.findViewById(R.id.img_moka_18);
      if (imgMoka18 == null) {
        break missingId;
      }

      id = R.id.img_moka_19;
      ImageView imgMoka19 = rootView.findViewById(R.id.img_moka_19);
      if (imgMoka19 == null) {
        break missingId;
      }

      id = R.id.img_moka_20;
      ImageView imgMoka20 = rootView.findViewById(R.id.img_moka_20);
      if (imgMoka20 == null) {
        break missingId;
      }

      // Reached only when all seven views are present.
      return new LayoutMokaDibuBinding((ScrollView) rootView, imgMoka14, imgMoka15, imgMoka16,
          imgMoka17, imgMoka18, imgMoka19, imgMoka20);
    }
    // Turns the numeric ID left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
