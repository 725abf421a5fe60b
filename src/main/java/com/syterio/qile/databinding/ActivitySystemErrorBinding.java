/*
 * Wraps the error screen layout, whose ConstraintLayout root has to contain a quit button and one
 * text view. inflate creates the tree and hands it to bind, which resolves both children or throws
 * naming the first one it cannot find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivitySystemErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final TextView tv1;

  private ActivitySystemErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQuit,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; with attachToParent true
    // the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_system_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_quit;
      Button btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      // This id is resolved through com.syterio.model.R, not this module's R. Renaming tv_1 has to
      // be done in that module's resources.
      id = com.syterio.model.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivitySystemErrorBinding((ConstraintLayout) rootView, btnQuit, tv1);
    }
    // If btn_quit is missing, id still holds R.id.btn_quit, so the message names it and tv_1 is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
