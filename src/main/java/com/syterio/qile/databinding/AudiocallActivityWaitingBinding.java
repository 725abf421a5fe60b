/*
 * Gives typed access to the audiocall_activity_waiting layout, whose ConstraintLayout root holds
 * the same ids as audiocall_activity_calling plus a second include, layoutAudioWait. inflate
 * builds the tree without attaching it, adds it to the parent only when asked, then calls bind.
 * bind looks up eight ids in order and wraps each of the two includes in its own binding as soon
 * as it is found. It throws a NullPointerException naming the first id it cannot find. tv_name and
 * viewStatus resolve through com.syterio.model.R; the layout and the other ids resolve through
 * this module's R.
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

public final class AudiocallActivityWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFloatWindows;

  @NonNull
  public final ImageView ivTargetAvatar;

  /**
   * Binding for the layoutAudio include; layoutAudioWait below is a separate include with a
   * different binding type.
   */
  @NonNull
  public final TuicallingFuncationViewAudioBinding layoutAudio;

  @NonNull
  public final TuicallingFuncationViewAudioWaitingBinding layoutAudioWait;

  @NonNull
  public final TextView tvCallHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final View viewStatus;

  private AudiocallActivityWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFloatWindows, @NonNull ImageView ivTargetAvatar,
      @NonNull TuicallingFuncationViewAudioBinding layoutAudio,
      @NonNull TuicallingFuncationViewAudioWaitingBinding layoutAudioWait,
      @NonNull TextView tvCallHint, @NonNull TextView tvName, @NonNull TextView tvRecordTime,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivFloatWindows = ivFloatWindows;
    this.ivTargetAvatar = ivTargetAvatar;
    this.layoutAudio = layoutAudio;
    this.layoutAudioWait = layoutAudioWait;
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
  public static AudiocallActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiocallActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.audiocall_activity_waiting, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiocallActivityWaitingBinding bind(@NonNull View rootView) {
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
      // The first nested binding is built before layoutAudioWait or any later id is checked.
      TuicallingFuncationViewAudioBinding binding_layoutAudio = TuicallingFuncationViewAudioBinding.bind(layoutAudio);

      id = R.id.layoutAudioWait;
      View layoutAudioWait = rootView.findViewById(id);
      if (layoutAudioWait == null) {
        break missingId;
      }
      // The second include is bound as soon as it is found, still before tv_call_hint, tv_name,
      // tvRecordTime and viewStatus are searched for.
      TuicallingFuncationViewAudioWaitingBinding binding_layoutAudioWait = TuicallingFuncationViewAudioWaitingBinding.bind(layoutAudioWait);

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

      // Reached only when all eight lookups succeed; the ConstraintLayout cast is the last step
      // before construction.
      return new AudiocallActivityWaitingBinding((ConstraintLayout) rootView, ivFloatWindows,
          ivTargetAvatar, binding_layoutAudio, binding_layoutAudioWait, tvCallHint, tvName,
          tvRecordTime, viewStatus);
    }
    // Example: with layoutAudioWait missing, id holds R.id.layoutAudioWait here, the first include
    // has already been bound, and the message names layoutAudioWait.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
