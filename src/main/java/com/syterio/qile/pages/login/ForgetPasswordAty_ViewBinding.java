/*
 * Connects ForgetPasswordAty's annotated fields to views found under a root view and installs its
 * two click handlers. btn_sub and text_send are first looked up as plain views so the binding can
 * keep them in btnSubView and textSendView; castView then fills the typed field, and the kept
 * views let unbind remove the listeners later. Both listeners extend DebouncingOnClickListener,
 * which ignores rapid repeat clicks. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.syterio.qile.pages.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public class ForgetPasswordAty_ViewBinding implements Unbinder {
  private ForgetPasswordAty target;

  private View btnSubView;

  private View textSendView;

  public ForgetPasswordAty_ViewBinding(ForgetPasswordAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordAty_ViewBinding(final ForgetPasswordAty target, View source) {
    this.target = target;

    View view;
    // A missing btn_sub throws here; the message names the field and both handler methods because
    // one view serves all three.
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub', method 'onClick', and method 'onClick'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", TextView.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each btn_sub click calls onClick(View) and then onClick(), in that order.
        target.onClick(p0);
        target.onClick();
      }
    });
    target.checkYes = Utils.findRequiredViewAsType(source, R.id.checkYes, "field 'checkYes'", CheckBox.class);
    target.textXie = Utils.findRequiredViewAsType(source, R.id.textXie, "field 'textXie'", TextView.class);
    target.linXieYi = Utils.findRequiredViewAsType(source, R.id.linXieYi, "field 'linXieYi'", LinearLayout.class);
    target.editNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_new_password, "field 'editNewPassword'", ClearEditText.class);
    target.editSurePassword = Utils.findRequiredViewAsType(source, R.id.edit_sure_password, "field 'editSurePassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.text_send, "field 'text_send' and method 'onClick'");
    target.text_send = Utils.castView(view, R.id.text_send, "field 'text_send'", TextView.class);
    textSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // text_send only reaches onClick(View), whose switch picks the send branch by view id.
        target.onClick(p0);
      }
    });
    target.act_retri_pass_et_mobile = Utils.findRequiredViewAsType(source, R.id.act_retri_pass_et_mobile, "field 'act_retri_pass_et_mobile'", ClearEditText.class);
    target.act_retri_pass_et_username = Utils.findRequiredViewAsType(source, R.id.act_retri_pass_et_username, "field 'act_retri_pass_et_username'", ClearEditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSub = null;
    target.checkYes = null;
    target.textXie = null;
    target.linXieYi = null;
    target.editNewPassword = null;
    target.editSurePassword = null;
    target.text_send = null;
    target.act_retri_pass_et_mobile = null;
    target.act_retri_pass_et_username = null;
    target.et_account = null;

    // Listeners are removed after the fields are nulled, using the views the constructor kept for
    // this step.
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    textSendView.setOnClickListener(null);
    textSendView = null;
  }
}
