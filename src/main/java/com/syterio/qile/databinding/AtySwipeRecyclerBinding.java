/*
 * Binds a layout whose only required child is a SwipeMenuRecyclerView. inflate loads the layout,
 * and bind looks up rc_swipe and stores it together with the root.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class AtySwipeRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeMenuRecyclerView rcSwipe;

  private AtySwipeRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeMenuRecyclerView rcSwipe) {
    this.rootView = rootView;
    this.rcSwipe = rcSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtySwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtySwipeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout and not the parent, which the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.aty_swipe_recycler, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtySwipeRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID a failure can report is rc_swipe.
      id = com.syterio.model.R.id.rc_swipe;
      SwipeMenuRecyclerView rcSwipe = rootView.findViewById(id);
      if (rcSwipe == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new AtySwipeRecyclerBinding((ConstraintLayout) rootView, rcSwipe);
    }
    // getResourceName converts the failed ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
