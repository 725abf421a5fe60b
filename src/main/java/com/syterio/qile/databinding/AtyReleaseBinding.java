/*
 * Binds the aty_release layout: a RelativeLayout root with a back image, publish and title text
 * views, a status view and three included sub-layouts. bind looks up each view by id, and for each
 * include it passes the found view straight to that include's own binding class. The result
 * therefore holds nested bindings instead of raw views for the includes. Every lookup must
 * succeed, or a NullPointerException names the missing id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyReleaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnPublish;

    /**
     * includeT1 through includeT3 hold binding objects built from the included views, not the
     * included views themselves.
     */
    @NonNull
    public final LayoutReleaseT1Binding includeT1;

    @NonNull
    public final LayoutReleaseT2Binding includeT2;

    @NonNull
    public final LayoutReleaseT3Binding includeT3;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvTitle;

    /**
     * viewStatus is typed only as View, so any view class carrying that id satisfies the lookup.
     */
    @NonNull
    public final View viewStatus;

    private AtyReleaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPublish,
            @NonNull LayoutReleaseT1Binding includeT1, @NonNull LayoutReleaseT2Binding includeT2,
            @NonNull LayoutReleaseT3Binding includeT3, @NonNull ImageView ivLeft,
            @NonNull TextView tvPublish, @NonNull TextView tvTitle, @NonNull View viewStatus) {
        this.rootView = rootView;
        this.btnPublish = btnPublish;
        this.includeT1 = includeT1;
        this.includeT2 = includeT2;
        this.includeT3 = includeT3;
        this.ivLeft = ivLeft;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
        this.viewStatus = viewStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtyReleaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens through addView below, which
        // requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.aty_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtyReleaseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw with id still set to
        // that lookup's id.
        missingId: {
            id = com.syterio.model.R.id.btnPublish;
            TextView btnPublish = rootView.findViewById(id);
            if (btnPublish == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.include_t1;
            // The include is first found as a plain View, so a missing include takes the same null
            // path as the other views before any nested binding is attempted.
            View includeT1 = rootView.findViewById(id);
            if (includeT1 == null) {
                break missingId;
            }
            // The nested binding is built at once, before include_t2 is looked up; if
            // LayoutReleaseT1Binding.bind throws, that exception leaves this method directly and
            // not through the throw below.
            LayoutReleaseT1Binding binding_includeT1 = LayoutReleaseT1Binding.bind(includeT1);

            id = com.syterio.model.R.id.include_t2;
            View includeT2 = rootView.findViewById(id);
            if (includeT2 == null) {
                break missingId;
            }
            LayoutReleaseT2Binding binding_includeT2 = LayoutReleaseT2Binding.bind(includeT2);

            id = com.syterio.model.R.id.include_t3;
            View includeT3 = rootView.findViewById(id);
            if (includeT3 == null) {
                break missingId;
            }
            LayoutReleaseT3Binding binding_includeT3 = LayoutReleaseT3Binding.bind(includeT3);

            id = com.syterio.model.R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tvPublish;
            TextView tvPublish = rootView.findViewById(id);
            if (tvPublish == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.viewStatus;
            View viewStatus = rootView.findViewById(id);
            if (viewStatus == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded and all three nested bindings were
            // built; the root is cast to RelativeLayout, so any other root type fails here with a
            // ClassCastException.
            return new AtyReleaseBinding((RelativeLayout) rootView, btnPublish, binding_includeT1,
                    binding_includeT2, binding_includeT3, ivLeft, tvPublish, tvTitle, viewStatus);
        }
        // For example, if include_t3 were absent, btnPublish and the first two includes would
        // already be bound, id would still hold include_t3, and the message would end in
        // id/include_t3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
