/*
 * Wraps the item_choose_city_normal layout, a ConstraintLayout root with two TextViews, in final
 * fields. The inflate overloads build the tree and pass it to bind. bind checks tvCityFirstLetter,
 * then tvCityName, and throws NullPointerException with the name of the first id that finds no
 * view. Nothing is cached between calls; each bind performs fresh lookups.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemChooseCityNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCityFirstLetter;

  @NonNull
  public final TextView tvCityName;

  private ItemChooseCityNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCityFirstLetter, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityFirstLetter = tvCityFirstLetter;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCityNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a root that belongs to no parent, ready to be added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCityNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attachment
    // happens through addView and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_city_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCityNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id the error names: if both views are absent, only
      // tvCityFirstLetter is reported.
      id = R.id.tvCityFirstLetter;
      TextView tvCityFirstLetter = rootView.findViewById(id);
      if (tvCityFirstLetter == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a ConstraintLayout or a
      // ClassCastException results.
      return new ItemChooseCityNormalBinding((ConstraintLayout) rootView, tvCityFirstLetter,
          tvCityName);
    }
    // id holds the id that found no view when the break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
