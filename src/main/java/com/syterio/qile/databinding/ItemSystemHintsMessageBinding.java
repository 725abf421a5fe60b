/*
 * Connects the item_system_hints_message layout to typed fields for its LinearLayout root and five
 * child views. inflate builds the tree and passes the root to bind, which must find every child by
 * id before it constructs the binding; a single missing view aborts with a NullPointerException
 * naming that id.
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

public final class ItemSystemHintsMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by the ll_red_get id; unlike the root field, it is looked up rather than
   * cast.
   */
  @NonNull
  public final LinearLayout llRedGet;

  @NonNull
  public final TextView systemHintsMessageText;

  @NonNull
  public final TextView systemMultMessageText;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRollBack;

  private ItemSystemHintsMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRedGet, @NonNull TextView systemHintsMessageText,
      @NonNull TextView systemMultMessageText, @NonNull TextView tvRed,
      @NonNull TextView tvRollBack) {
    this.rootView = rootView;
    this.llRedGet = llRedGet;
    this.systemHintsMessageText = systemHintsMessageText;
    this.systemMultMessageText = systemMultMessageText;
    this.tvRed = tvRed;
    this.tvRollBack = tvRollBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemHintsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemHintsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes the root's layout params; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_system_hints_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemHintsMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Checks follow field order and stop at the first null: with tv_red and tvRollBack both
    // absent, id holds tv_red when the block exits.
    missingId: {
      id = R.id.ll_red_get;
      LinearLayout llRedGet = rootView.findViewById(id);
      if (llRedGet == null) {
        break missingId;
      }

      id = R.id.system_hints_message_text;
      TextView systemHintsMessageText = rootView.findViewById(id);
      if (systemHintsMessageText == null) {
        break missingId;
      }

      id = R.id.system_mult_message_text;
      TextView systemMultMessageText = rootView.findViewById(id);
      if (systemMultMessageText == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tvRollBack;
      TextView tvRollBack = rootView.findViewById(id);
      if (tvRollBack == null) {
        break missingId;
      }

      return new ItemSystemHintsMessageBinding((LinearLayout) rootView, llRedGet,
          systemHintsMessageText, systemMultMessageText, tvRed, tvRollBack);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
