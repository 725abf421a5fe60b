/*
 * Holds the four ImageViews of the layout_chat_mult layout, all children of a LinearLayout root.
 * Callers use inflate, or call bind on an existing tree. bind checks each id in turn and builds
 * the object only when all four resolve; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutChatMultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgColl;

  public final ImageView imgDel;

  public final ImageView imgShare;

  public final ImageView imgTs;

  private LayoutChatMultBinding(LinearLayout rootView, ImageView imgColl, ImageView imgDel,
                                ImageView imgShare, ImageView imgTs) {
    this.rootView = rootView;
    this.imgColl = imgColl;
    this.imgDel = imgDel;
    this.imgShare = imgShare;
    this.imgTs = imgTs;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutChatMultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChatMultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so bind always receives the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_chat_mult, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChatMultBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // Order matters only for the error: with img_coll and img_del present but img_share missing,
      // the message names img_share, and img_ts is never looked up.
      id = R.id.img_coll;
      ImageView imgColl = rootView.findViewById(id);
      if (imgColl == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_ts;
      ImageView imgTs = rootView.findViewById(id);
      if (imgTs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutChatMultBinding((LinearLayout) rootView, imgColl, imgDel, imgShare, imgTs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
