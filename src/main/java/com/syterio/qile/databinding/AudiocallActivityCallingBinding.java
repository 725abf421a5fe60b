/*
 * Binds the audiocall_activity_calling layout, a ConstraintLayout holding two images, three text
 * views, a plain view and one included layout. inflate produces the tree and hands its root to
 * bind. bind looks the children up one at a time and stops at the first absent id with a
 * NullPointerException naming it. The included layoutAudio is wrapped in its own
 * TuicallingFuncationViewAudioBinding. tv_name and viewStatus come from com.syterio.model.R; the
 * layout and the other ids come from this module's R.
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

public final class AudiocallActivityCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFloatWindows;

  @NonNull
  public final ImageView ivTargetAvatar;

  @NonNull
  public final TuicallingFuncationViewAudioBinding layoutAudio;

  @NonNull
  public final TextView tvCallHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Kept as a plain View, so callers get only View methods for it.
   */
  @NonNull
  public final View viewStatus;

  private AudiocallActivityCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFloatWindows, @NonNull ImageView ivTargetAvatar,
      @NonNull TuicallingFuncationViewAudioBinding layoutAudio, @NonNull TextView tvCallHint,
      @NonNull TextView tvName, @NonNull TextView tvRecordTime, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivFloatWindows = ivFloatWindows;
    this.ivTargetAvatar = ivTargetAvatar;
    this.layoutAudio = layoutAudio;
    this.tvCallHint = tvCallHint;
    this.tvName = tvName;
    this.tvRecordTime = tvRecordTime;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiocallActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false even when attachToParent is true, because the inflater would
    // then return the parent rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.audiocall_activity_calling, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallActivityCallingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivFloatWindows;
      ImageView ivFloatWindows = rootView.findViewById(id);
      if (ivFloatWindows == null) {
        break missingId;
      }

      id = R.id.ivTargetAvatar;
      ImageView ivTargetAvatar = rootView.findViewById(id);
      if (ivTargetAvatar == null) {
        break missingId;
      }

      id = R.id.layoutAudio;
      View layoutAudio = rootView.findViewById(id);
      if (layoutAudio == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before tv_call_hint and the later ids are checked.
      TuicallingFuncationViewAudioBinding binding_layoutAudio = TuicallingFuncationViewAudioBinding.bind(layoutAudio);

      id = R.id.tv_call_hint;
      TextView tvCallHint = rootView.findViewById(id);
      if (tvCallHint == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView is cast to ConstraintLayout here,
      // so a different root type throws a ClassCastException.
      return new AudiocallActivityCallingBinding((ConstraintLayout) rootView, ivFloatWindows,
          ivTargetAvatar, binding_layoutAudio, tvCallHint, tvName, tvRecordTime, viewStatus);
    }
    // Example: if tv_name is missing, id holds that com.syterio.model.R id at this point, and the
    // message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
