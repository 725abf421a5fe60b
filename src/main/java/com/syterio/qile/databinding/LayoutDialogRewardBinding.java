/*
 * Inflates a dialog layout and binds fifteen child views: an EditText, a divider View, four
 * LinearLayout rows, a ProgressBar, four TextViews and four Buttons. Callers inflate through
 * either overload or pass an existing tree to bind, and every path goes through the same ordered
 * lookups. After those lookups, the private constructor stores the views in final fields. A failed
 * lookup stops bind at once with an exception naming that view, so code holding an instance can
 * use any field without a null check.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutDialogRewardBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editMoney;

    /**
     * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final Button tvAdd;

    @NonNull
    public final Button tvCancel;

    @NonNull
    public final TextView tvMoneyTotal;

    @NonNull
    public final Button tvRemove;

    @NonNull
    public final Button tvSure;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this, after all fifteen lookups have returned non-null views.
     */
    private LayoutDialogRewardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editMoney,
            @NonNull View line, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
            @NonNull LinearLayout llBtn, @NonNull ProgressBar progress, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull Button tvAdd, @NonNull Button tvCancel, @NonNull TextView tvMoneyTotal, @NonNull Button tvRemove,
            @NonNull Button tvSure, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.editMoney = editMoney;
        this.line = line;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.llBtn = llBtn;
        this.progress = progress;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvMoneyTotal = tvMoneyTotal;
        this.tvRemove = tvRemove;
        this.tvSure = tvSure;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Handing parent to the inflater while passing false lets the root's layout params be
        // built for that parent without adding it yet.
        View root = inflater.inflate(R.layout.layout_dialog_reward, parent, false);
        // Adding is done here so bind always receives the bare root. With attachToParent true, a
        // null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogRewardBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, searches the root and its descendants, and breaks out on null. The
        // break skips the constructor, so id reaches the code after the block holding exactly the
        // id that failed.
        missingId: {
            id = R.id.edit_money;
            EditText editMoney = rootView.findViewById(id);
            if (editMoney == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // tv_1, tv_2, tv_cancel and tv_user_name come from com.syterio.model.R. Every other id
            // here comes from this module's R.
            id = com.syterio.model.R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_add;
            // A view with this id that is not a Button throws ClassCastException at this
            // assignment rather than breaking out.
            Button tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_cancel;
            Button tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_money_total;
            TextView tvMoneyTotal = rootView.findViewById(id);
            if (tvMoneyTotal == null) {
                break missingId;
            }

            id = R.id.tv_remove;
            Button tvRemove = rootView.findViewById(id);
            if (tvRemove == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            Button tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children are found. Any other
            // root type throws ClassCastException here.
            return new LayoutDialogRewardBinding((ConstraintLayout) rootView, editMoney, line, ll1, ll2, ll3, llBtn,
                    progress, tv1, tv2, tvAdd, tvCancel, tvMoneyTotal, tvRemove, tvSure, tvUserName);
        }
        // For example, if edit_money through progress are found but tv_1 is missing, id equals the
        // com.syterio.model.R id for tv_1 and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
