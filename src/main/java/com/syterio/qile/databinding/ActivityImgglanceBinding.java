package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * A view binding class for the layout: activity_imgglance
 */
public final class ActivityImgglanceBinding implements ViewBinding {
  /**
   * The _root_ object for the binding.
   */
  private final RelativeLayout rootView;

  /**
   * The binding for a view with the ID: iv_left
   */
  public final ImageView ivLeft;

  /**
   * The binding for a view with the ID: recycLiu
   */
  public final RecyclerView recycLiu;

  /**
   * The binding for a view with the ID: textSize
   */
  public final TextView textSize;

  /**
   * The binding for a view with the ID: viewStatus
   */
  public final View viewStatus;

  /**
   * Only bind() calls this, after all four views were found, so no field is null.
   */
  private ActivityImgglanceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RecyclerView recycLiu, @NonNull TextView textSize, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.recycLiu = recycLiu;
    this.textSize = textSize;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgglanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgglanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() gets the layout root. Attaching afterwards needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_imgglance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgglanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_left and viewStatus are read from com.syterio.model.R, while recycLiu and textSize come
      // from this app's R.
      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.recycLiu;
      RecyclerView recycLiu = rootView.findViewById(id);
      if (recycLiu == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      // viewStatus is bound as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityImgglanceBinding((RelativeLayout) rootView, ivLeft, recycLiu, textSize,
          viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
