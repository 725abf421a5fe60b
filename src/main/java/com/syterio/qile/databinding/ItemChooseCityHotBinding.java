/*
 * Wraps the item_choose_city_hot layout, whose ConstraintLayout root holds a RecyclerView and a
 * TextView, in final fields. The inflate overloads build the tree and pass it to bind. bind looks
 * up rvHotCity, then tvHotCity, and throws NullPointerException naming the first id that finds no
 * view.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemChooseCityHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final TextView tvHotCity;

  private ItemChooseCityHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHotCity, @NonNull TextView tvHotCity) {
    this.rootView = rootView;
    this.rvHotCity = rvHotCity;
    this.tvHotCity = tvHotCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the new layout root itself. addView attaches it
    // afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCityHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvHotCity;
      // Assigning to RecyclerView casts the found view, so a view of another class carrying this
      // id throws ClassCastException instead of taking the missing-id path.
      RecyclerView rvHotCity = rootView.findViewById(id);
      if (rvHotCity == null) {
        break missingId;
      }

      id = R.id.tvHotCity;
      TextView tvHotCity = rootView.findViewById(id);
      if (tvHotCity == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any type other than ConstraintLayout throws
      // ClassCastException.
      return new ItemChooseCityHotBinding((ConstraintLayout) rootView, rvHotCity, tvHotCity);
    }
    // id still holds the id of the lookup that failed; for example, a missing tvHotCity makes the
    // message name tvHotCity, not rvHotCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
