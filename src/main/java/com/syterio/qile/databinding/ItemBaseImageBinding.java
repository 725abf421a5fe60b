/*
 * Binds item_base_image, whose root is itself the ImageView. No child lookups are made, so imgBase
 * and the root are the same object.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemBaseImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgBase;

  private ItemBaseImageBinding(@NonNull ImageView rootView, @NonNull ImageView imgBase) {
    this.rootView = rootView;
    this.imgBase = imgBase;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_base_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseImageBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is reported by name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    ImageView imgBase = (ImageView) rootView;

    return new ItemBaseImageBinding((ImageView) rootView, imgBase);
  }
}
