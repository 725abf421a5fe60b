/*
 * Holds typed references to the six TextViews of the item_reply layout under a LinearLayout root.
 * Callers either inflate the layout through one of the inflate overloads, which both end in bind,
 * or pass an already inflated view straight to bind. bind looks up every child by id and builds
 * the instance only once all six are found, so a returned binding never holds a null view. The
 * first missing id ends the method with an exception that names it.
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

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHuiContent;

  @NonNull
  public final TextView itemHuiTime;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvZan;

  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemHuiContent,
      @NonNull TextView itemHuiTime, @NonNull TextView tvCollect, @NonNull TextView tvReply,
      @NonNull TextView tvReport, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.itemHuiContent = itemHuiContent;
    this.itemHuiTime = itemHuiTime;
    this.tvCollect = tvCollect;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching stays false here and is done by hand below, so the lookup in bind is the same
    // either way.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_hui_content;
      TextView itemHuiContent = rootView.findViewById(id);
      if (itemHuiContent == null) {
        break missingId;
      }

      id = R.id.item_hui_time;
      TextView itemHuiTime = rootView.findViewById(id);
      if (itemHuiTime == null) {
        break missingId;
      }

      // This id comes from com.syterio.model.R, not this package's R, so the layout must use that
      // module's tv_collect.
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

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemReplyBinding((LinearLayout) rootView, itemHuiContent, itemHuiTime, tvCollect,
          tvReply, tvReport, tvZan);
    }
    // Reached only through a break, when id holds the lookup that returned null. getResourceName
    // turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
