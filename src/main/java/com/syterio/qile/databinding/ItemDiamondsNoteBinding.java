/*
 * Wraps the item_diamonds_note layout, a RelativeLayout root with three TextViews, in final
 * fields. Both inflate overloads build the tree and call bind. bind looks up count, name and time
 * in that order and throws NullPointerException naming the first id that finds no view. Otherwise
 * it casts the root and builds an immutable binding.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemDiamondsNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemDiamondsNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.count = count;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root; the caller must attach getRoot() to show the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the layout root. addView attaches it when
    // asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diamonds_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondsNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.count;
      // findViewById searches only rootView and its descendants, so views elsewhere with the same
      // short id do not affect this lookup.
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ItemDiamondsNoteBinding((RelativeLayout) rootView, count, name, time);
    }
    // id holds the first of count, name or time whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
