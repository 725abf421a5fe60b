/*
 * Binds the pop_user_detail layout, keeping its LinearLayout root and three TextViews. Both
 * inflate methods inflate the layout and pass the root to bind. bind wraps the tree only if all
 * three views are found, and otherwise throws naming the first missing id.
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

public final class PopUserDetailBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; bind requires it to be a LinearLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvLahei;

  @NonNull
  public final TextView tvToushu;

  private PopUserDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvLahei, @NonNull TextView tvToushu) {
    this.rootView = rootView;
    this.tvGuanzhu = tvGuanzhu;
    this.tvLahei = tvLahei;
    this.tvToushu = tvToushu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned; attaching is done by
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pop_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Searches tv_guanzhu, tv_lahei, tv_toushu in that order, setting id first each time; if
    // tv_lahei is missing, the exception names it and tv_toushu is not searched.
    missingId: {
      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_lahei;
      TextView tvLahei = rootView.findViewById(id);
      if (tvLahei == null) {
        break missingId;
      }

      id = R.id.tv_toushu;
      TextView tvToushu = rootView.findViewById(id);
      if (tvToushu == null) {
        break missingId;
      }

      return new PopUserDetailBinding((LinearLayout) rootView, tvGuanzhu, tvLahei, tvToushu);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
