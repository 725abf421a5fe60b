/*
 * Binds the dialog_announ_type layout, a LinearLayout root with a close image, a RecyclerView and
 * a title text. The one-argument inflate delegates to the three-argument form with no parent. That
 * form inflates detached, attaches only on request, and passes the root to bind. bind fails fast
 * with a NullPointerException naming the first id it does not find, so a returned binding holds
 * three non-null views.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogAnnounTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvClassType;

  @NonNull
  public final TextView title;

  private DialogAnnounTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvClassType, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvClassType = rvClassType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnounTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnounTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; passing parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_announ_type, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_close, then rvClassType, then title, and reports the first one missing. img_close
   * comes from com.syterio.model.R, the rest from this module's R.
   */
  @NonNull
  public static DialogAnnounTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.syterio.model.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvClassType;
      RecyclerView rvClassType = rootView.findViewById(id);
      if (rvClassType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three views are found, so a wrong root type
      // throws a ClassCastException here.
      return new DialogAnnounTypeBinding((LinearLayout) rootView, imgClose, rvClassType, title);
    }
    // Example: with title absent, id still holds R.id.title, so the exception names title even
    // though img_close and rvClassType were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
