/*
 * Wraps the view tree inflated from frag_moka_make_22 and exposes a ConstraintLayout, four
 * ImageViews, a LinearLayout, a RelativeLayout and seven TextViews as final fields. The inflate
 * overloads create the tree and hand its root to bind, which resolves each view by id in a fixed
 * order. If any id is absent, bind throws with that id's resource name instead of returning a
 * partly filled object. No nested binding is involved; every field is a view found directly under
 * the root.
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
 * Built only by bind through the private constructor, and its fields never change after that.
 */
public final class FragMokaMake22Binding implements ViewBinding {
    /**
     * Typed as LinearLayout so that getRoot can return it without a cast.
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
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTop;

    /**
     * Assigns its arguments in the order bind passes them; adding a view means extending this
     * parameter list, the field list and the lookup chain together.
     */
    private FragMokaMake22Binding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
            @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.ll1 = ll1;
        this.rl1 = rl1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, which leaves placement to the
     * caller.
     */
    @NonNull
    public static FragMokaMake22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMokaMake22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given, so the returned view is the
        // layout's own root, which bind requires; here parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.frag_moka_make_22, parent, false);
        // parent is used only on this branch, so it must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding only when all fourteen ids resolve under rootView; otherwise it returns
     * nothing and throws.
     */
    @NonNull
    public static FragMokaMake22Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any break jumps past the return to the two lines after the block, with id left at the
        // lookup that failed.
        missingId: {
            // constraintLayout, ll1, rl1 and tvTop are ids from this app's R. The img_, tv_,
            // tv_info and tv_name ids come from com.syterio.model.R.
            id = R.id.constraintLayout;
            // Checked first, so if this view and any other are both absent, the message names
            // constraintLayout.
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

            // The root cast requires rootView to be a LinearLayout; any other root type fails here
            // with ClassCastException even though every lookup succeeded.
            return new FragMokaMake22Binding((LinearLayout) rootView, constraintLayout, img1, img2,
                    img3, img4, ll1, rl1, tv1, tv2, tv3, tv4, tvInfo, tvName, tvTop);
        }
        // getResourceName maps the failing int id back to its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, before any caller can read a field, means no instance ever exists with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
