/*
 * Binds the layout_chat_top layout: a LinearLayout root holding another LinearLayout, a
 * SwipeMenuRecyclerView and a TextView. inflate creates the tree and hands it to bind, which looks
 * up the three ids in order. All three ids are taken from com.syterio.model.R, though the layout
 * itself comes from com.syterio.qile.R. A missing id ends binding with a NullPointerException that
 * names it.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class LayoutChatTopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llCloseOpen;

  public final SwipeMenuRecyclerView rcChatTop;

  public final TextView tvClose;

  private LayoutChatTopBinding(LinearLayout rootView, LinearLayout llCloseOpen,
                               SwipeMenuRecyclerView rcChatTop, TextView tvClose) {
    this.rootView = rootView;
    this.llCloseOpen = llCloseOpen;
    this.rcChatTop = rcChatTop;
    this.tvClose = tvClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout parameters from a container and is not attached.
   */
  public static LayoutChatTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutChatTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets this layout's root rather than parent.
    View root = inflater.inflate(R.layout.layout_chat_top, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutChatTopBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // If ll_close_open is found but rc_chat_top is not, the message names rc_chat_top, and
      // tv_close is never searched.
      id = com.syterio.model.R.id.ll_close_open;
      LinearLayout llCloseOpen = rootView.findViewById(id);
      if (llCloseOpen == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rc_chat_top;
      SwipeMenuRecyclerView rcChatTop = rootView.findViewById(id);
      if (rcChatTop == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutChatTopBinding((LinearLayout) rootView, llCloseOpen, rcChatTop, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
