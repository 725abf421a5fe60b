/*
 * Holds direct references to the views of the aty_redperson_edit layout, whose root is a
 * LinearLayout, so callers reach the form's check boxes, text inputs, tag flow, radio buttons and
 * labels without searching the tree themselves. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each of the 27 child views by id and hands them all to
 * the private constructor only if every lookup succeeds. A missing view stops binding with a
 * NullPointerException naming its id, so an instance never exists with a null field.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AtyRedpersonEditBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot; it is the same View passed to
     * bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbBj1;

    @NonNull
    public final CheckBox cbBj2;

    @NonNull
    public final EditText editBj1;

    @NonNull
    public final EditText editBj2;

    @NonNull
    public final EditText editFans;

    /**
     * Only editLink is declared as the project's ClearEditText; every other text input here is a
     * plain EditText.
     */
    @NonNull
    public final ClearEditText editLink;

    @NonNull
    public final EditText editNickname;

    @NonNull
    public final EditText editZan;

    /**
     * flowLabel comes from the com.zhy flowlayout library rather than the Android framework.
     */
    @NonNull
    public final TagFlowLayout flowLabel;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout llAd;

    @NonNull
    public final LinearLayout llDuo;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final LinearLayout llOpen;

    @NonNull
    public final LinearLayout llZan;

    @NonNull
    public final RadioButton rbOpenN;

    @NonNull
    public final RadioButton rbOpenY;

    @NonNull
    public final RadioGroup rgOpen;

    @NonNull
    public final TextView tvBj1;

    @NonNull
    public final TextView tvBj2;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvHowLink;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which calls it once every view has been
     * found; each argument is stored unchanged into the field of the same name.
     */
    private AtyRedpersonEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBj1,
            @NonNull CheckBox cbBj2, @NonNull EditText editBj1, @NonNull EditText editBj2,
            @NonNull EditText editFans, @NonNull ClearEditText editLink,
            @NonNull EditText editNickname, @NonNull EditText editZan,
            @NonNull TagFlowLayout flowLabel, @NonNull ImageView imgLogo, @NonNull LinearLayout llAd,
            @NonNull LinearLayout llDuo, @NonNull LinearLayout llLabel, @NonNull LinearLayout llOpen,
            @NonNull LinearLayout llZan, @NonNull RadioButton rbOpenN, @NonNull RadioButton rbOpenY,
            @NonNull RadioGroup rgOpen, @NonNull TextView tvBj1, @NonNull TextView tvBj2,
            @NonNull TextView tvCopy, @NonNull TextView tvEdit, @NonNull TextView tvFans,
            @NonNull TextView tvHowLink, @NonNull TextView tvNickname, @NonNull TextView tvOpen,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cbBj1 = cbBj1;
        this.cbBj2 = cbBj2;
        this.editBj1 = editBj1;
        this.editBj2 = editBj2;
        this.editFans = editFans;
        this.editLink = editLink;
        this.editNickname = editNickname;
        this.editZan = editZan;
        this.flowLabel = flowLabel;
        this.imgLogo = imgLogo;
        this.llAd = llAd;
        this.llDuo = llDuo;
        this.llLabel = llLabel;
        this.llOpen = llOpen;
        this.llZan = llZan;
        this.rbOpenN = rbOpenN;
        this.rbOpenY = rbOpenY;
        this.rgOpen = rgOpen;
        this.tvBj1 = tvBj1;
        this.tvBj2 = tvBj2;
        this.tvCopy = tvCopy;
        this.tvEdit = tvEdit;
        this.tvFans = tvFans;
        this.tvHowLink = tvHowLink;
        this.tvNickname = tvNickname;
        this.tvOpen = tvOpen;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the layout params declared on the root
     * element in XML are not applied against any container.
     */
    @NonNull
    public static AtyRedpersonEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView.
     */
    @NonNull
    public static AtyRedpersonEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here in every case, so the inflater uses parent only to build the root's
        // layout params and returns the inflated root itself; attaching, if asked for, happens on
        // the next line, and bind then runs on the root either way.
        View root = inflater.inflate(R.layout.aty_redperson_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-built tree whose root is a LinearLayout containing all 27 ids; a root
     * of another type makes the constructor call fail with a ClassCastException.
     */
    @NonNull
    public static AtyRedpersonEditBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found; it is declared outside the labeled block so the code after the block
        // can still read it.
        int id;
        // Breaking out of this labeled block skips the return and leaves the method only through
        // the throw below; lookups run in the order written, and the first null stops the rest.
        missingId: {
            // Ids are taken per view from either com.syterio.qile.R or com.syterio.model.R. Keep
            // each lookup on the class it uses now.
            id = R.id.cb_bj1;
            // findViewById searches rootView and its descendants; a null result means no view in
            // that tree carries this id.
            CheckBox cbBj1 = rootView.findViewById(id);
            if (cbBj1 == null) {
                break missingId;
            }

            id = R.id.cb_bj2;
            CheckBox cbBj2 = rootView.findViewById(id);
            if (cbBj2 == null) {
                break missingId;
            }

            id = R.id.edit_bj1;
            EditText editBj1 = rootView.findViewById(id);
            if (editBj1 == null) {
                break missingId;
            }

            id = R.id.edit_bj2;
            EditText editBj2 = rootView.findViewById(id);
            if (editBj2 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.edit_fans;
            EditText editFans = rootView.findViewById(id);
            if (editFans == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.edit_link;
            // If a view with edit_link exists but is not a ClearEditText, the generic findViewById
            // result fails with a ClassCastException at this assignment instead of taking the null
            // path.
            ClearEditText editLink = rootView.findViewById(id);
            if (editLink == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.edit_nickname;
            EditText editNickname = rootView.findViewById(id);
            if (editNickname == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.edit_zan;
            EditText editZan = rootView.findViewById(id);
            if (editZan == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.flow_label;
            TagFlowLayout flowLabel = rootView.findViewById(id);
            if (flowLabel == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_logo;
            ImageView imgLogo = rootView.findViewById(id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.ll_ad;
            LinearLayout llAd = rootView.findViewById(id);
            if (llAd == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_duo;
            LinearLayout llDuo = rootView.findViewById(id);
            if (llDuo == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_label;
            LinearLayout llLabel = rootView.findViewById(id);
            if (llLabel == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_open;
            LinearLayout llOpen = rootView.findViewById(id);
            if (llOpen == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_zan;
            LinearLayout llZan = rootView.findViewById(id);
            if (llZan == null) {
                break missingId;
            }

            id = R.id.rb_open_n;
            RadioButton rbOpenN = rootView.findViewById(id);
            if (rbOpenN == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_open_y;
            RadioButton rbOpenY = rootView.findViewById(id);
            if (rbOpenY == null) {
                break missingId;
            }

            id = R.id.rg_open;
            RadioGroup rgOpen = rootView.findViewById(id);
            if (rgOpen == null) {
                break missingId;
            }

            id = R.id.tv_bj1;
            TextView tvBj1 = rootView.findViewById(id);
            if (tvBj1 == null) {
                break missingId;
            }

            id = R.id.tv_bj2;
            TextView tvBj2 = rootView.findViewById(id);
            if (tvBj2 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tvCopy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = rootView.findViewById(id);
            if (tvFans == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_how_link;
            TextView tvHowLink = rootView.findViewById(id);
            if (tvHowLink == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = rootView.findViewById(id);
            if (tvOpen == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 27 lookups returned non-null, so each final field gets a real
            // view.
            return new AtyRedpersonEditBinding((LinearLayout) rootView, cbBj1, cbBj2, editBj1,
                    editBj2, editFans, editLink, editNickname, editZan, flowLabel, imgLogo, llAd,
                    llDuo, llLabel, llOpen, llZan, rbOpenN, rbOpenY, rgOpen, tvBj1, tvBj2, tvCopy,
                    tvEdit, tvFans, tvHowLink, tvNickname, tvOpen, tvTitle);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form. For
        // example, if tv_open were absent, the 25 lookups before it would succeed, id would still
        // hold R.id.tv_open, tv_title would never be checked, and the message would end in
        // id/tv_open.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown rather than returned, so callers cannot get a partly bound
        // object. The local missingId string may share its name with the block label because Java
        // keeps labels and variables in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
