/*
 * Binds the layout_forum_detail_user layout, a LinearLayout root with a Button, a CircleImageView
 * and a TextView, into public final fields. Inflating goes through bind, which looks up all three
 * children in order and throws on the first one not found.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class LayoutForumDetailUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CircleImageView detailUserAvatar;

  @NonNull
  public final TextView detailUserNickname;

  private LayoutForumDetailUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnFollow,
      @NonNull CircleImageView detailUserAvatar, @NonNull TextView detailUserNickname) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.detailUserAvatar = detailUserAvatar;
    this.detailUserNickname = detailUserNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForumDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForumDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment happens in addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_forum_detail_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForumDetailUserBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor call and reaches the throw with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.detail_user_avatar;
      // findViewById infers CircleImageView from the variable, so a view with this id of another
      // type throws ClassCastException rather than returning null.
      CircleImageView detailUserAvatar = rootView.findViewById(id);
      if (detailUserAvatar == null) {
        break missingId;
      }

      id = R.id.detail_user_nickname;
      TextView detailUserNickname = rootView.findViewById(id);
      if (detailUserNickname == null) {
        break missingId;
      }

      return new LayoutForumDetailUserBinding((LinearLayout) rootView, btnFollow, detailUserAvatar,
          detailUserNickname);
    }
    // For example, with btn_follow present but detail_user_avatar missing, id is
    // R.id.detail_user_avatar and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
