/*
 * Binds the aty_feedback layout, rooted at a LinearLayout, to typed fields for a text box, two
 * radio buttons, a radio group and a RecyclerView. inflate creates the tree and passes it to bind.
 * bind finds each view by id in a fixed order and returns a binding only when all five exist,
 * otherwise it throws with the name of the first missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class AtyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editFeedback;

  @NonNull
  public final RadioButton rbGn;

  @NonNull
  public final RadioButton rbWt;

  @NonNull
  public final RecyclerView rcPhoto;

  @NonNull
  public final RadioGroup rgFeedback;

  /**
   * Private, so instances come only from bind, which passes views it has already checked.
   */
  private AtyFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText editFeedback,
      @NonNull RadioButton rbGn, @NonNull RadioButton rbWt, @NonNull RecyclerView rcPhoto,
      @NonNull RadioGroup rgFeedback) {
    this.rootView = rootView;
    this.editFeedback = editFeedback;
    this.rbGn = rbGn;
    this.rbWt = rbWt;
    this.rcPhoto = rcPhoto;
    this.rgFeedback = rgFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, and the root is attached below only on request; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.aty_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static AtyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.syterio.model.R.id.edit_feedback;
      ClearEditText editFeedback = rootView.findViewById(id);
      if (editFeedback == null) {
        break missingId;
      }

      // This id comes from com.syterio.qile.R while the other ids in this method come from
      // com.syterio.model.R. The value must still match an id inside aty_feedback.
      id = R.id.rb_gn;
      RadioButton rbGn = rootView.findViewById(id);
      if (rbGn == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_wt;
      RadioButton rbWt = rootView.findViewById(id);
      if (rbWt == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rc_photo;
      RecyclerView rcPhoto = rootView.findViewById(id);
      if (rcPhoto == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_feedback;
      RadioGroup rgFeedback = rootView.findViewById(id);
      if (rgFeedback == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new AtyFeedbackBinding((LinearLayout) rootView, editFeedback, rbGn, rbWt, rcPhoto,
          rgFeedback);
    }
    // id still holds the first id whose lookup returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
