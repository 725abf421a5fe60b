/*
 * Wraps the dialog_verify layout so callers reach its six child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each child by id, checks it is present and builds the holder once. After
 * that, the fields and getRoot only return what bind found. A failed lookup stops bind at that id
 * and raises an error naming it, so no holder is built with a view missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class DialogVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogVerifyCancel;

  @NonNull
  public final TextView dialogVerifyConfirm;

  @NonNull
  public final EditText dialogVerifyEt;

  @NonNull
  public final ImageView dialogVerifyImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private DialogVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogVerifyCancel, @NonNull TextView dialogVerifyConfirm,
      @NonNull EditText dialogVerifyEt, @NonNull ImageView dialogVerifyImg,
      @NonNull LinearLayout ll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogVerifyCancel = dialogVerifyCancel;
    this.dialogVerifyConfirm = dialogVerifyConfirm;
    this.dialogVerifyEt = dialogVerifyEt;
    this.dialogVerifyImg = dialogVerifyImg;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from the parent while
    // leaving attachment to the check below. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id at the first view not found. For
    // example, if dialog_verify_et is absent, the cancel and confirm lookups pass and the message
    // names dialog_verify_et.
    missingId: {
      id = R.id.dialog_verify_cancel;
      TextView dialogVerifyCancel = rootView.findViewById(id);
      if (dialogVerifyCancel == null) {
        break missingId;
      }

      id = R.id.dialog_verify_confirm;
      TextView dialogVerifyConfirm = rootView.findViewById(id);
      if (dialogVerifyConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_verify_et;
      EditText dialogVerifyEt = rootView.findViewById(id);
      if (dialogVerifyEt == null) {
        break missingId;
      }

      id = R.id.dialog_verify_img;
      ImageView dialogVerifyImg = rootView.findViewById(id);
      if (dialogVerifyImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // This id comes from com.syterio.model.R, not from this module's R.
      id = com.syterio.model.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type throws ClassCastException here even
      // after every lookup passed.
      return new DialogVerifyBinding((LinearLayout) rootView, dialogVerifyCancel,
          dialogVerifyConfirm, dialogVerifyEt, dialogVerifyImg, ll, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
