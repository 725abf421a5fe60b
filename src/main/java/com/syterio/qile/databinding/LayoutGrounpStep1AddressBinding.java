/*
 * Binds layout_grounp_step1_address into public final fields. Its LinearLayout root requires a
 * Button, a ClearEditText, a RecyclerView, a RelativeLayout, two TextViews and a LinearLayout as
 * children. Both inflate overloads inflate the layout, attach it only on request and hand the root
 * to bind, so every binding built here has passed the same child lookups. Callers use getRoot for
 * the view and the fields for its children.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public final class LayoutGrounpStep1AddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddress;

  @NonNull
  public final ClearEditText editAddress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvWanshan;

  private LayoutGrounpStep1AddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddress,
      @NonNull ClearEditText editAddress, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlAddress, @NonNull TextView tvAddress,
      @NonNull LinearLayout tvCancel, @NonNull TextView tvWanshan) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.editAddress = editAddress;
    this.recyclerview = recyclerview;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvWanshan = tvWanshan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGrounpStep1AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGrounpStep1AddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root layout params from parent without adding it.
    // addView then attaches it, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_grounp_step1_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven views are required. Six ids come from com.syterio.model.R, and only tv_wanshan comes from
   * this module's R. The first missing view is reported by resource name.
   */
  @NonNull
  public static LayoutGrounpStep1AddressBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere below jumps over the return to the throw, and id then names the view that
    // was not found.
    missingId: {
      id = com.syterio.model.R.id.btn_address;
      Button btnAddress = rootView.findViewById(id);
      if (btnAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_address;
      ClearEditText editAddress = rootView.findViewById(id);
      if (editAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_cancel;
      // tv_cancel is read as a LinearLayout, not a TextView. The view carrying that id must be a
      // LinearLayout, or the generic cast throws ClassCastException.
      LinearLayout tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_wanshan;
      TextView tvWanshan = rootView.findViewById(id);
      if (tvWanshan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new LayoutGrounpStep1AddressBinding((LinearLayout) rootView, btnAddress, editAddress,
          recyclerview, rlAddress, tvAddress, tvCancel, tvWanshan);
    }
    // For example, if rl_address is missing, the first three lookups pass and id stays at
    // com.syterio.model.R.id.rl_address. tv_address, tv_cancel and tv_wanshan are then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
