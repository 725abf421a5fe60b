/*
 * Binds the dialog_select layout: a LinearLayout root with a ConstraintLayout, a cancel image, a
 * list and a title. bind resolves the four ids in that order, each through findViewById on the
 * root, so a child nested at any depth is found. The first null leads to a NullPointerException
 * carrying that id's resource name. Each successful call builds a new holder whose fields are
 * final.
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

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView dialogSelectCancel;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; the caller must supply both
   * before any items appear.
   */
  @NonNull
  public final RecyclerView dialogSelectRecycleview;

  @NonNull
  public final TextView dialogSelectTitle;

  private DialogSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView dialogSelectCancel,
      @NonNull RecyclerView dialogSelectRecycleview, @NonNull TextView dialogSelectTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.dialogSelectCancel = dialogSelectCancel;
    this.dialogSelectRecycleview = dialogSelectRecycleview;
    this.dialogSelectTitle = dialogSelectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out to the error path below,
    // while full success returns from inside it.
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

      id = R.id.dialog_select_recycleview;
      RecyclerView dialogSelectRecycleview = rootView.findViewById(id);
      if (dialogSelectRecycleview == null) {
        break missingId;
      }

      id = R.id.dialog_select_title;
      TextView dialogSelectTitle = rootView.findViewById(id);
      if (dialogSelectTitle == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A layout whose root is not a
      // LinearLayout fails here even when all four children exist.
      return new DialogSelectBinding((LinearLayout) rootView, constraintLayout2, dialogSelectCancel,
          dialogSelectRecycleview, dialogSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
