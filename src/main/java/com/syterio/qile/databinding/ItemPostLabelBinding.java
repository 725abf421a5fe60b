/*
 * Wraps the item_post_label layout, whose root is itself the only TextView, so the binding exposes
 * that same view both through getRoot and as textMode.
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

public final class ItemPostLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textMode;

  private ItemPostLabelBinding(@NonNull TextView rootView, @NonNull TextView textMode) {
    this.rootView = rootView;
    this.textMode = textMode;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attaching is done below. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_post_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostLabelBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so this null check is the only validation of the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textMode is the root itself cast to TextView, not a child found by id. A root of any other
    // view type throws ClassCastException here.
    TextView textMode = (TextView) rootView;

    return new ItemPostLabelBinding((TextView) rootView, textMode);
  }
}
