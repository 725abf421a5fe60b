/*
 * Binds the account logout screen layout to six typed view fields under a ConstraintLayout root.
 * inflate loads R.layout.aty_logout_account, optionally adds it to a parent, and passes it to
 * bind. bind resolves every child by id and builds the holder only when all of them are present. A
 * lookup that returns null ends binding with a NullPointerException naming the missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLogout is typed as a TextView, not a Button, so callers get only TextView methods without a
   * cast.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView ivContactService;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final View viewStatus;

  private AtyLogoutAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogout,
      @NonNull ImageView ivContactService, @NonNull ImageView ivLeft, @NonNull TextView tvTitle,
      @NonNull TextView tvXy, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivContactService = ivContactService;
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
    this.tvXy = tvXy;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added afterwards, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyLogoutAccountBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves the failing id available after the block
    // for the error message.
    int id;
    missingId: {
      // All ids here come from com.syterio.model.R, not this app's R. Each view must have the
      // declared type or the assignment throws ClassCastException.
      id = com.syterio.model.R.id.btnLogout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ivContactService;
      ImageView ivContactService = rootView.findViewById(id);
      if (ivContactService == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_xy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after all six lookups have succeeded.
      return new AtyLogoutAccountBinding((ConstraintLayout) rootView, btnLogout, ivContactService,
          ivLeft, tvTitle, tvXy, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
