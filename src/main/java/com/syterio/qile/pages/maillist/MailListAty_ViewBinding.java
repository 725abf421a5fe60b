/*
 * Binds MailListAty's five view fields to views found by id under a source view, and clears them
 * again on unbind.
 */
package com.syterio.qile.pages.maillist;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class MailListAty_ViewBinding implements Unbinder {
  private MailListAty target;

  public MailListAty_ViewBinding(MailListAty target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MailListAty_ViewBinding(MailListAty target, View source) {
    this.target = target;

    // Throws when an id is missing or the view has another type, naming the quoted field in the
    // message.
    target.ph_viewpage = Utils.findRequiredViewAsType(source, R.id.ph_view, "field 'ph_viewpage'", ViewPager.class);
    target.rbFriend = Utils.findRequiredViewAsType(source, R.id.rb_friend, "field 'rbFriend'", RadioButton.class);
    target.rbClass = Utils.findRequiredViewAsType(source, R.id.rb_class, "field 'rbClass'", RadioButton.class);
    target.rbBlack = Utils.findRequiredViewAsType(source, R.id.rb_black, "field 'rbBlack'", RadioButton.class);
    target.rgCard = Utils.findRequiredViewAsType(source, R.id.rg_card, "field 'rgCard'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MailListAty target = this.target;
    // A second unbind throws. Clearing target first marks this binder as spent before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ph_viewpage = null;
    target.rbFriend = null;
    target.rbClass = null;
    target.rbBlack = null;
    target.rgCard = null;
  }
}
