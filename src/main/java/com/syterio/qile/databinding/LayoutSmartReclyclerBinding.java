/*
 * Binds the views of the layout_smart_reclycler layout: inflate builds the view tree from that
 * resource, and bind finds a RecyclerView and a SmartRefreshLayout inside it. Both are kept, with
 * the LinearLayout root, in one object with final fields. If either lookup fails, bind throws a
 * NullPointerException that names the missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutSmartReclyclerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout smart;

    private LayoutSmartReclyclerBinding(LinearLayout rootView, RecyclerView recyclerview, SmartRefreshLayout smart) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.smart = smart;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutSmartReclyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSmartReclyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attaching
        // is left to the addView below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_smart_reclycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSmartReclyclerBinding bind(View rootView) {
        // id always holds the id of the view being looked up, so the message below names the first
        // one missing; both ids come from com.syterio.model.R.
        int id = com.syterio.model.R.id.recyclerview;
        RecyclerView recyclerView = rootView.findViewById(com.syterio.model.R.id.recyclerview);
        if (recyclerView != null) {
            id = com.syterio.model.R.id.smart;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.syterio.model.R.id.smart);
            if (smartRefreshLayout != null) {
                return new LayoutSmartReclyclerBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
