/*
 * Binds the bind_account_dialog layout, a LinearLayout root with two required text views. inflate
 * creates the tree and passes its root to bind. bind finds tv_bind from com.syterio.model.R, then
 * tv_write from this module's R, and throws a NullPointerException naming the first absent id.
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

public final class BindAccountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvWrite;

  private BindAccountDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBind,
      @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.tvBind = tvBind;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, reaches bind; addView then attaches it
    // when asked, and it fails on a null parent.
    View root = inflater.inflate(R.layout.bind_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindAccountDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.syterio.model.R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = rootView.findViewById(id);
      if (tvWrite == null) {
        break missingId;
      }

      // Both views were found; only now is rootView cast to LinearLayout, so a different root type
      // throws a ClassCastException.
      return new BindAccountDialogBinding((LinearLayout) rootView, tvBind, tvWrite);
    }
    // Example: if tv_write is absent, id still holds R.id.tv_write, and the message ends in that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
