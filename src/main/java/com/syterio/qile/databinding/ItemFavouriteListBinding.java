/*
 * Binds the item_favourite_list layout, a LinearLayout root with a checkbox, an image and three
 * text views. Both inflate overloads end in bind, which resolves each child by id in field order.
 * It either returns a holder of final references or throws a NullPointerException naming the first
 * id not found. Callers can reuse the holder instead of calling findViewById again.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemFavouriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbShare;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private ItemFavouriteListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbShare,
      @NonNull ImageView imgPic, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cbShare = cbShare;
    this.imgPic = imgPic;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given; it joins parent only through
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_favourite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Taking any break skips the return, so execution reaches the throw only when some lookup
    // returned null.
    missingId: {
      id = R.id.cb_share;
      CheckBox cbShare = rootView.findViewById(id);
      if (cbShare == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // tv_name and tv_time resolve against com.syterio.model.R, and the other ids against the
      // app's R.
      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // All five children were found; the root is then cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ItemFavouriteListBinding((LinearLayout) rootView, cbShare, imgPic, tvName, tvTime,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
