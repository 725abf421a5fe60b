/*
 * Connects RedPaketNoteActivity's @BindView fields to views in a root view, looking each one up by
 * id and casting it to the field's type. The constructor assigns them all, and unbind sets them
 * back to null and drops the activity reference.
 */
package com.syterio.qile.pages.redpackage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPaketNoteActivity_ViewBinding implements Unbinder {
    private RedPaketNoteActivity target;

    public RedPaketNoteActivity_ViewBinding(RedPaketNoteActivity target) {
        // The one-argument form uses the window's decor view as the root, so the layout must
        // already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    public RedPaketNoteActivity_ViewBinding(RedPaketNoteActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception when the id is missing from the layout or the view
        // has another type, so the layout has to supply all nine ids.
        target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.rvMoneyIn = Utils.findRequiredViewAsType(source, R.id.rv_money_in, "field 'rvMoneyIn'", TextView.class);
        target.rvMoneyFast = Utils.findRequiredViewAsType(source, R.id.rv_money_fast, "field 'rvMoneyFast'", TextView.class);
        target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_public, "field 'recyclerView'", RecyclerView.class);
        target.rg_redpaket_note = Utils.findRequiredViewAsType(source, R.id.rg_redpaket_note, "field 'rg_redpaket_note'", RadioGroup.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RedPaketNoteActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.circleImageView = null;
        target.tvName = null;
        target.tvMoney = null;
        target.rvMoneyIn = null;
        target.rvMoneyFast = null;
        target.llMoney = null;
        target.recyclerView = null;
        target.rg_redpaket_note = null;
        target.smartRefresh = null;
    }
}
