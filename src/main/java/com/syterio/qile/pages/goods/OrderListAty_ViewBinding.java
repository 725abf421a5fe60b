/*
 * Binds the two radio buttons and the radio group of an OrderListAty by id into its fields. unbind
 * clears the target, then nulls those fields, and throws if called again.
 */
package com.syterio.qile.pages.goods;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class OrderListAty_ViewBinding implements Unbinder {
    private OrderListAty target;

    public OrderListAty_ViewBinding(OrderListAty target) {
        // Searching the decor view requires the content view to be set first, which OrderListAty
        // does before it binds.
        this(target, target.getWindow().getDecorView());
    }

    public OrderListAty_ViewBinding(OrderListAty target, View source) {
        this.target = target;

        target.rbIn = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'rbIn'", RadioButton.class);
        target.rbOut = Utils.findRequiredViewAsType(source, R.id.rb_out, "field 'rbOut'", RadioButton.class);
        target.rgGoldCoinNote = Utils.findRequiredViewAsType(source, R.id.rg_gold_coin_note, "field 'rgGoldCoinNote'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        OrderListAty target = this.target;
        // A second call finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbIn = null;
        target.rbOut = null;
        target.rgGoldCoinNote = null;
    }
}
