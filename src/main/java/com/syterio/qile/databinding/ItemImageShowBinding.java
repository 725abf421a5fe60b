/*
 * Gives typed access to the item_image_show layout: a LinearLayout root holding two ImageViews and
 * an EditText. The inflate overloads create the layout and pass its root to bind. bind finds the
 * three children by id and builds the binding only if all are present. Otherwise it throws with
 * the name of the first id that was not found.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemImageShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageShowDelete;

  @NonNull
  public final EditText itemImageShowEt;

  @NonNull
  public final ImageView itemImageShowImage;

  /**
   * Reached only from bind after all three lookups succeed. Two parameters are ImageViews, so the
   * argument order in bind decides which one becomes the delete view and which the image.
   */
  private ItemImageShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageShowDelete, @NonNull EditText itemImageShowEt,
      @NonNull ImageView itemImageShowImage) {
    this.rootView = rootView;
    this.itemImageShowDelete = itemImageShowDelete;
    this.itemImageShowEt = itemImageShowEt;
    this.itemImageShowImage = itemImageShowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but the root is attached only by the addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.item_image_show, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageShowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_image_show_delete;
      ImageView itemImageShowDelete = rootView.findViewById(id);
      if (itemImageShowDelete == null) {
        break missingId;
      }

      id = R.id.item_image_show_et;
      // The lookup result is cast to EditText on assignment, so a view with this id of another
      // type throws ClassCastException.
      EditText itemImageShowEt = rootView.findViewById(id);
      if (itemImageShowEt == null) {
        break missingId;
      }

      id = R.id.item_image_show_image;
      ImageView itemImageShowImage = rootView.findViewById(id);
      if (itemImageShowImage == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemImageShowBinding((LinearLayout) rootView, itemImageShowDelete, itemImageShowEt,
          itemImageShowImage);
    }
    // For example, if item_image_show_et is absent, id still holds that id when the block is left,
    // so the message names item_image_show_et and item_image_show_image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
