/*
 * Holds references to the fifteen child views of the pop_forum layout: five RelativeLayouts, five
 * ImageViews and five TextViews, whose names share the suffixes fatie, scan, search, yuliu and
 * yuliu2. Both inflate methods inflate the layout and pass its root to bind. bind is also the
 * entry point for a tree that is already inflated. It finds every child by id in a fixed order and
 * throws on the first one that is missing, so an instance never holds a null field.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class PopForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFatie;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgYuliu;

  @NonNull
  public final ImageView imgYuliu2;

  @NonNull
  public final RelativeLayout rlFatie;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlYuliu;

  @NonNull
  public final RelativeLayout rlYuliu2;

  @NonNull
  public final TextView tvFatie;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvYuliu;

  @NonNull
  public final TextView tvYuliu2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PopForumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFatie,
      @NonNull ImageView imgScan, @NonNull ImageView imgSearch, @NonNull ImageView imgYuliu,
      @NonNull ImageView imgYuliu2, @NonNull RelativeLayout rlFatie, @NonNull RelativeLayout rlScan,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlYuliu,
      @NonNull RelativeLayout rlYuliu2, @NonNull TextView tvFatie, @NonNull TextView tvScan,
      @NonNull TextView tvSearch, @NonNull TextView tvYuliu, @NonNull TextView tvYuliu2) {
    this.rootView = rootView;
    this.imgFatie = imgFatie;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.imgYuliu = imgYuliu;
    this.imgYuliu2 = imgYuliu2;
    this.rlFatie = rlFatie;
    this.rlScan = rlScan;
    this.rlSearch = rlSearch;
    this.rlYuliu = rlYuliu;
    this.rlYuliu2 = rlYuliu2;
    this.tvFatie = tvFatie;
    this.tvScan = tvScan;
    this.tvSearch = tvSearch;
    this.tvYuliu = tvYuliu;
    this.tvYuliu2 = tvYuliu2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case, so the returned view is the layout's root.
    // When attachToParent is set, the root is added to parent afterwards, and a null parent then
    // causes NullPointerException.
    View root = inflater.inflate(R.layout.pop_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopForumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the view that was
    // not found, and lookups past that point are skipped. For example, if img_fatie and img_scan
    // are present but img_search is absent, the exception names img_search and the remaining
    // twelve views are never searched.
    missingId: {
      id = R.id.img_fatie;
      // findViewById also matches rootView itself. The result is cast to the declared type, so a
      // view with this id but of another class throws ClassCastException here.
      ImageView imgFatie = rootView.findViewById(id);
      if (imgFatie == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_yuliu;
      ImageView imgYuliu = rootView.findViewById(id);
      if (imgYuliu == null) {
        break missingId;
      }

      id = R.id.img_yuliu2;
      ImageView imgYuliu2 = rootView.findViewById(id);
      if (imgYuliu2 == null) {
        break missingId;
      }

      id = R.id.rl_fatie;
      RelativeLayout rlFatie = rootView.findViewById(id);
      if (rlFatie == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_yuliu;
      RelativeLayout rlYuliu = rootView.findViewById(id);
      if (rlYuliu == null) {
        break missingId;
      }

      id = R.id.rl_yuliu2;
      RelativeLayout rlYuliu2 = rootView.findViewById(id);
      if (rlYuliu2 == null) {
        break missingId;
      }

      id = R.id.tv_fatie;
      TextView tvFatie = rootView.findViewById(id);
      if (tvFatie == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // Unlike the other ids in this method, tv_search is read from the com.syterio.model R class.
      id = com.syterio.model.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_yuliu;
      TextView tvYuliu = rootView.findViewById(id);
      if (tvYuliu == null) {
        break missingId;
      }

      id = R.id.tv_yuliu2;
      TextView tvYuliu2 = rootView.findViewById(id);
      if (tvYuliu2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the root must be a LinearLayout for
      // the cast to pass.
      return new PopForumBinding((LinearLayout) rootView, imgFatie, imgScan, imgSearch, imgYuliu,
          imgYuliu2, rlFatie, rlScan, rlSearch, rlYuliu, rlYuliu2, tvFatie, tvScan, tvSearch,
          tvYuliu, tvYuliu2);
    }
    // The numeric id is resolved to its full resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
