/*
 * Binds the bottom_sheet_dialog layout, a LinearLayout root holding a RecyclerView and a TextView,
 * with both ids taken from this module's R. inflate builds the tree, attaches it to the parent
 * only when asked, and hands the root to bind. bind finds recycler_sheet and then textCen, and the
 * first one missing aborts with a NullPointerException whose message carries that id's resource
 * name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSheet;

  @NonNull
  public final TextView textCen;

  private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSheet, @NonNull TextView textCen) {
    this.rootView = rootView;
    this.recyclerSheet = recyclerSheet;
    this.textCen = textCen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of the parent, which
    // keeps bind working on the root.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_sheet;
      RecyclerView recyclerSheet = rootView.findViewById(id);
      if (recyclerSheet == null) {
        break missingId;
      }

      id = R.id.textCen;
      TextView textCen = rootView.findViewById(id);
      if (textCen == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a wrong root type throws a
      // ClassCastException rather than the missing-view message.
      return new BottomSheetDialogBinding((LinearLayout) rootView, recyclerSheet, textCen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
