/*
 * Connects ScreenNearDialog's annotated fields to views found under a root view, routes the cancel
 * and confirm buttons to onViewClicked, and undoes all of it in unbind. The two button views are
 * kept in view7f08075f and view7f080837 so that unbind can detach their click listeners. Each
 * lookup needs the layout already inflated under the root, so binding must follow setContentView.
 */
package com.syterio.qile.components.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;

public class ScreenNearDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private ScreenNearDialog target;

  private View view7f08075f;

  private View view7f080837;

  @UiThread
  public ScreenNearDialog_ViewBinding(ScreenNearDialog target) {
    // The decor view holds the layout from setContentView, so this works only after the dialog's
    // onCreate has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenNearDialog_ViewBinding(final ScreenNearDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // class; the quoted text names the field in that error.
    target.sbDis = Utils.findRequiredViewAsType(source, R.id.sb_dis, "field 'sbDis'", SeekBar.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.llDis = Utils.findRequiredViewAsType(source, R.id.ll_dis, "field 'llDis'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", BorderTextView.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.rbUserEver = Utils.findRequiredViewAsType(source, R.id.rb_user_ever, "field 'rbUserEver'", RadioButton.class);
    target.rgUserType = Utils.findRequiredViewAsType(source, R.id.rg_user_type, "field 'rgUserType'", RadioGroup.class);
    target.rbVipEver = Utils.findRequiredViewAsType(source, R.id.rb_vip_ever, "field 'rbVipEver'", RadioButton.class);
    target.rbVipOnly = Utils.findRequiredViewAsType(source, R.id.rb_vip_only, "field 'rbVipOnly'", RadioButton.class);
    target.rgVipType = Utils.findRequiredViewAsType(source, R.id.rg_vip_type, "field 'rgVipType'", RadioGroup.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    // Fetched as a plain View first so one reference can be cast into tvCancel, kept for unbind
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", Button.class);
    view7f08075f = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so rapid
    // repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", Button.class);
    view7f080837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.rbUserMan = Utils.findRequiredViewAsType(source, R.id.rb_user_man, "field 'rbUserMan'", RadioButton.class);
    target.rbUserWoman = Utils.findRequiredViewAsType(source, R.id.rb_user_woman, "field 'rbUserWoman'", RadioButton.class);
    target.rbUserMan2woman = Utils.findRequiredViewAsType(source, R.id.rb_user_man2woman, "field 'rbUserMan2woman'", RadioButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenNearDialog target = this.target;
    // A second call fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views.
    target.sbDis = null;
    target.tvDistance = null;
    target.llDis = null;
    target.tvCity = null;
    target.llCity = null;
    target.rbUserEver = null;
    target.rgUserType = null;
    target.rbVipEver = null;
    target.rbVipOnly = null;
    target.rgVipType = null;
    target.ll2 = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.llBtn = null;
    target.progress = null;
    target.rbUserMan = null;
    target.rbUserWoman = null;
    target.rbUserMan2woman = null;
    target.tabLayout = null;

    // Removing the listeners breaks the link from each button back to target through the anonymous
    // listener.
    view7f08075f.setOnClickListener(null);
    view7f08075f = null;
    view7f080837.setOnClickListener(null);
    view7f080837 = null;
  }
}
