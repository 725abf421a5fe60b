/*
 * Binds frag_chat_system, whose single required child is the recycler view rvSystemChat under a
 * ConstraintLayout root. The inflate overloads build the tree and pass its root to bind, which
 * either finds that view and builds the holder or throws with the view's resource name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragChatSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSystemChat;

  private FragChatSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSystemChat) {
    this.rootView = rootView;
    this.rvSystemChat = rvSystemChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frag_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChatSystemBinding bind(@NonNull View rootView) {
    // With only one id, it is used directly without a labeled block. It comes from
    // com.syterio.model.R.
    RecyclerView rvSystemChat = rootView.findViewById(com.syterio.model.R.id.rvSystemChat);
    // A null result means the inflated layout has no view with this id, so no holder is built.
    if (rvSystemChat == null) {
      String missingId = rootView.getResources().getResourceName(com.syterio.model.R.id.rvSystemChat);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new FragChatSystemBinding((ConstraintLayout) rootView, rvSystemChat);
  }
}
