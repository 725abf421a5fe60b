/*
 * Connects a GestureLoginActivity to its layout: the constructor finds each required view under
 * `source`, stores five of them in the activity's fields, and sends clicks on two views to the
 * activity's `onClick`. `unbind` reverses this by nulling those fields and removing both
 * listeners, and it can run only once per binding.
 */
package com.syterio.qile.pages.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.takwolf.android.lock9.Lock9View;

public class GestureLoginActivity_ViewBinding implements Unbinder {
  private GestureLoginActivity target;

  /**
   * Holds the password view only so that `unbind` can later remove its click listener.
   */
  private View gestureLoginPasswordView;

  private View forgetGestureBtnView;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's content.
   */
  public GestureLoginActivity_ViewBinding(GestureLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GestureLoginActivity_ViewBinding(final GestureLoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginHintMessageTv = Utils.findRequiredViewAsType(source, R.id.login_hint_message_tv, "field 'loginHintMessageTv'", TextView.class);
    target.lock9View = Utils.findRequiredViewAsType(source, R.id.lock_9_view, "field 'lock9View'", Lock9View.class);
    target.gesture_login_username = Utils.findRequiredViewAsType(source, R.id.gesture_login_username, "field 'gesture_login_username'", TextView.class);
    target.gesture_login_avatar = Utils.findRequiredViewAsType(source, R.id.gesture_login_avatar, "field 'gesture_login_avatar'", CircleImageView.class);
    // A single lookup serves both the field and the click handler, so this view is typed as a
    // TextView and also listens for clicks.
    view = Utils.findRequiredView(source, R.id.gesture_login_password, "field 'gesture_login_password' and method 'onClick'");
    target.gesture_login_password = Utils.castView(view, R.id.gesture_login_password, "field 'gesture_login_password'", TextView.class);
    gestureLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The forget-gesture view gets only a click listener, not a field, so the activity cannot
    // reach it by name.
    view = Utils.findRequiredView(source, R.id.login_forgetGestureBtn, "method 'onClick'");
    forgetGestureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GestureLoginActivity target = this.target;
    // Clearing `target` first makes a second `unbind` throw here, before any later line runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginHintMessageTv = null;
    target.lock9View = null;
    target.gesture_login_username = null;
    target.gesture_login_avatar = null;
    target.gesture_login_password = null;

    // Removing the listeners drops the anonymous classes that hold `target`, so the views no
    // longer keep the activity reachable.
    gestureLoginPasswordView.setOnClickListener(null);
    gestureLoginPasswordView = null;
    forgetGestureBtnView.setOnClickListener(null);
    forgetGestureBtnView = null;
  }
}
