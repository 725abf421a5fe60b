/*
 * Binds the layout_chat_msg_video layout, a RelativeLayout holding two ImageViews, to final
 * fields. inflate creates the tree and defers to bind, which must find both ids in the root or its
 * descendants before it builds the binding. Otherwise bind throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutChatMsgVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgVideoCrop;

  public final ImageView imgVideoPlay;

  private LayoutChatMsgVideoBinding(RelativeLayout rootView, ImageView imgVideoCrop,
                                    ImageView imgVideoPlay) {
    this.rootView = rootView;
    this.imgVideoCrop = imgVideoCrop;
    this.imgVideoPlay = imgVideoPlay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutChatMsgVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChatMsgVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of the inflate call so the returned view is always this layout's root,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_chat_msg_video, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChatMsgVideoBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      id = R.id.img_video_crop;
      ImageView imgVideoCrop = rootView.findViewById(id);
      if (imgVideoCrop == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LayoutChatMsgVideoBinding((RelativeLayout) rootView, imgVideoCrop, imgVideoPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
