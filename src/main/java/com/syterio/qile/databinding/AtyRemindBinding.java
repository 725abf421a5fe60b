/*
 * Binds the aty_remind layout, whose LinearLayout root holds a Switch and a TextView. inflate
 * builds the tree and passes it to bind, which finds both views and throws a NullPointerException
 * naming the id if either is missing.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch swRemind;

    @NonNull
    public final TextView tv1;

    private AtyRemindBinding(@NonNull LinearLayout rootView, @NonNull Switch swRemind,
            @NonNull TextView tv1) {
        this.rootView = rootView;
        this.swRemind = swRemind;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is needed only when attachToParent is true, since that is the one case where addView
     * is called on it.
     */
    @NonNull
    public static AtyRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.aty_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyRemindBinding bind(@NonNull View rootView) {
        int id;
        // sw_remind is checked first, so if both views are missing the error names sw_remind; id
        // keeps the last id tried, for the message below.
        missingId: {
            // sw_remind is taken from com.syterio.qile.R and tv_1 from com.syterio.model.R.
            id = R.id.sw_remind;
            Switch swRemind = rootView.findViewById(id);
            if (swRemind == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with a ClassCastException if the tree's root is of
            // another type.
            return new AtyRemindBinding((LinearLayout) rootView, swRemind, tv1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
