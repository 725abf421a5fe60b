/*
 * Binds the dialog_share_card layout, a FrameLayout root with two text views, textNo and textSure.
 * bind looks up textNo first, then textSure, and builds the holder only when both exist. An absent
 * id is reported by name in a NullPointerException.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogShareCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textSure;

  private DialogShareCardBinding(@NonNull FrameLayout rootView, @NonNull TextView textNo,
      @NonNull TextView textSure) {
    this.rootView = rootView;
    this.textNo = textNo;
    this.textSure = textSure;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent. The parent is
    // used here only to produce LayoutParams.
    View root = inflater.inflate(R.layout.dialog_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textNo;
      TextView textNo = rootView.findViewById(id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.textSure;
      TextView textSure = rootView.findViewById(id);
      if (textSure == null) {
        break missingId;
      }

      // For example, a layout that has textSure but lacks textNo never reaches this line. The
      // first check breaks out and the message names textNo.
      return new DialogShareCardBinding((FrameLayout) rootView, textNo, textSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
