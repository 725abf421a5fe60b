/*
 * Binds activity_order_list: a LinearLayout root with a RadioGroup and two RadioButtons. The
 * inflate overloads inflate the layout and call bind, which looks up rb_in, rb_out and then
 * rg_gold_coin_note. It builds the binding only when all three exist. The binding holds only view
 * references and keeps no checked state, so the selection must be read from the views themselves.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final RadioButton rbOut;

  @NonNull
  public final RadioGroup rgGoldCoinNote;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbIn,
      @NonNull RadioButton rbOut, @NonNull RadioGroup rgGoldCoinNote) {
    this.rootView = rootView;
    this.rbIn = rbIn;
    this.rbOut = rbOut;
    this.rgGoldCoinNote = rgGoldCoinNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done by addView below when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message. For example, with rb_out missing, rb_in is found, the
    // break fires at rb_out, and rg_gold_coin_note is never searched.
    missingId: {
      id = R.id.rb_in;
      RadioButton rbIn = rootView.findViewById(id);
      if (rbIn == null) {
        break missingId;
      }

      id = R.id.rb_out;
      RadioButton rbOut = rootView.findViewById(id);
      if (rbOut == null) {
        break missingId;
      }

      id = R.id.rg_gold_coin_note;
      RadioGroup rgGoldCoinNote = rootView.findViewById(id);
      if (rgGoldCoinNote == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((LinearLayout) rootView, rbIn, rbOut, rgGoldCoinNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
