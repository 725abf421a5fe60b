/*
 * Binds the views of the dialog_mian_screen layout to typed fields, so code holding a binding
 * reaches each view as a field instead of looking it up. A binding is made in one of two ways: one
 * of the two inflate methods creates the layout and hands its root to bind, or a caller passes an
 * existing tree to bind directly. bind looks up 102 required views by id in a fixed order and
 * stops at the first one that is absent, throwing NullPointerException with that view's resource
 * name. Otherwise it passes every view to the private constructor, and the object never changes
 * after that.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.MultiLineRadioGroup;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds one final reference per required view, plus the root. Because the constructor is private,
 * an instance can only come from bind, either directly or through inflate. The class has no
 * setters and registers no listeners, so any behaviour is added by whoever holds the binding.
 */
public final class DialogMianScreenBinding implements ViewBinding {
    /**
     * Kept private and typed RelativeLayout because bind casts the root it receives to that class.
     * getRoot is the only way to read it, and its narrowed return type lets callers use
     * RelativeLayout methods without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnCommit;

    @NonNull
    public final ImageView imgClose;

    /**
     * The 26 LinearLayout fields follow two patterns: a section container such as llAnnounceType,
     * and numbered ones such as llAnnounceType1 to llAnnounceType3. Numbered sets exist only for
     * announce type (3), cost (2), ground type (3), identity (4) and purpose (3). These are the
     * same five sections whose groups are typed MultiLineRadioGroup.
     */
    @NonNull
    public final LinearLayout llAnnounceType;

    @NonNull
    public final LinearLayout llAnnounceType1;

    @NonNull
    public final LinearLayout llAnnounceType2;

    @NonNull
    public final LinearLayout llAnnounceType3;

    /**
     * llBottom, llLabel and llLocation have no numbered siblings and no radio group of the same
     * name. llLabel pairs by name with tvLabel and tagLabel rather than with radio buttons.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCost;

    @NonNull
    public final LinearLayout llCost1;

    @NonNull
    public final LinearLayout llCost2;

    @NonNull
    public final LinearLayout llFee;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llGroundType;

    @NonNull
    public final LinearLayout llGroundType1;

    @NonNull
    public final LinearLayout llGroundType2;

    @NonNull
    public final LinearLayout llGroundType3;

    @NonNull
    public final LinearLayout llGuarantee;

    @NonNull
    public final LinearLayout llIdentity;

    @NonNull
    public final LinearLayout llIdentity1;

    @NonNull
    public final LinearLayout llIdentity2;

    @NonNull
    public final LinearLayout llIdentity3;

    @NonNull
    public final LinearLayout llIdentity4;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final LinearLayout llPurpose;

    @NonNull
    public final LinearLayout llPurpose1;

    @NonNull
    public final LinearLayout llPurpose2;

    @NonNull
    public final LinearLayout llPurpose3;

    /**
     * The 48 RadioButton fields are grouped by prefix, and every one of the eight sections has an
     * All option besides its specific ones. For example, announce type has 8 buttons and identity
     * has 10. Field names mirror the id names looked up in bind, but renaming a field does not
     * change which view it receives.
     */
    @NonNull
    public final RadioButton rbAnnounceTypeAll;

    @NonNull
    public final RadioButton rbAnnounceTypeDsps;

    @NonNull
    public final RadioButton rbAnnounceTypeGgxc;

    @NonNull
    public final RadioButton rbAnnounceTypeHrtg;

    @NonNull
    public final RadioButton rbAnnounceTypeHzzm;

    @NonNull
    public final RadioButton rbAnnounceTypeSyhd;

    @NonNull
    public final RadioButton rbAnnounceTypeYssp;

    @NonNull
    public final RadioButton rbAnnounceTypeZpcz;

    @NonNull
    public final RadioButton rbCostAll;

    @NonNull
    public final RadioButton rbCostFf;

    @NonNull
    public final RadioButton rbCostFm;

    @NonNull
    public final RadioButton rbCostSf;

    @NonNull
    public final RadioButton rbCostXs;

    @NonNull
    public final RadioButton rbFeeAll;

    @NonNull
    public final RadioButton rbFeeCharge;

    @NonNull
    public final RadioButton rbFeeFree;

    @NonNull
    public final RadioButton rbGanderAll;

    @NonNull
    public final RadioButton rbGanderMan;

    @NonNull
    public final RadioButton rbGanderWoman;

    /**
     * Ground-type buttons use two id patterns. 101 to 105 and 108 are rb_ground_N, while 106 and
     * 107 are rb_ground_type_N. A search by only one of these name patterns would miss the buttons
     * that use the other.
     */
    @NonNull
    public final RadioButton rbGround101;

    @NonNull
    public final RadioButton rbGround102;

    @NonNull
    public final RadioButton rbGround103;

    @NonNull
    public final RadioButton rbGround104;

    @NonNull
    public final RadioButton rbGround105;

    @NonNull
    public final RadioButton rbGround108;

    @NonNull
    public final RadioButton rbGroundAll;

    @NonNull
    public final RadioButton rbGroundType106;

    @NonNull
    public final RadioButton rbGroundType107;

    @NonNull
    public final RadioButton rbGuaranteeAll;

    @NonNull
    public final RadioButton rbGuaranteeNo;

    @NonNull
    public final RadioButton rbGuaranteeYes;

    @NonNull
    public final RadioButton rbIdentityAll;

    @NonNull
    public final RadioButton rbIdentityHzs;

    @NonNull
    public final RadioButton rbIdentityJjr;

    @NonNull
    public final RadioButton rbIdentityMt;

    @NonNull
    public final RadioButton rbIdentityOther;

    @NonNull
    public final RadioButton rbIdentitySj;

    @NonNull
    public final RadioButton rbIdentitySxs;

    @NonNull
    public final RadioButton rbIdentitySys;

    @NonNull
    public final RadioButton rbIdentityXts;

    @NonNull
    public final RadioButton rbIdentityZxs;

    @NonNull
    public final RadioButton rbPurposeAll;

    @NonNull
    public final RadioButton rbPurposeHzs;

    @NonNull
    public final RadioButton rbPurposeMt;

    @NonNull
    public final RadioButton rbPurposeSj;

    @NonNull
    public final RadioButton rbPurposeSxs;

    @NonNull
    public final RadioButton rbPurposeSys;

    @NonNull
    public final RadioButton rbPurposeXts;

    /**
     * Five groups are MultiLineRadioGroup and three, fee, gender and guarantee, are plain
     * RadioGroup. If a group's class in the layout changes without the matching type change here,
     * the typed lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final MultiLineRadioGroup rgAnnounceType;

    @NonNull
    public final MultiLineRadioGroup rgCost;

    @NonNull
    public final RadioGroup rgFee;

    @NonNull
    public final RadioGroup rgGender;

    @NonNull
    public final MultiLineRadioGroup rgGroundType;

    @NonNull
    public final RadioGroup rgGuarantee;

    @NonNull
    public final MultiLineRadioGroup rgIdentity;

    @NonNull
    public final MultiLineRadioGroup rgPurpose;

    /**
     * rlTitle is a second RelativeLayout, separate from rootView. bind finds it by id, whereas
     * rootView is whatever view was passed into bind.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * The type comes from the com.zhy.view.flowlayout library rather than the platform. The view
     * under tag_label must be that class or a subclass of it.
     */
    @NonNull
    public final TagFlowLayout tagLabel;

    /**
     * The 14 TextView fields are typed as plain TextView, so any TextView subclass placed in the
     * layout also satisfies the typed lookup in bind.
     */
    @NonNull
    public final TextView tvAnnounceType;

    @NonNull
    public final TextView tvChooseAddress;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDian;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvGroundType;

    @NonNull
    public final TextView tvGuarantee;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLocationTips;

    @NonNull
    public final TextView tvPurpose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as View, so bind accepts any view class under this id. Callers get only the View API
     * unless they cast.
     */
    @NonNull
    public final View viewStatus;

    /**
     * Private, so bind is the only way to build a binding. Many parameters share a type, for
     * example 48 RadioButton ones and 26 LinearLayout ones, so type checking cannot catch two
     * swapped arguments in the call at the end of bind. The argument order there must match this
     * parameter list exactly, or fields end up pointing at the wrong views.
     */
    private DialogMianScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
            @NonNull Button btnCommit, @NonNull ImageView imgClose,
            @NonNull LinearLayout llAnnounceType, @NonNull LinearLayout llAnnounceType1,
            @NonNull LinearLayout llAnnounceType2, @NonNull LinearLayout llAnnounceType3,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llCost,
            @NonNull LinearLayout llCost1, @NonNull LinearLayout llCost2,
            @NonNull LinearLayout llFee, @NonNull LinearLayout llGender,
            @NonNull LinearLayout llGroundType, @NonNull LinearLayout llGroundType1,
            @NonNull LinearLayout llGroundType2, @NonNull LinearLayout llGroundType3,
            @NonNull LinearLayout llGuarantee, @NonNull LinearLayout llIdentity,
            @NonNull LinearLayout llIdentity1, @NonNull LinearLayout llIdentity2,
            @NonNull LinearLayout llIdentity3, @NonNull LinearLayout llIdentity4,
            @NonNull LinearLayout llLabel, @NonNull LinearLayout llLocation,
            @NonNull LinearLayout llPurpose, @NonNull LinearLayout llPurpose1,
            @NonNull LinearLayout llPurpose2, @NonNull LinearLayout llPurpose3,
            @NonNull RadioButton rbAnnounceTypeAll, @NonNull RadioButton rbAnnounceTypeDsps,
            @NonNull RadioButton rbAnnounceTypeGgxc, @NonNull RadioButton rbAnnounceTypeHrtg,
            @NonNull RadioButton rbAnnounceTypeHzzm, @NonNull RadioButton rbAnnounceTypeSyhd,
            @NonNull RadioButton rbAnnounceTypeYssp, @NonNull RadioButton rbAnnounceTypeZpcz,
            @NonNull RadioButton rbCostAll, @NonNull RadioButton rbCostFf,
            @NonNull RadioButton rbCostFm, @NonNull RadioButton rbCostSf,
            @NonNull RadioButton rbCostXs, @NonNull RadioButton rbFeeAll,
            @NonNull RadioButton rbFeeCharge, @NonNull RadioButton rbFeeFree,
            @NonNull RadioButton rbGanderAll, @NonNull RadioButton rbGanderMan,
            @NonNull RadioButton rbGanderWoman, @NonNull RadioButton rbGround101,
            @NonNull RadioButton rbGround102, @NonNull RadioButton rbGround103,
            @NonNull RadioButton rbGround104, @NonNull RadioButton rbGround105,
            @NonNull RadioButton rbGround108, @NonNull RadioButton rbGroundAll,
            @NonNull RadioButton rbGroundType106, @NonNull RadioButton rbGroundType107,
            @NonNull RadioButton rbGuaranteeAll, @NonNull RadioButton rbGuaranteeNo,
            @NonNull RadioButton rbGuaranteeYes, @NonNull RadioButton rbIdentityAll,
            @NonNull RadioButton rbIdentityHzs, @NonNull RadioButton rbIdentityJjr,
            @NonNull RadioButton rbIdentityMt, @NonNull RadioButton rbIdentityOther,
            @NonNull RadioButton rbIdentitySj, @NonNull RadioButton rbIdentitySxs,
            @NonNull RadioButton rbIdentitySys, @NonNull RadioButton rbIdentityXts,
            @NonNull RadioButton rbIdentityZxs, @NonNull RadioButton rbPurposeAll,
            @NonNull RadioButton rbPurposeHzs, @NonNull RadioButton rbPurposeMt,
            @NonNull RadioButton rbPurposeSj, @NonNull RadioButton rbPurposeSxs,
            @NonNull RadioButton rbPurposeSys, @NonNull RadioButton rbPurposeXts,
            @NonNull MultiLineRadioGroup rgAnnounceType, @NonNull MultiLineRadioGroup rgCost,
            @NonNull RadioGroup rgFee, @NonNull RadioGroup rgGender,
            @NonNull MultiLineRadioGroup rgGroundType, @NonNull RadioGroup rgGuarantee,
            @NonNull MultiLineRadioGroup rgIdentity, @NonNull MultiLineRadioGroup rgPurpose,
            @NonNull RelativeLayout rlTitle, @NonNull TagFlowLayout tagLabel,
            @NonNull TextView tvAnnounceType, @NonNull TextView tvChooseAddress,
            @NonNull TextView tvCost, @NonNull TextView tvCount, @NonNull TextView tvDian,
            @NonNull TextView tvFee, @NonNull TextView tvGender, @NonNull TextView tvGroundType,
            @NonNull TextView tvGuarantee, @NonNull TextView tvIdentity, @NonNull TextView tvLabel,
            @NonNull TextView tvLocationTips, @NonNull TextView tvPurpose,
            @NonNull TextView tvTitle, @NonNull View viewStatus) {
        // These are plain stores with no null checks. The non-null guarantee comes entirely from
        // the checks bind makes before it reaches this constructor.
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnCommit = btnCommit;
        this.imgClose = imgClose;
        this.llAnnounceType = llAnnounceType;
        this.llAnnounceType1 = llAnnounceType1;
        this.llAnnounceType2 = llAnnounceType2;
        this.llAnnounceType3 = llAnnounceType3;
        this.llBottom = llBottom;
        this.llCost = llCost;
        this.llCost1 = llCost1;
        this.llCost2 = llCost2;
        this.llFee = llFee;
        this.llGender = llGender;
        this.llGroundType = llGroundType;
        this.llGroundType1 = llGroundType1;
        this.llGroundType2 = llGroundType2;
        this.llGroundType3 = llGroundType3;
        this.llGuarantee = llGuarantee;
        this.llIdentity = llIdentity;
        this.llIdentity1 = llIdentity1;
        this.llIdentity2 = llIdentity2;
        this.llIdentity3 = llIdentity3;
        this.llIdentity4 = llIdentity4;
        this.llLabel = llLabel;
        this.llLocation = llLocation;
        this.llPurpose = llPurpose;
        this.llPurpose1 = llPurpose1;
        this.llPurpose2 = llPurpose2;
        this.llPurpose3 = llPurpose3;
        this.rbAnnounceTypeAll = rbAnnounceTypeAll;
        this.rbAnnounceTypeDsps = rbAnnounceTypeDsps;
        this.rbAnnounceTypeGgxc = rbAnnounceTypeGgxc;
        this.rbAnnounceTypeHrtg = rbAnnounceTypeHrtg;
        this.rbAnnounceTypeHzzm = rbAnnounceTypeHzzm;
        this.rbAnnounceTypeSyhd = rbAnnounceTypeSyhd;
        this.rbAnnounceTypeYssp = rbAnnounceTypeYssp;
        this.rbAnnounceTypeZpcz = rbAnnounceTypeZpcz;
        this.rbCostAll = rbCostAll;
        this.rbCostFf = rbCostFf;
        this.rbCostFm = rbCostFm;
        this.rbCostSf = rbCostSf;
        this.rbCostXs = rbCostXs;
        this.rbFeeAll = rbFeeAll;
        this.rbFeeCharge = rbFeeCharge;
        this.rbFeeFree = rbFeeFree;
        this.rbGanderAll = rbGanderAll;
        this.rbGanderMan = rbGanderMan;
        this.rbGanderWoman = rbGanderWoman;
        this.rbGround101 = rbGround101;
        this.rbGround102 = rbGround102;
        this.rbGround103 = rbGround103;
        this.rbGround104 = rbGround104;
        this.rbGround105 = rbGround105;
        this.rbGround108 = rbGround108;
        this.rbGroundAll = rbGroundAll;
        this.rbGroundType106 = rbGroundType106;
        this.rbGroundType107 = rbGroundType107;
        this.rbGuaranteeAll = rbGuaranteeAll;
        this.rbGuaranteeNo = rbGuaranteeNo;
        this.rbGuaranteeYes = rbGuaranteeYes;
        this.rbIdentityAll = rbIdentityAll;
        this.rbIdentityHzs = rbIdentityHzs;
        this.rbIdentityJjr = rbIdentityJjr;
        this.rbIdentityMt = rbIdentityMt;
        this.rbIdentityOther = rbIdentityOther;
        this.rbIdentitySj = rbIdentitySj;
        this.rbIdentitySxs = rbIdentitySxs;
        this.rbIdentitySys = rbIdentitySys;
        this.rbIdentityXts = rbIdentityXts;
        this.rbIdentityZxs = rbIdentityZxs;
        this.rbPurposeAll = rbPurposeAll;
        this.rbPurposeHzs = rbPurposeHzs;
        this.rbPurposeMt = rbPurposeMt;
        this.rbPurposeSj = rbPurposeSj;
        this.rbPurposeSxs = rbPurposeSxs;
        this.rbPurposeSys = rbPurposeSys;
        this.rbPurposeXts = rbPurposeXts;
        this.rgAnnounceType = rgAnnounceType;
        this.rgCost = rgCost;
        this.rgFee = rgFee;
        this.rgGender = rgGender;
        this.rgGroundType = rgGroundType;
        this.rgGuarantee = rgGuarantee;
        this.rgIdentity = rgIdentity;
        this.rgPurpose = rgPurpose;
        this.rlTitle = rlTitle;
        this.tagLabel = tagLabel;
        this.tvAnnounceType = tvAnnounceType;
        this.tvChooseAddress = tvChooseAddress;
        this.tvCost = tvCost;
        this.tvCount = tvCount;
        this.tvDian = tvDian;
        this.tvFee = tvFee;
        this.tvGender = tvGender;
        this.tvGroundType = tvGroundType;
        this.tvGuarantee = tvGuarantee;
        this.tvIdentity = tvIdentity;
        this.tvLabel = tvLabel;
        this.tvLocationTips = tvLocationTips;
        this.tvPurpose = tvPurpose;
        this.tvTitle = tvTitle;
        this.viewStatus = viewStatus;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type. It returns the
     * same object bind received, so callers can use it wherever either a View or a RelativeLayout
     * is expected.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching. With a null parent, LayoutInflater
     * cannot build layout params for the layout root, so its layout_* attributes are dropped. The
     * caller must then add getRoot() to a container or window itself.
     */
    @NonNull
    public static DialogMianScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_mian_screen and binds it. parent may be null only when attachToParent is
     * false. With a non-null parent, the root receives layout params built from that parent even
     * when it is not attached.
     */
    @NonNull
    public static DialogMianScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, whatever attachToParent says, so inflate returns the
        // layout's own root instead of parent. bind needs that root, because the lookups start
        // there and the final cast expects a RelativeLayout, which parent need not be.
        View root = inflater.inflate(R.layout.dialog_mian_screen, parent, false);
        // Attaching is done here by hand instead. If attachToParent is true and parent is null,
        // parent.addView throws NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs before bind. So if bind throws because a view is missing, the inflated root
        // is already attached to parent and stays there.
        return bind(root);
    }

    /**
     * Binds a tree that was inflated elsewhere, without inflating anything. rootView must itself
     * be a RelativeLayout and must contain every required id. No view is created or changed here;
     * only references are collected.
     */
    @NonNull
    public static DialogMianScreenBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed. The code after the block reads it to build the error message.
        int id;
        // On success the block ends with a return, so the statements after it run only when a
        // break was taken. Lookups run in order and the first null stops the scan. For example, if
        // ll_cost_2 were absent, every lookup up to ll_cost_1 would succeed and id would then hold
        // com.syterio.model.R's ll_cost_2. The break would fire, and the error would name
        // ll_cost_2 even if later views such as rg_fee were missing too.
        missingId: {
            // Each lookup searches rootView and all its descendants and returns the first match.
            // If the layout repeated an id, only the first view carrying it is bound. Each result
            // goes into a typed local, so a view of the wrong class throws ClassCastException
            // instead of being reported as missing. This id comes from com.syterio.model.R, while
            // some later ids come from com.syterio.qile.R. Each value must equal the id the
            // inflated layout assigns, or the view is not found and bind throws.
            id = com.syterio.model.R.id.btn_clear;
            Button btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.btn_commit;
            Button btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_announce_type;
            LinearLayout llAnnounceType = rootView.findViewById(id);
            if (llAnnounceType == null) {
                break missingId;
            }

            // This is the first id taken from com.syterio.qile.R rather than com.syterio.model.R.
            // The lookup works only if this value is the one carried by the view in the inflated
            // layout.
            id = R.id.ll_announce_type_1;
            LinearLayout llAnnounceType1 = rootView.findViewById(id);
            if (llAnnounceType1 == null) {
                break missingId;
            }

            id = R.id.ll_announce_type_2;
            LinearLayout llAnnounceType2 = rootView.findViewById(id);
            if (llAnnounceType2 == null) {
                break missingId;
            }

            id = R.id.ll_announce_type_3;
            LinearLayout llAnnounceType3 = rootView.findViewById(id);
            if (llAnnounceType3 == null) {
                break missingId;
            }

            // llBottom returns to com.syterio.model.R after three rows taken from
            // com.syterio.qile.R. The R class can change from one lookup to the next, so each
            // line's prefix has to be checked on its own.
            id = com.syterio.model.R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_cost;
            LinearLayout llCost = rootView.findViewById(id);
            if (llCost == null) {
                break missingId;
            }

            // Unlike the numbered announce-type and ground-type rows, both numbered cost rows use
            // com.syterio.model.R.
            id = com.syterio.model.R.id.ll_cost_1;
            LinearLayout llCost1 = rootView.findViewById(id);
            if (llCost1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_cost_2;
            LinearLayout llCost2 = rootView.findViewById(id);
            if (llCost2 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_fee;
            LinearLayout llFee = rootView.findViewById(id);
            if (llFee == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_gender;
            LinearLayout llGender = rootView.findViewById(id);
            if (llGender == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_ground_type;
            LinearLayout llGroundType = rootView.findViewById(id);
            if (llGroundType == null) {
                break missingId;
            }

            // The numbered ground-type rows use com.syterio.qile.R, while ll_ground_type and all
            // ground-type buttons use com.syterio.model.R.
            id = R.id.ll_ground_type_1;
            LinearLayout llGroundType1 = rootView.findViewById(id);
            if (llGroundType1 == null) {
                break missingId;
            }

            id = R.id.ll_ground_type_2;
            LinearLayout llGroundType2 = rootView.findViewById(id);
            if (llGroundType2 == null) {
                break missingId;
            }

            id = R.id.ll_ground_type_3;
            LinearLayout llGroundType3 = rootView.findViewById(id);
            if (llGroundType3 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_guarantee;
            LinearLayout llGuarantee = rootView.findViewById(id);
            if (llGuarantee == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_identity;
            LinearLayout llIdentity = rootView.findViewById(id);
            if (llIdentity == null) {
                break missingId;
            }

            // All four numbered identity rows use com.syterio.model.R. This is the largest
            // numbered set, and each of the four must exist or the bind fails.
            id = com.syterio.model.R.id.ll_identity_1;
            LinearLayout llIdentity1 = rootView.findViewById(id);
            if (llIdentity1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_identity_2;
            LinearLayout llIdentity2 = rootView.findViewById(id);
            if (llIdentity2 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_identity_3;
            LinearLayout llIdentity3 = rootView.findViewById(id);
            if (llIdentity3 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_identity_4;
            LinearLayout llIdentity4 = rootView.findViewById(id);
            if (llIdentity4 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_label;
            LinearLayout llLabel = rootView.findViewById(id);
            if (llLabel == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_location;
            LinearLayout llLocation = rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_purpose;
            LinearLayout llPurpose = rootView.findViewById(id);
            if (llPurpose == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_purpose_1;
            LinearLayout llPurpose1 = rootView.findViewById(id);
            if (llPurpose1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_purpose_2;
            LinearLayout llPurpose2 = rootView.findViewById(id);
            if (llPurpose2 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.ll_purpose_3;
            LinearLayout llPurpose3 = rootView.findViewById(id);
            if (llPurpose3 == null) {
                break missingId;
            }

            // Radio button lookups start here, in the same order as the fields. A missing button
            // is therefore reported before any missing group, text view or status view, because
            // those are looked up later.
            id = com.syterio.model.R.id.rb_announce_type_all;
            RadioButton rbAnnounceTypeAll = rootView.findViewById(id);
            if (rbAnnounceTypeAll == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_announce_type_dsps;
            RadioButton rbAnnounceTypeDsps = rootView.findViewById(id);
            if (rbAnnounceTypeDsps == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_announce_type_ggxc;
            RadioButton rbAnnounceTypeGgxc = rootView.findViewById(id);
            if (rbAnnounceTypeGgxc == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_announce_type_hrtg;
            RadioButton rbAnnounceTypeHrtg = rootView.findViewById(id);
            if (rbAnnounceTypeHrtg == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_announce_type_hzzm;
            RadioButton rbAnnounceTypeHzzm = rootView.findViewById(id);
            if (rbAnnounceTypeHzzm == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_announce_type_syhd;
            RadioButton rbAnnounceTypeSyhd = rootView.findViewById(id);
            if (rbAnnounceTypeSyhd == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_announce_type_yssp;
            RadioButton rbAnnounceTypeYssp = rootView.findViewById(id);
            if (rbAnnounceTypeYssp == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_announce_type_zpcz;
            RadioButton rbAnnounceTypeZpcz = rootView.findViewById(id);
            if (rbAnnounceTypeZpcz == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_cost_all;
            RadioButton rbCostAll = rootView.findViewById(id);
            if (rbCostAll == null) {
                break missingId;
            }

            // rbCostAll above uses com.syterio.model.R, but the four cost options from here on use
            // com.syterio.qile.R. Both sets must match the ids in the same inflated layout.
            id = R.id.rb_cost_ff;
            RadioButton rbCostFf = rootView.findViewById(id);
            if (rbCostFf == null) {
                break missingId;
            }

            id = R.id.rb_cost_fm;
            RadioButton rbCostFm = rootView.findViewById(id);
            if (rbCostFm == null) {
                break missingId;
            }

            id = R.id.rb_cost_sf;
            RadioButton rbCostSf = rootView.findViewById(id);
            if (rbCostSf == null) {
                break missingId;
            }

            id = R.id.rb_cost_xs;
            RadioButton rbCostXs = rootView.findViewById(id);
            if (rbCostXs == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_fee_all;
            RadioButton rbFeeAll = rootView.findViewById(id);
            if (rbFeeAll == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_fee_charge;
            RadioButton rbFeeCharge = rootView.findViewById(id);
            if (rbFeeCharge == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_fee_free;
            RadioButton rbFeeFree = rootView.findViewById(id);
            if (rbFeeFree == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_gander_all;
            RadioButton rbGanderAll = rootView.findViewById(id);
            if (rbGanderAll == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_gander_man;
            RadioButton rbGanderMan = rootView.findViewById(id);
            if (rbGanderMan == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_gander_woman;
            RadioButton rbGanderWoman = rootView.findViewById(id);
            if (rbGanderWoman == null) {
                break missingId;
            }

            // Ground buttons are looked up in field order, so the two rb_ground_type_N ids come
            // after rb_ground_all rather than between 105 and 108. An error for missing ground
            // buttons names whichever of these nine comes first in this sequence.
            id = com.syterio.model.R.id.rb_ground_101;
            RadioButton rbGround101 = rootView.findViewById(id);
            if (rbGround101 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_ground_102;
            RadioButton rbGround102 = rootView.findViewById(id);
            if (rbGround102 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_ground_103;
            RadioButton rbGround103 = rootView.findViewById(id);
            if (rbGround103 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_ground_104;
            RadioButton rbGround104 = rootView.findViewById(id);
            if (rbGround104 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_ground_105;
            RadioButton rbGround105 = rootView.findViewById(id);
            if (rbGround105 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_ground_108;
            RadioButton rbGround108 = rootView.findViewById(id);
            if (rbGround108 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_ground_all;
            RadioButton rbGroundAll = rootView.findViewById(id);
            if (rbGroundAll == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_ground_type_106;
            RadioButton rbGroundType106 = rootView.findViewById(id);
            if (rbGroundType106 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_ground_type_107;
            RadioButton rbGroundType107 = rootView.findViewById(id);
            if (rbGroundType107 == null) {
                break missingId;
            }

            // rbGuaranteeAll takes its id from com.syterio.qile.R, while rbGuaranteeNo and
            // rbGuaranteeYes below use com.syterio.model.R. All three must still resolve to views
            // inside this one layout.
            id = R.id.rb_guarantee_all;
            RadioButton rbGuaranteeAll = rootView.findViewById(id);
            if (rbGuaranteeAll == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_guarantee_no;
            RadioButton rbGuaranteeNo = rootView.findViewById(id);
            if (rbGuaranteeNo == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_guarantee_yes;
            RadioButton rbGuaranteeYes = rootView.findViewById(id);
            if (rbGuaranteeYes == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_identity_all;
            RadioButton rbIdentityAll = rootView.findViewById(id);
            if (rbIdentityAll == null) {
                break missingId;
            }

            // The identity options from here up to rbIdentityZxs take their ids from
            // com.syterio.qile.R, unlike rbIdentityAll and the ll_identity containers.
            id = R.id.rb_identity_hzs;
            RadioButton rbIdentityHzs = rootView.findViewById(id);
            if (rbIdentityHzs == null) {
                break missingId;
            }

            id = R.id.rb_identity_jjr;
            RadioButton rbIdentityJjr = rootView.findViewById(id);
            if (rbIdentityJjr == null) {
                break missingId;
            }

            id = R.id.rb_identity_mt;
            RadioButton rbIdentityMt = rootView.findViewById(id);
            if (rbIdentityMt == null) {
                break missingId;
            }

            id = R.id.rb_identity_other;
            RadioButton rbIdentityOther = rootView.findViewById(id);
            if (rbIdentityOther == null) {
                break missingId;
            }

            id = R.id.rb_identity_sj;
            RadioButton rbIdentitySj = rootView.findViewById(id);
            if (rbIdentitySj == null) {
                break missingId;
            }

            id = R.id.rb_identity_sxs;
            RadioButton rbIdentitySxs = rootView.findViewById(id);
            if (rbIdentitySxs == null) {
                break missingId;
            }

            id = R.id.rb_identity_sys;
            RadioButton rbIdentitySys = rootView.findViewById(id);
            if (rbIdentitySys == null) {
                break missingId;
            }

            id = R.id.rb_identity_xts;
            RadioButton rbIdentityXts = rootView.findViewById(id);
            if (rbIdentityXts == null) {
                break missingId;
            }

            id = R.id.rb_identity_zxs;
            RadioButton rbIdentityZxs = rootView.findViewById(id);
            if (rbIdentityZxs == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rb_purpose_all;
            RadioButton rbPurposeAll = rootView.findViewById(id);
            if (rbPurposeAll == null) {
                break missingId;
            }

            // As with identity, the purpose options use com.syterio.qile.R, while rbPurposeAll and
            // the ll_purpose containers use com.syterio.model.R.
            id = R.id.rb_purpose_hzs;
            RadioButton rbPurposeHzs = rootView.findViewById(id);
            if (rbPurposeHzs == null) {
                break missingId;
            }

            id = R.id.rb_purpose_mt;
            RadioButton rbPurposeMt = rootView.findViewById(id);
            if (rbPurposeMt == null) {
                break missingId;
            }

            id = R.id.rb_purpose_sj;
            RadioButton rbPurposeSj = rootView.findViewById(id);
            if (rbPurposeSj == null) {
                break missingId;
            }

            id = R.id.rb_purpose_sxs;
            RadioButton rbPurposeSxs = rootView.findViewById(id);
            if (rbPurposeSxs == null) {
                break missingId;
            }

            id = R.id.rb_purpose_sys;
            RadioButton rbPurposeSys = rootView.findViewById(id);
            if (rbPurposeSys == null) {
                break missingId;
            }

            id = R.id.rb_purpose_xts;
            RadioButton rbPurposeXts = rootView.findViewById(id);
            if (rbPurposeXts == null) {
                break missingId;
            }

            // Group lookups come after all the buttons. rg_announce_type, rg_cost, rg_ground_type,
            // rg_identity and rg_purpose are taken as MultiLineRadioGroup, so each must be that
            // class or a subclass of it in the layout.
            id = com.syterio.model.R.id.rg_announce_type;
            MultiLineRadioGroup rgAnnounceType = rootView.findViewById(id);
            if (rgAnnounceType == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rg_cost;
            MultiLineRadioGroup rgCost = rootView.findViewById(id);
            if (rgCost == null) {
                break missingId;
            }

            // rg_fee, and below it rg_gender and rg_guarantee, are taken as the platform
            // RadioGroup. These three sections have no numbered row containers.
            id = com.syterio.model.R.id.rg_fee;
            RadioGroup rgFee = rootView.findViewById(id);
            if (rgFee == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rg_gender;
            RadioGroup rgGender = rootView.findViewById(id);
            if (rgGender == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rg_ground_type;
            MultiLineRadioGroup rgGroundType = rootView.findViewById(id);
            if (rgGroundType == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rg_guarantee;
            RadioGroup rgGuarantee = rootView.findViewById(id);
            if (rgGuarantee == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rg_identity;
            MultiLineRadioGroup rgIdentity = rootView.findViewById(id);
            if (rgIdentity == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.rg_purpose;
            MultiLineRadioGroup rgPurpose = rootView.findViewById(id);
            if (rgPurpose == null) {
                break missingId;
            }

            // rlTitle uses a camelCase id name from com.syterio.qile.R, unlike the snake_case
            // names around it. The constant must be spelled exactly as that R class declares it,
            // case included.
            id = R.id.rlTitle;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            // This is the only lookup typed with a class from the com.zhy flow-layout library. Any
            // view under this id that is not that class or a subclass fails the cast.
            id = com.syterio.model.R.id.tag_label;
            TagFlowLayout tagLabel = rootView.findViewById(id);
            if (tagLabel == null) {
                break missingId;
            }

            // tv_announce_type comes from com.syterio.qile.R, although its container
            // ll_announce_type and group rg_announce_type come from com.syterio.model.R.
            id = R.id.tv_announce_type;
            TextView tvAnnounceType = rootView.findViewById(id);
            if (tvAnnounceType == null) {
                break missingId;
            }

            // Text view lookups follow, switching between com.syterio.model.R and
            // com.syterio.qile.R from one view to the next. The first four use
            // com.syterio.model.R.
            id = com.syterio.model.R.id.tv_choose_address;
            TextView tvChooseAddress = rootView.findViewById(id);
            if (tvChooseAddress == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_cost;
            TextView tvCost = rootView.findViewById(id);
            if (tvCost == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_dian;
            TextView tvDian = rootView.findViewById(id);
            if (tvDian == null) {
                break missingId;
            }

            // tv_fee comes from com.syterio.qile.R, even though ll_fee, rg_fee and the three fee
            // buttons all come from com.syterio.model.R.
            id = R.id.tv_fee;
            TextView tvFee = rootView.findViewById(id);
            if (tvFee == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_gender;
            TextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            // tv_ground_type and the next lookup, tv_guarantee, both use com.syterio.qile.R. For
            // ground type this differs from ll_ground_type, rg_ground_type and every ground
            // button, which use com.syterio.model.R.
            id = R.id.tv_ground_type;
            TextView tvGroundType = rootView.findViewById(id);
            if (tvGroundType == null) {
                break missingId;
            }

            id = R.id.tv_guarantee;
            TextView tvGuarantee = rootView.findViewById(id);
            if (tvGuarantee == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_identity;
            TextView tvIdentity = rootView.findViewById(id);
            if (tvIdentity == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            // tvLocationTips is looked up in com.syterio.model.R under its camelCase name, while
            // neighbouring text views such as tv_label and tv_purpose use com.syterio.qile.R.
            id = com.syterio.model.R.id.tvLocationTips;
            TextView tvLocationTips = rootView.findViewById(id);
            if (tvLocationTips == null) {
                break missingId;
            }

            id = R.id.tv_purpose;
            TextView tvPurpose = rootView.findViewById(id);
            if (tvPurpose == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // viewStatus is the last lookup and is typed View, so it can fail only by being
            // absent, never by class. Like tvLocationTips, its id name is camelCase in
            // com.syterio.model.R.
            id = com.syterio.model.R.id.viewStatus;
            View viewStatus = rootView.findViewById(id);
            if (viewStatus == null) {
                break missingId;
            }

            // Reached only when all 102 lookups succeeded. The cast checks rootView's class last,
            // so a tree that has every id but a root of another class throws ClassCastException
            // here rather than the missing-view error below.
            return new DialogMianScreenBinding((RelativeLayout) rootView, btnClear, btnCommit,
                    imgClose, llAnnounceType, llAnnounceType1, llAnnounceType2, llAnnounceType3,
                    llBottom, llCost, llCost1, llCost2, llFee, llGender, llGroundType,
                    llGroundType1, llGroundType2, llGroundType3, llGuarantee, llIdentity,
                    llIdentity1, llIdentity2, llIdentity3, llIdentity4, llLabel, llLocation,
                    llPurpose, llPurpose1, llPurpose2, llPurpose3, rbAnnounceTypeAll,
                    rbAnnounceTypeDsps, rbAnnounceTypeGgxc, rbAnnounceTypeHrtg, rbAnnounceTypeHzzm,
                    rbAnnounceTypeSyhd, rbAnnounceTypeYssp, rbAnnounceTypeZpcz, rbCostAll,
                    rbCostFf, rbCostFm, rbCostSf, rbCostXs, rbFeeAll, rbFeeCharge, rbFeeFree,
                    rbGanderAll, rbGanderMan, rbGanderWoman, rbGround101, rbGround102, rbGround103,
                    rbGround104, rbGround105, rbGround108, rbGroundAll, rbGroundType106,
                    rbGroundType107, rbGuaranteeAll, rbGuaranteeNo, rbGuaranteeYes, rbIdentityAll,
                    rbIdentityHzs, rbIdentityJjr, rbIdentityMt, rbIdentityOther, rbIdentitySj,
                    rbIdentitySxs, rbIdentitySys, rbIdentityXts, rbIdentityZxs, rbPurposeAll,
                    rbPurposeHzs, rbPurposeMt, rbPurposeSj, rbPurposeSxs, rbPurposeSys,
                    rbPurposeXts, rgAnnounceType, rgCost, rgFee, rgGender, rgGroundType,
                    rgGuarantee, rgIdentity, rgPurpose, rlTitle, tagLabel, tvAnnounceType,
                    tvChooseAddress, tvCost, tvCount, tvDian, tvFee, tvGender, tvGroundType,
                    tvGuarantee, tvIdentity, tvLabel, tvLocationTips, tvPurpose, tvTitle,
                    viewStatus);
        }
        // Reached only through a break, with id holding the value of the failed lookup.
        // getResourceName returns the full package:type/entry form, so a missing ll_cost_2 gives a
        // name ending in id/ll_cost_2. If the id were unknown to these resources, getResourceName
        // would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding. It also means bind's @NonNull return holds on every path that returns normally.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
