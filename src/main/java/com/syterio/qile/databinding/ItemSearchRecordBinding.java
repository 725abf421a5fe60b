/*
 * Binds the item_search_record layout, a ConstraintLayout with one TextView. Both inflate
 * overloads end in bind, which looks up that TextView once and returns a binding only when it is
 * present.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemSearchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchRecord;

  private ItemSearchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchRecord) {
    this.rootView = rootView;
    this.tvSearchRecord = tvSearchRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordBinding bind(@NonNull View rootView) {
    TextView tvSearchRecord = rootView.findViewById(R.id.tvSearchRecord);
    // A missing view throws with the full resource name of tvSearchRecord in the message, rather
    // than returning a partly empty binding.
    if (tvSearchRecord == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvSearchRecord);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout for this cast, or it throws ClassCastException.
    return new ItemSearchRecordBinding((ConstraintLayout) rootView, tvSearchRecord);
  }
}
