/*
 * ButterKnife binding for RedPackageGroupActivity: the constructor finds each view by id, casts it
 * to the field's type and stores it on the activity, and routes the three mode buttons and the
 * send button to the activity's onClick. The four button views are also kept here so unbind can
 * remove their listeners. unbind clears every view field on the activity and the stored target, so
 * a second call throws IllegalStateException.
 */
package com.syterio.qile.pages.redpackage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class RedPackageGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private RedPackageGroupActivity target;

  /**
   * Holds the packet_random button so unbind can detach its listener; the three fields below hold
   * packet_normal, packet_person and packet_send_btn the same way.
   */
  private View view7f0804f4;

  private View view7f0804f0;

  private View view7f0804f3;

  private View view7f0804f5;

  public RedPackageGroupActivity_ViewBinding(RedPackageGroupActivity target) {
    // Binds against the activity's decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RedPackageGroupActivity_ViewBinding(final RedPackageGroupActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is a required one, which ButterKnife reports with an exception if the id is
    // missing from the layout, naming the field in the message.
    target.packetNumberEdt = Utils.findRequiredViewAsType(source, R.id.packet_number_edt, "field 'packetNumberEdt'", EditText.class);
    target.packetAmountEdt = Utils.findRequiredViewAsType(source, R.id.packet_amount_edt, "field 'packetAmountEdt'", EditText.class);
    target.packetMessageEdt = Utils.findRequiredViewAsType(source, R.id.packet_message_edt, "field 'packetMessageEdt'", EditText.class);
    target.packetAmountTitle = Utils.findRequiredViewAsType(source, R.id.packet_amount_title, "field 'packetAmountTitle'", TextView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.packet_member, "field 'memberName'", TextView.class);
    target.memberParent = Utils.findRequiredViewAsType(source, R.id.member_ll, "field 'memberParent'", LinearLayout.class);
    target.numberParent = Utils.findRequiredViewAsType(source, R.id.number_ll, "field 'numberParent'", LinearLayout.class);
    // Click targets are found first, then cast into the field, and the uncast view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.packet_random, "field 'packetRandom' and method 'onClick'");
    target.packetRandom = Utils.castView(view, R.id.packet_random, "field 'packetRandom'", RadioButton.class);
    view7f0804f4 = view;
    // The debouncing listener filters out repeated clicks in quick succession before forwarding to
    // the activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.packet_normal, "field 'packetNormal' and method 'onClick'");
    target.packetNormal = Utils.castView(view, R.id.packet_normal, "field 'packetNormal'", RadioButton.class);
    view7f0804f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.packet_person, "field 'packetPerson' and method 'onClick'");
    target.packetPerson = Utils.castView(view, R.id.packet_person, "field 'packetPerson'", RadioButton.class);
    view7f0804f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.packetNoteTv = Utils.findRequiredViewAsType(source, R.id.packet_note_tv, "field 'packetNoteTv'", TextView.class);
    target.packetAmountTv = Utils.findRequiredViewAsType(source, R.id.packet_amount_tv, "field 'packetAmountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.packet_send_btn, "field 'packetSendBtn' and method 'onClick'");
    target.packetSendBtn = Utils.castView(view, R.id.packet_send_btn, "field 'packetSendBtn'", Button.class);
    view7f0804f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RedPackageGroupActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.packetNumberEdt = null;
    target.packetAmountEdt = null;
    target.packetMessageEdt = null;
    target.packetAmountTitle = null;
    target.memberName = null;
    target.memberParent = null;
    target.numberParent = null;
    target.packetRandom = null;
    target.packetNormal = null;
    target.packetPerson = null;
    target.packetNoteTv = null;
    target.packetAmountTv = null;
    target.packetSendBtn = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to the
    // target activity.
    view7f0804f4.setOnClickListener(null);
    view7f0804f4 = null;
    view7f0804f0.setOnClickListener(null);
    view7f0804f0 = null;
    view7f0804f3.setOnClickListener(null);
    view7f0804f3 = null;
    view7f0804f5.setOnClickListener(null);
    view7f0804f5 = null;
  }
}
