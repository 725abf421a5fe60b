/*
 * Binds the chat-log layout, a ConstraintLayout root around one RecyclerView, to final fields.
 * inflate loads R.layout.activity_chat_log and calls bind. bind throws a NullPointerException
 * naming rv_chat_log when that view is absent, so rvChatLog is never null on a returned binding.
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

public final class ActivityChatLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChatLog;

  private ActivityChatLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChatLog) {
    this.rootView = rootView;
    this.rvChatLog = rvChatLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that a non-null parent only supplies layout params; adding the
    // root happens next, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_chat_log;
      RecyclerView rvChatLog = rootView.findViewById(id);
      if (rvChatLog == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than the NullPointerException below if the
      // layout root is not a ConstraintLayout.
      return new ActivityChatLogBinding((ConstraintLayout) rootView, rvChatLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
