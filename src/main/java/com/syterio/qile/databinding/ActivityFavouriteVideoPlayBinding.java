/*
 * Binds the activity_favourite_video_play layout, which holds a PLVideoView, a MyJzvdStd and three
 * ImageButtons under a ConstraintLayout root. Callers inflate through either overload or bind an
 * existing root. bind checks the five children in declaration order and fails on the first one
 * absent, so a returned binding has every field set.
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

public final class ActivityFavouriteVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised name of the PLVideoTextureView id, even though its declared
   * type is PLVideoView.
   */
  @NonNull
  public final PLVideoView PLVideoTextureView;

  @NonNull
  public final ImageButton imgDownload;

  @NonNull
  public final ImageButton imgReport;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final MyJzvdStd videoplayer;

  private ActivityFavouriteVideoPlayBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFavouriteVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView on the next line needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_favourite_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteVideoPlayBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // All five ids resolve through this module's R. findViewById is generic, so if a found view
      // is not the declared local type, the assignment throws ClassCastException rather than
      // breaking to the missing-view error.
      id = R.id.PLVideoTextureView;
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
      MyJzvdStd videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ActivityFavouriteVideoPlayBinding((ConstraintLayout) rootView,
          PLVideoTextureView, imgDownload, imgReport, imgShare, videoplayer);
    }
    // The message is built only on failure, from the id held when the labelled block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
