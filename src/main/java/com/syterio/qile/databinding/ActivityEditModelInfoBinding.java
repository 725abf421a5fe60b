/*
 * Holds typed references to the views of the activity_edit_model_info layout, so callers read
 * fields instead of looking up each view by id. Callers either inflate the layout, which hands the
 * new root to bind, or call bind on a root they already have. bind resolves all sixteen child
 * views and only then builds the instance through the private constructor. The root must be a
 * ScrollView and every listed view must be present; otherwise bind throws rather than returning a
 * partly filled binding.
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
import com.syterio.qile.components.ClearEditText;

public final class ActivityEditModelInfoBinding implements ViewBinding {
  /**
   * The inflated root stays private and is exposed only through getRoot, which narrows the
   * ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is set once in the constructor. Each one is non-null whenever bind returns,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ClearEditText etModelName;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvBustUnit;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightTips;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvHips;

  @NonNull
  public final TextView tvHipsUnit;

  @NonNull
  public final TextView tvShoes;

  @NonNull
  public final TextView tvShoesUnit;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWaistUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * stores its arguments without checking them.
   */
  private ActivityEditModelInfoBinding(@NonNull ScrollView rootView,
      @NonNull ClearEditText etModelName, @NonNull LinearLayout llUserinfo,
      @NonNull TextView tvBirthday, @NonNull TextView tvBust, @NonNull TextView tvBustUnit,
      @NonNull TextView tvHeight, @NonNull TextView tvHeightTips, @NonNull TextView tvHeightUnit,
      @NonNull TextView tvHips, @NonNull TextView tvHipsUnit, @NonNull TextView tvShoes,
      @NonNull TextView tvShoesUnit, @NonNull TextView tvWaist, @NonNull TextView tvWaistUnit,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.etModelName = etModelName;
    this.llUserinfo = llUserinfo;
    this.tvBirthday = tvBirthday;
    this.tvBust = tvBust;
    this.tvBustUnit = tvBustUnit;
    this.tvHeight = tvHeight;
    this.tvHeightTips = tvHeightTips;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHips = tvHips;
    this.tvHipsUnit = tvHipsUnit;
    this.tvShoes = tvShoes;
    this.tvShoesUnit = tvShoesUnit;
    this.tvWaist = tvWaist;
    this.tvWaistUnit = tvWaistUnit;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params on the XML root are not resolved
   * against any parent.
   */
  @NonNull
  public static ActivityEditModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done in the next step. When
    // given, the parent only supplies layout params here. If attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_edit_model_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up views under the given root in a fixed order, and the first view not found stops the
   * search. If several are absent, the exception names only the earliest one in this order.
   */
  @NonNull
  public static ActivityEditModelInfoBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it holds exactly the id that
      // failed.
      id = com.syterio.model.R.id.etModelName;
      ClearEditText etModelName = rootView.findViewById(id);
      if (etModelName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_userinfo;
      LinearLayout llUserinfo = rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_bust;
      TextView tvBust = rootView.findViewById(id);
      if (tvBust == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_bust_unit;
      TextView tvBustUnit = rootView.findViewById(id);
      if (tvBustUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      // This id comes from this module's R, while every other view here resolves through
      // com.syterio.model.R. Renaming a resource means changing it in the matching R.
      id = R.id.tvHeightTips;
      TextView tvHeightTips = rootView.findViewById(id);
      if (tvHeightTips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvHeightUnit;
      TextView tvHeightUnit = rootView.findViewById(id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_hips;
      TextView tvHips = rootView.findViewById(id);
      if (tvHips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_hips_unit;
      TextView tvHipsUnit = rootView.findViewById(id);
      if (tvHipsUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_shoes;
      TextView tvShoes = rootView.findViewById(id);
      if (tvShoes == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_shoes_unit;
      TextView tvShoesUnit = rootView.findViewById(id);
      if (tvShoesUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_waist;
      TextView tvWaist = rootView.findViewById(id);
      if (tvWaist == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_waist_unit;
      TextView tvWaistUnit = rootView.findViewById(id);
      if (tvWaistUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_weight_unit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if the root is another type, even when every
      // child was found.
      return new ActivityEditModelInfoBinding((ScrollView) rootView, etModelName, llUserinfo,
          tvBirthday, tvBust, tvBustUnit, tvHeight, tvHeightTips, tvHeightUnit, tvHips, tvHipsUnit,
          tvShoes, tvShoesUnit, tvWaist, tvWaistUnit, tvWeight, tvWeightUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. A
    // missing view is reported as a NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
