/*
 * Assigns VerifyDialog's four annotated view fields from a root view and nulls them in unbind; no
 * click handlers are set here because VerifyDialog attaches its own in onCreate.
 */
package com.syterio.qile.components.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class VerifyDialog_ViewBinding implements Unbinder {
  private VerifyDialog target;

  @UiThread
  public VerifyDialog_ViewBinding(VerifyDialog target) {
    // Uses the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyDialog_ViewBinding(VerifyDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another class.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.dialog_verify_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.dialog_verify_confirm, "field 'tv_confirm'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.dialog_verify_img, "field 'iv_verify'", ImageView.class);
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.dialog_verify_et, "field 'et_verify'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyDialog target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_confirm = null;
    target.iv_verify = null;
    target.et_verify = null;
  }
}
