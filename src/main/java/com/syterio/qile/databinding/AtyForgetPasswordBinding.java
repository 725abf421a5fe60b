/*
 * Binds the aty_forget_password layout, rooted at a LinearLayout, to typed fields: five
 * ClearEditText inputs, a CheckBox, a BorderTextView, two plain TextViews and a nested
 * LinearLayout. Callers either use inflate, which creates the tree and passes its root to bind, or
 * call bind on a tree that already exists. bind fills ten local views one by one and calls the
 * private constructor only if all ten are found. A single missing id stops the process with an
 * exception naming it. The fields are public and final, so the binding exposes the views it found
 * but never replaces them.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;

public final class AtyForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText actRetriPassEtMobile;

  @NonNull
  public final ClearEditText actRetriPassEtUsername;

  /**
   * Declared as TextView, so any TextView subclass placed under btn_sub, a Button included,
   * satisfies bind's lookup.
   */
  @NonNull
  public final TextView btnSub;

  @NonNull
  public final CheckBox checkYes;

  @NonNull
  public final ClearEditText editNewPassword;

  @NonNull
  public final ClearEditText editSurePassword;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final LinearLayout linXieYi;

  /**
   * The only BorderTextView field; bind's assignment throws ClassCastException if the view under
   * text_send is of any other type.
   */
  @NonNull
  public final BorderTextView textSend;

  @NonNull
  public final TextView textXie;

  /**
   * Only stores references; bind is the single caller and passes views it has already checked for
   * null.
   */
  private AtyForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText actRetriPassEtMobile, @NonNull ClearEditText actRetriPassEtUsername,
      @NonNull TextView btnSub, @NonNull CheckBox checkYes, @NonNull ClearEditText editNewPassword,
      @NonNull ClearEditText editSurePassword, @NonNull ClearEditText etAccount,
      @NonNull LinearLayout linXieYi, @NonNull BorderTextView textSend, @NonNull TextView textXie) {
    this.rootView = rootView;
    this.actRetriPassEtMobile = actRetriPassEtMobile;
    this.actRetriPassEtUsername = actRetriPassEtUsername;
    this.btnSub = btnSub;
    this.checkYes = checkYes;
    this.editNewPassword = editNewPassword;
    this.editSurePassword = editSurePassword;
    this.etAccount = etAccount;
    this.linXieYi = linXieYi;
    this.textSend = textSend;
    this.textXie = textXie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the inflater returns the layout's own root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.aty_forget_password, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static AtyForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id in this method comes from com.syterio.qile.R. Lookups run in field order and stop
      // at the first view not found in rootView's subtree.
      id = R.id.act_retri_pass_et_mobile;
      ClearEditText actRetriPassEtMobile = rootView.findViewById(id);
      if (actRetriPassEtMobile == null) {
        break missingId;
      }

      id = R.id.act_retri_pass_et_username;
      ClearEditText actRetriPassEtUsername = rootView.findViewById(id);
      if (actRetriPassEtUsername == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      TextView btnSub = rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.checkYes;
      CheckBox checkYes = rootView.findViewById(id);
      if (checkYes == null) {
        break missingId;
      }

      id = R.id.edit_new_password;
      ClearEditText editNewPassword = rootView.findViewById(id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.edit_sure_password;
      ClearEditText editSurePassword = rootView.findViewById(id);
      if (editSurePassword == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.linXieYi;
      LinearLayout linXieYi = rootView.findViewById(id);
      if (linXieYi == null) {
        break missingId;
      }

      id = R.id.text_send;
      BorderTextView textSend = rootView.findViewById(id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.textXie;
      TextView textXie = rootView.findViewById(id);
      if (textXie == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException unless
      // rootView is itself a LinearLayout.
      return new AtyForgetPasswordBinding((LinearLayout) rootView, actRetriPassEtMobile,
          actRetriPassEtUsername, btnSub, checkYes, editNewPassword, editSurePassword, etAccount,
          linXieYi, textSend, textXie);
    }
    // id holds the first id that was not found. For example, if only textXie is absent, nine
    // lookups pass and the message names textXie's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
