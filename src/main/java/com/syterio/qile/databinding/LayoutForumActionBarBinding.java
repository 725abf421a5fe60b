/*
 * Gives typed access to the layout_forum_action_bar views: a LinearLayout root and five TextViews,
 * held in public final fields. Each inflate overload inflates the layout, adds it to a parent if
 * asked, and hands the root to bind. bind finds every child by id before it builds the binding, so
 * a returned binding never holds a missing view.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutForumActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvZan;

  private LayoutForumActionBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCollect,
      @NonNull TextView tvReply, @NonNull TextView tvReport, @NonNull TextView tvReward,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvReward = tvReward;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForumActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForumActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent shape the layout params without
    // adding the view. The addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_forum_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForumActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return. id still holds the id just
    // tried, and the code after the block turns it into the error message.
    missingId: {
      // This id is read from com.syterio.model.R, not this module's R. The layout must carry that
      // id or the lookup returns null.
      id = com.syterio.model.R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutForumActionBarBinding((LinearLayout) rootView, tvCollect, tvReply, tvReport,
          tvReward, tvZan);
    }
    // If tv_report were absent, tv_collect and tv_reply would pass and id would stay at
    // R.id.tv_report. The message would then end with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
