/*
 * Binds the item_act_img layout, whose LinearLayout root contains one ImageView, imgLook. inflate
 * creates the root detached, adds it to parent only when attachToParent is true, and hands it to
 * bind, which fails with a NullPointerException naming the id if imgLook is absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemActImgBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgLook;

    private ItemActImgBinding(LinearLayout rootView, ImageView imgLook) {
        this.rootView = rootView;
        this.imgLook = imgLook;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemActImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemActImgBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_act_img, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemActImgBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgLook;
            ImageView imgLook = rootView.findViewById(id);
            if (imgLook == null) {
                break missingId;
            }

            // The root is cast rather than checked, so a layout root other than a LinearLayout
            // throws ClassCastException.
            return new ItemActImgBinding((LinearLayout) rootView, imgLook);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
