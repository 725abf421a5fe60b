/*
 * Binds the layout_time_zan_view layout: inflate builds it, and bind finds three TextViews under
 * the LinearLayout root, tvTime, tvViewNum and tvZanNum, in that order. A missing view stops the
 * chain and is reported by its resource name in a NullPointerException.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutTimeZanViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTime;
    public final TextView tvViewNum;
    public final TextView tvZanNum;

    private LayoutTimeZanViewBinding(LinearLayout rootView, TextView tvTime, TextView tvViewNum, TextView tvZanNum) {
        this.rootView = rootView;
        this.tvTime = tvTime;
        this.tvViewNum = tvViewNum;
        this.tvZanNum = tvZanNum;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutTimeZanViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTimeZanViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, not parent; addView
        // does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_time_zan_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTimeZanViewBinding bind(View rootView) {
        // tvTime comes from com.syterio.model.R while the other two ids come from
        // com.syterio.qile.R. Each assignment to id must use the same class as the lookup after it,
        // or the error names the wrong view.
        int id = com.syterio.model.R.id.tvTime;
        TextView tvTime = rootView.findViewById(com.syterio.model.R.id.tvTime);
        if (tvTime != null) {
            id = R.id.tvViewNum;
            TextView tvViewNum = rootView.findViewById(R.id.tvViewNum);
            if (tvViewNum != null) {
                id = R.id.tvZanNum;
                TextView tvZanNum = rootView.findViewById(R.id.tvZanNum);
                if (tvZanNum != null) {
                    // The root is cast to LinearLayout; a layout whose root is another type throws
                    // ClassCastException here, after all three lookups succeed.
                    return new LayoutTimeZanViewBinding((LinearLayout) rootView, tvTime, tvViewNum, tvZanNum);
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
