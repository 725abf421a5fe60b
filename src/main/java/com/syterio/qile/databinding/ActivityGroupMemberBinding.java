package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * A view binding class for the layout: activity_group_member
 */
public final class ActivityGroupMemberBinding implements ViewBinding {
  /**
   * The _root_ object for the binding.
   */
  private final LinearLayout rootView;

  /**
   * The binding for a view with the ID: edit_search
   */
  public final ClearEditText editSearch;

  /**
   * The binding for a view with the ID: rv_members
   */
  public final SwipeMenuRecyclerView rvMembers;

  /**
   * Only bind() calls this, after both views were found, so neither field is null.
   */
  private ActivityGroupMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editSearch, @NonNull SwipeMenuRecyclerView rvMembers) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.rvMembers = rvMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() sees the layout root rather than the parent. A requested
    // attach happens by addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // edit_search comes from com.syterio.model.R, while rv_members comes from this app's R. Both
      // must exist under rootView, or the first missing one is reported.
      id = com.syterio.model.R.id.edit_search;
      ClearEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rv_members;
      SwipeMenuRecyclerView rvMembers = rootView.findViewById(id);
      if (rvMembers == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityGroupMemberBinding((LinearLayout) rootView, editSearch, rvMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
