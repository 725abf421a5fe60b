/*
 * Binds the item_gold_type layout, a ConstraintLayout root holding a RelativeLayout and four text
 * views. inflate produces the view and hands it to bind. bind finds the five children in order and
 * either returns a holder of final references or throws a NullPointerException naming the first
 * absent id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemGoldTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id rl_3; the field drops the underscore, so a search for this view in
   * layouts should use rl_3.
   */
  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldTitle;

  @NonNull
  public final TextView tvPrice;

  private ItemGoldTypeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rl3,
      @NonNull TextView tvGift, @NonNull TextView tvGold, @NonNull TextView tvGoldTitle,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rl3 = rl3;
    this.tvGift = tvGift;
    this.tvGold = tvGold;
    this.tvGoldTitle = tvGoldTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to addView below, and that call fails when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_gold_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The ids other than rl_3 are camelCase, so they match the field names directly.
    missingId: {
      id = R.id.rl_3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldTitle;
      TextView tvGoldTitle = rootView.findViewById(id);
      if (tvGoldTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemGoldTypeBinding((ConstraintLayout) rootView, rl3, tvGift, tvGold, tvGoldTitle,
          tvPrice);
    }
    // For example, a layout lacking tvPrice passes four lookups and reports the fifth id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
