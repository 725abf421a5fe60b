/*
 * Wraps the single switch-to-audio row of the tuicalling_switch_audio_view layout. inflate builds
 * the tree and optionally adds it to a parent. bind then finds the row and casts the root to
 * ConstraintLayout.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class TuicallingSwitchAudioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSwitchAudio;

  private TuicallingSwitchAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSwitchAudio) {
    this.rootView = rootView;
    this.llSwitchAudio = llSwitchAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingSwitchAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingSwitchAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflated root, not the parent, is returned
    // and bound.
    View root = inflater.inflate(R.layout.tuicalling_switch_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingSwitchAudioViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below with its id.
    int id;
    missingId: {
      // This is the only required child, so any missing-view exception from this binding names
      // ll_switch_audio.
      id = R.id.ll_switch_audio;
      LinearLayout llSwitchAudio = rootView.findViewById(id);
      if (llSwitchAudio == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a wrong root type shows up as
      // ClassCastException and not as a missing id.
      return new TuicallingSwitchAudioViewBinding((ConstraintLayout) rootView, llSwitchAudio);
    }
    // Reached only when ll_switch_audio was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
