/*
 * Wraps the item_her_works_image layout, whose root is itself a single ImageView. bind does no id
 * lookup: it casts the root and stores that one view both as the root and as imgWorks. getRoot()
 * and imgWorks therefore return the same object.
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

public final class ItemHerWorksImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgWorks;

  private ItemHerWorksImageBinding(@NonNull ImageView rootView, @NonNull ImageView imgWorks) {
    this.rootView = rootView;
    this.imgWorks = imgWorks;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHerWorksImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemHerWorksImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_her_works_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHerWorksImageBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imgWorks = (ImageView) rootView;

    return new ItemHerWorksImageBinding((ImageView) rootView, imgWorks);
  }
}
