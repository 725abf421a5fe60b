/*
 * Turns the user-detail layout into a holder of typed view references, so callers need no lookups
 * of their own. Both inflate overloads end in bind, and bind can also take a view tree inflated
 * elsewhere. bind finds each child by id in a fixed order and passes the results to the private
 * constructor. An instance therefore exists only once every lookup has succeeded, and getRoot
 * returns the LinearLayout root for attaching to a screen or list.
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
import com.syterio.qile.components.CircleImageView;

public final class LayoutDetailUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView imgAvatar;

    @NonNull
    public final TextView imgDanbao;

    @NonNull
    public final TextView imgFollow;

    @NonNull
    public final ImageView imgGender;

    @NonNull
    public final TextView imgShiming;

    @NonNull
    public final TextView imgVip;

    /**
     * Not looked up by id: bind sets it to the root view itself, so llUser and getRoot() are the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final TextView tvAddressIdentity;

    @NonNull
    public final TextView tvOnlineTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private so that bind is the only way to build an instance, which keeps every field non-null.
     */
    private LayoutDetailUserBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgAvatar,
            @NonNull TextView imgDanbao, @NonNull TextView imgFollow, @NonNull ImageView imgGender,
            @NonNull TextView imgShiming, @NonNull TextView imgVip, @NonNull LinearLayout llUser,
            @NonNull TextView tvAddressIdentity, @NonNull TextView tvOnlineTime, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgDanbao = imgDanbao;
        this.imgFollow = imgFollow;
        this.imgGender = imgGender;
        this.imgShiming = imgShiming;
        this.imgVip = imgVip;
        this.llUser = llUser;
        this.tvAddressIdentity = tvAddressIdentity;
        this.tvOnlineTime = tvOnlineTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, giving a detached root whose layout_ attributes are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetailUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // params for the root. Attaching is done below instead, so bind gets the bare root view in
        // both cases.
        View root = inflater.inflate(R.layout.layout_detail_user, parent, false);
        // Needs a non-null parent when true, or parent.addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDetailUserBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block, and since id was set just before that
        // lookup, it names the missing view. For example, if img_avatar and img_danbao are found
        // but img_follow is not, the exception message names img_follow and the later views are
        // never searched.
        missingId: {
            // All ids here come from com.syterio.model.R. A lookup only succeeds if the inflated
            // layout uses those same ids.
            id = com.syterio.model.R.id.img_avatar;
            CircleImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_danbao;
            TextView imgDanbao = rootView.findViewById(id);
            if (imgDanbao == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_follow;
            TextView imgFollow = rootView.findViewById(id);
            if (imgFollow == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_gender;
            ImageView imgGender = rootView.findViewById(id);
            if (imgGender == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_shiming;
            TextView imgShiming = rootView.findViewById(id);
            if (imgShiming == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_vip;
            TextView imgVip = rootView.findViewById(id);
            if (imgVip == null) {
                break missingId;
            }

            // The root is cast rather than searched. A root of another type throws
            // ClassCastException here, before the remaining lookups run.
            LinearLayout llUser = (LinearLayout) rootView;

            id = com.syterio.model.R.id.tv_address_identity;
            TextView tvAddressIdentity = rootView.findViewById(id);
            if (tvAddressIdentity == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_online_time;
            TextView tvOnlineTime = rootView.findViewById(id);
            if (tvOnlineTime == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            return new LayoutDetailUserBinding((LinearLayout) rootView, imgAvatar, imgDanbao, imgFollow, imgGender,
                    imgShiming, imgVip, llUser, tvAddressIdentity, tvOnlineTime, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
