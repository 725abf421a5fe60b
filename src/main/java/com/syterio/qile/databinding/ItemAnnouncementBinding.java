/*
 * Binds the item_announcement layout: a ConstraintLayout root with fourteen views, namely four
 * ImageViews, two LinearLayouts, six TextViews, a CircleImageView avatar and a plain View called
 * viewMask. Both inflate overloads inflate the layout detached, attach it to the parent only when
 * asked, and hand the root to bind. bind looks the views up one by one in the order of the
 * constructor parameters and builds the binding only when all fourteen are found. A missing view
 * makes bind throw a NullPointerException naming the first id that failed.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemAnnouncementBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivClose;

    public final ImageView ivImage;

    public final ImageView ivPlatformIcon;

    public final ImageView ivVisited;

    public final LinearLayout llOtherInfo;

    public final LinearLayout llRequest;

    public final TextView tvAnnouncementTitle;

    public final TextView tvCityName;

    public final TextView tvDelete;

    public final TextView tvDescription;

    public final TextView tvSex;

    public final TextView tvUserName;

    /**
     * Typed as the CircleImageView class from com.syterio.qile.components; the result of
     * findViewById is assigned to that type, so a view with this id but another class throws
     * ClassCastException in bind.
     */
    public final CircleImageView userAvatar;

    /**
     * Held as a plain View, so only View methods are available through this field without a cast.
     */
    public final View viewMask;

    /**
     * Private; parameters arrive in the same order bind looks the views up, and each is stored
     * unchanged.
     */
    private ItemAnnouncementBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivImage,
            ImageView ivPlatformIcon, ImageView ivVisited, LinearLayout llOtherInfo,
            LinearLayout llRequest, TextView tvAnnouncementTitle, TextView tvCityName,
            TextView tvDelete, TextView tvDescription, TextView tvSex, TextView tvUserName,
            CircleImageView userAvatar, View viewMask) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.ivPlatformIcon = ivPlatformIcon;
        this.ivVisited = ivVisited;
        this.llOtherInfo = llOtherInfo;
        this.llRequest = llRequest;
        this.tvAnnouncementTitle = tvAnnouncementTitle;
        this.tvCityName = tvCityName;
        this.tvDelete = tvDelete;
        this.tvDescription = tvDescription;
        this.tvSex = tvSex;
        this.tvUserName = tvUserName;
        this.userAvatar = userAvatar;
        this.viewMask = viewMask;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAnnouncementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the item root; attaching is
        // done on the next lines only if attachToParent is true.
        View root = inflater.inflate(R.layout.item_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAnnouncementBinding bind(View rootView) {
        int id;
        missingId: {
            // The lookups stop at the first missing view, so later ids in the sequence are never
            // searched once one fails.
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivPlatformIcon;
            ImageView ivPlatformIcon = rootView.findViewById(id);
            if (ivPlatformIcon == null) {
                break missingId;
            }

            id = R.id.ivVisited;
            ImageView ivVisited = rootView.findViewById(id);
            if (ivVisited == null) {
                break missingId;
            }

            id = R.id.llOtherInfo;
            LinearLayout llOtherInfo = rootView.findViewById(id);
            if (llOtherInfo == null) {
                break missingId;
            }

            id = R.id.llRequest;
            LinearLayout llRequest = rootView.findViewById(id);
            if (llRequest == null) {
                break missingId;
            }

            id = R.id.tvAnnouncementTitle;
            TextView tvAnnouncementTitle = rootView.findViewById(id);
            if (tvAnnouncementTitle == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvSex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The generic findViewById result is assigned to CircleImageView here, so a view of
            // another class under this id fails at this line rather than returning null.
            id = R.id.userAvatar;
            CircleImageView userAvatar = rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.viewMask;
            View viewMask = rootView.findViewById(id);
            if (viewMask == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException after all fourteen lookups succeeded.
            return new ItemAnnouncementBinding((ConstraintLayout) rootView, ivClose, ivImage,
                    ivPlatformIcon, ivVisited, llOtherInfo, llRequest, tvAnnouncementTitle,
                    tvCityName, tvDelete, tvDescription, tvSex, tvUserName, userAvatar, viewMask);
        }
        // id holds the last id assigned, which is the one whose lookup returned null, so the
        // message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
