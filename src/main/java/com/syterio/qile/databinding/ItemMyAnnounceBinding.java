/*
 * Binds the item_my_announce layout but exposes only its ConstraintLayout root, since bind looks
 * up no child IDs. inflate goes through bind, which checks only that the root is non-null and of
 * the right type.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemMyAnnounceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMyAnnounceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAnnounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_announce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAnnounceBinding bind(@NonNull View rootView) {
        // With no children to look up there is no ID to report, so a null root is rejected
        // directly with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a ConstraintLayout.
        return new ItemMyAnnounceBinding((ConstraintLayout) rootView);
    }
}
