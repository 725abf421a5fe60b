/*
 * Holds typed references to the views of the fragment_forum_child layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated tree straight to bind. bind looks up nine
 * views by id in a fixed order and, only if every one is found, passes them with the root to the
 * private constructor. The public fields are final and set once, so each instance describes one
 * inflated tree and cannot be pointed at another.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragmentForumChildBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; every other field was found by searching from
     * this view downward.
     */
    private final ConstraintLayout rootView;

    /**
     * The drawer container found under forum_child_drawerlayout. The two buttons and the
     * LinearLayout after it are looked up from the root, not from this drawer, so bind does not
     * check that they sit inside it.
     */
    public final DrawerLayout forumChildDrawerlayout;

    public final Button forumChildDrawerlayoutCancel;

    public final Button forumChildDrawerlayoutConfirm;

    public final LinearLayout forumChildDrawerlayoutLl;

    public final RelativeLayout forumChildLl;

    public final LinearLayout forumChildLlBtn;

    public final ImageView fragmentPartImg;

    public final TextView fragmentPartName;

    public final TextView fragmentPartTotal;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private FragmentForumChildBinding(ConstraintLayout rootView,
            DrawerLayout forumChildDrawerlayout, Button forumChildDrawerlayoutCancel,
            Button forumChildDrawerlayoutConfirm, LinearLayout forumChildDrawerlayoutLl,
            RelativeLayout forumChildLl, LinearLayout forumChildLlBtn, ImageView fragmentPartImg,
            TextView fragmentPartName, TextView fragmentPartTotal) {
        this.rootView = rootView;
        this.forumChildDrawerlayout = forumChildDrawerlayout;
        this.forumChildDrawerlayoutCancel = forumChildDrawerlayoutCancel;
        this.forumChildDrawerlayoutConfirm = forumChildDrawerlayoutConfirm;
        this.forumChildDrawerlayoutLl = forumChildDrawerlayoutLl;
        this.forumChildLl = forumChildLl;
        this.forumChildLlBtn = forumChildLlBtn;
        this.fragmentPartImg = fragmentPartImg;
        this.fragmentPartName = fragmentPartName;
        this.fragmentPartTotal = fragmentPartTotal;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the new root is not attached
     * anywhere and has no parent to build layout params from.
     */
    public static FragmentForumChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForumChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated root rather than the
        // parent; any attaching is done by hand below, and that root is what bind receives.
        View root = inflater.inflate(R.layout.fragment_forum_child, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForumChildBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out to the error path after it, and only falling
        // through all nine checks reaches the return inside.
        missingId: {
            id = R.id.forum_child_drawerlayout;
            DrawerLayout forumChildDrawerlayout = rootView.findViewById(id);
            if (forumChildDrawerlayout == null) {
                break missingId;
            }

            id = R.id.forum_child_drawerlayout_cancel;
            Button forumChildDrawerlayoutCancel = rootView.findViewById(id);
            if (forumChildDrawerlayoutCancel == null) {
                break missingId;
            }

            id = R.id.forum_child_drawerlayout_confirm;
            Button forumChildDrawerlayoutConfirm = rootView.findViewById(id);
            if (forumChildDrawerlayoutConfirm == null) {
                break missingId;
            }

            id = R.id.forum_child_drawerlayout_ll;
            LinearLayout forumChildDrawerlayoutLl = rootView.findViewById(id);
            if (forumChildDrawerlayoutLl == null) {
                break missingId;
            }

            id = R.id.forum_child_ll;
            RelativeLayout forumChildLl = rootView.findViewById(id);
            if (forumChildLl == null) {
                break missingId;
            }

            id = R.id.forum_child_ll_btn;
            LinearLayout forumChildLlBtn = rootView.findViewById(id);
            if (forumChildLlBtn == null) {
                break missingId;
            }

            id = R.id.fragment_part_img;
            ImageView fragmentPartImg = rootView.findViewById(id);
            if (fragmentPartImg == null) {
                break missingId;
            }

            id = R.id.fragment_part_name;
            TextView fragmentPartName = rootView.findViewById(id);
            if (fragmentPartName == null) {
                break missingId;
            }

            id = R.id.fragment_part_total;
            TextView fragmentPartTotal = rootView.findViewById(id);
            if (fragmentPartTotal == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, even after all lookups passed.
            return new FragmentForumChildBinding((ConstraintLayout) rootView, forumChildDrawerlayout,
                    forumChildDrawerlayoutCancel, forumChildDrawerlayoutConfirm,
                    forumChildDrawerlayoutLl, forumChildLl, forumChildLlBtn, fragmentPartImg,
                    fragmentPartName, fragmentPartTotal);
        }
        // id still holds the value set just before the failed lookup, so getResourceName yields
        // its full name, for example package:id/forum_child_ll when that view is absent, naming
        // the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception, so bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
