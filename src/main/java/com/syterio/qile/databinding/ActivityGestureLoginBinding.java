/*
 * Binds the activity_gesture_login layout: a LinearLayout root containing a CircleImageView, three
 * TextViews, a Lock9View and a Button. inflate produces the tree and calls bind. bind looks up the
 * six children by id in order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first missing id.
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
import com.takwolf.android.lock9.Lock9View;

public final class ActivityGestureLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView gestureLoginAvatar;

  /**
   * Typed as TextView, so any TextView subclass in the layout, such as EditText, satisfies the
   * lookup and the assignment.
   */
  @NonNull
  public final TextView gestureLoginPassword;

  @NonNull
  public final TextView gestureLoginUsername;

  /**
   * bind only locates this view and registers no callback on it.
   */
  @NonNull
  public final Lock9View lock9View;

  @NonNull
  public final Button loginForgetGestureBtn;

  @NonNull
  public final TextView loginHintMessageTv;

  private ActivityGestureLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView gestureLoginAvatar, @NonNull TextView gestureLoginPassword,
      @NonNull TextView gestureLoginUsername, @NonNull Lock9View lock9View,
      @NonNull Button loginForgetGestureBtn, @NonNull TextView loginHintMessageTv) {
    this.rootView = rootView;
    this.gestureLoginAvatar = gestureLoginAvatar;
    this.gestureLoginPassword = gestureLoginPassword;
    this.gestureLoginUsername = gestureLoginUsername;
    this.lock9View = lock9View;
    this.loginForgetGestureBtn = loginForgetGestureBtn;
    this.loginHintMessageTv = loginHintMessageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, which calls addView on parent and so needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gesture_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureLoginBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.gesture_login_avatar;
      CircleImageView gestureLoginAvatar = rootView.findViewById(id);
      if (gestureLoginAvatar == null) {
        break missingId;
      }

      id = R.id.gesture_login_password;
      TextView gestureLoginPassword = rootView.findViewById(id);
      if (gestureLoginPassword == null) {
        break missingId;
      }

      id = R.id.gesture_login_username;
      TextView gestureLoginUsername = rootView.findViewById(id);
      if (gestureLoginUsername == null) {
        break missingId;
      }

      // The id lock_9_view differs in form from the field name lock9View. Renaming the id in the
      // layout means changing the R reference here.
      id = R.id.lock_9_view;
      Lock9View lock9View = rootView.findViewById(id);
      if (lock9View == null) {
        break missingId;
      }

      id = R.id.login_forgetGestureBtn;
      Button loginForgetGestureBtn = rootView.findViewById(id);
      if (loginForgetGestureBtn == null) {
        break missingId;
      }

      id = R.id.login_hint_message_tv;
      TextView loginHintMessageTv = rootView.findViewById(id);
      if (loginHintMessageTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityGestureLoginBinding((LinearLayout) rootView, gestureLoginAvatar,
          gestureLoginPassword, gestureLoginUsername, lock9View, loginForgetGestureBtn,
          loginHintMessageTv);
    }
    // The message carries the full resource name rather than the raw integer, so the failing view
    // can be matched to the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
