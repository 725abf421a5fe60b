/*
 * Wires RewardDialog to its layout: the constructors look up the name and total labels, the amount
 * box, the progress bar, the button row and the four buttons, and store each in the dialog's
 * fields. The remove, add, cancel and sure buttons also get a debouncing click listener that
 * forwards to onViewClicked, so all four share one handler. unbind nulls every field and detaches
 * the four listeners. Each lookup fails at bind time if the view is missing or has another type.
 */
package com.syterio.qile.components.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.model.R;

public class RewardDialog_ViewBinding implements Unbinder {
    private RewardDialog target;

    /**
     * These hold the four clickable views so unbind can remove their listeners after the dialog's
     * fields are nulled.
     */
    private View view7f080811;
    private View view7f08074a;
    private View view7f08075f;
    private View view7f080837;

    public RewardDialog_ViewBinding(RewardDialog target) {
        // The one-argument form searches the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RewardDialog_ViewBinding(final RewardDialog target, View source) {
        this.target = target;

        View view;
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvMoneyTotal = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
        // The raw view is fetched first because it is needed twice: cast into the field, and given
        // the click listener.
        view = Utils.findRequiredView(source, com.syterio.qile.R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
        target.tvRemove = Utils.castView(view, com.syterio.qile.R.id.tv_remove, "field 'tvRemove'", Button.class);
        view7f080811 = view;
        // Rapid repeated taps are filtered before reaching onViewClicked, which matters for add
        // and remove since each call changes the amount.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editMoney = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.edit_money, "field 'editMoney'", EditText.class);
        view = Utils.findRequiredView(source, com.syterio.qile.R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, com.syterio.qile.R.id.tv_add, "field 'tvAdd'", Button.class);
        view7f08074a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", Button.class);
        view7f08075f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.syterio.qile.R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, com.syterio.qile.R.id.tv_sure, "field 'tvSure'", Button.class);
        view7f080837 = view;
        // A tap on sure reaches onViewClicked, which starts the reward request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progress = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.progress, "field 'progress'", ProgressBar.class);
        target.llBtn = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RewardDialog target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.tvMoneyTotal = null;
        target.tvRemove = null;
        target.editMoney = null;
        target.tvAdd = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.progress = null;
        target.llBtn = null;

        // Listeners are cleared so the views no longer hold a reference back to the dialog.
        view7f080811.setOnClickListener(null);
        view7f080811 = null;
        view7f08074a.setOnClickListener(null);
        view7f08074a = null;
        view7f08075f.setOnClickListener(null);
        view7f08075f = null;
        view7f080837.setOnClickListener(null);
        view7f080837 = null;
    }
}
