/*
 * Binds ExitGroupDialog to its layout: the constructors look up the content text and the cancel
 * and confirm buttons and store them in the dialog's fields, and unbind clears them again. No
 * click listeners are attached here.
 */
package com.syterio.qile.components.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.model.R;

public class ExitGroupDialog_ViewBinding implements Unbinder {
    private ExitGroupDialog target;

    public ExitGroupDialog_ViewBinding(ExitGroupDialog target) {
        // Without an explicit root, the lookup runs over the dialog window's decor view, so the
        // dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExitGroupDialog_ViewBinding(ExitGroupDialog target, View source) {
        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", Button.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, com.syterio.qile.R.id.tv_sure, "field 'tv_sure'", Button.class);
    }

    @Override
    public void unbind() {
        ExitGroupDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;
        target.tv_cancel = null;
        target.tv_sure = null;
    }
}
