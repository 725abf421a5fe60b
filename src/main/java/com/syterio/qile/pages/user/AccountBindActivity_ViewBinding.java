/*
 * Wires AccountBindActivity's five annotated view fields to views found under a root. The
 * one-argument constructor uses the window's decor view as that root. Each lookup requires the id
 * to exist and be of the stated type.
 */
package com.syterio.qile.pages.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class AccountBindActivity_ViewBinding implements Unbinder {
    private AccountBindActivity target;

    public AccountBindActivity_ViewBinding(AccountBindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountBindActivity_ViewBinding(AccountBindActivity target, View source) {
        this.target = target;

        target.account_bind_uid_et = Utils.findRequiredViewAsType(source, R.id.account_bind_uid_et, "field 'account_bind_uid_et'", EditText.class);
        target.account_bind_account_et = Utils.findRequiredViewAsType(source, R.id.account_bind_account_et, "field 'account_bind_account_et'", EditText.class);
        target.account_bind_relate = Utils.findRequiredViewAsType(source, R.id.account_bind_relate, "field 'account_bind_relate'", TextView.class);
        target.ll_relate = Utils.findRequiredViewAsType(source, R.id.ll_relate, "field 'll_relate'", LinearLayout.class);
        target.account_bind_btn = Utils.findRequiredViewAsType(source, R.id.account_bind_btn, "field 'account_bind_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountBindActivity target = this.target;
        // A second unbind throws, because the first one nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once unbound.
        target.account_bind_uid_et = null;
        target.account_bind_account_et = null;
        target.account_bind_relate = null;
        target.ll_relate = null;
        target.account_bind_btn = null;
    }
}
