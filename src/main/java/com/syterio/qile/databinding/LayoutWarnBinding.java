/*
 * Binds the layout_warn layout, a FrameLayout root holding three TextViews, textContext, textNo
 * and textSure. inflate builds the tree, and bind looks the three up in that order, returning a
 * wrapper or throwing for the first one missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutWarnBinding implements ViewBinding {
    public final TextView textContext;
    public final TextView textNo;
    public final TextView textSure;
    private final FrameLayout rootView;

    private LayoutWarnBinding(FrameLayout rootView, TextView textContext, TextView textNo, TextView textSure) {
        this.rootView = rootView;
        this.textContext = textContext;
        this.textNo = textNo;
        this.textSure = textSure;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static LayoutWarnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutWarnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.layout_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWarnBinding bind(View rootView) {
        // id follows the lookups so that, for example, a missing textNo yields a message with
        // textNo's resource name and textSure is never searched.
        int id = R.id.textContext;
        TextView textContext = rootView.findViewById(R.id.textContext);
        if (textContext != null) {
            id = R.id.textNo;
            TextView textNo = rootView.findViewById(R.id.textNo);
            if (textNo != null) {
                id = R.id.textSure;
                TextView textSure = rootView.findViewById(R.id.textSure);
                if (textSure != null) {
                    // The root must be a FrameLayout; any other type fails this cast even though
                    // all lookups succeeded.
                    return new LayoutWarnBinding((FrameLayout) rootView, textContext, textNo, textSure);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
