/*
 * Binds the item_fans layout, a LinearLayout root holding an avatar and three text views. inflate
 * creates the layout, optionally attaches it, and passes the root to bind. bind looks up the four
 * children in order and either returns the holder or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ItemFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemFansAvatar;

  @NonNull
  public final TextView itemFansNickname;

  @NonNull
  public final TextView itemFansStatus;

  @NonNull
  public final TextView itemFansTime;

  private ItemFansBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView itemFansAvatar,
      @NonNull TextView itemFansNickname, @NonNull TextView itemFansStatus,
      @NonNull TextView itemFansTime) {
    this.rootView = rootView;
    this.itemFansAvatar = itemFansAvatar;
    this.itemFansNickname = itemFansNickname;
    this.itemFansStatus = itemFansStatus;
    this.itemFansTime = itemFansTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params;
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A lookup returning null breaks to the code after this block, so reaching the return means
    // all four views were found.
    missingId: {
      id = R.id.item_fans_avatar;
      CircleImageView itemFansAvatar = rootView.findViewById(id);
      if (itemFansAvatar == null) {
        break missingId;
      }

      id = R.id.item_fans_nickname;
      TextView itemFansNickname = rootView.findViewById(id);
      if (itemFansNickname == null) {
        break missingId;
      }

      id = R.id.item_fans_status;
      TextView itemFansStatus = rootView.findViewById(id);
      if (itemFansStatus == null) {
        break missingId;
      }

      id = R.id.item_fans_time;
      TextView itemFansTime = rootView.findViewById(id);
      if (itemFansTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemFansBinding((LinearLayout) rootView, itemFansAvatar, itemFansNickname,
          itemFansStatus, itemFansTime);
    }
    // For example, if item_fans_status were absent, id would still hold its value and the message
    // would end with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
