/*
 * Binds GroupQcodeActivity's six view fields to the layout by id and sends clicks on the save and
 * share buttons to the activity's onClick, which tells them apart by view id. The two button views
 * are kept so that unbind can detach their listeners after clearing every field. Unbinding an
 * already cleared binding throws. The one-argument constructor binds against the activity window's
 * decor view, so it must run after the content view is set.
 */
package com.syterio.qile.pages.chat;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public class GroupQcodeActivity_ViewBinding implements Unbinder {
  private GroupQcodeActivity target;

  private View btnSaveView;

  private View btnShareView;

  public GroupQcodeActivity_ViewBinding(GroupQcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupQcodeActivity_ViewBinding(final GroupQcodeActivity target, View source) {
    this.target = target;

    target.ll_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'll_qrcode'", LinearLayout.class);
    View view;
    // Each button is looked up once, cast to Button for its field and given a debouncing listener.
    // After a first click, that listener drops further clicks until the main thread has run the
    // reset it posts.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'onClick'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgGroupAvatar = Utils.findRequiredViewAsType(source, R.id.img_group_avatar, "field 'imgGroupAvatar'", CircleImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.imgGroupQcode = Utils.findRequiredViewAsType(source, R.id.img_group_qcode, "field 'imgGroupQcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupQcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_qrcode = null;
    target.btn_save = null;
    target.btn_share = null;
    target.imgGroupAvatar = null;
    target.tvGroupName = null;
    target.imgGroupQcode = null;

    // Detaching the listeners stops the button views from holding listener objects that reference
    // the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
