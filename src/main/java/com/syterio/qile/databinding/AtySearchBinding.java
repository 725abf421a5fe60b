/*
 * Binds the aty_search layout, a ConstraintLayout root holding a search input, close and delete
 * images, a search row, a record list, tab and pager widgets, and status and tip views. The
 * inflate overloads create the tree and pass it to bind. bind looks up ten views in a fixed order
 * and constructs the binding only when all are found. The first absent id ends binding with a
 * NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.syterio.qile.components.MySlidingTabLayout;

public final class AtySearchBinding implements ViewBinding {
    /**
     * Because the root is typed as ConstraintLayout, bind's cast requires the tree's top view to
     * be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClearEditText editSearch;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final RecyclerView rvLocaleRecord;

    /**
     * slidingTabLayout and editSearch use the project's own component classes; the other views are
     * framework or AndroidX widgets.
     */
    @NonNull
    public final MySlidingTabLayout slidingTabLayout;

    @NonNull
    public final TextView tvLocaleTips;

    @NonNull
    public final TextView tvSearch;

    /**
     * viewStatus is held only as View, so any view type with that id satisfies the lookup.
     */
    @NonNull
    public final View viewStatus;

    @NonNull
    public final ViewPager viewpager;

    private AtySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText editSearch,
            @NonNull ImageView imgClose, @NonNull ImageView ivDelete, @NonNull LinearLayout llSearch,
            @NonNull RecyclerView rvLocaleRecord, @NonNull MySlidingTabLayout slidingTabLayout,
            @NonNull TextView tvLocaleTips, @NonNull TextView tvSearch, @NonNull View viewStatus,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.imgClose = imgClose;
        this.ivDelete = ivDelete;
        this.llSearch = llSearch;
        this.rvLocaleRecord = rvLocaleRecord;
        this.slidingTabLayout = slidingTabLayout;
        this.tvLocaleTips = tvLocaleTips;
        this.tvSearch = tvSearch;
        this.viewStatus = viewStatus;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with no parent and no attaching, so the root
        // element's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView separately means the returned value is always the
        // inflated root, whether or not it ends up attached.
        View root = inflater.inflate(R.layout.aty_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtySearchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break from any of the ten checks leaves the
        // exact missing id for the message.
        missingId: {
            id = com.syterio.model.R.id.edit_search;
            ClearEditText editSearch = rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            // llSearch is taken from com.syterio.qile.R, while the other ids here come from
            // com.syterio.model.R.
            id = R.id.llSearch;
            LinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rvLocaleRecord;
            RecyclerView rvLocaleRecord = rootView.findViewById(id);
            if (rvLocaleRecord == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.slidingTabLayout;
            MySlidingTabLayout slidingTabLayout = rootView.findViewById(id);
            if (slidingTabLayout == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tvLocaleTips;
            TextView tvLocaleTips = rootView.findViewById(id);
            if (tvLocaleTips == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_search;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.viewStatus;
            View viewStatus = rootView.findViewById(id);
            if (viewStatus == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.viewpager;
            // viewpager is the androidx.viewpager ViewPager, as the import shows, not ViewPager2.
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null; the ConstraintLayout cast
            // throws a ClassCastException for any other root type.
            return new AtySearchBinding((ConstraintLayout) rootView, editSearch, imgClose,
                    ivDelete, llSearch, rvLocaleRecord, slidingTabLayout, tvLocaleTips, tvSearch,
                    viewStatus, viewpager);
        }
        // For example, if llSearch were absent, edit_search, img_close and ivDelete would already
        // be found, id would still hold R.id.llSearch, nothing after it would be looked up, and
        // the message would end in id/llSearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
