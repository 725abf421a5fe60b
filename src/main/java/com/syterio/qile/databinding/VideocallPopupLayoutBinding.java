/*
 * Inflates or wraps the videocall_popup_layout view tree and exposes its LinearLayout root and the
 * iv_return ImageView as final fields. Both inflate overloads end in bind, which is the one place
 * the tree is checked, so a holder is only built when the ImageView was found.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * videocall_popup_layout.xml
 */
public final class VideocallPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  private VideocallPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReturn) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // parent, which bind then casts; parent, when given, still supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.videocall_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block, so the exception names the id that failed,
    // turned into its resource name.
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      return new VideocallPopupLayoutBinding((LinearLayout) rootView, ivReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
