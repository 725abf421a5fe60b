/*
 * Gives typed access to the item_my_red_account layout: a LinearLayout root with two ImageViews
 * and three TextViews, their IDs drawn from two different R classes. Both inflate overloads call
 * bind, which resolves the five IDs in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemMyRedAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEdit;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemMyRedAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEdit,
            @NonNull ImageView imgLogo, @NonNull TextView tvFans, @NonNull TextView tvName,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgEdit = imgEdit;
        this.imgLogo = imgLogo;
        this.tvFans = tvFans;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyRedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyRedAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the parent, if any, only provides layout params, and addView
        // below attaches the view when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_my_red_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyRedAccountBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it holds the ID whose view was missing,
        // whichever R class that ID came from.
        int id;
        missingId: {
            id = R.id.img_edit;
            ImageView imgEdit = rootView.findViewById(id);
            if (imgEdit == null) {
                break missingId;
            }

            // img_logo, tv_name and tv_time come from com.syterio.model.R, while img_edit and
            // tv_fans come from this package's R. The layout must use the matching ID for each or
            // that lookup fails.
            id = com.syterio.model.R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; a root that is not a LinearLayout
            // fails this cast with a ClassCastException.
            return new ItemMyRedAccountBinding((LinearLayout) rootView, imgEdit, imgLogo, tvFans, tvName, tvTime);
        }
        // getResourceName resolves the ID through the view's Resources, so an ID from either R
        // class yields a name of the form package:id/entry; for example, the name ends in
        // id/tv_time when tv_time is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
