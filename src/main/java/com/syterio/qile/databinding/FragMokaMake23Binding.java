/*
 * Holds typed references into the view tree of frag_moka_make_23: a ConstraintLayout, five
 * ImageViews, a LinearLayout, a RelativeLayout and eight TextViews. It follows the same structure
 * as the make_22 binding, with one more image and text pair, img5 and tv5. Views are resolved once
 * in bind, called either directly or through one of the inflate overloads, and stored in final
 * fields. A missing view stops bind with an exception that names its id.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * Only bind can construct it, so every instance has passed all sixteen lookups.
 */
public final class FragMokaMake23Binding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTop;

    /**
     * Does no checks of its own; it relies on bind having rejected every null before the call,
     * which is why every field can carry NonNull.
     */
    private FragMokaMake23Binding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
            @NonNull ImageView img5, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvInfo,
            @NonNull TextView tvName, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.ll1 = ll1;
        this.rl1 = rl1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvTop = tvTop;
    }

    /**
     * Covariant override of the interface's View-returning getRoot.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with a null parent and attachToParent false.
     */
    @NonNull
    public static FragMokaMake23Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMokaMake23Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout root rather
        // than parent; attaching, when requested, happens on the next lines.
        View root = inflater.inflate(R.layout.frag_moka_make_23, parent, false);
        // Needs a non-null parent when true, since parent.addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the new root whether or not it was attached, so both paths get identical
        // checks.
        return bind(root);
    }

    /**
     * Walks the ids in a fixed order and stops at the first one that findViewById cannot resolve
     * under rootView.
     */
    @NonNull
    public static FragMokaMake23Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this label is the only way to reach the error code below; on success the
        // method always returns from inside the block.
        missingId: {
            // constraintLayout, ll1, rl1 and tvTop come from this app's R. Every other id comes
            // from com.syterio.model.R.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_4;
            ImageView img4 = rootView.findViewById(id);
            if (img4 == null) {
                break missingId;
            }

            // img_5 is checked right after img_4, so if img_5 is missing while img_1 through img_4
            // are present, the error names img_5.
            id = com.syterio.model.R.id.img_5;
            ImageView img5 = rootView.findViewById(id);
            if (img5 == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.rl1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            // tv_5 is reached only after twelve earlier lookups have succeeded, so a layout
            // lacking it fails here with tv_5 in the message.
            id = com.syterio.model.R.id.tv_5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTop;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // The argument order must match the constructor parameters exactly, because several
            // arguments share the TextView or ImageView type and a swap would still compile.
            return new FragMokaMake23Binding((LinearLayout) rootView, constraintLayout, img1, img2,
                    img3, img4, img5, ll1, rl1, tv1, tv2, tv3, tv4, tv5, tvInfo, tvName, tvTop);
        }
        // id here is the last value assigned before the break, which is the missing view's id,
        // converted to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed prefix followed by that name, so it ends in id/tv_5 when that
        // view is the one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
