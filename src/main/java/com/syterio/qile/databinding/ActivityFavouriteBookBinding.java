/*
 * Gives typed access to the activity_favourite_book layout: four ImageButtons and a RecyclerView
 * under a ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, then
 * calls bind. bind looks up all five children and constructs the binding only when none is
 * missing; otherwise it throws naming the first missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityFavouriteBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageButton imgDownload;

  @NonNull
  public final ImageButton imgReport;

  @NonNull
  public final ImageButton imgShare;

  /**
   * bind only locates the list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcView;

  private ActivityFavouriteBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBack, @NonNull ImageButton imgDownload,
      @NonNull ImageButton imgReport, @NonNull ImageButton imgShare,
      @NonNull RecyclerView rcView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDownload = imgDownload;
    this.imgReport = imgReport;
    this.imgShare = imgShare;
    this.rcView = rcView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, not by the inflater, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_favourite_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBookBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // img_back resolves through com.syterio.model.R, while the remaining ids come from this
      // module's R.
      id = com.syterio.model.R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // These ids share names with those used by ActivityFavouriteVideoPlayBinding. Each lookup is
      // scoped to this binding's own root, so a view of the same id in another layout is never
      // picked up here.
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

      id = R.id.rc_view;
      RecyclerView rcView = rootView.findViewById(id);
      if (rcView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new ActivityFavouriteBookBinding((ConstraintLayout) rootView, imgBack, imgDownload,
          imgReport, imgShare, rcView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
