/*
 * Binds the dialog_delete_record layout, a ConstraintLayout root holding a CheckBox, two
 * LinearLayouts, a TextView and two Buttons. inflate creates the view tree and calls bind. bind
 * looks up the six children in field order and stops at the first missing one. The binding is
 * returned only when all six are present.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogDeleteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dialogDeleteRecordCb;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView textContext;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvSure;

  /**
   * Private, so instances come only from bind, which passes the cast root and the six views it
   * found.
   */
  private DialogDeleteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox dialogDeleteRecordCb, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llBtn, @NonNull TextView textContext, @NonNull Button tvCancel,
      @NonNull Button tvSure) {
    this.rootView = rootView;
    this.dialogDeleteRecordCb = dialogDeleteRecordCb;
    this.ll2 = ll2;
    this.llBtn = llBtn;
    this.textContext = textContext;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it with addView
   * after an unattached inflate.
   */
  @NonNull
  public static DialogDeleteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteRecordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order the fields are listed. If both tv_cancel and tv_sure are absent,
      // the exception names tv_cancel, the first of the two reached.
      id = R.id.dialog_delete_record_cb;
      CheckBox dialogDeleteRecordCb = rootView.findViewById(id);
      if (dialogDeleteRecordCb == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.text_context;
      TextView textContext = rootView.findViewById(id);
      if (textContext == null) {
        break missingId;
      }

      // tv_cancel comes from com.syterio.model.R, unlike the other ids here, and the layout must
      // use that id.
      id = com.syterio.model.R.id.tv_cancel;
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all the id checks have passed.
      return new DialogDeleteRecordBinding((ConstraintLayout) rootView, dialogDeleteRecordCb, ll2,
          llBtn, textContext, tvCancel, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
