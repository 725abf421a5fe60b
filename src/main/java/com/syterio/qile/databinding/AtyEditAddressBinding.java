/*
 * Binds an address-editing form under a LinearLayout root: four ClearEditText inputs, a TextView
 * and an inner LinearLayout. inflate inflates R.layout.aty_edit_address without attaching it, adds
 * it to the parent only when asked, then calls bind. bind looks up the six views in a fixed order
 * and either returns a populated binding or throws, naming the first absent id. Fields are final
 * and set once in the private constructor, so a binding always refers to the views it was bound
 * with.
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
import com.syterio.qile.components.ClearEditText;

public final class AtyEditAddressBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText addressLocation;

  @NonNull
  public final ClearEditText addressName;

  @NonNull
  public final ClearEditText addressPostcode;

  @NonNull
  public final ClearEditText addressTel;

  @NonNull
  public final TextView borSure;

  @NonNull
  public final LinearLayout linadd;

  private AtyEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText addressLocation, @NonNull ClearEditText addressName,
      @NonNull ClearEditText addressPostcode, @NonNull ClearEditText addressTel,
      @NonNull TextView borSure, @NonNull LinearLayout linadd) {
    this.rootView = rootView;
    this.addressLocation = addressLocation;
    this.addressName = addressName;
    this.addressPostcode = addressPostcode;
    this.addressTel = addressTel;
    this.borSure = borSure;
    this.linadd = linadd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view; with attachToParent true
    // the caller must pass a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.aty_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyEditAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path reports the one that failed; for
    // example, if bor_Sure is missing, the first four lookups pass and the message names bor_Sure.
    int id;
    missingId: {
      // Every id in this binding comes from com.syterio.qile.R.
      id = R.id.address_location;
      ClearEditText addressLocation = rootView.findViewById(id);
      if (addressLocation == null) {
        break missingId;
      }

      id = R.id.address_name;
      ClearEditText addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_postcode;
      ClearEditText addressPostcode = rootView.findViewById(id);
      if (addressPostcode == null) {
        break missingId;
      }

      id = R.id.address_tel;
      ClearEditText addressTel = rootView.findViewById(id);
      if (addressTel == null) {
        break missingId;
      }

      id = R.id.bor_Sure;
      TextView borSure = rootView.findViewById(id);
      if (borSure == null) {
        break missingId;
      }

      id = R.id.linadd;
      LinearLayout linadd = rootView.findViewById(id);
      if (linadd == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; with another root type this throws
      // ClassCastException even though every lookup succeeded.
      return new AtyEditAddressBinding((LinearLayout) rootView, addressLocation, addressName,
          addressPostcode, addressTel, borSure, linadd);
    }
    // Only reached by break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
