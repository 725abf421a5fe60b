/*
 * Wraps the item_mine_announce layout, whose root is a ConstraintLayout, in typed references to
 * its image, text and container views plus a nested ItemViewTimeOptionBottomBinding. inflate
 * inflates the view detached, attaches it by hand if asked, and both overloads return bind's
 * result. bind checks seventeen IDs in a fixed order, stops at the first one not found and throws
 * a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemMineAnnounceBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind fills it by casting the view it was given, so
     * a root that is not a ConstraintLayout fails with a ClassCastException at the constructor
     * call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPlatformIcon;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final LinearLayout llOtherInfo;

    @NonNull
    public final LinearLayout llRequest;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAnnounceContent;

    @NonNull
    public final TextView tvAnnouncementTitle;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvRejectReason;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final CircleImageView userAvatar;

    /**
     * Typed as plain View, so a view of any class under the ID viewMask passes the lookup; only
     * its presence is checked.
     */
    @NonNull
    public final View viewMask;

    /**
     * A child binding rather than a view, made in bind from the view with ID viewTimeOption; its
     * fields reach the views of that included layout.
     */
    @NonNull
    public final ItemViewTimeOptionBottomBinding viewTimeOption;

    /**
     * Private, so instances come only from bind once every reference has been found; the argument
     * order must match bind's call.
     */
    private ItemMineAnnounceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivPlatformIcon, @NonNull ImageView ivPreview,
            @NonNull LinearLayout llOtherInfo, @NonNull LinearLayout llRequest,
            @NonNull LinearLayout llUserInfo, @NonNull TextView tvAddress,
            @NonNull TextView tvAnnounceContent, @NonNull TextView tvAnnouncementTitle,
            @NonNull TextView tvDelete, @NonNull TextView tvRejectReason, @NonNull TextView tvSex,
            @NonNull TextView tvState, @NonNull TextView tvUserName,
            @NonNull CircleImageView userAvatar, @NonNull View viewMask,
            @NonNull ItemViewTimeOptionBottomBinding viewTimeOption) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPlatformIcon = ivPlatformIcon;
        this.ivPreview = ivPreview;
        this.llOtherInfo = llOtherInfo;
        this.llRequest = llRequest;
        this.llUserInfo = llUserInfo;
        this.tvAddress = tvAddress;
        this.tvAnnounceContent = tvAnnounceContent;
        this.tvAnnouncementTitle = tvAnnouncementTitle;
        this.tvDelete = tvDelete;
        this.tvRejectReason = tvRejectReason;
        this.tvSex = tvSex;
        this.tvState = tvState;
        this.tvUserName = tvUserName;
        this.userAvatar = userAvatar;
        this.viewMask = viewMask;
        this.viewTimeOption = viewTimeOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineAnnounceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here; passing false keeps inflate
        // from attaching, and the explicit addView below does it instead, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_mine_announce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineAnnounceBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so that, after a break out of the labeled block, it
        // holds exactly the ID whose lookup came back null.
        int id;
        missingId: {
            // findViewById searches the root and all its descendants, so these views may sit at
            // any depth inside the layout.
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPlatformIcon;
            ImageView ivPlatformIcon = rootView.findViewById(id);
            if (ivPlatformIcon == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            ImageView ivPreview = rootView.findViewById(id);
            if (ivPreview == null) {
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

            id = R.id.llUserInfo;
            LinearLayout llUserInfo = rootView.findViewById(id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAnnounceContent;
            TextView tvAnnounceContent = rootView.findViewById(id);
            if (tvAnnounceContent == null) {
                break missingId;
            }

            id = R.id.tvAnnouncementTitle;
            TextView tvAnnouncementTitle = rootView.findViewById(id);
            if (tvAnnouncementTitle == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvRejectReason;
            TextView tvRejectReason = rootView.findViewById(id);
            if (tvRejectReason == null) {
                break missingId;
            }

            id = R.id.tvSex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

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

            id = R.id.viewTimeOption;
            // Looked up as a plain View; the nested binding is built from it only after this null
            // check passes.
            View viewTimeOption = rootView.findViewById(id);
            if (viewTimeOption == null) {
                break missingId;
            }
            ItemViewTimeOptionBottomBinding binding_viewTimeOption = ItemViewTimeOptionBottomBinding.bind(viewTimeOption);

            // Reached only when all seventeen lookups succeeded, so every field of the new
            // instance is non-null.
            return new ItemMineAnnounceBinding((ConstraintLayout) rootView, ivClose, ivPlatformIcon, ivPreview, llOtherInfo, llRequest, llUserInfo, tvAddress, tvAnnounceContent, tvAnnouncementTitle, tvDelete, tvRejectReason, tvSex, tvState, tvUserName, userAvatar, viewMask, binding_viewTimeOption);
        }
        // Converts the failing numeric ID into its full resource name of the form
        // package:id/entry; for example, if tvState is absent while the IDs before it were found,
        // the message ends with id/tvState and the later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
