/*
 * Binds the item_gv_filter_image layout, whose root is a LinearLayout, to four typed view fields.
 * The inflate overloads create the layout and delegate to bind. bind looks up the four views by id
 * in a fixed order and builds the binding only when all of them exist. A missing view stops the
 * lookups and raises a NullPointerException that names its id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemGvFilterImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvUpStatus;

  /**
   * Reached only from bind once fiv, ivDel, tvDuration and tvUpStatus are all found, so none of
   * the stored fields is null.
   */
  private ItemGvFilterImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull TextView tvDuration, @NonNull TextView tvUpStatus) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
    this.tvUpStatus = tvUpStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from parent;
    // addView below does the attaching, and only when asked.
    View root = inflater.inflate(R.layout.item_gv_filter_image, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvFilterImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_up_status;
      TextView tvUpStatus = rootView.findViewById(id);
      if (tvUpStatus == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemGvFilterImageBinding((LinearLayout) rootView, fiv, ivDel, tvDuration,
          tvUpStatus);
    }
    // If tv_duration is absent, id still holds R.id.tv_duration when the block is left, so the
    // message names tv_duration and tv_up_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
