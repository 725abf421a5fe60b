/*
 * Binds the aty_zz_xk layout, whose LinearLayout root holds one required ImageView with the id
 * img_zz_xk. inflate builds the tree detached, attaches it to the parent only on request, and
 * passes the root to bind, which throws a NullPointerException naming img_zz_xk when the image is
 * absent.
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

public final class AtyZzXkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgZzXk;

  private AtyZzXkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgZzXk) {
    this.rootView = rootView;
    this.imgZzXk = imgZzXk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyZzXkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyZzXkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_zz_xk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyZzXkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_zz_xk;
      ImageView imgZzXk = rootView.findViewById(id);
      if (imgZzXk == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the image is found, so a wrong root type surfaces
      // as a ClassCastException rather than the missing-view message.
      return new AtyZzXkBinding((LinearLayout) rootView, imgZzXk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
