/*
 * Wraps the layout_yuepai_top view tree and keeps direct references to its six child views, so
 * callers do not repeat the id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a tree they already have. bind looks up
 * each child once and fails on the first one that is absent, so a constructed instance has every
 * field set.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class LayoutYuepaiTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editYue;

  @NonNull
  public final RecyclerView recyUp;

  @NonNull
  public final TextView tvEditLabel;

  @NonNull
  public final TextView tvEditRemark;

  @NonNull
  public final TextView tvUpLabel;

  @NonNull
  public final TextView tvUpRemark;

  private LayoutYuepaiTopBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText editYue,
      @NonNull RecyclerView recyUp, @NonNull TextView tvEditLabel, @NonNull TextView tvEditRemark,
      @NonNull TextView tvUpLabel, @NonNull TextView tvUpRemark) {
    this.rootView = rootView;
    this.editYue = editYue;
    this.recyUp = recyUp;
    this.tvEditLabel = tvEditLabel;
    this.tvEditRemark = tvEditRemark;
    this.tvUpLabel = tvUpLabel;
    this.tvUpRemark = tvUpRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYuepaiTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYuepaiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root and not the
    // parent; parent only supplies layout params. If attachToParent is true, parent must be
    // non-null, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_yuepai_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYuepaiTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before every lookup, so when a lookup returns null and the block is left, id still
    // names the view that failed. For example, if edit_yue, recy_up and tv_edit_label are found
    // but tv_edit_remark is not, the message names tv_edit_remark and the last two views are never
    // searched. These ids come from the com.syterio.model R class, while the layout comes from
    // this module's R class.
    missingId: {
      id = com.syterio.model.R.id.edit_yue;
      ClearEditText editYue = rootView.findViewById(id);
      if (editYue == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.recy_up;
      RecyclerView recyUp = rootView.findViewById(id);
      if (recyUp == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_edit_label;
      TextView tvEditLabel = rootView.findViewById(id);
      if (tvEditLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_edit_remark;
      TextView tvEditRemark = rootView.findViewById(id);
      if (tvEditRemark == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_up_label;
      TextView tvUpLabel = rootView.findViewById(id);
      if (tvUpLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_up_remark;
      TextView tvUpRemark = rootView.findViewById(id);
      if (tvUpRemark == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new LayoutYuepaiTopBinding((LinearLayout) rootView, editYue, recyUp, tvEditLabel,
          tvEditRemark, tvUpLabel, tvUpRemark);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
