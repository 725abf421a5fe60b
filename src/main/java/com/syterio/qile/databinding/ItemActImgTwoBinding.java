/*
 * Binds the item_act_img_two layout: a LinearLayout root with one ImageView, imgLook2. The inflate
 * overloads build the tree, attach it only when requested, and delegate to bind. bind returns a
 * binding only if imgLook2 is found and otherwise throws a NullPointerException naming that id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemActImgTwoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgLook2;

    private ItemActImgTwoBinding(LinearLayout rootView, ImageView imgLook2) {
        this.rootView = rootView;
        this.imgLook2 = imgLook2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemActImgTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemActImgTwoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_act_img_two, parent, false);
        // A null parent with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemActImgTwoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgLook2;
            ImageView imgLook2 = rootView.findViewById(id);
            if (imgLook2 == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ItemActImgTwoBinding((LinearLayout) rootView, imgLook2);
        }
        // Converts the unmatched id into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
