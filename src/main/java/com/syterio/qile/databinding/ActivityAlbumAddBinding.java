/*
 * Binds the album-add layout's root LinearLayout and six of its child views to final fields, so
 * callers can reach them without doing their own lookups. Both inflate overloads load
 * R.layout.activity_album_add and hand the root to bind. bind looks up each required view by ID in
 * a fixed order and only then builds the instance through the private constructor. A null lookup
 * makes bind throw instead of returning a partial binding, so every public field is non-null once
 * a binding exists.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;

public final class ActivityAlbumAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAlbum;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final ClearEditText myAlbumAddInfo;

  @NonNull
  public final ClearEditText myAlbumAddPwd;

  @NonNull
  public final ClearEditText myAlbumAddTitle;

  @NonNull
  public final BorderTextView selJurisdiction;

  private ActivityAlbumAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddAlbum,
      @NonNull LinearLayout llPassword, @NonNull ClearEditText myAlbumAddInfo,
      @NonNull ClearEditText myAlbumAddPwd, @NonNull ClearEditText myAlbumAddTitle,
      @NonNull BorderTextView selJurisdiction) {
    this.rootView = rootView;
    this.btnAddAlbum = btnAddAlbum;
    this.llPassword = llPassword;
    this.myAlbumAddInfo = myAlbumAddInfo;
    this.myAlbumAddPwd = myAlbumAddPwd;
    this.myAlbumAddTitle = myAlbumAddTitle;
    this.selJurisdiction = selJurisdiction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach forced to false, so a non-null parent only supplies the
    // root's layout params; attaching happens in the next step. When attachToParent is true,
    // parent.addView is called, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_album_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumAddBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the failed ID and the
    // code after the block names the first missing view: if the button is found but ll_password is
    // not, the message names ll_password.
    missingId: {
      id = R.id.btn_add_album;
      Button btnAddAlbum = rootView.findViewById(id);
      if (btnAddAlbum == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.my_album_add_info;
      ClearEditText myAlbumAddInfo = rootView.findViewById(id);
      if (myAlbumAddInfo == null) {
        break missingId;
      }

      id = R.id.my_album_add_pwd;
      ClearEditText myAlbumAddPwd = rootView.findViewById(id);
      if (myAlbumAddPwd == null) {
        break missingId;
      }

      id = R.id.my_album_add_title;
      ClearEditText myAlbumAddTitle = rootView.findViewById(id);
      if (myAlbumAddTitle == null) {
        break missingId;
      }

      id = R.id.sel_jurisdiction;
      BorderTextView selJurisdiction = rootView.findViewById(id);
      if (selJurisdiction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityAlbumAddBinding((LinearLayout) rootView, btnAddAlbum, llPassword,
          myAlbumAddInfo, myAlbumAddPwd, myAlbumAddTitle, selJurisdiction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
