/*
 * Wraps the item_corn_list layout, a ConstraintLayout root with three TextViews, in final fields.
 * Both inflate overloads build the tree and hand it to bind. bind looks up tv_coin, tv_name and
 * tv_time in that order. It throws NullPointerException naming the first id that finds no view,
 * and otherwise casts the root and builds the binding.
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

/**
 * Holds the views of item_corn_list; tv_coin comes from this module's R, tv_name and tv_time from
 * com.syterio.model.R.
 */
public final class ItemCornListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  /**
   * Bound from the model module's tv_time id, which is a different id from the tvTime id used by
   * ItemContractBinding.
   */
  @NonNull
  public final TextView tvTime;

  private ItemCornListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCoin,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCornListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCornListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. addView attaches it only when asked and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_corn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCornListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_coin;
      // Only this id comes from this module's R; the two lookups below use com.syterio.model.R, so
      // the layout must carry ids from both.
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Here the id is tv_time, while ItemContractBinding looks up tvTime in the same R class; the
      // two do not match each other.
      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than ConstraintLayout throws
      // ClassCastException.
      return new ItemCornListBinding((ConstraintLayout) rootView, tvCoin, tvName, tvTime);
    }
    // id still holds the id that found no view; for example, a missing tv_name is reported even if
    // tv_time is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
