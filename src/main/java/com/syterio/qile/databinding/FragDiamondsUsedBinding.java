/*
 * Binds frag_diamonds_used, whose LinearLayout root has no child views named in the binding, so
 * bind only checks and casts the root. inflate builds the layout and calls bind, optionally adding
 * the root to a parent first.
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

public final class FragDiamondsUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragDiamondsUsedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiamondsUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiamondsUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_diamonds_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiamondsUsedBinding bind(@NonNull View rootView) {
    // With no child lookups this null check is the only validation; a non-null root of another
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragDiamondsUsedBinding((LinearLayout) rootView);
  }
}
