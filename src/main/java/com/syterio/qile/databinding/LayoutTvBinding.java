/*
 * Wraps the layout_tv layout, whose root is a single TextView, so the binding has no child fields
 * and getRoot returns that TextView.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutTvBinding implements ViewBinding {
    private final TextView rootView;

    private LayoutTvBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static LayoutTvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, bind only checks rootView for null and casts it; a root that is
     * not a TextView throws ClassCastException.
     */
    public static LayoutTvBinding bind(View rootView) {
        if (rootView != null) {
            return new LayoutTvBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
