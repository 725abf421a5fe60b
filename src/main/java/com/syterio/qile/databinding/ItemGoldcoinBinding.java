/*
 * Binds the item_goldcoin layout, a LinearLayout root with three text views, to final fields.
 * inflate builds the view and calls bind, which looks up the three children in order. The first
 * missing id ends the search with a NullPointerException naming it; otherwise the holder is
 * returned.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemGoldcoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGoldcoinContent;

  @NonNull
  public final TextView itemGoldcoinTime;

  @NonNull
  public final TextView itemGoldcoinValue;

  private ItemGoldcoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGoldcoinContent, @NonNull TextView itemGoldcoinTime,
      @NonNull TextView itemGoldcoinValue) {
    this.rootView = rootView;
    this.itemGoldcoinContent = itemGoldcoinContent;
    this.itemGoldcoinTime = itemGoldcoinTime;
    this.itemGoldcoinValue = itemGoldcoinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldcoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means attaching happens only through the addView below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goldcoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldcoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Three lookups follow; a break from any of them skips the constructor and leads to the throw.
    missingId: {
      id = R.id.item_goldcoin_content;
      TextView itemGoldcoinContent = rootView.findViewById(id);
      if (itemGoldcoinContent == null) {
        break missingId;
      }

      id = R.id.item_goldcoin_time;
      TextView itemGoldcoinTime = rootView.findViewById(id);
      if (itemGoldcoinTime == null) {
        break missingId;
      }

      id = R.id.item_goldcoin_value;
      TextView itemGoldcoinValue = rootView.findViewById(id);
      if (itemGoldcoinValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // another type.
      return new ItemGoldcoinBinding((LinearLayout) rootView, itemGoldcoinContent, itemGoldcoinTime,
          itemGoldcoinValue);
    }
    // getResourceName can itself throw Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
