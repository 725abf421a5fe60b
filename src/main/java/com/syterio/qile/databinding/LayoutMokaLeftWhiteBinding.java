/*
 * Binds the views of the layout_moka_left_white layout, whose root is a ScrollView, to typed final
 * fields. Either inflate overload turns the layout into a view tree and hands its root to bind.
 * bind finds one LinearLayout and eight TextViews by id and passes them to the private
 * constructor. bind can also be called on its own, on a tree inflated elsewhere. Once built, the
 * object only holds these fixed references, and the views stay in the hierarchy they were found
 * in.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * 白色背景Left布局
 */
public final class LayoutMokaLeftWhiteBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShoes;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWeight;

  private LayoutMokaLeftWhiteBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llUserinfo,
      @NonNull TextView tvBirthday, @NonNull TextView tvBust, @NonNull TextView tvHeight,
      @NonNull TextView tvHips, @NonNull TextView tvName, @NonNull TextView tvShoes,
      @NonNull TextView tvWaist, @NonNull TextView tvWeight) {
    // Only bind calls this, and only after every lookup succeeded, so none of the public fields is
    // ever null.
    this.rootView = rootView;
    this.llUserinfo = llUserinfo;
    this.tvBirthday = tvBirthday;
    this.tvBust = tvBust;
    this.tvHeight = tvHeight;
    this.tvHips = tvHips;
    this.tvName = tvName;
    this.tvShoes = tvShoes;
    this.tvWaist = tvWaist;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMokaLeftWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMokaLeftWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets its layout params apply to the root,
    // and the attaching is done by hand below, so bind still receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_moka_left_white, parent, false);
    // attachToParent set to true needs a non-null parent, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMokaLeftWhiteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // Every id in this layout is taken from com.syterio.model.R, so the layout file must declare
      // views under those ids.
      id = com.syterio.model.R.id.ll_userinfo;
      LinearLayout llUserinfo = rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_bust;
      TextView tvBust = rootView.findViewById(id);
      if (tvBust == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_hips;
      TextView tvHips = rootView.findViewById(id);
      if (tvHips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_shoes;
      TextView tvShoes = rootView.findViewById(id);
      if (tvShoes == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_waist;
      TextView tvWaist = rootView.findViewById(id);
      if (tvWaist == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new LayoutMokaLeftWhiteBinding((ScrollView) rootView, llUserinfo, tvBirthday, tvBust,
          tvHeight, tvHips, tvName, tvShoes, tvWaist, tvWeight);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, with tv_bust absent the message names tv_bust, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
