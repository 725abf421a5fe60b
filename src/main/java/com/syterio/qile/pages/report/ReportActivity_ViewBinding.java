/*
 * Connects ReportActivity's annotated fields to views found under a given root and routes clicks
 * on the reason, proof and report views to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as root, so it must run after setContentView. unbind clears the
 * fields and click listeners and may run only once; a second call throws IllegalStateException.
 */
package com.syterio.qile.pages.report;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;
import com.syterio.qile.components.ClearEditText;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fields are
   * cleared.
   */
  private View view2131232793;

  private View view2131232792;

  private View view2131230920;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_report_reason, "field 'tvReportReason' and method 'onViewClicked'");
    target.tvReportReason = Utils.castView(view, R.id.tv_report_reason, "field 'tvReportReason'", BorderTextView.class);
    view2131232793 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables on the main thread, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_proof, "field 'tvReportProof' and method 'onViewClicked'");
    target.tvReportProof = Utils.castView(view, R.id.tv_report_proof, "field 'tvReportProof'", BorderTextView.class);
    view2131232792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.editReportContent = Utils.findRequiredViewAsType(source, R.id.edit_report_content, "field 'editReportContent'", ClearEditText.class);
    target.swGone = Utils.findRequiredViewAsType(source, R.id.sw_gone, "field 'swGone'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onViewClicked'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", Button.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcReportPhoto = Utils.findRequiredViewAsType(source, R.id.rc_report_photo, "field 'rcReportPhoto'", RecyclerView.class);
    target.ll_pb = Utils.findRequiredViewAsType(source, R.id.ll_pb, "field 'll_pb'", LinearLayout.class);
    target.ll_chat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'll_chat'", LinearLayout.class);
    target.tv_chat_count = Utils.findRequiredViewAsType(source, R.id.tv_chat_count, "field 'tv_chat_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // The target is nulled first, so this check makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportReason = null;
    target.tvReportProof = null;
    target.editReportContent = null;
    target.swGone = null;
    target.btnReport = null;
    target.rcReportPhoto = null;
    target.ll_pb = null;
    target.ll_chat = null;
    target.tv_chat_count = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // target.
    view2131232793.setOnClickListener(null);
    view2131232793 = null;
    view2131232792.setOnClickListener(null);
    view2131232792 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
  }
}
