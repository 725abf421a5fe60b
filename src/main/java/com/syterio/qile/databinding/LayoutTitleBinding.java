/*
 * Binds the layout_title layout, whose FrameLayout root carries title, left and right texts and
 * images, a circle image, two right-side LinearLayout groups, a status text and a status view.
 * inflate builds the tree from the resource, and bind collects fourteen children by id, then
 * builds one object holding them in public final fields. The root itself is exposed twice, through
 * getRoot and through titleLayout. Any child not found stops the chain and raises a
 * NullPointerException with that child's resource name.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class LayoutTitleBinding implements ViewBinding {
    public final CircleImageView ivCircleRight;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final ImageView ivType1Right;
    public final ImageView ivType2Right1;
    public final ImageView ivType2Right2;
    public final LinearLayout llRightType1;
    public final LinearLayout llRightType2;
    /**
     * Same object as titleLayout; getRoot returns this field.
     */
    private final FrameLayout rootView;
    /**
     * Not found by a lookup: bind casts the root to FrameLayout and stores it here as well.
     */
    public final FrameLayout titleLayout;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvStatus;
    public final TextView tvTitleBase;
    public final TextView tvType1Right;
    /**
     * Declared as a plain View, so bind accepts any view class for this element.
     */
    public final View viewStatus;

    /**
     * Only bind calls this private constructor, and only after every lookup has returned non-null,
     * so no field of a built object is null.
     */
    private LayoutTitleBinding(FrameLayout rootView, CircleImageView ivCircleRight, ImageView ivLeft, ImageView ivRight, ImageView ivType1Right, ImageView ivType2Right1, ImageView ivType2Right2, LinearLayout llRightType1, LinearLayout llRightType2, FrameLayout titleLayout, TextView tvLeft, TextView tvRight, TextView tvStatus, TextView tvTitleBase, TextView tvType1Right, View viewStatus) {
        this.rootView = rootView;
        this.ivCircleRight = ivCircleRight;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivType1Right = ivType1Right;
        this.ivType2Right1 = ivType2Right1;
        this.ivType2Right2 = ivType2Right2;
        this.llRightType1 = llRightType1;
        this.llRightType2 = llRightType2;
        this.titleLayout = titleLayout;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvStatus = tvStatus;
        this.tvTitleBase = tvTitleBase;
        this.tvType1Right = tvType1Right;
        this.viewStatus = viewStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached.
     */
    public static LayoutTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the tree is attached with addView below, so inflate
        // returns the FrameLayout root itself, which bind then casts.
        View root = inflater.inflate(R.layout.layout_title, parent, false);
        // Attaching needs a non-null parent; with attachToParent false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTitleBinding bind(View rootView) {
        // Fourteen lookups in a fixed order, each setting id first, so the exception reports the
        // first view not found. Ids come from both com.syterio.model.R and com.syterio.qile.R, and
        // each id assignment must use the same class as its lookup.
        int id = R.id.iv_circle_right;
        // findViewById searches the root and all its descendants, so how deeply each child is
        // nested in the layout does not matter.
        CircleImageView ivCircleRight = rootView.findViewById(R.id.iv_circle_right);
        if (ivCircleRight != null) {
            id = com.syterio.model.R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(com.syterio.model.R.id.iv_left);
            if (ivLeft != null) {
                id = R.id.iv_right;
                ImageView ivRight = rootView.findViewById(R.id.iv_right);
                if (ivRight != null) {
                    id = R.id.iv_type1_right;
                    ImageView ivType1Right = rootView.findViewById(R.id.iv_type1_right);
                    if (ivType1Right != null) {
                        id = R.id.iv_type2_right1;
                        ImageView ivType2Right1 = rootView.findViewById(R.id.iv_type2_right1);
                        if (ivType2Right1 != null) {
                            id = R.id.iv_type2_right2;
                            ImageView ivType2Right2 = rootView.findViewById(R.id.iv_type2_right2);
                            if (ivType2Right2 != null) {
                                id = R.id.ll_right_type1;
                                LinearLayout llRightType1 = rootView.findViewById(R.id.ll_right_type1);
                                if (llRightType1 != null) {
                                    id = R.id.ll_right_type2;
                                    LinearLayout llRightType2 = rootView.findViewById(R.id.ll_right_type2);
                                    if (llRightType2 != null) {
                                        // titleLayout is the root itself, taken by a cast rather
                                        // than a lookup; a root of another type throws
                                        // ClassCastException here, and only after the eight
                                        // lookups above succeed.
                                        FrameLayout titleLayout = (FrameLayout) rootView;
                                        // id is not changed for titleLayout, since nothing is
                                        // looked up for it; from here id tracks the remaining six
                                        // lookups.
                                        id = com.syterio.model.R.id.tv_left;
                                        TextView tvLeft = rootView.findViewById(com.syterio.model.R.id.tv_left);
                                        if (tvLeft != null) {
                                            id = R.id.tv_right;
                                            TextView tvRight = rootView.findViewById(R.id.tv_right);
                                            if (tvRight != null) {
                                                id = R.id.tv_status;
                                                TextView tvStatus = rootView.findViewById(R.id.tv_status);
                                                if (tvStatus != null) {
                                                    id = com.syterio.model.R.id.tv_title_base;
                                                    TextView tvTitleBase = rootView.findViewById(com.syterio.model.R.id.tv_title_base);
                                                    if (tvTitleBase != null) {
                                                        id = R.id.tv_type1_right;
                                                        TextView tvType1Right = rootView.findViewById(R.id.tv_type1_right);
                                                        if (tvType1Right != null) {
                                                            id = com.syterio.model.R.id.viewStatus;
                                                            // viewStatus is the last lookup; if it fails, the
                                                            // message names com.syterio.model.R.id.viewStatus.
                                                            View viewStatus = rootView.findViewById(com.syterio.model.R.id.viewStatus);
                                                            if (viewStatus != null) {
                                                                // titleLayout is passed twice: once as rootView and
                                                                // once as titleLayout.
                                                                return new LayoutTitleBinding(titleLayout, ivCircleRight, ivLeft, ivRight, ivType1Right, ivType2Right1, ivType2Right2, llRightType1, llRightType2, titleLayout, tvLeft, tvRight, tvStatus, tvTitleBase, tvType1Right, viewStatus);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_status is missing, id was last set at the tv_status step, so the
        // message ends with that entry name and the later lookups never ran.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
