/*
 * Binds the item_address_info layout, a ConstraintLayout root with a CheckBox and two TextViews.
 * bind checks the CheckBox, tv_message and tv_title in that order and also exposes the root a
 * second time as linearLayout2. If a view is not found, bind throws a NullPointerException naming
 * the first id it could not find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemAddressInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox checkBox;

    /**
     * Same object as rootView, so this field and getRoot() return the same ConstraintLayout.
     */
    public final ConstraintLayout linearLayout2;

    public final TextView tvMessage;

    public final TextView tvTitle;

    private ItemAddressInfoBinding(ConstraintLayout rootView, CheckBox checkBox,
            ConstraintLayout linearLayout2, TextView tvMessage, TextView tvTitle) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.linearLayout2 = linearLayout2;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAddressInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddressInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflated root is what bind receives, because attachToRoot is false; parent is used
        // only for layout params and the optional addView.
        View root = inflater.inflate(R.layout.item_address_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddressInfoBinding bind(View rootView) {
        int id;
        missingId: {
            // The CheckBox is looked up first, so its absence is reported before the root cast or
            // either text lookup runs.
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            // The root layout itself is exposed as linearLayout2.
            ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // This id comes from com.syterio.model.R, not this module's R, so the layout's view
            // must carry that id. A miss is still reported through getResourceName like the
            // others.
            id = com.syterio.model.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout a second time; both casts need that root type,
            // and linearLayout2 and rootView end up as the same reference.
            return new ItemAddressInfoBinding((ConstraintLayout) rootView, checkBox, linearLayout2,
                    tvMessage, tvTitle);
        }
        // Names the id of whichever of the three lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
