/*
 * Binds the layout_yuepai_list_user layout, a LinearLayout root holding an avatar CircleImageView,
 * a gender ImageView and eight TextViews. inflate builds the view tree, and bind finds each child
 * by id in a fixed order before handing all of them to the private constructor. The root is stored
 * twice, as rootView for getRoot and as the public llUser field. A child that cannot be found
 * stops the chain and raises a NullPointerException naming it.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class LayoutYuepaiListUserBinding implements ViewBinding {
    public final CircleImageView imgAvatar;
    /**
     * Several img-prefixed fields are TextViews, not images; their types follow the lookups in
     * bind.
     */
    public final TextView imgDanbao;
    public final TextView imgFollow;
    public final ImageView imgGender;
    public final TextView imgShiming;
    public final TextView imgVip;
    /**
     * Same object as rootView; bind takes it from a cast of the root, not from a lookup.
     */
    public final LinearLayout llUser;
    private final LinearLayout rootView;
    public final TextView tvAddressIdentity;
    public final TextView tvDistance;
    public final TextView tvOnlineTime;
    public final TextView tvUserName;

    /**
     * Called only from bind, after every lookup has returned non-null, so a built object has no
     * null fields.
     */
    private LayoutYuepaiListUserBinding(LinearLayout rootView, CircleImageView imgAvatar, TextView imgDanbao, TextView imgFollow, ImageView imgGender, TextView imgShiming, TextView imgVip, LinearLayout llUser, TextView tvAddressIdentity, TextView tvDistance, TextView tvOnlineTime, TextView tvUserName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgDanbao = imgDanbao;
        this.imgFollow = imgFollow;
        this.imgGender = imgGender;
        this.imgShiming = imgShiming;
        this.imgVip = imgVip;
        this.llUser = llUser;
        this.tvAddressIdentity = tvAddressIdentity;
        this.tvDistance = tvDistance;
        this.tvOnlineTime = tvOnlineTime;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same object as llUser.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so layout_ attributes on the root get no parent layout params and
     * nothing is attached.
     */
    public static LayoutYuepaiListUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutYuepaiListUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the LinearLayout root, not parent; addView then
        // attaches it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_yuepai_list_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutYuepaiListUserBinding bind(View rootView) {
        // Ten lookups, all from com.syterio.model.R except tvDistance, which comes from
        // com.syterio.qile.R. Each id assignment must use the same class as its lookup, or the
        // exception names the wrong view.
        int id = com.syterio.model.R.id.img_avatar;
        CircleImageView imgAvatar = rootView.findViewById(com.syterio.model.R.id.img_avatar);
        if (imgAvatar != null) {
            id = com.syterio.model.R.id.img_danbao;
            TextView imgDanbao = rootView.findViewById(com.syterio.model.R.id.img_danbao);
            if (imgDanbao != null) {
                id = com.syterio.model.R.id.img_follow;
                TextView imgFollow = rootView.findViewById(com.syterio.model.R.id.img_follow);
                if (imgFollow != null) {
                    id = com.syterio.model.R.id.img_gender;
                    ImageView imgGender = rootView.findViewById(com.syterio.model.R.id.img_gender);
                    if (imgGender != null) {
                        id = com.syterio.model.R.id.img_shiming;
                        TextView imgShiming = rootView.findViewById(com.syterio.model.R.id.img_shiming);
                        if (imgShiming != null) {
                            id = com.syterio.model.R.id.img_vip;
                            TextView imgVip = rootView.findViewById(com.syterio.model.R.id.img_vip);
                            if (imgVip != null) {
                                // llUser needs no id: it is the root itself, cast after the first
                                // six lookups, so a root of another type throws ClassCastException
                                // only once those succeed.
                                LinearLayout llUser = (LinearLayout) rootView;
                                // id is left unchanged at the llUser step, since no lookup happens
                                // there.
                                id = com.syterio.model.R.id.tv_address_identity;
                                TextView tvAddressIdentity = rootView.findViewById(com.syterio.model.R.id.tv_address_identity);
                                if (tvAddressIdentity != null) {
                                    id = R.id.tvDistance;
                                    TextView tvDistance = rootView.findViewById(R.id.tvDistance);
                                    if (tvDistance != null) {
                                        id = com.syterio.model.R.id.tv_online_time;
                                        TextView tvOnlineTime = rootView.findViewById(com.syterio.model.R.id.tv_online_time);
                                        if (tvOnlineTime != null) {
                                            id = com.syterio.model.R.id.tv_user_name;
                                            TextView tvUserName = rootView.findViewById(com.syterio.model.R.id.tv_user_name);
                                            if (tvUserName != null) {
                                                // llUser is passed both as rootView and as
                                                // llUser.
                                                return new LayoutYuepaiListUserBinding(llUser, imgAvatar, imgDanbao, imgFollow, imgGender, imgShiming, imgVip, llUser, tvAddressIdentity, tvDistance, tvOnlineTime, tvUserName);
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
        // For example, with every view present but tv_online_time, id was last set to
        // com.syterio.model.R.id.tv_online_time, so the message ends with that name and
        // tv_user_name is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
