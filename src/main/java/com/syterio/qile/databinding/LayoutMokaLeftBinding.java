/*
 * Binds the layout_moka_left hierarchy, a ScrollView root with a LinearLayout and eight TextViews,
 * and exposes each as a final non-null field. The views are located through IDs from the model
 * module's R class, not this package's. bind is the only path to the private constructor, and both
 * inflate methods end in it. A binding is produced only when all nine views are found; otherwise
 * bind throws, naming the first absent ID.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutMokaLeftBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ScrollView, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Container found by the model module's ll_userinfo ID; the TextViews below use that module's
   * IDs too.
   */
  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShoes;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that every instance comes from bind, after all nine views were found.
   */
  private LayoutMokaLeftBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llUserinfo,
      @NonNull TextView tvBirthday, @NonNull TextView tvBust, @NonNull TextView tvHeight,
      @NonNull TextView tvHips, @NonNull TextView tvName, @NonNull TextView tvShoes,
      @NonNull TextView tvWaist, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.llUserinfo = llUserinfo;
    this.tvBirthday = tvBirthday;
    this.tvBust = tvBust;
    this.tvHeight = tvHeight;
    this.tvHips = tvHips;
    this.tvName = tvName;
    this.tvShoes = tvShoes;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMokaLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMokaLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false at this call; a non-null parent only provides the root's layout
    // params.
    View root = inflater.inflate(R.layout.layout_moka_left, parent, false);
    if (attachToParent) {
      // Happens only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMokaLeftBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID just tried and skips the constructor call below.
    missingId: {
      // These IDs come from com.syterio.model.R, not this package's R, so layout_moka_left must use
      // that module's IDs.
      id = com.syterio.model.R.id.ll_userinfo;
      // findViewById searches rootView and all its descendants, so nesting depth within the layout
      // does not matter.
      LinearLayout llUserinfo = rootView.findViewById(com.syterio.model.R.id.ll_userinfo);
      if (llUserinfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(com.syterio.model.R.id.tv_birthday);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_bust;
      TextView tvBust = rootView.findViewById(com.syterio.model.R.id.tv_bust);
      if (tvBust == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_height;
      TextView tvHeight = rootView.findViewById(com.syterio.model.R.id.tv_height);
      if (tvHeight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_hips;
      TextView tvHips = rootView.findViewById(com.syterio.model.R.id.tv_hips);
      if (tvHips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.syterio.model.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_shoes;
      TextView tvShoes = rootView.findViewById(com.syterio.model.R.id.tv_shoes);
      if (tvShoes == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_waist;
      TextView tvWaist = rootView.findViewById(com.syterio.model.R.id.tv_waist);
      if (tvWaist == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(com.syterio.model.R.id.tv_weight);
      if (tvWeight == null) {
        // If every earlier view is found and only tv_weight is absent, id holds the model module's
        // tv_weight ID when this break runs.
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new LayoutMokaLeftBinding((ScrollView) rootView, llUserinfo, tvBirthday, tvBust,
          tvHeight, tvHips, tvName, tvShoes, tvWaist, tvWeight);
    }
    // getResourceName gives the package:type/entry form, so the message shows the model module's
    // package for these IDs.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller handling an incomplete layout has to catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
