/*
 * Binds the layout_release_t3 layout, a LinearLayout root holding two ClearEditText fields, a
 * Switch and a TextView, to typed final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind looks up the four
 * children by id in field order. It either builds the object through the private constructor or
 * throws naming the first one absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

/**
 * 编辑T3
 */
public final class LayoutReleaseT3Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editDev;

  @NonNull
  public final ClearEditText editWorksAddress;

  @NonNull
  public final Switch swFanpian;

  @NonNull
  public final TextView tvT1Label;

  private LayoutReleaseT3Binding(@NonNull LinearLayout rootView, @NonNull ClearEditText editDev,
      @NonNull ClearEditText editWorksAddress, @NonNull Switch swFanpian,
      @NonNull TextView tvT1Label) {
    // Set only from bind, after every lookup succeeded.
    this.rootView = rootView;
    this.editDev = editDev;
    this.editWorksAddress = editWorksAddress;
    this.swFanpian = swFanpian;
    this.tvT1Label = tvT1Label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReleaseT3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReleaseT3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the layout root; attaching waits until after
    // inflation.
    View root = inflater.inflate(R.layout.layout_release_t3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReleaseT3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // The first three ids come from com.syterio.model.R, and tv_t1_label comes from
      // com.syterio.qile.R. sw_fanpian must be an android.widget.Switch.
      id = com.syterio.model.R.id.edit_dev;
      ClearEditText editDev = rootView.findViewById(id);
      if (editDev == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_works_address;
      ClearEditText editWorksAddress = rootView.findViewById(id);
      if (editWorksAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.sw_fanpian;
      // A view of another class under sw_fanpian makes this assignment throw ClassCastException,
      // not the missing-view exception.
      Switch swFanpian = rootView.findViewById(id);
      if (swFanpian == null) {
        break missingId;
      }

      id = R.id.tv_t1_label;
      TextView tvT1Label = rootView.findViewById(id);
      if (tvT1Label == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout.
      return new LayoutReleaseT3Binding((LinearLayout) rootView, editDev, editWorksAddress,
          swFanpian, tvT1Label);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
