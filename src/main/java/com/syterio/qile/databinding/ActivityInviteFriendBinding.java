package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * A view binding class for the layout: activity_invite_friend
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  /**
   * The _root_ object for the binding.
   */
  private final ScrollView rootView;

  /**
   * The binding for a view with the ID: btn_invite
   */
  public final Button btnInvite;

  /**
   * The binding for a view with the ID: img_bg
   */
  public final ImageView imgBg;

  /**
   * The binding for a view with the ID: ll_1
   */
  public final LinearLayout ll1;

  /**
   * The binding for a view with the ID: tv_inviter_num
   */
  public final TextView tvInviterNum;

  /**
   * The binding for a view with the ID: tv_inviter_title
   */
  public final TextView tvInviterTitle;

  /**
   * The binding for a view with the ID: tv_rule
   */
  public final TextView tvRule;

  /**
   * Only bind() calls this, after every view was found, so all six fields are non-null.
   */
  private ActivityInviteFriendBinding(@NonNull ScrollView rootView, @NonNull Button btnInvite,
      @NonNull ImageView imgBg, @NonNull LinearLayout ll1, @NonNull TextView tvInviterNum,
      @NonNull TextView tvInviterTitle, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.imgBg = imgBg;
    this.ll1 = ll1;
    this.tvInviterNum = tvInviterNum;
    this.tvInviterTitle = tvInviterTitle;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false so bind() receives the ScrollView itself. Attaching
    // afterwards requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Views are checked in this order, so if several are missing, the earliest listed here is
      // named in the exception.
      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_inviter_num;
      TextView tvInviterNum = rootView.findViewById(id);
      if (tvInviterNum == null) {
        break missingId;
      }

      id = R.id.tv_inviter_title;
      TextView tvInviterTitle = rootView.findViewById(id);
      if (tvInviterTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. Because findViewById searches all
      // descendants, these views can sit at any depth below the scroll view's single child.
      return new ActivityInviteFriendBinding((ScrollView) rootView, btnInvite, imgBg, ll1,
          tvInviterNum, tvInviterTitle, tvRule);
    }
    // Reached only through break, with id set to the first missing view. The message uses its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
