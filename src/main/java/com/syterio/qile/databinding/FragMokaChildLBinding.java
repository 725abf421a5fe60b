/*
 * Wraps the frag_moka_child_l layout: inflate creates its RelativeLayout-rooted view tree and bind
 * pulls out the img_l ImageView. bind returns a binding only when that view exists and throws a
 * NullPointerException with its resource name when it does not.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * Binds frag_moka_child_l, which requires one ImageView, img_l, whose id comes from
 * com.syterio.model.R.
 */
public final class FragMokaChildLBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgL;

  private FragMokaChildLBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgL) {
    this.rootView = rootView;
    this.imgL = imgL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMokaChildLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaChildLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent gives only layout params; attachToParent true then adds the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_moka_child_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaChildLBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.syterio.model.R.id.img_l;
      ImageView imgL = rootView.findViewById(id);
      if (imgL == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragMokaChildLBinding((RelativeLayout) rootView, imgL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
