/*
 * Binds the aty_red_guide layout: a ConstraintLayout root holding one AppCompatImageView under
 * img_content. Both inflate overloads lead to bind, which finds that view or throws with its
 * resource name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyRedGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgContent;

  private AtyRedGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgContent) {
    this.rootView = rootView;
    this.imgContent = imgContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRedGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRedGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. When attachToParent is true the
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.aty_red_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRedGuideBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.syterio.model.R.id.img_content;
      // The generic findViewById casts here, so a view of another type under img_content throws
      // ClassCastException rather than reaching the missing-view error.
      AppCompatImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      // The root cast likewise fails with ClassCastException when the layout's root is not a
      // ConstraintLayout.
      return new AtyRedGuideBinding((ConstraintLayout) rootView, imgContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
