/*
 * Binds the video invitation panel from the tuicalling_funcation_view_video_inviting layout: a
 * camera switch image and a cancel row. It follows the same path as the other bindings, where
 * inflate builds the tree and bind checks both ids in order. bind throws, naming the first id it
 * could not find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class TuicallingFuncationViewVideoInvitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSwitchCamera;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * This is the root itself, cast to ConstraintLayout, not a separately looked-up child.
   */
  @NonNull
  public final ConstraintLayout videoInvite;

  private TuicallingFuncationViewVideoInvitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSwitchCamera, @NonNull LinearLayout llCancel,
      @NonNull ConstraintLayout videoInvite) {
    this.rootView = rootView;
    this.imgSwitchCamera = imgSwitchCamera;
    this.llCancel = llCancel;
    this.videoInvite = videoInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFuncationViewVideoInvitingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFuncationViewVideoInvitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.tuicalling_funcation_view_video_inviting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFuncationViewVideoInvitingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      // img_switch_camera is checked before ll_cancel. If both are absent, only img_switch_camera
      // appears in the exception message.
      id = R.id.img_switch_camera;
      ImageView imgSwitchCamera = rootView.findViewById(id);
      if (imgSwitchCamera == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      ConstraintLayout videoInvite = (ConstraintLayout) rootView;

      // The root is cast twice, for rootView and videoInvite, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new TuicallingFuncationViewVideoInvitingBinding((ConstraintLayout) rootView,
          imgSwitchCamera, llCancel, videoInvite);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
