/*
 * Binds the item_address layout, a LinearLayout root with three TextViews for the address, mobile
 * and name entries. Both inflate overloads lead to bind, which looks the three up in that order
 * and builds the binding only when all are found. Otherwise bind throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemAddressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemAddressAddress;

    public final TextView itemAddressMobile;

    public final TextView itemAddressName;

    private ItemAddressBinding(LinearLayout rootView, TextView itemAddressAddress,
            TextView itemAddressMobile, TextView itemAddressName) {
        this.rootView = rootView;
        this.itemAddressAddress = itemAddressAddress;
        this.itemAddressMobile = itemAddressMobile;
        this.itemAddressName = itemAddressName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the root, not the parent, is returned and passed to bind.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddressBinding bind(View rootView) {
        int id;
        missingId: {
            // Order sets what is reported: if both the address and name views were absent, only
            // item_address_address would be named, because the first failure leaves the block.
            id = R.id.item_address_address;
            TextView itemAddressAddress = rootView.findViewById(id);
            if (itemAddressAddress == null) {
                break missingId;
            }

            id = R.id.item_address_mobile;
            TextView itemAddressMobile = rootView.findViewById(id);
            if (itemAddressMobile == null) {
                break missingId;
            }

            id = R.id.item_address_name;
            TextView itemAddressName = rootView.findViewById(id);
            if (itemAddressName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemAddressBinding((LinearLayout) rootView, itemAddressAddress,
                    itemAddressMobile, itemAddressName);
        }
        // id holds the id of the lookup that returned null, and getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
