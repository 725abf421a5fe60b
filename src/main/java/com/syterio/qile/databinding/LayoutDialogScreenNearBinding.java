/*
 * Inflates a dialog layout of selection controls and binds its nineteen child views into final
 * fields, among them two RadioGroups, six RadioButtons, a SeekBar, a TabLayout, a BorderTextView
 * and two Buttons. Either inflate overload, or a direct call to bind on an existing tree, leads to
 * one ordered run of lookups. The private constructor runs only when all nineteen are found. The
 * first missing view ends bind with an exception naming it, so an instance never holds a null
 * view.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syterio.qile.R;
import com.syterio.qile.components.BorderTextView;

public final class LayoutDialogScreenNearBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llDis;

    @NonNull
    public final ProgressBar progress;

    /**
     * The RadioButtons are held individually as well as through their groups, since bind looks
     * each one up by its own id without checking which group contains it.
     */
    @NonNull
    public final RadioButton rbUserEver;

    @NonNull
    public final RadioButton rbUserMan;

    @NonNull
    public final RadioButton rbUserMan2woman;

    @NonNull
    public final RadioButton rbUserWoman;

    @NonNull
    public final RadioButton rbVipEver;

    @NonNull
    public final RadioButton rbVipOnly;

    /**
     * Stored as found; nothing in this class sets or reads a checked button.
     */
    @NonNull
    public final RadioGroup rgUserType;

    @NonNull
    public final RadioGroup rgVipType;

    /**
     * Only bound here; its range and progress are left as inflated.
     */
    @NonNull
    public final SeekBar sbDis;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Button tvCancel;

    /**
     * Declared as the app's own BorderTextView, so the view under tv_city must be that class or a
     * subclass for the lookup's assignment to succeed.
     */
    @NonNull
    public final BorderTextView tvCity;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final Button tvSure;

    /**
     * Private, and called only from bind with every argument already checked for null.
     */
    private LayoutDialogScreenNearBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll2,
            @NonNull LinearLayout llBtn, @NonNull LinearLayout llCity, @NonNull LinearLayout llDis,
            @NonNull ProgressBar progress, @NonNull RadioButton rbUserEver, @NonNull RadioButton rbUserMan,
            @NonNull RadioButton rbUserMan2woman, @NonNull RadioButton rbUserWoman, @NonNull RadioButton rbVipEver,
            @NonNull RadioButton rbVipOnly, @NonNull RadioGroup rgUserType, @NonNull RadioGroup rgVipType,
            @NonNull SeekBar sbDis, @NonNull TabLayout tabLayout, @NonNull Button tvCancel,
            @NonNull BorderTextView tvCity, @NonNull TextView tvDistance, @NonNull Button tvSure) {
        this.rootView = rootView;
        this.ll2 = ll2;
        this.llBtn = llBtn;
        this.llCity = llCity;
        this.llDis = llDis;
        this.progress = progress;
        this.rbUserEver = rbUserEver;
        this.rbUserMan = rbUserMan;
        this.rbUserMan2woman = rbUserMan2woman;
        this.rbUserWoman = rbUserWoman;
        this.rbVipEver = rbVipEver;
        this.rbVipOnly = rbVipOnly;
        this.rgUserType = rgUserType;
        this.rgVipType = rgVipType;
        this.sbDis = sbDis;
        this.tabLayout = tabLayout;
        this.tvCancel = tvCancel;
        this.tvCity = tvCity;
        this.tvDistance = tvDistance;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogScreenNearBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogScreenNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params suited to
        // parent. The attach step is kept separate so bind sees the same bare root.
        View root = inflater.inflate(R.layout.layout_dialog_screen_near, parent, false);
        // When true, parent must be non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogScreenNearBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order, and each sets id before searching, so a break out of this
        // block carries the failing id to the exception below.
        missingId: {
            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_city;
            LinearLayout llCity = rootView.findViewById(id);
            if (llCity == null) {
                break missingId;
            }

            id = R.id.ll_dis;
            LinearLayout llDis = rootView.findViewById(id);
            if (llDis == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // Wrong-typed views fail differently: if a view with this id exists but is not a
            // RadioButton, the assignment throws ClassCastException instead of breaking out.
            id = R.id.rb_user_ever;
            RadioButton rbUserEver = rootView.findViewById(id);
            if (rbUserEver == null) {
                break missingId;
            }

            id = R.id.rb_user_man;
            RadioButton rbUserMan = rootView.findViewById(id);
            if (rbUserMan == null) {
                break missingId;
            }

            id = R.id.rb_user_man2woman;
            RadioButton rbUserMan2woman = rootView.findViewById(id);
            if (rbUserMan2woman == null) {
                break missingId;
            }

            id = R.id.rb_user_woman;
            RadioButton rbUserWoman = rootView.findViewById(id);
            if (rbUserWoman == null) {
                break missingId;
            }

            id = R.id.rb_vip_ever;
            RadioButton rbVipEver = rootView.findViewById(id);
            if (rbVipEver == null) {
                break missingId;
            }

            id = R.id.rb_vip_only;
            RadioButton rbVipOnly = rootView.findViewById(id);
            if (rbVipOnly == null) {
                break missingId;
            }

            id = R.id.rg_user_type;
            RadioGroup rgUserType = rootView.findViewById(id);
            if (rgUserType == null) {
                break missingId;
            }

            id = R.id.rg_vip_type;
            RadioGroup rgVipType = rootView.findViewById(id);
            if (rgVipType == null) {
                break missingId;
            }

            id = R.id.sb_dis;
            SeekBar sbDis = rootView.findViewById(id);
            if (sbDis == null) {
                break missingId;
            }

            // This id name is tabLayout, in camel case, while the others here use snake_case. The
            // layout must use the same spelling for this lookup to succeed.
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // Only tv_cancel here comes from com.syterio.model.R. All other ids use this module's
            // R.
            id = com.syterio.model.R.id.tv_cancel;
            Button tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_city;
            BorderTextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            Button tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // The root itself is never searched for. It is cast to ConstraintLayout here, and a
            // different root type throws ClassCastException after every child was found.
            return new LayoutDialogScreenNearBinding((ConstraintLayout) rootView, ll2, llBtn, llCity, llDis, progress,
                    rbUserEver, rbUserMan, rbUserMan2woman, rbUserWoman, rbVipEver, rbVipOnly, rgUserType, rgVipType,
                    sbDis, tabLayout, tvCancel, tvCity, tvDistance, tvSure);
        }
        // For example, if all views up to tabLayout are found but tv_cancel is absent, id holds
        // the com.syterio.model.R id for tv_cancel and the message names it; tv_city and the rest
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
