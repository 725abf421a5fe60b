/*
 * Wraps the item_dialog_select layout, a ConstraintLayout root with a single TextView, in final
 * fields. The inflate overloads build the tree and pass it to bind, which looks up that one view
 * and throws NullPointerException naming its id if it is absent.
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

public final class ItemDialogSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDialogSelectTv;

  private ItemDialogSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDialogSelectTv) {
    this.rootView = rootView;
    this.itemDialogSelectTv = itemDialogSelectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree attached to no parent; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without letting the inflater attach yields layout params for the parent's
    // type. addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, any NullPointerException thrown by this method always names
      // item_dialog_select_tv.
      id = R.id.item_dialog_select_tv;
      TextView itemDialogSelectTv = rootView.findViewById(id);
      if (itemDialogSelectTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new ItemDialogSelectBinding((ConstraintLayout) rootView, itemDialogSelectTv);
    }
    // Reached only by the single break above, with id set to item_dialog_select_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
