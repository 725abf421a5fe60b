/*
 * Binds the item_red_person layout, which exposes no child views. The binding only carries the
 * LinearLayout root that getRoot returns, created through inflate or bind.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemRedPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRedPersonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds root to parent only when attachToParent is true. A
    // null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_red_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPersonBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation. A root that is not a
    // LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRedPersonBinding((LinearLayout) rootView);
  }
}
