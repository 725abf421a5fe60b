/*
 * Connects AddressEditAty's four ClearEditText fields and its confirm button to views under a
 * root, which is the decor view for the one-argument constructor. A click on the confirm button is
 * forwarded to the activity's onClick. unbind clears the fields, the target and the listener, and
 * throws if called twice.
 */
package com.syterio.qile.pages.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

public class AddressEditAty_ViewBinding implements Unbinder {
    private AddressEditAty target;

    private View borSureView;

    public AddressEditAty_ViewBinding(AddressEditAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressEditAty_ViewBinding(final AddressEditAty target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'name'", ClearEditText.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.address_tel, "field 'tel'", ClearEditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address_location, "field 'address'", ClearEditText.class);
        target.postcode = Utils.findRequiredViewAsType(source, R.id.address_postcode, "field 'postcode'", ClearEditText.class);
        borSureView = Utils.findRequiredView(source, R.id.bor_Sure, "method 'onClick'");
        // ButterKnife's debouncing listener ignores clicks that come in rapid succession, so a
        // quick double tap submits only once.
        borSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddressEditAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.tel = null;
        target.address = null;
        target.postcode = null;

        // Removing the listener lets the view stop referencing the activity before the view
        // reference itself is dropped.
        borSureView.setOnClickListener(null);
        borSureView = null;
    }
}
