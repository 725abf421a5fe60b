/*
 * Binds a group-call user tile whose layout is inflated straight into a caller-supplied parent
 * instead of under its own root. inflate adds the layout's views beneath the parent and then binds
 * the parent itself. As a result, getRoot returns that container and every lookup searches the
 * whole tree under it. The fields give two images, an audio input indicator, a name label and a
 * TXCloudVideoView.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TuicallingGroupUserLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed to inflate, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivAudioInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TXCloudVideoView txCloudView;

  private TuicallingGroupUserLayoutBinding(@NonNull View rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgLoading, @NonNull ImageView ivAudioInput, @NonNull TextView tvName,
      @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLoading = imgLoading;
    this.ivAudioInput = ivAudioInput;
    this.tvName = tvName;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingGroupUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required despite the annotation alone not enforcing it. The explicit check fails
    // with a message of parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up as children of
    // parent rather than under a returned root.
    inflater.inflate(R.layout.tuicalling_group_user_layout, parent);
    // The parent is bound rather than the inflater's return value, which for an attached inflate
    // is the parent anyway.
    return bind(parent);
  }

  @NonNull
  public static TuicallingGroupUserLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below with its id.
    int id;
    // The order of checks decides which id is reported. If img_head exists but img_loading does
    // not, the exception names img_loading.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.iv_audio_input;
      ImageView ivAudioInput = rootView.findViewById(id);
      if (ivAudioInput == null) {
        break missingId;
      }

      // This id comes from the com.syterio.model R class rather than this module's, so the layout
      // must use that shared id.
      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = rootView.findViewById(id);
      if (txCloudView == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast is applied here, so a root of any View type is
      // accepted.
      return new TuicallingGroupUserLayoutBinding(rootView, imgHead, imgLoading, ivAudioInput,
          tvName, txCloudView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
