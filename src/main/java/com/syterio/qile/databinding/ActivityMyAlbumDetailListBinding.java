/*
 * Binds the activity_my_album_detail_list layout: its root LinearLayout, two nested LinearLayouts,
 * three ClearEditText inputs and one BorderTextView. Callers inflate through either inflate
 * overload or pass an existing tree to bind. Both routes end in bind, which looks up all six
 * children in a fixed order and builds the binding only when every one is found. The view at each
 * ID must be of the declared widget type, because the findViewById result is assigned to that type
 * directly, and a mismatch raises ClassCastException.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;

public final class ActivityMyAlbumDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlbumDetail;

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

  private ActivityMyAlbumDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlbumDetail, @NonNull LinearLayout llPassword,
      @NonNull ClearEditText myAlbumAddInfo, @NonNull ClearEditText myAlbumAddPwd,
      @NonNull ClearEditText myAlbumAddTitle, @NonNull BorderTextView selJurisdiction) {
    this.rootView = rootView;
    this.llAlbumDetail = llAlbumDetail;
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
  public static ActivityMyAlbumDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAlbumDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_album_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run top to bottom. For example, if ll_password and my_album_add_pwd were
    // both absent, the break at ll_password fires first and the message names only ll_password.
    missingId: {
      id = R.id.ll_album_detail;
      LinearLayout llAlbumDetail = rootView.findViewById(id);
      if (llAlbumDetail == null) {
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

      // All six locals are non-null at this point, matching the @NonNull fields. The root is cast
      // to LinearLayout, which throws if the layout's top element is another type.
      return new ActivityMyAlbumDetailListBinding((LinearLayout) rootView, llAlbumDetail, llPassword,
          myAlbumAddInfo, myAlbumAddPwd, myAlbumAddTitle, selJurisdiction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID produces this exception instead of leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
