/*
 * Connects the item_tonggao_hot layout to typed fields for a RelativeLayout root and two text
 * views. bind reuses the root as rlHot1, finds tv_hot_1 and tvOnline by id, and throws with the
 * name of the first one that is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemTonggaoHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as rootView; bind assigns the root here rather than finding a child.
   */
  @NonNull
  public final RelativeLayout rlHot1;

  @NonNull
  public final TextView tvHot1;

  @NonNull
  public final TextView tvOnline;

  private ItemTonggaoHotBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlHot1,
      @NonNull TextView tvHot1, @NonNull TextView tvOnline) {
    this.rootView = rootView;
    this.rlHot1 = rlHot1;
    this.tvHot1 = tvHot1;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTonggaoHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTonggaoHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; it is added to the parent below
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tonggao_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTonggaoHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    missingId: {
      RelativeLayout rlHot1 = (RelativeLayout) rootView;

      id = R.id.tv_hot_1;
      TextView tvHot1 = rootView.findViewById(id);
      if (tvHot1 == null) {
        break missingId;
      }

      // Searched only after tv_hot_1 was found, so a layout missing both reports tv_hot_1.
      id = R.id.tvOnline;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      return new ItemTonggaoHotBinding((RelativeLayout) rootView, rlHot1, tvHot1, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
