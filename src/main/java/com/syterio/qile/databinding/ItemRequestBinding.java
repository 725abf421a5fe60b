/*
 * Binds the item_request layout, whose root is itself the only view, a TextView. No child lookup
 * is done: bind casts the root, so tvRequest and getRoot return the same object.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

import java.util.Objects;

public final class ItemRequestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRequest;

  private ItemRequestBinding(@NonNull TextView rootView, @NonNull TextView tvRequest) {
    this.rootView = rootView;
    this.tvRequest = tvRequest;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before
    // either cast runs.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a TextView; any other view type throws ClassCastException.
    TextView tvRequest = (TextView) rootView;

    return new ItemRequestBinding((TextView) rootView, tvRequest);
  }
}
