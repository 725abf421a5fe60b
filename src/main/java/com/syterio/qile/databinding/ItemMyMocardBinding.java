/*
 * Gives typed access to the item_my_mocard layout: an image, a close icon, a ConstraintLayout of
 * options and three text views under a ConstraintLayout root. Both inflate overloads end in bind,
 * which finds each of the six IDs in order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemMyMocardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMocard;

    @NonNull
    public final ImageView ivClose;

    /**
     * A nested ConstraintLayout found by its own ID, distinct from rootView even though both have
     * the same type.
     */
    @NonNull
    public final ConstraintLayout layoutOptions;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvShare;

    private ItemMyMocardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMocard,
            @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutOptions,
            @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.imgMocard = imgMocard;
        this.ivClose = ivClose;
        this.layoutOptions = layoutOptions;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyMocardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyMocardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is attached afterwards by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_mocard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyMocardBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; because it is set before each search, its value after a
        // break identifies the missing view.
        int id;
        missingId: {
            id = R.id.img_mocard;
            ImageView imgMocard = rootView.findViewById(id);
            if (imgMocard == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layoutOptions;
            ConstraintLayout layoutOptions = rootView.findViewById(id);
            if (layoutOptions == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvEdit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only after all six lookups return views; the cast throws a
            // ClassCastException for a root that is not a ConstraintLayout.
            return new ItemMyMocardBinding((ConstraintLayout) rootView, imgMocard, ivClose, layoutOptions, tvDelete, tvEdit, tvShare);
        }
        // For example, if tvEdit is absent, the resource name ends in id/tvEdit and tvShare is
        // never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
