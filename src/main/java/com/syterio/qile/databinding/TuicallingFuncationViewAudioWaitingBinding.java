/*
 * Binds the tuicalling_funcation_view_audio_waiting layout: a ConstraintLayout root with two
 * LinearLayouts and two TextViews found by id. The inflate overloads inflate the layout and call
 * bind. bind casts the root, looks up the four views in order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * A view binding class for the layout {@code tuicalling_funcation_view_audio_waiting}.
 */
public final class TuicallingFuncationViewAudioWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout audioWait;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llDecline;

  @NonNull
  public final TextView tvDialing;

  @NonNull
  public final TextView tvReject;

  private TuicallingFuncationViewAudioWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioWait, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llDecline, @NonNull TextView tvDialing, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.audioWait = audioWait;
    this.llAnswer = llAnswer;
    this.llDecline = llDecline;
    this.tvDialing = tvDialing;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.tuicalling_funcation_view_audio_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuicallingFuncationViewAudioWaitingBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root of another type fails with ClassCastException
    // before any id is checked.
    ConstraintLayout audioWait = (ConstraintLayout) rootView;
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view, such as
    // R.id.tv_dialing when only that TextView is absent.
    missingId: {
      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.ll_decline;
      LinearLayout llDecline = rootView.findViewById(id);
      if (llDecline == null) {
        break missingId;
      }

      id = R.id.tv_dialing;
      TextView tvDialing = rootView.findViewById(id);
      if (tvDialing == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      return new TuicallingFuncationViewAudioWaitingBinding((ConstraintLayout) rootView, audioWait,
          llAnswer, llDecline, tvDialing, tvReject);
    }
    // Reached only through a break from the block above; the id's resource name becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
