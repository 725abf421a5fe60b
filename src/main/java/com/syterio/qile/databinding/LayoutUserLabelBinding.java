/*
 * Binds the layout_user_label layout: three ImageViews found by id under a LinearLayout root.
 * inflate builds the tree, and bind performs the lookups in order, wrapping the results in one
 * object or throwing a NullPointerException for the first one missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutUserLabelBinding implements ViewBinding {
    public final ImageView itemForumSpecial;
    public final ImageView itemForumVertify;
    public final ImageView itemForumVip;
    private final LinearLayout rootView;

    private LayoutUserLabelBinding(LinearLayout rootView, ImageView itemForumSpecial, ImageView itemForumVertify, ImageView itemForumVip) {
        this.rootView = rootView;
        this.itemForumSpecial = itemForumSpecial;
        this.itemForumVertify = itemForumVertify;
        this.itemForumVip = itemForumVip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutUserLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutUserLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root rather than parent; attaching
        // is done by addView, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_user_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutUserLabelBinding bind(View rootView) {
        // All three ids here come from com.syterio.qile.R; id is updated before each lookup, so if
        // item_forum_vertify is missing the message names it and item_forum_vip is never looked
        // up.
        int id = R.id.item_forum_special;
        ImageView itemForumSpecial = rootView.findViewById(R.id.item_forum_special);
        if (itemForumSpecial != null) {
            id = R.id.item_forum_vertify;
            ImageView itemForumVertify = rootView.findViewById(R.id.item_forum_vertify);
            if (itemForumVertify != null) {
                id = R.id.item_forum_vip;
                ImageView itemForumVip = rootView.findViewById(R.id.item_forum_vip);
                if (itemForumVip != null) {
                    // The cast to LinearLayout runs only after all three lookups succeed.
                    return new LayoutUserLabelBinding((LinearLayout) rootView, itemForumSpecial, itemForumVertify, itemForumVip);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
