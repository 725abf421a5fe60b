/*
 * Connects a ScanRegisterAty to its layout: the constructor finds each required view under
 * `source`, fills the activity's nine view fields, and sends clicks on the send-code text, the
 * agreement text and the register button to the activity's `onClick`. `unbind` nulls those fields,
 * removes the three listeners and can run only once.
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

public class ScanRegisterAty_ViewBinding implements Unbinder {
  private ScanRegisterAty target;

  /**
   * These three views are kept only so that `unbind` can remove their click listeners.
   */
  private View textSendView;

  private View textXieView;

  private View btnRegView;

  /**
   * Looks views up from the window's decor view, so every required id must be in the activity's
   * content.
   */
  public ScanRegisterAty_ViewBinding(ScanRegisterAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanRegisterAty_ViewBinding(final ScanRegisterAty target, View source) {
    this.target = target;

    View view;
    target.linXieYi = Utils.findRequiredViewAsType(source, R.id.linXieYi, "field 'linXieYi'", LinearLayout.class);
    // A single lookup gives both the `text_send` field and its click handler.
    view = Utils.findRequiredView(source, R.id.text_send, "field 'text_send' and method 'onClick'");
    target.text_send = Utils.castView(view, R.id.text_send, "field 'text_send'", TextView.class);
    textSendView = view;
    // Each click calls `onClick` with the tapped view, and the activity tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tel = Utils.findRequiredViewAsType(source, R.id.act_reg_tel, "field 'tel'", ClearEditText.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.act_reg_username, "field 'username'", ClearEditText.class);
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.act_reg_pwd1, "field 'pwd1'", ClearEditText.class);
    target.pwd2 = Utils.findRequiredViewAsType(source, R.id.act_reg_pwd2, "field 'pwd2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.textXie, "field 'textXie' and method 'onClick'");
    target.textXie = Utils.castView(view, R.id.textXie, "field 'textXie'", TextView.class);
    textXieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkYes = Utils.findRequiredViewAsType(source, R.id.checkYes, "field 'checkYes'", CheckBox.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", ClearEditText.class);
    // The register button is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_reg, "method 'onClick'");
    btnRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanRegisterAty target = this.target;
    // `target` is cleared first, so a second call throws here before any field or listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linXieYi = null;
    target.text_send = null;
    target.tel = null;
    target.username = null;
    target.pwd1 = null;
    target.pwd2 = null;
    target.textXie = null;
    target.checkYes = null;
    target.et_account = null;

    // Removing the listeners releases the anonymous classes that hold `target`, so the views no
    // longer keep the activity reachable.
    textSendView.setOnClickListener(null);
    textSendView = null;
    textXieView.setOnClickListener(null);
    textXieView = null;
    btnRegView.setOnClickListener(null);
    btnRegView = null;
  }
}
