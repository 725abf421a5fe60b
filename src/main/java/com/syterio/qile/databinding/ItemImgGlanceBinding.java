/*
 * Binds the item_img_glance layout, whose root is a RelativeLayout, to an ImageView and a
 * PhotoView. The inflate overloads create the layout and call bind on its root. bind looks both
 * views up by id and builds the binding only if both exist. Otherwise it throws with the missing
 * id's resource name.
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

import uk.co.senab.photoview.PhotoView;

public final class ItemImgGlanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final PhotoView previewImage;

  /**
   * Only bind calls this, once both lookups have succeeded.
   */
  private ItemImgGlanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageGif,
      @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.imageGif = imageGif;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params; attaching follows only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_glance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgGlanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_gif;
      ImageView imageGif = rootView.findViewById(id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.preview_image;
      // The result is cast to PhotoView on assignment, so the view with this id must be a
      // PhotoView or subclass, or a ClassCastException is thrown.
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ItemImgGlanceBinding((RelativeLayout) rootView, imageGif, previewImage);
    }
    // If image_gif is missing, the block is left before preview_image is looked up, so only
    // image_gif is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
