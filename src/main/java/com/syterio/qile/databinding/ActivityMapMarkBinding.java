package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.syterio.qile.R;

/**
 * A view binding class for the layout: activity_map_mark
 */
public final class ActivityMapMarkBinding implements ViewBinding {
  /**
   * The _root_ object for the binding.
   */
  private final LinearLayout rootView;

  /**
   * The binding for a view with the ID: iv_left
   */
  public final ImageView ivLeft;

  /**
   * The binding for a view with the ID: map
   */
  public final MapView map;

  /**
   * The binding for a view with the ID: tv_location_address
   */
  public final TextView tvLocationAddress;

  /**
   * The binding for a view with the ID: tv_location_name
   */
  public final TextView tvLocationName;

  /**
   * The binding for a view with the ID: view_status
   */
  public final View viewStatus;

  private ActivityMapMarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull MapView map, @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationName,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.map = map;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      return new ActivityMapMarkBinding((LinearLayout) rootView, ivLeft, map, tvLocationAddress,
          tvLocationName, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
