/*
 * Binds the video call calling screen from the videocall_activity_calling layout. Three fields are
 * nested bindings. For each, bind finds the included container by id and passes it to that
 * binding's bind, which checks the container's own children. The remaining fields are plain views:
 * two TXCloudVideoView surfaces, a record-time label and a status view. Lookups run in a fixed
 * order, and the first missing id stops binding with an exception.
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

public final class VideocallActivityCallingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included user info block, reached through its own binding, for example
   * inviteUserInfo.tvUserName.
   */
  @NonNull
  public final TuicallingSingleVideoUserViewBinding inviteUserInfo;

  @NonNull
  public final TuicallingFuncationViewVideoBinding layoutVideo;

  @NonNull
  public final TuicallingFuncationViewVideoInvitingBinding layoutVideoInvite;

  /**
   * Both this and txcvvMain are TXCloudVideoView surfaces, told apart only by their ids
   * trtc_view_1 and txcvv_main.
   */
  @NonNull
  public final TXCloudVideoView trtcView1;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TXCloudVideoView txcvvMain;

  @NonNull
  public final View viewStatus;

  private VideocallActivityCallingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TuicallingSingleVideoUserViewBinding inviteUserInfo,
      @NonNull TuicallingFuncationViewVideoBinding layoutVideo,
      @NonNull TuicallingFuncationViewVideoInvitingBinding layoutVideoInvite,
      @NonNull TXCloudVideoView trtcView1, @NonNull TextView tvRecordTime,
      @NonNull TXCloudVideoView txcvvMain, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.inviteUserInfo = inviteUserInfo;
    this.layoutVideo = layoutVideo;
    this.layoutVideoInvite = layoutVideoInvite;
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
  public static VideocallActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideocallActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so bind searches from the inflated root.
    View root = inflater.inflate(R.layout.videocall_activity_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideocallActivityCallingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      // The id set on the include is looked up here, and the view it returns becomes the root
      // passed to the nested bind.
      id = R.id.inviteUserInfo;
      View inviteUserInfo = rootView.findViewById(id);
      if (inviteUserInfo == null) {
        break missingId;
      }
      // A missing child inside the included block throws from the nested bind with that child's
      // id. It does not break to this method's error, and the included root must also be a
      // ConstraintLayout.
      TuicallingSingleVideoUserViewBinding binding_inviteUserInfo = TuicallingSingleVideoUserViewBinding.bind(inviteUserInfo);

      id = R.id.layoutVideo;
      View layoutVideo = rootView.findViewById(id);
      if (layoutVideo == null) {
        break missingId;
      }
      // This uses the same function panel binding as the waiting screen, so both screens expose
      // identical control fields under layoutVideo.
      TuicallingFuncationViewVideoBinding binding_layoutVideo = TuicallingFuncationViewVideoBinding.bind(layoutVideo);

      id = R.id.layoutVideoInvite;
      View layoutVideoInvite = rootView.findViewById(id);
      if (layoutVideoInvite == null) {
        break missingId;
      }
      // The invitation panel's own two children are checked inside this nested bind, not here.
      TuicallingFuncationViewVideoInvitingBinding binding_layoutVideoInvite = TuicallingFuncationViewVideoInvitingBinding.bind(layoutVideoInvite);

      // Nested bindings are built before these plain lookups. A fault in an included block is
      // therefore reported before a missing trtc_view_1.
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

      // The root is cast to ConstraintLayout only here, after every lookup and nested bind has
      // succeeded.
      return new VideocallActivityCallingBinding((ConstraintLayout) rootView,
          binding_inviteUserInfo, binding_layoutVideo, binding_layoutVideoInvite, trtcView1,
          tvRecordTime, txcvvMain, viewStatus);
    }
    // This names only ids checked directly in this method. Failures inside nested blocks are
    // reported by the nested binding's own exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
