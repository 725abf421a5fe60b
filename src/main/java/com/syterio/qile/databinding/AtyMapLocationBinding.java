/*
 * Binds the aty_map_location layout to a LinearLayout root. The root holds a MapView, a
 * RecyclerView, a screenshot FrameLayout, location images, a title, a publish text and a status
 * view. inflate loads the layout, optionally attaches it to a parent, and calls bind. bind
 * resolves ten ids in declared order and builds the holder only when every view is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.syterio.qile.R;

public final class AtyMapLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragScreenshot;

  @NonNull
  public final ImageView ivCenterLocation;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocation1;

  /**
   * This holder only stores the map reference and forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatus;

  private AtyMapLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragScreenshot, @NonNull ImageView ivCenterLocation,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLocation, @NonNull ImageView ivLocation1,
      @NonNull MapView map, @NonNull RecyclerView recyclerview, @NonNull TextView tvPublish,
      @NonNull TextView tvTitle, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.fragScreenshot = fragScreenshot;
    this.ivCenterLocation = ivCenterLocation;
    this.ivLeft = ivLeft;
    this.ivLocation = ivLocation;
    this.ivLocation1 = ivLocation1;
    this.map = map;
    this.recyclerview = recyclerview;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. The root is added afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_map_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMapLocationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that returned null.
    int id;
    missingId: {
      // fragScreenshot comes from this app's R, and every other id from com.syterio.model.R.
      id = R.id.fragScreenshot;
      FrameLayout fragScreenshot = rootView.findViewById(id);
      if (fragScreenshot == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_center_location;
      ImageView ivCenterLocation = rootView.findViewById(id);
      if (ivCenterLocation == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      // ivLocation1 uses iv_location, while ivLocation uses ivLocation. These are two distinct
      // ids, so the layout must contain both views or binding stops here or at the previous
      // lookup.
      id = com.syterio.model.R.id.iv_location;
      ImageView ivLocation1 = rootView.findViewById(id);
      if (ivLocation1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // after all ten lookups succeed.
      return new AtyMapLocationBinding((LinearLayout) rootView, fragScreenshot, ivCenterLocation,
          ivLeft, ivLocation, ivLocation1, map, recyclerview, tvPublish, tvTitle, viewStatus);
    }
    // Resolves the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
