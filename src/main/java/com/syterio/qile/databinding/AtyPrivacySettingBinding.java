/*
 * Holds typed references to the views of the aty_privacy_setting layout: three Switch controls and
 * three TextViews under a LinearLayout root. Both inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind looks up every child by id before it constructs
 * the holder, so a caller gets either a fully filled binding or an exception naming the first id
 * that was not found.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch swJoin;

  @NonNull
  public final Switch swMain;

  @NonNull
  public final Switch swPersonality;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvOpenMain;

  private AtyPrivacySettingBinding(@NonNull LinearLayout rootView, @NonNull Switch swJoin,
      @NonNull Switch swMain, @NonNull Switch swPersonality, @NonNull TextView tv1,
      @NonNull TextView tvJoin, @NonNull TextView tvOpenMain) {
    this.rootView = rootView;
    this.swJoin = swJoin;
    this.swMain = swMain;
    this.swPersonality = swPersonality;
    this.tv1 = tv1;
    this.tvJoin = tvJoin;
    this.tvOpenMain = tvOpenMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by the addView call below; a
    // non-null parent still supplies layout params for the root. Passing attachToParent true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.aty_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null and breaks out of
    // this block, id still holds the missing one. For example, if sw_join is found but sw_main is
    // absent, the loop stops at sw_main and the message names sw_main even if later views are
    // missing too.
    missingId: {
      id = com.syterio.model.R.id.sw_join;
      Switch swJoin = rootView.findViewById(id);
      if (swJoin == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.sw_main;
      Switch swMain = rootView.findViewById(id);
      if (swMain == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.sw_personality;
      Switch swPersonality = rootView.findViewById(id);
      if (swPersonality == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // From here on the ids come from this module's R; the earlier ones come from
      // com.syterio.model.R. The layout must contain views with both sets of ids.
      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_open_main;
      TextView tvOpenMain = rootView.findViewById(id);
      if (tvOpenMain == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AtyPrivacySettingBinding((LinearLayout) rootView, swJoin, swMain, swPersonality,
          tv1, tvJoin, tvOpenMain);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
