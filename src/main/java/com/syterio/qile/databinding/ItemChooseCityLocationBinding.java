/*
 * Wraps the item_choose_city_location layout, a ConstraintLayout root with two TextViews, in final
 * fields. Either inflate overload builds the view tree and calls bind on it. bind looks up
 * tvLocationCity, then tvLocationTitle. If either is missing, it throws NullPointerException
 * naming that resource.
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

public final class ItemChooseCityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvLocationTitle;

  private ItemChooseCityLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLocationCity, @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach getRoot() itself if the views are to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the inflater returns the layout root, not the parent.
    // bind needs that root, and addView attaches it separately when asked.
    View root = inflater.inflate(R.layout.item_choose_city_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCityLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLocationCity;
      TextView tvLocationCity = rootView.findViewById(id);
      if (tvLocationCity == null) {
        break missingId;
      }

      // This line runs only once tvLocationCity was found, so a missing title is reported even
      // when the city view is present.
      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = rootView.findViewById(id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ItemChooseCityLocationBinding((ConstraintLayout) rootView, tvLocationCity,
          tvLocationTitle);
    }
    // Reached only by break: id holds the id of the first lookup that returned null, converted to
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
