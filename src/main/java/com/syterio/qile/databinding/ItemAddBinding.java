/*
 * Binds the item_add layout, where the only exposed view, llAdd, is the LinearLayout root itself.
 * inflate creates that root and optionally attaches it, then bind wraps it without any id lookup.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

import java.util.Objects;

public final class ItemAddBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llAdd;

    private ItemAddBinding(LinearLayout rootView, LinearLayout llAdd) {
        this.rootView = rootView;
        this.llAdd = llAdd;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddBinding bind(View rootView) {
        // With no lookup to fail, the only checks are this null test, which throws
        // NullPointerException with message rootView, and the LinearLayout casts below.
        Objects.requireNonNull(rootView, "rootView");

        // Both fields receive the same object, so llAdd and getRoot() return one view.
        return new ItemAddBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
