/*
 * Binds frag_moka_child_h, whose RelativeLayout root is itself the rlMain view, so the binding
 * holds no children looked up by id. inflate builds the layout and calls bind, which checks the
 * root for null and casts it.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragMokaChildHBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  private FragMokaChildHBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMokaChildHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaChildHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_moka_child_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaChildHBinding bind(@NonNull View rootView) {
    // This null check is the only validation, as no child ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlMain is the root cast to RelativeLayout, so rlMain and getRoot() return the same object.
    RelativeLayout rlMain = (RelativeLayout) rootView;

    return new FragMokaChildHBinding((RelativeLayout) rootView, rlMain);
  }
}
