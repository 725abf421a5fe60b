package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

/**
 * A view binding class for the layout: activity_group_qcode
 */
public final class ActivityGroupQcodeBinding implements ViewBinding {
  /**
   * The _root_ object for the binding.
   */
  private final ConstraintLayout rootView;

  /**
   * The binding for a view with the ID: btn_save
   */
  public final Button btnSave;

  /**
   * The binding for a view with the ID: btn_share
   */
  public final Button btnShare;

  /**
   * The binding for a view with the ID: img_group_avatar
   */
  public final CircleImageView imgGroupAvatar;

  /**
   * The binding for a view with the ID: img_group_qcode
   */
  public final ImageView imgGroupQcode;

  /**
   * The binding for a view with the ID: ll_qrcode
   */
  public final LinearLayout llQrcode;

  /**
   * The binding for a view with the ID: tv_group_name
   */
  public final TextView tvGroupName;

  /**
   * Only bind() calls this, after every view was found, so all six fields are non-null.
   */
  private ActivityGroupQcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull CircleImageView imgGroupAvatar,
      @NonNull ImageView imgGroupQcode, @NonNull LinearLayout llQrcode,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imgGroupAvatar = imgGroupAvatar;
    this.imgGroupQcode = imgGroupQcode;
    this.llQrcode = llQrcode;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupQcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupQcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so bind() receives the new root, not the parent. A
    // requested attach is done afterwards, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_group_qcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupQcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked in this order. If both buttons are missing, btn_save is the id reported.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_group_avatar;
      CircleImageView imgGroupAvatar = rootView.findViewById(id);
      if (imgGroupAvatar == null) {
        break missingId;
      }

      id = R.id.img_group_qcode;
      ImageView imgGroupQcode = rootView.findViewById(id);
      if (imgGroupQcode == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = rootView.findViewById(id);
      if (llQrcode == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every id was found.
      return new ActivityGroupQcodeBinding((ConstraintLayout) rootView, btnSave, btnShare,
          imgGroupAvatar, imgGroupQcode, llQrcode, tvGroupName);
    }
    // Reached only through break, with id holding the first view not found. The message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
