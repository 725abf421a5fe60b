/*
 * Binds the item_redpaket_note_receive layout: a LinearLayout root holding five TextViews. Both
 * inflate methods lead to bind. bind finds each child by id in a fixed order and builds the object
 * only when all five exist; otherwise it throws NullPointerException naming the first id it could
 * not resolve. The instance just keeps those view references.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemRedpaketNoteReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRedpaketReceiveContent;

  @NonNull
  public final TextView itemRedpaketReceiveMoney;

  @NonNull
  public final TextView itemRedpaketReceiveTime;

  @NonNull
  public final TextView itemRedpaketReceiveType;

  @NonNull
  public final TextView itemRedpaketStatus;

  private ItemRedpaketNoteReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRedpaketReceiveContent, @NonNull TextView itemRedpaketReceiveMoney,
      @NonNull TextView itemRedpaketReceiveTime, @NonNull TextView itemRedpaketReceiveType,
      @NonNull TextView itemRedpaketStatus) {
    this.rootView = rootView;
    this.itemRedpaketReceiveContent = itemRedpaketReceiveContent;
    this.itemRedpaketReceiveMoney = itemRedpaketReceiveMoney;
    this.itemRedpaketReceiveTime = itemRedpaketReceiveTime;
    this.itemRedpaketReceiveType = itemRedpaketReceiveType;
    this.itemRedpaketStatus = itemRedpaketStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedpaketNoteReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpaketNoteReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and parent only gives layout parameters. Attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_redpaket_note_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpaketNoteReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaves with id set to the first failed lookup. Example: if content, money and time are found
    // but item_redpaket_receive_type is not, id is R.id.item_redpaket_receive_type and the status
    // lookup is skipped. The error names only that one view, even if later ones are also absent.
    missingId: {
      id = R.id.item_redpaket_receive_content;
      TextView itemRedpaketReceiveContent = rootView.findViewById(id);
      if (itemRedpaketReceiveContent == null) {
        break missingId;
      }

      id = R.id.item_redpaket_receive_money;
      TextView itemRedpaketReceiveMoney = rootView.findViewById(id);
      if (itemRedpaketReceiveMoney == null) {
        break missingId;
      }

      id = R.id.item_redpaket_receive_time;
      TextView itemRedpaketReceiveTime = rootView.findViewById(id);
      if (itemRedpaketReceiveTime == null) {
        break missingId;
      }

      id = R.id.item_redpaket_receive_type;
      TextView itemRedpaketReceiveType = rootView.findViewById(id);
      if (itemRedpaketReceiveType == null) {
        break missingId;
      }

      id = R.id.item_redpaket_status;
      TextView itemRedpaketStatus = rootView.findViewById(id);
      if (itemRedpaketStatus == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the supplied view is not a LinearLayout,
      // after all five lookups have passed.
      return new ItemRedpaketNoteReceiveBinding((LinearLayout) rootView,
          itemRedpaketReceiveContent, itemRedpaketReceiveMoney, itemRedpaketReceiveTime,
          itemRedpaketReceiveType, itemRedpaketStatus);
    }
    // Reached only through a break. The id becomes its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
