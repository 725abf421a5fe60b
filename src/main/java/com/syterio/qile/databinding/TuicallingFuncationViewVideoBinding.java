/*
 * Gives typed access to the controls of the video call function panel, built from the
 * tuicalling_funcation_view_video layout. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and returns a binding whose public fields
 * point at those views, so callers read fields instead of searching the tree. bind also works on a
 * tree inflated elsewhere: the calling and waiting screen bindings use it on their included
 * panels.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class TuicallingFuncationViewVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView ivHandsfree;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llHandsfree;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llOpenCamera;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * This is the same object as the root view. bind assigns the cast root here rather than looking
   * up a separate child.
   */
  @NonNull
  public final ConstraintLayout video;

  private TuicallingFuncationViewVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCamera, @NonNull ImageView ivHandsfree, @NonNull ImageView ivMute,
      @NonNull LinearLayout llHandsfree, @NonNull LinearLayout llHangup,
      @NonNull LinearLayout llMute, @NonNull LinearLayout llOpenCamera,
      @NonNull ImageView switchCamera, @NonNull TextView tvMic, @NonNull TextView tvSpeaker,
      @NonNull ConstraintLayout video) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.ivHandsfree = ivHandsfree;
    this.ivMute = ivMute;
    this.llHandsfree = llHandsfree;
    this.llHangup = llHangup;
    this.llMute = llMute;
    this.llOpenCamera = llOpenCamera;
    this.switchCamera = switchCamera;
    this.tvMic = tvMic;
    this.tvSpeaker = tvSpeaker;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFuncationViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no parent here, so the root's XML layout parameters are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFuncationViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout parameters are built for it, but attaching is
    // always left to addView below. That way the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.tuicalling_funcation_view_video, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFuncationViewVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below with its id.
    int id;
    // Lookups run in a fixed order, so the first absent id is the one reported. For example, if
    // img_camera is found but iv_handsfree is not, id holds R.id.iv_handsfree at the break and the
    // exception names that resource.
    missingId: {
      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.iv_handsfree;
      ImageView ivHandsfree = rootView.findViewById(id);
      if (ivHandsfree == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ll_handsfree;
      LinearLayout llHandsfree = rootView.findViewById(id);
      if (llHandsfree == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      LinearLayout llHangup = rootView.findViewById(id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_mute;
      LinearLayout llMute = rootView.findViewById(id);
      if (llMute == null) {
        break missingId;
      }

      id = R.id.ll_open_camera;
      LinearLayout llOpenCamera = rootView.findViewById(id);
      if (llOpenCamera == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      ImageView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = rootView.findViewById(id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = rootView.findViewById(id);
      if (tvSpeaker == null) {
        break missingId;
      }

      // This cast assumes the layout's top element is a ConstraintLayout. Any other type throws
      // ClassCastException here, after all ten lookups have succeeded.
      ConstraintLayout video = (ConstraintLayout) rootView;

      return new TuicallingFuncationViewVideoBinding((ConstraintLayout) rootView, imgCamera,
          ivHandsfree, ivMute, llHandsfree, llHangup, llMute, llOpenCamera, switchCamera, tvMic,
          tvSpeaker, video);
    }
    // This is reached only through a break, with id holding the first required id that had no
    // view. getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
