/*
 * Inflates a layout holding a TagFlowLayout and two TextViews and binds them into final fields,
 * reached through either inflate overload or a direct bind call. bind only returns once all three
 * are found.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutDuiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * TagFlowLayout comes from the com.zhy flowlayout library. This class only stores it and sets
     * no adapter on it.
     */
    @NonNull
    public final TagFlowLayout idFlowlayout;

    @NonNull
    public final TextView textCen;

    @NonNull
    public final TextView textSure;

    private LayoutDuiBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout idFlowlayout,
            @NonNull TextView textCen, @NonNull TextView textSure) {
        this.rootView = rootView;
        this.idFlowlayout = idFlowlayout;
        this.textCen = textCen;
        this.textSure = textSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root gets layout params from parent when one is given, and is attached only by the
        // explicit addView below. A true flag with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.layout_dui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDuiBinding bind(@NonNull View rootView) {
        int id;
        // The ids id_flowlayout, textCen and textSure are tried in that order. The first null
        // result breaks out with id naming that view.
        missingId: {
            id = R.id.id_flowlayout;
            TagFlowLayout idFlowlayout = rootView.findViewById(id);
            if (idFlowlayout == null) {
                break missingId;
            }

            id = R.id.textCen;
            TextView textCen = rootView.findViewById(id);
            if (textCen == null) {
                break missingId;
            }

            id = R.id.textSure;
            TextView textSure = rootView.findViewById(id);
            if (textSure == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if it is not a LinearLayout.
            return new LayoutDuiBinding((LinearLayout) rootView, idFlowlayout, textCen, textSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
