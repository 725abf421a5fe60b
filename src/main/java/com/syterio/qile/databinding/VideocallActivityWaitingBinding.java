/*
 * Binds the video call waiting screen from the videocall_activity_waiting layout. Its shape
 * mirrors the calling screen binding, with a user info block, the video function panel, two
 * TXCloudVideoView surfaces, a record-time label and a status view. The difference is that the
 * third nested panel is bound with TuicallingFuncationViewAudioWaitingBinding. bind resolves each
 * included container by id and hands it to the matching nested bind, stopping at the first missing
 * id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VideocallActivityWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the included user info block, bound with the same binding class the calling screen
   * uses for inviteUserInfo.
   */
  @NonNull
  public final TuicallingSingleVideoUserViewBinding fromUserInfo;

  @NonNull
  public final TuicallingFuncationViewVideoBinding layoutVideo;

  /**
   * This is typed as TuicallingFuncationViewAudioWaitingBinding, so the included layout must pass
   * that binding's checks rather than those of the video inviting panel.
   */
  @NonNull
  public final TuicallingFuncationViewAudioWaitingBinding layoutVideoWait;

  /**
   * trtc_view_1, tvRecordTime, txcvv_main and viewStatus use the same ids and field names as the
   * calling screen binding.
   */
  @NonNull
  public final TXCloudVideoView trtcView1;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TXCloudVideoView txcvvMain;

  @NonNull
  public final View viewStatus;

  private VideocallActivityWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TuicallingSingleVideoUserViewBinding fromUserInfo,
      @NonNull TuicallingFuncationViewVideoBinding layoutVideo,
      @NonNull TuicallingFuncationViewAudioWaitingBinding layoutVideoWait,
      @NonNull TXCloudVideoView trtcView1, @NonNull TextView tvRecordTime,
      @NonNull TXCloudVideoView txcvvMain, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.fromUserInfo = fromUserInfo;
    this.layoutVideo = layoutVideo;
    this.layoutVideoWait = layoutVideoWait;
    this.trtcView1 = trtcView1;
    this.tvRecordTime = tvRecordTime;
    this.txcvvMain = txcvvMain;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideocallActivityWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallActivityWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens via addView so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.videocall_activity_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallActivityWaitingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      id = R.id.fromUserInfo;
      // The view found under the include id serves as the root for the nested user info binding.
      View fromUserInfo = rootView.findViewById(id);
      if (fromUserInfo == null) {
        break missingId;
      }
      // If a child of the included block is absent, this nested bind throws its own exception
      // naming that child. It does not take the break below.
      TuicallingSingleVideoUserViewBinding binding_fromUserInfo = TuicallingSingleVideoUserViewBinding.bind(fromUserInfo);

      id = R.id.layoutVideo;
      View layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }
      // This uses the same panel binding as the calling screen, so code handling layoutVideo can
      // work on either screen's binding.
      TuicallingFuncationViewVideoBinding binding_layoutVideo = TuicallingFuncationViewVideoBinding.bind(layoutVideo);

      id = R.id.layoutVideoWait;
      View layoutVideoWait = rootView.findViewById(id);
      if (layoutVideoWait == null) {
        break missingId;
      }
      // The nested bind runs its own id checks on the included view before the remaining lookups
      // in this method.
      TuicallingFuncationViewAudioWaitingBinding binding_layoutVideoWait = TuicallingFuncationViewAudioWaitingBinding.bind(layoutVideoWait);

      // This lookup is reached only after all three nested blocks were found and bound.
      id = R.id.trtc_view_1;
      TXCloudVideoView trtcView1 = rootView.findViewById(id);
      if (trtcView1 == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.txcvv_main;
      TXCloudVideoView txcvvMain = rootView.findViewById(id);
      if (txcvvMain == null) {
        break missingId;
      }

      // viewStatus uses an id from the com.syterio.model R class.
      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all lookups have passed.
      return new VideocallActivityWaitingBinding((ConstraintLayout) rootView, binding_fromUserInfo,
          binding_layoutVideo, binding_layoutVideoWait, trtcView1, tvRecordTime, txcvvMain,
          viewStatus);
    }
    // id is the first directly checked id with no view. Errors raised inside nested binds do not
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
