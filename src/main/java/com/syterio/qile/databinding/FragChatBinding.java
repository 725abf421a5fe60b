/*
 * Gives typed access to frag_chat's pager and tab strip. The inflate overloads build the tree and
 * pass its root to bind, which finds chat_viewpager first and slidingTabLayout second. The holder
 * exists only once both are found, and the first missing one is named in a NullPointerException.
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
import com.syterio.qile.components.MySlidingTabLayout;

/**
 * Binds frag_chat: a ViewPager and a MySlidingTabLayout, both with ids from com.syterio.model.R.
 */
public final class FragChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager chatViewpager;

  @NonNull
  public final MySlidingTabLayout slidingTabLayout;

  private FragChatBinding(@NonNull LinearLayout rootView, @NonNull ViewPager chatViewpager,
      @NonNull MySlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.chatViewpager = chatViewpager;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; addView below does it, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break after the pager check reports chat_viewpager,
    // and one after the tab check reports slidingTabLayout.
    missingId: {
      id = com.syterio.model.R.id.chat_viewpager;
      ViewPager chatViewpager = rootView.findViewById(id);
      if (chatViewpager == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.slidingTabLayout;
      MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragChatBinding((LinearLayout) rootView, chatViewpager, slidingTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
