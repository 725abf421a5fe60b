/*
 * Connects the NotifiAdapter view fields to a row's views. The constructor looks up each view by
 * id in source and assigns it to the target, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when a view is missing or has the wrong type, naming the quoted
 * field in the message.
 */
package com.syterio.qile.pages.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syterio.qile.R;

public class NotifiAdapter_ViewBinding implements Unbinder {
    private NotifiAdapter target;

    public NotifiAdapter_ViewBinding(NotifiAdapter target, View source) {
        this.target = target;

        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
        target.tvReadRed = Utils.findRequiredViewAsType(source, R.id.tv_read_red, "field 'tvReadRed'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        NotifiAdapter target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgTitle = null;
        target.tvReadRed = null;
        target.tvTitle = null;
        target.tvContent = null;
    }
}
