/*
 * Wraps the item_notifi layout so its four child views and its LinearLayout root can be used as
 * typed fields. inflate creates the layout and passes it to bind. bind checks each child in turn
 * and fails with a NullPointerException that names the first missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemNotifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadRed;

  @NonNull
  public final TextView tvTitle;

  private ItemNotifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTitle,
      @NonNull TextView tvContent, @NonNull TextView tvReadRed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.tvContent = tvContent;
    this.tvReadRed = tvReadRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back for bind. Attaching,
    // when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups below run in order; the first null one breaks out of this block, so the error
    // names only that view.
    missingId: {
      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      // tv_content and tv_title resolve through com.syterio.model.R. img_title and tv_read_red use
      // this module's R.
      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_read_red;
      TextView tvReadRed = rootView.findViewById(id);
      if (tvReadRed == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the root passed to bind to be of that type. Any other
      // root throws a ClassCastException here.
      return new ItemNotifiBinding((LinearLayout) rootView, imgTitle, tvContent, tvReadRed,
          tvTitle);
    }
    // Reached only through a break, so id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
