/*
 * Holds the LinearLayout root of the dialog_conform layout and its two TextViews, btnSure and
 * tvTips. Either inflate overload creates the tree, and bind looks up both children, throwing
 * NullPointerException that names the first id it cannot find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogConformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after both lookups succeed. The fields are final and public, so callers
   * read the views directly.
   */
  private DialogConformBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it. The explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_conform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConformBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // tvTips is looked up with an id from com.syterio.model.R, while btnSure uses this package's
      // R. Both must match the ids in the layout.
      id = com.syterio.model.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. Both id
      // checks can pass and still fail here.
      return new DialogConformBinding((LinearLayout) rootView, btnSure, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
