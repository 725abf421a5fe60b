/*
 * Binds the character-detail layout, a ConstraintLayout root with a top LinearLayout and two
 * TextViews, to final fields. Both inflate overloads end in bind. bind looks up ll_top, tv_detail
 * and tv_num in that order, stops at the first null and throws with that view's resource name;
 * otherwise the private constructor stores all three views.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ActivityCharacterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNum;

  private ActivityCharacterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvDetail, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvDetail = tvDetail;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCharacterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params. The next step
    // adds the root when asked to, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_character_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCharacterDetailBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so after a break it names the failed view. If
    // tv_detail and tv_num are both absent, only tv_detail is reported, because it is looked up
    // first.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout has another
      // root type.
      return new ActivityCharacterDetailBinding((ConstraintLayout) rootView, llTop, tvDetail,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
