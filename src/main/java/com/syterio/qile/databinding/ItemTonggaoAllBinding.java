/*
 * Connects the item_tonggao_all layout to typed fields. bind takes the root as btnRed directly and
 * looks up only the icon and title by id, throwing with the first missing id's name; inflate
 * builds the tree and defers to bind.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemTonggaoAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for it.
   */
  @NonNull
  public final LinearLayout btnRed;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemTonggaoAllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRed,
      @NonNull ImageView ivTypeIcon, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnRed = btnRed;
    this.ivTypeIcon = ivTypeIcon;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTonggaoAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTonggaoAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tonggao_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTonggaoAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // No lookup is done for btnRed, so it can never be the reported missing view; a root of
      // another type fails this cast with ClassCastException before any search.
      LinearLayout btnRed = (LinearLayout) rootView;

      id = R.id.ivTypeIcon;
      ImageView ivTypeIcon = rootView.findViewById(id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new ItemTonggaoAllBinding((LinearLayout) rootView, btnRed, ivTypeIcon, tvTypeTitle);
    }
    // Reached only through a break, so id is always one of the two looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
