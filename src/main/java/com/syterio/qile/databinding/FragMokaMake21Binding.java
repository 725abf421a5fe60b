/*
 * Wraps the view tree inflated from frag_moka_make_21 and holds typed references to its thirteen
 * ImageViews, its thirteen TextViews, the LinearLayout ll1 and a nested binding for the userInfo
 * section. Callers either use one of the two inflate overloads, both of which end in bind, or pass
 * an already inflated root straight to bind. bind looks up every view in a fixed order. It then
 * either builds the object or throws, naming the first id it could not find. Once built, the
 * object holds only final references and does no further lookups.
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

/**
 * Instances come only from bind, because the constructor is private, and each one is tied to the
 * single view tree it was built from.
 */
public final class FragMokaMake21Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than the
     * plain View the interface declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img10;

    @NonNull
    public final ImageView img11;

    @NonNull
    public final ImageView img12;

    @NonNull
    public final ImageView img13;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final ImageView img6;

    @NonNull
    public final ImageView img7;

    @NonNull
    public final ImageView img8;

    @NonNull
    public final ImageView img9;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv13;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    /**
     * Holds the binding that LayoutMokaBottomWhiteBinding.bind produced for the view with id
     * userInfo, not the view itself.
     */
    @NonNull
    public final LayoutMokaBottomWhiteBinding userInfo;

    /**
     * Only stores its arguments; every null check happens in bind before this is called, so every
     * field is non-null on any instance that bind returns.
     */
    private FragMokaMake21Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
            @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img12,
            @NonNull ImageView img13, @NonNull ImageView img2, @NonNull ImageView img3,
            @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
            @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
            @NonNull LinearLayout ll1, @NonNull TextView tv1, @NonNull TextView tv10,
            @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
            @NonNull TextView tv8, @NonNull TextView tv9,
            @NonNull LayoutMokaBottomWhiteBinding userInfo) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img10 = img10;
        this.img11 = img11;
        this.img12 = img12;
        this.img13 = img13;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.img9 = img9;
        this.ll1 = ll1;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.userInfo = userInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must place it in a hierarchy.
     */
    @NonNull
    public static FragMokaMake21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMokaMake21Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters from
        // parent while still returning the inflated root; inflating with true would return parent
        // instead of the new root that bind needs.
        View root = inflater.inflate(R.layout.frag_moka_make_21, parent, false);
        // Attaching is done here by hand after inflation, and parent is used only on this branch,
        // so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so an inflated layout goes through the same checks as a view
        // passed to bind directly.
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each required id; rootView itself must be a
     * LinearLayout because it is cast when the object is built.
     */
    @NonNull
    public static FragMokaMake21Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from anywhere in this block skips the return and falls through to the error path
        // below, with id still holding the id that failed.
        missingId: {
            // The img_ and tv_ ids come from com.syterio.model.R, while ll1 and userInfo come from
            // this app's R. A renamed id must be changed in the matching class.
            id = com.syterio.model.R.id.img_1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            // Lookups follow field order, so img_10 to img_13 are checked before img_2; if both
            // img_10 and img_2 were absent, the error would name img_10.
            id = com.syterio.model.R.id.img_10;
            ImageView img10 = rootView.findViewById(id);
            if (img10 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_11;
            ImageView img11 = rootView.findViewById(id);
            if (img11 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_12;
            ImageView img12 = rootView.findViewById(id);
            if (img12 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_13;
            ImageView img13 = rootView.findViewById(id);
            if (img13 == null) {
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

            id = com.syterio.model.R.id.img_5;
            ImageView img5 = rootView.findViewById(id);
            if (img5 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_6;
            ImageView img6 = rootView.findViewById(id);
            if (img6 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_7;
            ImageView img7 = rootView.findViewById(id);
            if (img7 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_8;
            ImageView img8 = rootView.findViewById(id);
            if (img8 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_9;
            ImageView img9 = rootView.findViewById(id);
            if (img9 == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_10;
            TextView tv10 = rootView.findViewById(id);
            if (tv10 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_11;
            TextView tv11 = rootView.findViewById(id);
            if (tv11 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_12;
            TextView tv12 = rootView.findViewById(id);
            if (tv12 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_13;
            TextView tv13 = rootView.findViewById(id);
            if (tv13 == null) {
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

            id = com.syterio.model.R.id.tv_5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_7;
            TextView tv7 = rootView.findViewById(id);
            if (tv7 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_8;
            TextView tv8 = rootView.findViewById(id);
            if (tv8 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_9;
            TextView tv9 = rootView.findViewById(id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.userInfo;
            // Looked up as a plain View rather than a widget type, since what is kept is the
            // binding built from it.
            View userInfo = rootView.findViewById(id);
            if (userInfo == null) {
                break missingId;
            }
            // Runs only after userInfo is known to be non-null; any exception thrown inside the
            // nested bind propagates from this call and does not go through the missingId path
            // here.
            LayoutMokaBottomWhiteBinding binding_userInfo = LayoutMokaBottomWhiteBinding.bind(userInfo);

            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // every lookup has already succeeded.
            return new FragMokaMake21Binding((LinearLayout) rootView, img1, img10, img11, img12,
                    img13, img2, img3, img4, img5, img6, img7, img8, img9, ll1, tv1, tv10, tv11,
                    tv12, tv13, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, binding_userInfo);
        }
        // Reached only through a break, so id is the first missing id in lookup order;
        // getResourceName turns it into a readable name of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any of these views therefore fails when bind is called, rather than
        // later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
