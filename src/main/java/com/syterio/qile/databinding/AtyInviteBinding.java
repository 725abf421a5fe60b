/*
 * Binds the aty_invite layout, whose root is a RelativeLayout, to one object with seven required
 * child views as typed final fields. inflate creates the tree and passes it to bind. bind searches
 * each id in field order and constructs the object only when all seven are found. The first
 * missing id ends the search and is named in a NullPointerException; later ids go unchecked.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteTips;

  @NonNull
  public final TextView tvInviteUnit;

  @NonNull
  public final View viewStatus;

  private AtyInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContactService,
      @NonNull ImageView ivInviteBg, @NonNull ImageView ivLeft, @NonNull TextView tvInviteNum,
      @NonNull TextView tvInviteTips, @NonNull TextView tvInviteUnit, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivContactService = ivContactService;
    this.ivInviteBg = ivInviteBg;
    this.ivLeft = ivLeft;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteTips = tvInviteTips;
    this.tvInviteUnit = tvInviteUnit;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added by hand. A true
    // flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.aty_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyInviteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = com.syterio.model.R.id.ivContactService;
      // Each lookup casts to the variable's type. An id bound to some other view class throws a
      // ClassCastException instead of the missing-view exception.
      ImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }

      // ivInviteBg and the three tvInvite ids resolve through this app's R class;
      // ivContactService, iv_left and viewStatus come from com.syterio.model.R.
      id = R.id.ivInviteBg;
      ImageView ivInviteBg = rootView.findViewById(id);
      if (ivInviteBg == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvInviteNum;
      TextView tvInviteNum = rootView.findViewById(id);
      if (tvInviteNum == null) {
        break missingId;
      }

      id = R.id.tvInviteTips;
      TextView tvInviteTips = rootView.findViewById(id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tvInviteUnit;
      TextView tvInviteUnit = rootView.findViewById(id);
      if (tvInviteUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      // Typed as View, so any view class declared with this id is accepted.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The three TextView arguments must stay in
      // constructor order: swapping them would compile but cross the fields.
      return new AtyInviteBinding((RelativeLayout) rootView, ivContactService, ivInviteBg, ivLeft,
          tvInviteNum, tvInviteTips, tvInviteUnit, viewStatus);
    }
    // Example: if tvInviteTips is absent, id still holds it when the block is left. The message is
    // then the fixed prefix plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
