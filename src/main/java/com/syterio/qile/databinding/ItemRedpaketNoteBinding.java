/*
 * Binds the item_redpaket_note layout: a LinearLayout root with one ImageView and three TextViews.
 * Both inflate methods end in bind. bind finds the four children in order and returns an instance
 * only when all of them exist; otherwise it throws NullPointerException naming the first absent
 * id.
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

public final class ItemRedpaketNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemRedpaketImg;

  @NonNull
  public final TextView itemRedpaketMoney;

  @NonNull
  public final TextView itemRedpaketName;

  @NonNull
  public final TextView itemRedpaketTime;

  private ItemRedpaketNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemRedpaketImg, @NonNull TextView itemRedpaketMoney,
      @NonNull TextView itemRedpaketName, @NonNull TextView itemRedpaketTime) {
    this.rootView = rootView;
    this.itemRedpaketImg = itemRedpaketImg;
    this.itemRedpaketMoney = itemRedpaketMoney;
    this.itemRedpaketName = itemRedpaketName;
    this.itemRedpaketTime = itemRedpaketTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedpaketNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpaketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attaching is done separately below. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_redpaket_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpaketNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaves with id set to the lookup that failed. Example: if the image and money views exist
    // but item_redpaket_name does not, id is R.id.item_redpaket_name and the time lookup never
    // runs.
    missingId: {
      id = R.id.item_redpaket_img;
      ImageView itemRedpaketImg = rootView.findViewById(id);
      if (itemRedpaketImg == null) {
        break missingId;
      }

      id = R.id.item_redpaket_money;
      TextView itemRedpaketMoney = rootView.findViewById(id);
      if (itemRedpaketMoney == null) {
        break missingId;
      }

      id = R.id.item_redpaket_name;
      TextView itemRedpaketName = rootView.findViewById(id);
      if (itemRedpaketName == null) {
        break missingId;
      }

      id = R.id.item_redpaket_time;
      TextView itemRedpaketTime = rootView.findViewById(id);
      if (itemRedpaketTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the supplied view is not a LinearLayout, even
      // after all four lookups succeed.
      return new ItemRedpaketNoteBinding((LinearLayout) rootView, itemRedpaketImg, itemRedpaketMoney,
          itemRedpaketName, itemRedpaketTime);
    }
    // Reached only via a break. getResourceName yields the failed id's package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
