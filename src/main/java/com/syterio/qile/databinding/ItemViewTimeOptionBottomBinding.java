/*
 * Connects the item_view_time_option_bottom layout to four typed text views under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which finds the views in order and
 * returns the binding, or throws a NullPointerException naming the first view the tree lacks.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemViewTimeOptionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewNum;

  private ItemViewTimeOptionBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOption1, @NonNull TextView tvOption2, @NonNull TextView tvTime,
      @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvTime = tvTime;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTimeOptionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewTimeOptionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_time_option_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTimeOptionBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // tvOption1 and tvOption2 are checked first, so a layout lacking tvOption2 and tvViewNum
    // reports tvOption2.
    missingId: {
      id = R.id.tvOption1;
      TextView tvOption1 = rootView.findViewById(id);
      if (tvOption1 == null) {
        break missingId;
      }

      id = R.id.tvOption2;
      TextView tvOption2 = rootView.findViewById(id);
      if (tvOption2 == null) {
        break missingId;
      }

      // tvTime is found by an id from com.syterio.model.R, so the layout must use that id, not one
      // of this module's.
      id = com.syterio.model.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Back to this module's R after the one lookup that uses the other module's id.
      id = R.id.tvViewNum;
      TextView tvViewNum = rootView.findViewById(id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type.
      return new ItemViewTimeOptionBottomBinding((LinearLayout) rootView, tvOption1, tvOption2,
          tvTime, tvViewNum);
    }
    // The failed id is resolved to its full resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
