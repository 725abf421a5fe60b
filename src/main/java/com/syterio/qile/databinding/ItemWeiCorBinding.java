/*
 * Connects the item_wei_cor layout to its one text view under a LinearLayout root: inflate builds
 * the tree, and bind finds textWeiCor or throws a NullPointerException naming that id.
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

public final class ItemWeiCorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textWeiCor;

  private ItemWeiCorBinding(@NonNull LinearLayout rootView, @NonNull TextView textWeiCor) {
    this.rootView = rootView;
    this.textWeiCor = textWeiCor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeiCorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeiCorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off in the inflater and is done below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wei_cor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeiCorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // The id is set inside the call, before the search, so the failure path below still sees the
      // id that was tried.
      TextView textWeiCor = rootView.findViewById(id = R.id.textWeiCor);
      if (textWeiCor == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemWeiCorBinding((LinearLayout) rootView, textWeiCor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
