/*
 * Wraps the invite-code layout so callers reach its root LinearLayout and three child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which searches the tree under the root for each required child in a fixed order. It then either
 * builds the binding or throws, naming the first id it could not find. The constructor is private,
 * so every instance comes from bind and holds all three views.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInviteCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInviteCode;

  private LayoutInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInviteCode,
      @NonNull TextView tvContent, @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.imgInviteCode = imgInviteCode;
    this.tvContent = tvContent;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters suited to it;
    // attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_invite_code;
      ImageView imgInviteCode = rootView.findViewById(id);
      if (imgInviteCode == null) {
        break missingId;
      }

      // This id is from com.syterio.model.R, unlike the other two here.
      id = com.syterio.model.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      return new LayoutInviteCodeBinding((LinearLayout) rootView, imgInviteCode, tvContent,
          tvInviteCode);
    }
    // Example: if img_invite_code is found but tv_content is not, the block exits at the second
    // check and the message carries tv_content's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
