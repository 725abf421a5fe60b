/*
 * Binds activity_my_auth_info: three TextViews found by ID under a LinearLayout root. The inflate
 * overloads inflate the layout and defer to bind, which builds the binding or throws naming the
 * first missing text view. Unlike the other fields, myAuthInfoLl is not looked up: it is the root
 * view itself, so it and getRoot() return the same object.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityMyAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myAuthInfoCode;

  @NonNull
  public final LinearLayout myAuthInfoLl;

  @NonNull
  public final TextView myAuthInfoNickname;

  @NonNull
  public final TextView myAuthInfoUid;

  private ActivityMyAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myAuthInfoCode, @NonNull LinearLayout myAuthInfoLl,
      @NonNull TextView myAuthInfoNickname, @NonNull TextView myAuthInfoUid) {
    this.rootView = rootView;
    this.myAuthInfoCode = myAuthInfoCode;
    this.myAuthInfoLl = myAuthInfoLl;
    this.myAuthInfoNickname = myAuthInfoNickname;
    this.myAuthInfoUid = myAuthInfoUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The addView below attaches the root when
    // attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAuthInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.my_auth_info_code;
      TextView myAuthInfoCode = rootView.findViewById(id);
      if (myAuthInfoCode == null) {
        break missingId;
      }

      // The root itself serves as this view, so there is no lookup or null check. A root that is
      // not a LinearLayout fails this cast before the later lookups run.
      LinearLayout myAuthInfoLl = (LinearLayout) rootView;

      id = R.id.my_auth_info_nickname;
      TextView myAuthInfoNickname = rootView.findViewById(id);
      if (myAuthInfoNickname == null) {
        break missingId;
      }

      id = R.id.my_auth_info_uid;
      TextView myAuthInfoUid = rootView.findViewById(id);
      if (myAuthInfoUid == null) {
        break missingId;
      }

      return new ActivityMyAuthInfoBinding((LinearLayout) rootView, myAuthInfoCode, myAuthInfoLl,
          myAuthInfoNickname, myAuthInfoUid);
    }
    // For example, if my_auth_info_uid is absent, id still holds that ID after the break. The
    // message then ends with its resource name in package:id/my_auth_info_uid form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
