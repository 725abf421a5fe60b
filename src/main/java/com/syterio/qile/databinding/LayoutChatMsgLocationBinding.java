/*
 * Gives typed access to the three views of the layout_chat_msg_location layout: an ImageView and
 * two TextViews under a LinearLayout root. The inflate overloads create the tree and pass its root
 * to bind. bind resolves the views in declaration order and stops with a NullPointerException
 * naming the first id not found.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutChatMsgLocationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgAddress;

  public final TextView tvMsgAddress;

  public final TextView tvMsgLocation;

  private LayoutChatMsgLocationBinding(LinearLayout rootView, ImageView imgAddress,
                                       TextView tvMsgAddress, TextView tvMsgLocation) {
    this.rootView = rootView;
    this.imgAddress = imgAddress;
    this.tvMsgAddress = tvMsgAddress;
    this.tvMsgLocation = tvMsgLocation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  public static LayoutChatMsgLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChatMsgLocationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of this call so the returned view is always the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.layout_chat_msg_location, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChatMsgLocationBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // If img_address is found but tv_msg_address is not, id still holds tv_msg_address when the
      // block is left, so that name appears in the message and tv_msg_location is never searched.
      id = R.id.img_address;
      ImageView imgAddress = rootView.findViewById(id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.tv_msg_address;
      TextView tvMsgAddress = rootView.findViewById(id);
      if (tvMsgAddress == null) {
        break missingId;
      }

      id = R.id.tv_msg_location;
      TextView tvMsgLocation = rootView.findViewById(id);
      if (tvMsgLocation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutChatMsgLocationBinding((LinearLayout) rootView, imgAddress, tvMsgAddress,
          tvMsgLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
