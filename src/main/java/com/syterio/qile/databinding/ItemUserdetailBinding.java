/*
 * Connects the item_userdetail layout to typed fields: a ConstraintLayout root plus a container,
 * icon and title found by id. inflate produces the tree and bind checks each view in turn,
 * building the binding only when all three lookups succeed and otherwise throwing with the missing
 * id's resource name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemUserdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by item_userdetail_cl through findViewById, which also tests the root itself, so
   * this may be rootView if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout itemUserdetailCl;

  @NonNull
  public final ImageView itemUserdetailIcon;

  @NonNull
  public final TextView itemUserdetailTitle;

  private ItemUserdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemUserdetailCl, @NonNull ImageView itemUserdetailIcon,
      @NonNull TextView itemUserdetailTitle) {
    this.rootView = rootView;
    this.itemUserdetailCl = itemUserdetailCl;
    this.itemUserdetailIcon = itemUserdetailIcon;
    this.itemUserdetailTitle = itemUserdetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding by hand below means attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_userdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.item_userdetail_cl;
      ConstraintLayout itemUserdetailCl = rootView.findViewById(id);
      if (itemUserdetailCl == null) {
        break missingId;
      }

      id = R.id.item_userdetail_icon;
      ImageView itemUserdetailIcon = rootView.findViewById(id);
      if (itemUserdetailIcon == null) {
        break missingId;
      }

      id = R.id.item_userdetail_title;
      TextView itemUserdetailTitle = rootView.findViewById(id);
      if (itemUserdetailTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so a root of any other view type fails with
      // ClassCastException even after every child was found.
      return new ItemUserdetailBinding((ConstraintLayout) rootView, itemUserdetailCl,
          itemUserdetailIcon, itemUserdetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
