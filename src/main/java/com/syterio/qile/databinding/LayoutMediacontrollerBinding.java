/*
 * Wraps the media-controller layout: a root LinearLayout with two image views, a row LinearLayout,
 * a SeekBar and two text views, each held in a final field. Inflation always passes through bind,
 * which looks the six children up in declaration order and throws on the first one it cannot find.
 * As a result, a binding is built only when every view exists. getRoot hands back the root for the
 * caller to place in a container.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutMediacontrollerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageButtonPlay;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final LinearLayout llSeekbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrenttime;

  @NonNull
  public final TextView tvEndtime;

  private LayoutMediacontrollerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageButtonPlay, @NonNull ImageView ivFullscreen,
      @NonNull LinearLayout llSeekbar, @NonNull SeekBar seekBar, @NonNull TextView tvCurrenttime,
      @NonNull TextView tvEndtime) {
    this.rootView = rootView;
    this.imageButtonPlay = imageButtonPlay;
    this.ivFullscreen = ivFullscreen;
    this.llSeekbar = llSeekbar;
    this.seekBar = seekBar;
    this.tvCurrenttime = tvCurrenttime;
    this.tvEndtime = tvEndtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediacontrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are dropped, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediacontrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mediacontroller, parent, false);
    // Adding after inflation, rather than letting the inflater attach, keeps the inflated root as
    // the value handed to bind; true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediacontrollerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageButton_play;
      // findViewById infers its type from the assignment, so a view with this id that is not an
      // ImageView throws ClassCastException instead of reaching the null check.
      ImageView imageButtonPlay = rootView.findViewById(id);
      if (imageButtonPlay == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.ll_seekbar;
      LinearLayout llSeekbar = rootView.findViewById(id);
      if (llSeekbar == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_currenttime;
      TextView tvCurrenttime = rootView.findViewById(id);
      if (tvCurrenttime == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException after all six lookups succeed.
      return new LayoutMediacontrollerBinding((LinearLayout) rootView, imageButtonPlay, ivFullscreen,
          llSeekbar, seekBar, tvCurrenttime, tvEndtime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
