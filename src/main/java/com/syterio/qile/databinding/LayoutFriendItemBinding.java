/*
 * Binds layout_friend_item, a LinearLayout root with a CircleImageView and three TextViews, into
 * public final fields. The inflate overloads feed the root to bind, which fetches the four
 * children in a fixed order. It stops at the first one not found and reports its resource name.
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
import com.syterio.qile.components.CircleImageView;

public final class LayoutFriendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private LayoutFriendItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. addView attaches the view afterwards and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_friend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block skips the return and lands on the throw, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.img_header;
      // The generic findViewById casts to CircleImageView, so a view of another type under
      // img_header throws ClassCastException instead of reaching the null check.
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // tv_name is resolved through com.syterio.model.R, while the other three ids use this
      // module's R.
      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutFriendItemBinding((LinearLayout) rootView, imgHeader, tvDistance, tvName,
          tvStatus);
    }
    // For example, if only tv_name is missing, id holds com.syterio.model.R.id.tv_name, and its
    // resource name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
