/*
 * ButterKnife binding for SystemErrorActivity: it looks up tv1 and btnQuit in the source view,
 * which defaults to the window's decor view, and routes quit clicks to onViewClicked; unbind
 * reverses all of it and throws if called twice.
 */
package com.syterio.qile.pages.other;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.model.R;

/**
 * tv_1 resolves against the imported com.syterio.model R, while btn_quit is qualified with the
 * app's own R class.
 */
public class SystemErrorActivity_ViewBinding implements Unbinder {
  private SystemErrorActivity target;

  private View quitButtonView;

  @UiThread
  public SystemErrorActivity_ViewBinding(SystemErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemErrorActivity_ViewBinding(final SystemErrorActivity target, View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The button is found once, then reused both for the typed field and as the click target kept
    // in quitButtonView.
    view = Utils.findRequiredView(source, com.syterio.qile.R.id.btn_quit, "field 'btnQuit' and method 'onViewClicked'");
    target.btnQuit = Utils.castView(view, com.syterio.qile.R.id.btn_quit, "field 'btnQuit'", Button.class);
    quitButtonView = view;
    // The debouncing listener drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.btnQuit = null;

    // Removing the listener stops the button from calling into the released activity.
    quitButtonView.setOnClickListener(null);
    quitButtonView = null;
  }
}
