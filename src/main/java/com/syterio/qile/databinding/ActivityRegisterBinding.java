/*
 * Binds the activity_register layout: a LinearLayout root holding ten required views, five of them
 * ClearEditText fields from the app's components package, plus a CheckBox, a BorderTextView and
 * plain TextViews. Both inflate overloads inflate the layout and delegate to bind. bind finds each
 * id in turn and either builds the fully populated instance or throws on the first id it cannot
 * find.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * actRegPwd1, actRegPwd2, actRegTel, actRegUsername and etAccount are all ClearEditText; this
   * class reads no text from them and compares nothing.
   */
  @NonNull
  public final ClearEditText actRegPwd1;

  @NonNull
  public final ClearEditText actRegPwd2;

  @NonNull
  public final ClearEditText actRegTel;

  @NonNull
  public final ClearEditText actRegUsername;

  /**
   * Typed TextView, not Button, so any TextView subclass in the layout with this id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnReg;

  @NonNull
  public final CheckBox checkYes;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final LinearLayout linXieYi;

  @NonNull
  public final BorderTextView textSend;

  @NonNull
  public final TextView textXie;

  /**
   * Private; bind calls it only after all ten lookups succeeded, which keeps every public field
   * non-null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText actRegPwd1, @NonNull ClearEditText actRegPwd2,
      @NonNull ClearEditText actRegTel, @NonNull ClearEditText actRegUsername,
      @NonNull TextView btnReg, @NonNull CheckBox checkYes, @NonNull ClearEditText etAccount,
      @NonNull LinearLayout linXieYi, @NonNull BorderTextView textSend, @NonNull TextView textXie) {
    this.rootView = rootView;
    this.actRegPwd1 = actRegPwd1;
    this.actRegPwd2 = actRegPwd2;
    this.actRegTel = actRegTel;
    this.actRegUsername = actRegUsername;
    this.btnReg = btnReg;
    this.checkYes = checkYes;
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams; attaching is done separately below,
    // so root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding its value, and the code after the block
    // turns that into the error. The order decides which id is reported when several are missing,
    // e.g. act_reg_tel before text_send.
    missingId: {
      id = R.id.act_reg_pwd1;
      // findViewById is generic, so the result is cast to the variable's type here: a view with
      // this id but an unrelated class causes a ClassCastException, not the missing-view
      // exception.
      ClearEditText actRegPwd1 = rootView.findViewById(id);
      if (actRegPwd1 == null) {
        break missingId;
      }

      id = R.id.act_reg_pwd2;
      ClearEditText actRegPwd2 = rootView.findViewById(id);
      if (actRegPwd2 == null) {
        break missingId;
      }

      id = R.id.act_reg_tel;
      ClearEditText actRegTel = rootView.findViewById(id);
      if (actRegTel == null) {
        break missingId;
      }

      id = R.id.act_reg_username;
      ClearEditText actRegUsername = rootView.findViewById(id);
      if (actRegUsername == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      TextView btnReg = rootView.findViewById(id);
      if (btnReg == null) {
        break missingId;
      }

      id = R.id.checkYes;
      CheckBox checkYes = rootView.findViewById(id);
      if (checkYes == null) {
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

      // Needs a LinearLayout root; any other root type fails this cast.
      return new ActivityRegisterBinding((LinearLayout) rootView, actRegPwd1, actRegPwd2, actRegTel,
          actRegUsername, btnReg, checkYes, etAccount, linXieYi, textSend, textXie);
    }
    // For an absent checkYes the message ends in "...:id/checkYes", the name getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
