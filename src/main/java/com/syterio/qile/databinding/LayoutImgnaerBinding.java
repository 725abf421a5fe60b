/*
 * Binds layout_imgnaer, a LinearLayout root with one required ImageView, into public final fields.
 * The inflate overloads inflate the layout and pass its root to bind.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutImgnaerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgnaer;

  private LayoutImgnaerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgnaer) {
    this.rootView = rootView;
    this.imgnaer = imgnaer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgnaerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgnaerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done by addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_imgnaer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgnaerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgnaer;
      // A view with this id of a type other than ImageView throws ClassCastException from the
      // generic lookup.
      ImageView imgnaer = rootView.findViewById(id);
      if (imgnaer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutImgnaerBinding((LinearLayout) rootView, imgnaer);
    }
    // Only the imgnaer lookup can break out, so this always names R.id.imgnaer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
