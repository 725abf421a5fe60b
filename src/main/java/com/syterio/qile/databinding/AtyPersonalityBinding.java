/*
 * Wraps the aty_personality layout, a LinearLayout holding a Switch and a TextView, in an object
 * with typed references to both. The inflate overloads produce the view and hand it to bind, which
 * looks up both children and throws if either is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyPersonalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both child ids are read from com.syterio.model.R rather than from this module's R.
   */
  @NonNull
  public final Switch swPersonality;

  @NonNull
  public final TextView tv1;

  private AtyPersonalityBinding(@NonNull LinearLayout rootView, @NonNull Switch swPersonality,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.swPersonality = swPersonality;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.aty_personality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPersonalityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.syterio.model.R.id.sw_personality;
      Switch swPersonality = rootView.findViewById(id);
      if (swPersonality == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. Any other class throws
      // ClassCastException, even though both children were found.
      return new AtyPersonalityBinding((LinearLayout) rootView, swPersonality, tv1);
    }
    // Example: with sw_personality present but tv_1 absent, id holds tv_1's value here, and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
