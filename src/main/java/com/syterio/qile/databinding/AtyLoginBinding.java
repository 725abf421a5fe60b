/*
 * Binds the login screen layout to typed view fields held with its ConstraintLayout root. inflate
 * loads R.layout.aty_login and hands the result to bind, which looks up ten child views by id and
 * builds one immutable holder from them. Callers can use either inflate overload, or pass an
 * already inflated root straight to bind. If a child view is absent, binding stops with a
 * NullPointerException naming that resource, so a holder with some fields unset is never returned.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final CheckBox imgAgree;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLoginBottom;

  @NonNull
  public final LinearLayout llLoginInfo;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginBottom;

  @NonNull
  public final View viewCenter;

  private AtyLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull CheckBox imgAgree,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llLoginBottom,
      @NonNull LinearLayout llLoginInfo, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginBottom, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgAgree = imgAgree;
    this.ivLogo = ivLogo;
    this.llLoginBottom = llLoginBottom;
    this.llLoginInfo = llLoginInfo;
    this.tvGetCode = tvGetCode;
    this.tvLoginBottom = tvLoginBottom;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while still returning the
    // layout's own root rather than the parent. It is added afterwards only on request, so
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.aty_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that came back null, which the error message then names.
    int id;
    // Lookups run in a fixed order and each break leaves the block at the first missing view. For
    // example, if edit_code is absent, the message names edit_code and the later views are never
    // searched.
    missingId: {
      // Ids are taken from both com.syterio.model.R and this app's R. Each must resolve to a view
      // under rootView with the declared type, or the assignment throws ClassCastException.
      id = com.syterio.model.R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_code;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_agree;
      CheckBox imgAgree = rootView.findViewById(id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_login_bottom;
      LinearLayout llLoginBottom = rootView.findViewById(id);
      if (llLoginBottom == null) {
        break missingId;
      }

      id = R.id.llLoginInfo;
      LinearLayout llLoginInfo = rootView.findViewById(id);
      if (llLoginInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_login_bottom;
      TextView tvLoginBottom = rootView.findViewById(id);
      if (tvLoginBottom == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all ten child views were found.
      return new AtyLoginBinding((ConstraintLayout) rootView, btnLogin, editCode, editPhone,
          imgAgree, ivLogo, llLoginBottom, llLoginInfo, tvGetCode, tvLoginBottom, viewCenter);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
