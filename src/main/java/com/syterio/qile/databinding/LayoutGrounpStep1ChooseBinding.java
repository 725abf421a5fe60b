/*
 * Binds layout_grounp_step1_choose, a LinearLayout root with a ClearEditText and two TextViews,
 * into public final fields. The inflate overloads inflate the layout, attach it if asked and pass
 * the root to bind. bind checks the children in a fixed order before it constructs the binding.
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
import com.syterio.qile.components.ClearEditText;

public final class LayoutGrounpStep1ChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editLocation;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvChooseName;

  private LayoutGrounpStep1ChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editLocation, @NonNull TextView tvChoose,
      @NonNull TextView tvChooseName) {
    this.rootView = rootView;
    this.editLocation = editLocation;
    this.tvChoose = tvChoose;
    this.tvChooseName = tvChooseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrounpStep1ChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrounpStep1ChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater. addView attaches the view afterwards and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_grounp_step1_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three ids come from com.syterio.model.R. Each view must exist under rootView, and the first
   * absent one is named in a NullPointerException.
   */
  @NonNull
  public static LayoutGrounpStep1ChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the one that failed.
    missingId: {
      id = com.syterio.model.R.id.edit_location;
      // The generic findViewById casts to ClearEditText, so a view of another type under
      // edit_location throws ClassCastException.
      ClearEditText editLocation = rootView.findViewById(id);
      if (editLocation == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_name;
      TextView tvChooseName = rootView.findViewById(id);
      if (tvChooseName == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new LayoutGrounpStep1ChooseBinding((LinearLayout) rootView, editLocation, tvChoose,
          tvChooseName);
    }
    // For example, if tv_choose is missing, id is com.syterio.model.R.id.tv_choose and
    // tv_choose_name is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
