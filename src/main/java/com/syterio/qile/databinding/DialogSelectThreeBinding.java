/*
 * Binds the dialog_select_three layout: under a LinearLayout root it expects seven children. These
 * are a ConstraintLayout, a cancel image, an OK text, three RecyclerViews and a title. bind checks
 * them in that sequence and returns a holder only if every one is present. Ids shared with
 * dialog_select, such as dialog_select_cancel, use the same R.id constants, so both bindings look
 * up the same names in different layouts.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogSelectThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView dialogSelectCancel;

  @NonNull
  public final TextView dialogSelectOk;

  /**
   * The three lists are separate views with their own ids. bind checks them in the order 1, 2, 3,
   * so if two are missing the error names the lower-numbered one.
   */
  @NonNull
  public final RecyclerView dialogSelectRecycleview1;

  @NonNull
  public final RecyclerView dialogSelectRecycleview2;

  @NonNull
  public final RecyclerView dialogSelectRecycleview3;

  @NonNull
  public final TextView dialogSelectTitle;

  private DialogSelectThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView dialogSelectCancel,
      @NonNull TextView dialogSelectOk, @NonNull RecyclerView dialogSelectRecycleview1,
      @NonNull RecyclerView dialogSelectRecycleview2,
      @NonNull RecyclerView dialogSelectRecycleview3, @NonNull TextView dialogSelectTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.dialogSelectCancel = dialogSelectCancel;
    this.dialogSelectOk = dialogSelectOk;
    this.dialogSelectRecycleview1 = dialogSelectRecycleview1;
    this.dialogSelectRecycleview2 = dialogSelectRecycleview2;
    this.dialogSelectRecycleview3 = dialogSelectRecycleview3;
    this.dialogSelectTitle = dialogSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The view stays detached, and the caller must
    // add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectThreeBinding bind(@NonNull View rootView) {
    // Reassigned before every findViewById. After a failed lookup it still holds the failing id,
    // because no later assignment runs.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dialog_select_cancel;
      ImageView dialogSelectCancel = rootView.findViewById(id);
      if (dialogSelectCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_ok;
      TextView dialogSelectOk = rootView.findViewById(id);
      if (dialogSelectOk == null) {
        break missingId;
      }

      id = R.id.dialog_select_recycleview1;
      RecyclerView dialogSelectRecycleview1 = rootView.findViewById(id);
      if (dialogSelectRecycleview1 == null) {
        break missingId;
      }

      id = R.id.dialog_select_recycleview2;
      RecyclerView dialogSelectRecycleview2 = rootView.findViewById(id);
      if (dialogSelectRecycleview2 == null) {
        break missingId;
      }

      id = R.id.dialog_select_recycleview3;
      RecyclerView dialogSelectRecycleview3 = rootView.findViewById(id);
      if (dialogSelectRecycleview3 == null) {
        break missingId;
      }

      id = R.id.dialog_select_title;
      TextView dialogSelectTitle = rootView.findViewById(id);
      if (dialogSelectTitle == null) {
        break missingId;
      }

      // All seven lookups have succeeded when control reaches here. Three RecyclerView and two
      // TextView parameters share types, so swapping arguments would compile yet bind the wrong
      // views. Keep this list aligned with the constructor.
      return new DialogSelectThreeBinding((LinearLayout) rootView, constraintLayout2,
          dialogSelectCancel, dialogSelectOk, dialogSelectRecycleview1, dialogSelectRecycleview2,
          dialogSelectRecycleview3, dialogSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
