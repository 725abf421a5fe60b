/*
 * Binds the item_redpaket_note_send layout: a LinearLayout root with five TextViews. Both inflate
 * methods lead into bind. bind resolves the children by id in a fixed order and builds the object
 * only when every one is present; otherwise it throws NullPointerException naming the first absent
 * id. No other state is kept.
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

public final class ItemRedpaketNoteSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRedpaketSendContent;

  @NonNull
  public final TextView itemRedpaketSendMoney;

  @NonNull
  public final TextView itemRedpaketSendStatus;

  @NonNull
  public final TextView itemRedpaketSendTime;

  @NonNull
  public final TextView itemRedpaketSendType;

  private ItemRedpaketNoteSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRedpaketSendContent, @NonNull TextView itemRedpaketSendMoney,
      @NonNull TextView itemRedpaketSendStatus, @NonNull TextView itemRedpaketSendTime,
      @NonNull TextView itemRedpaketSendType) {
    this.rootView = rootView;
    this.itemRedpaketSendContent = itemRedpaketSendContent;
    this.itemRedpaketSendMoney = itemRedpaketSendMoney;
    this.itemRedpaketSendStatus = itemRedpaketSendStatus;
    this.itemRedpaketSendTime = itemRedpaketSendTime;
    this.itemRedpaketSendType = itemRedpaketSendType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedpaketNoteSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpaketNoteSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, and attaching happens below. A true attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_redpaket_note_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpaketNoteSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaves with id set to the view that returned null. Example: if only
    // item_redpaket_send_content is found, id is R.id.item_redpaket_send_money, and the status,
    // time and type lookups never run.
    missingId: {
      id = R.id.item_redpaket_send_content;
      TextView itemRedpaketSendContent = rootView.findViewById(id);
      if (itemRedpaketSendContent == null) {
        break missingId;
      }

      id = R.id.item_redpaket_send_money;
      TextView itemRedpaketSendMoney = rootView.findViewById(id);
      if (itemRedpaketSendMoney == null) {
        break missingId;
      }

      id = R.id.item_redpaket_send_status;
      TextView itemRedpaketSendStatus = rootView.findViewById(id);
      if (itemRedpaketSendStatus == null) {
        break missingId;
      }

      id = R.id.item_redpaket_send_time;
      TextView itemRedpaketSendTime = rootView.findViewById(id);
      if (itemRedpaketSendTime == null) {
        break missingId;
      }

      id = R.id.item_redpaket_send_type;
      TextView itemRedpaketSendType = rootView.findViewById(id);
      if (itemRedpaketSendType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a LinearLayout, even when
      // every lookup succeeds.
      return new ItemRedpaketNoteSendBinding((LinearLayout) rootView, itemRedpaketSendContent,
          itemRedpaketSendMoney, itemRedpaketSendStatus, itemRedpaketSendTime, itemRedpaketSendType);
    }
    // Reached only from a break. getResourceName supplies the failed id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
