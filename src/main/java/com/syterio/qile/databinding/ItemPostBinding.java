/*
 * Gives typed access to the eleven child views of the item_post layout, whose root must be a
 * LinearLayout. Callers can inflate the layout through either inflate method, which both end in
 * bind. They can also pass a view they have already inflated straight to bind. bind looks up every
 * child by id in a fixed order and builds the object only once all of them are found. Otherwise it
 * throws NullPointerException naming the first id it could not find. An instance only holds the
 * views that bind found and keeps no other state.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.media.MediaListViewController;
import com.pili.pldroid.player.widget.PLVideoView;

/**
 * The constructor is private, so instances come only from bind, and every public field points at a
 * view that bind actually found.
 */
public final class ItemPostBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibPlay;

  @NonNull
  public final ImageView itemPostImg;

  @NonNull
  public final RelativeLayout itemPostVideo;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final MediaListViewController llMediaControll;

  @NonNull
  public final PLVideoView plVideoView;

  @NonNull
  public final SeekBar sbAudio;

  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvAudioTimer;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDis;

  private ItemPostBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibPlay,
      @NonNull ImageView itemPostImg, @NonNull RelativeLayout itemPostVideo,
      @NonNull LinearLayout llAudio, @NonNull MediaListViewController llMediaControll,
      @NonNull PLVideoView plVideoView, @NonNull SeekBar sbAudio, @NonNull TextView tvAudioTime,
      @NonNull TextView tvAudioTimer, @NonNull TextView tvContext, @NonNull TextView tvDis) {
    this.rootView = rootView;
    this.ibPlay = ibPlay;
    this.itemPostImg = itemPostImg;
    this.itemPostVideo = itemPostVideo;
    this.llAudio = llAudio;
    this.llMediaControll = llMediaControll;
    this.plVideoView = plVideoView;
    this.sbAudio = sbAudio;
    this.tvAudioTime = tvAudioTime;
    this.tvAudioTimer = tvAudioTimer;
    this.tvContext = tvContext;
    this.tvDis = tvDis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so any root layout parameters that need a
    // parent to be resolved are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so parent only
    // supplies layout parameters here. Attaching happens below, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child view is absent, root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to that view's id, and reaching the end of the
    // block means every lookup succeeded. Example: if ib_play is found but item_post_img is not,
    // the block exits with id equal to R.id.item_post_img, and the nine later lookups never run.
    missingId: {
      id = R.id.ib_play;
      ImageButton ibPlay = rootView.findViewById(id);
      if (ibPlay == null) {
        break missingId;
      }

      id = R.id.item_post_img;
      ImageView itemPostImg = rootView.findViewById(id);
      if (itemPostImg == null) {
        break missingId;
      }

      id = R.id.item_post_video;
      RelativeLayout itemPostVideo = rootView.findViewById(id);
      if (itemPostVideo == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_media_controll;
      // The result is cast to MediaListViewController, so a view with this id of any other type
      // throws ClassCastException instead of breaking out.
      MediaListViewController llMediaControll = rootView.findViewById(id);
      if (llMediaControll == null) {
        break missingId;
      }

      id = R.id.pl_video_view;
      PLVideoView plVideoView = rootView.findViewById(id);
      if (plVideoView == null) {
        break missingId;
      }

      id = R.id.sb_audio;
      SeekBar sbAudio = rootView.findViewById(id);
      if (sbAudio == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      TextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_audio_timer;
      TextView tvAudioTimer = rootView.findViewById(id);
      if (tvAudioTimer == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the supplied root is not a LinearLayout, even
      // though every child lookup has succeeded.
      return new ItemPostBinding((LinearLayout) rootView, ibPlay, itemPostImg, itemPostVideo,
          llAudio, llMediaControll, plVideoView, sbAudio, tvAudioTime, tvAudioTimer, tvContext,
          tvDis);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
