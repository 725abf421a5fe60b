/*
 * Connects CreateGestureActivity's two annotated fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType throws if an id is missing or the view has another type. unbind nulls
 * both fields and the stored target, so a second call throws IllegalStateException.
 */
package com.syterio.qile.pages.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.takwolf.android.lock9.Lock9View;

public class CreateGestureActivity_ViewBinding implements Unbinder {
  private CreateGestureActivity target;

  public CreateGestureActivity_ViewBinding(CreateGestureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateGestureActivity_ViewBinding(CreateGestureActivity target, View source) {
    this.target = target;

    target.createMessageTv = Utils.findRequiredViewAsType(source, R.id.create_message_tv, "field 'createMessageTv'", TextView.class);
    target.createLockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'createLockPatternView'", Lock9View.class);
  }

  @Override
  public void unbind() {
    CreateGestureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createMessageTv = null;
    target.createLockPatternView = null;
  }
}
