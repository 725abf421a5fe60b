/*
 * Gives typed access to the indicator and pager in frag_chat_func. The inflate overloads build the
 * tree and hand its root to bind, which looks up fragment_chat_func_group first and
 * fragment_chat_func_vp second. It stops at the first absent view with an exception naming it, and
 * otherwise wraps both with the LinearLayout root.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.pages.chat.weidgt.IndicatorView;

/**
 * Binds frag_chat_func: an IndicatorView and a ViewPager, both with ids from com.syterio.model.R.
 */
public final class FragChatFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView fragmentChatFuncGroup;

  @NonNull
  public final ViewPager fragmentChatFuncVp;

  private FragChatFuncBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView fragmentChatFuncGroup, @NonNull ViewPager fragmentChatFuncVp) {
    this.rootView = rootView;
    this.fragmentChatFuncGroup = fragmentChatFuncGroup;
    this.fragmentChatFuncVp = fragmentChatFuncVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_chat_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatFuncBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the message after a break names the view that was absent,
    // not the one checked before it.
    missingId: {
      id = com.syterio.model.R.id.fragment_chat_func_group;
      IndicatorView fragmentChatFuncGroup = rootView.findViewById(id);
      if (fragmentChatFuncGroup == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.fragment_chat_func_vp;
      ViewPager fragmentChatFuncVp = rootView.findViewById(id);
      if (fragmentChatFuncVp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragChatFuncBinding((LinearLayout) rootView, fragmentChatFuncGroup,
          fragmentChatFuncVp);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
