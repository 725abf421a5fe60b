/*
 * Connects MyAlertDialog to its views: the constructors find the cancel, commit, content and title
 * views, store them in the dialog's fields, and route clicks on cancel and commit to
 * onViewClicked. unbind reverses this, nulling the fields and removing both click listeners.
 */
package com.syterio.qile.components.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.model.R;

public class MyAlertDialog_ViewBinding implements Unbinder {
    private MyAlertDialog target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * dialog's fields are cleared.
     */
    private View view7f08075f;
    private View view7f08077c;

    public MyAlertDialog_ViewBinding(MyAlertDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyAlertDialog_ViewBinding(final MyAlertDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used before the cast because the raw view is also needed to attach
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f08075f = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // passing one to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, com.syterio.qile.R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, com.syterio.qile.R.id.tv_commit, "field 'tvCommit'", TextView.class);
        view7f08077c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyAlertDialog target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvCommit = null;
        target.tvContent = null;
        target.tvTitle = null;

        view7f08075f.setOnClickListener(null);
        view7f08075f = null;
        view7f08077c.setOnClickListener(null);
        view7f08077c = null;
    }
}
