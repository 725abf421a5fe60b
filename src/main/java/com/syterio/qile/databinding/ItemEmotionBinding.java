/*
 * Wraps the item_emotion layout, whose root is itself the only bound view, an ImageView. inflate
 * creates the layout and passes it to bind, which casts the root rather than searching for a
 * child.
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

import java.util.Objects;

public final class ItemEmotionBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemEmotionIv;

  private ItemEmotionBinding(@NonNull ImageView rootView, @NonNull ImageView itemEmotionIv) {
    this.rootView = rootView;
    this.itemEmotionIv = itemEmotionIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    ImageView itemEmotionIv = (ImageView) rootView;

    // Both fields end up pointing at the same ImageView, so getRoot and itemEmotionIv give one
    // object.
    return new ItemEmotionBinding((ImageView) rootView, itemEmotionIv);
  }
}
