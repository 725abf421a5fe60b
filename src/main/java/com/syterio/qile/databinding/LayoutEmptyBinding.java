/*
 * Inflates a LinearLayout with an ImageView and a TextView and binds them into final fields. Every
 * inflate path ends in bind, which throws, naming the first view it cannot find.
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

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEmpty;

    /**
     * Same object as the root: bind casts rootView into this field instead of searching by id.
     */
    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final TextView tvEmpty;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
            @NonNull LinearLayout layoutEmpty, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.imgEmpty = imgEmpty;
        this.layoutEmpty = layoutEmpty;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only informs the root's layout params here. Attaching is the separate addView
        // step, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves it naming the view
        // that was null, for example tv_empty when only img_empty was found.
        missingId: {
            id = R.id.img_empty;
            ImageView imgEmpty = rootView.findViewById(id);
            if (imgEmpty == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a LinearLayout, before
            // tv_empty is searched.
            LinearLayout layoutEmpty = (LinearLayout) rootView;

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LayoutEmptyBinding((LinearLayout) rootView, imgEmpty, layoutEmpty, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
