/*
 * Binds the item_moka_hor layout: a LinearLayout root holding an ImageView with ID img_moka and a
 * TextView whose ID belongs to the com.syterio.model module. Both inflate overloads funnel into
 * bind, which checks img_moka first and then tv_name, and throws a NullPointerException naming the
 * first one absent.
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

public final class ItemMokaHorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMoka;

    @NonNull
    public final TextView tvName;

    private ItemMokaHorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMoka,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgMoka = imgMoka;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMokaHorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMokaHorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachment is done by addView below, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_moka_hor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMokaHorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the lookup so that, after a break, id names the view that was not found.
            id = R.id.img_moka;
            ImageView imgMoka = rootView.findViewById(id);
            if (imgMoka == null) {
                break missingId;
            }

            // tv_name comes from com.syterio.model.R rather than this package's R. The layout must
            // declare that module's ID, or this lookup fails and the exception names it.
            id = com.syterio.model.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; any other root type throws a
            // ClassCastException instead of the missing-ID message.
            return new ItemMokaHorBinding((LinearLayout) rootView, imgMoka, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
