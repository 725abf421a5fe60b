/*
 * Binds frag_chat_msg: a refresh container, a swipe-menu list and a nested holder for the v_top
 * include. bind finds the two plain views first, then the include root, which it hands to
 * LayoutChatTopBinding.bind. Any absent id ends bind with an exception naming it; otherwise the
 * holder wraps all three with the LinearLayout root.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class FragChatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SwipeMenuRecyclerView swipeRecycle;

  /**
   * A nested holder, not a view: bind finds the v_top root and passes it to
   * LayoutChatTopBinding.bind.
   */
  @NonNull
  public final LayoutChatTopBinding vTop;

  private FragChatMsgBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refresh,
      @NonNull SwipeMenuRecyclerView swipeRecycle, @NonNull LayoutChatTopBinding vTop) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.swipeRecycle = swipeRecycle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the message after a break names the first missing view
    // in order refresh, swipe_recycle, v_top.
    missingId: {
      id = com.syterio.model.R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.swipe_recycle;
      SwipeMenuRecyclerView swipeRecycle = rootView.findViewById(id);
      if (swipeRecycle == null) {
        break missingId;
      }

      // v_top uses this module's R, while refresh and swipe_recycle use com.syterio.model.R.
      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }
      // Runs only after v_top is found; an error raised inside this nested bind comes from
      // LayoutChatTopBinding, not from the check below.
      LayoutChatTopBinding binding_vTop = LayoutChatTopBinding.bind(vTop);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragChatMsgBinding((LinearLayout) rootView, refresh, swipeRecycle, binding_vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
