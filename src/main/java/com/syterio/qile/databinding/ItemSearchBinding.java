/*
 * Binds the item_search layout, a LinearLayout root with one TextView. The inflate overloads
 * inflate the layout and call bind. bind needs only one lookup, so it throws directly instead of
 * breaking out of a labeled block.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSearchTv;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSearchTv) {
    this.rootView = rootView;
    this.itemSearchTv = itemSearchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself if the root carries this id.
    TextView itemSearchTv = rootView.findViewById(R.id.item_search_tv);
    if (itemSearchTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_search_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemSearchBinding((LinearLayout) rootView, itemSearchTv);
  }
}
