/*
 * Binds the video playback screen, a ConstraintLayout root that must hold a PLVideoView, a
 * MyJzvdStd player and three image buttons. inflate creates the tree and calls bind, which
 * resolves all five children in order and only then builds the instance, so each field is
 * non-null. A missing or mistyped view aborts binding with an exception instead of a partial
 * result.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.media.MyJzvdStd;
import com.pili.pldroid.player.widget.PLVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the layout id as its name, so it starts with capitals, unlike the other
   * fields.
   */
  @NonNull
  public final PLVideoView PLVideoTextureView;

  @NonNull
  public final ImageButton imgDownload;

  @NonNull
  public final ImageButton imgReport;

  @NonNull
  public final ImageButton imgShare;

  /**
   * Bound alongside PLVideoTextureView: both player views have to exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final MyJzvdStd videoplayer;

  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PLVideoView PLVideoTextureView, @NonNull ImageButton imgDownload,
      @NonNull ImageButton imgReport, @NonNull ImageButton imgShare,
      @NonNull MyJzvdStd videoplayer) {
    this.rootView = rootView;
    this.PLVideoTextureView = PLVideoTextureView;
    this.imgDownload = imgDownload;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false in every case, so the root receives parent's layout params;
    // attaching is done explicitly and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.PLVideoTextureView;
      // The result is cast to PLVideoView, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      PLVideoView PLVideoTextureView = rootView.findViewById(id);
      if (PLVideoTextureView == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageButton imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageButton imgReport = rootView.findViewById(id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageButton imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // A missing player view stops binding here after all four earlier lookups have already
      // succeeded.
      MyJzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, PLVideoTextureView,
          imgDownload, imgReport, imgShare, videoplayer);
    }
    // The lookups stop at the first null, so if img_download and img_report are both missing, id
    // holds R.id.img_download and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
