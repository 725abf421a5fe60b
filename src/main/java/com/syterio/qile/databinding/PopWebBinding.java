/*
 * Holds typed references to the views of the pop_web layout so callers can reach them without
 * repeated lookups. A binding is built only by bind, which searches the given root for fifteen
 * required views by id and hands them, with the root, to the private constructor. The two inflate
 * overloads first inflate the layout and then delegate to bind. Every field is final and set once,
 * and the root stays private behind getRoot. A missing view stops binding with a
 * NullPointerException naming the first absent id.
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

/**
 * A view binding class for the layout {@code pop_web}.
 */
public final class PopWebBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind and exposed only through getRoot.
   */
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
  public final RelativeLayout rlCollection;

  @NonNull
  public final RelativeLayout rlCopy;

  @NonNull
  public final RelativeLayout rlJb;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlRefresh;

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

  private PopWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFatie,
      @NonNull ImageView imgScan, @NonNull ImageView imgSearch, @NonNull ImageView imgYuliu,
      @NonNull ImageView imgYuliu2, @NonNull RelativeLayout rlCollection,
      @NonNull RelativeLayout rlCopy, @NonNull RelativeLayout rlJb, @NonNull RelativeLayout rlOpen,
      @NonNull RelativeLayout rlRefresh, @NonNull TextView tvFatie, @NonNull TextView tvScan,
      @NonNull TextView tvSearch, @NonNull TextView tvYuliu, @NonNull TextView tvYuliu2) {
    this.rootView = rootView;
    this.imgFatie = imgFatie;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.imgYuliu = imgYuliu;
    this.imgYuliu2 = imgYuliu2;
    this.rlCollection = rlCollection;
    this.rlCopy = rlCopy;
    this.rlJb = rlJb;
    this.rlOpen = rlOpen;
    this.rlRefresh = rlRefresh;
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
  public static PopWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the next step so that bind receives the layout's own root view rather than the
    // parent.
    View root = inflater.inflate(R.layout.pop_web, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWebBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the first view that
    // was not found.
    int id;
    // Lookups run in a fixed order and break out of this labeled block at the first null result.
    // Only when all fifteen views are found does the block return a binding.
    missingId: {
      id = R.id.img_fatie;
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

      id = R.id.rl_collection;
      RelativeLayout rlCollection = rootView.findViewById(id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_copy;
      RelativeLayout rlCopy = rootView.findViewById(id);
      if (rlCopy == null) {
        break missingId;
      }

      id = R.id.rl_jb;
      RelativeLayout rlJb = rootView.findViewById(id);
      if (rlJb == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = rootView.findViewById(id);
      if (rlRefresh == null) {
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

      // This id comes from the com.syterio.model R class rather than this module's, so the view in
      // pop_web must carry that id resource to be found.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after every lookup succeeded.
      return new PopWebBinding((LinearLayout) rootView, imgFatie, imgScan, imgSearch, imgYuliu,
          imgYuliu2, rlCollection, rlCopy, rlJb, rlOpen, rlRefresh, tvFatie, tvScan, tvSearch,
          tvYuliu, tvYuliu2);
    }
    // Reached only through a break. For example, if every view but rlCopy is found, id still holds
    // R.id.rl_copy and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
