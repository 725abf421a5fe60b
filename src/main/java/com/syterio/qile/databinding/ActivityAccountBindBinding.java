/*
 * Wraps the account-bind layout so callers get its five child views as typed, final fields instead
 * of looking each one up by id. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks the children up in a fixed order and then either constructs the binding or
 * throws, naming the first id it could not find. A binding therefore exists only with every field
 * non-null, all pointing into one tree whose top ConstraintLayout is returned by getRoot.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountBindAccountEt;

  @NonNull
  public final TextView accountBindBtn;

  @NonNull
  public final TextView accountBindRelate;

  @NonNull
  public final EditText accountBindUidEt;

  @NonNull
  public final LinearLayout llRelate;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ActivityAccountBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountBindAccountEt, @NonNull TextView accountBindBtn,
      @NonNull TextView accountBindRelate, @NonNull EditText accountBindUidEt,
      @NonNull LinearLayout llRelate) {
    this.rootView = rootView;
    this.accountBindAccountEt = accountBindAccountEt;
    this.accountBindBtn = accountBindBtn;
    this.accountBindRelate = accountBindRelate;
    this.accountBindUidEt = accountBindUidEt;
    this.llRelate = llRelate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it always returns the layout's own top view; the view
    // is added by hand afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_bind_account_et;
      EditText accountBindAccountEt = rootView.findViewById(id);
      if (accountBindAccountEt == null) {
        break missingId;
      }

      id = R.id.account_bind_btn;
      TextView accountBindBtn = rootView.findViewById(id);
      if (accountBindBtn == null) {
        break missingId;
      }

      id = R.id.account_bind_relate;
      TextView accountBindRelate = rootView.findViewById(id);
      if (accountBindRelate == null) {
        break missingId;
      }

      id = R.id.account_bind_uid_et;
      EditText accountBindUidEt = rootView.findViewById(id);
      if (accountBindUidEt == null) {
        break missingId;
      }

      id = R.id.ll_relate;
      LinearLayout llRelate = rootView.findViewById(id);
      if (llRelate == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement of bind; a root of any other type
      // throws ClassCastException here.
      return new ActivityAccountBindBinding((ConstraintLayout) rootView, accountBindAccountEt,
          accountBindBtn, accountBindRelate, accountBindUidEt, llRelate);
    }
    // Only reached through a break, so id still holds the first missing view's id; its full name,
    // in package:type/entry form (for example one ending in id/ll_relate), goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
