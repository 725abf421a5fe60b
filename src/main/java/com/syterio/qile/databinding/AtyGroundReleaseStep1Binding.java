/*
 * Binds the aty_ground_release_step1 layout to one object whose fields wrap its three included
 * sections. The layout's root is a LinearLayout. inflate builds the view tree and hands it to
 * bind; a caller that already has a built tree can call bind directly. bind finds each section by
 * id in turn and wraps it with that section's own binding class through its bind method. A missing
 * section stops bind with a NullPointerException that names the first absent id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyGroundReleaseStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutGrounpStep1AddressBinding layoutAddress;

  @NonNull
  public final LayoutGrounpStep1ChooseBinding layoutChoose;

  @NonNull
  public final LayoutGrounpStep1LocationBinding layoutLocation;

  private AtyGroundReleaseStep1Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutGrounpStep1AddressBinding layoutAddress,
      @NonNull LayoutGrounpStep1ChooseBinding layoutChoose,
      @NonNull LayoutGrounpStep1LocationBinding layoutLocation) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.layoutChoose = layoutChoose;
    this.layoutLocation = layoutLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyGroundReleaseStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyGroundReleaseStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attaching is
    // forced off. The addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.aty_ground_release_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyGroundReleaseStep1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = com.syterio.model.R.id.layout_address;
      View layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }
      LayoutGrounpStep1AddressBinding binding_layoutAddress = LayoutGrounpStep1AddressBinding.bind(layoutAddress);

      id = com.syterio.model.R.id.layout_choose;
      View layoutChoose = rootView.findViewById(id);
      if (layoutChoose == null) {
        break missingId;
      }
      LayoutGrounpStep1ChooseBinding binding_layoutChoose = LayoutGrounpStep1ChooseBinding.bind(layoutChoose);

      id = com.syterio.model.R.id.layout_location;
      View layoutLocation = rootView.findViewById(id);
      if (layoutLocation == null) {
        break missingId;
      }
      LayoutGrounpStep1LocationBinding binding_layoutLocation = LayoutGrounpStep1LocationBinding.bind(layoutLocation);

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, after all three sections have already been bound.
      return new AtyGroundReleaseStep1Binding((LinearLayout) rootView, binding_layoutAddress,
          binding_layoutChoose, binding_layoutLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
