/*
 * Inflates a dialog layout with a ConstraintLayout root and binds its two LinearLayout rows, a
 * content TextView and two Buttons into final fields. The inflate overloads and direct calls to
 * bind all reach the same lookup sequence. That sequence either builds a complete instance or
 * throws, naming the first view it could not find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutDialogExitGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final Button tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final Button tvSure;

    private LayoutDialogExitGroupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll2,
            @NonNull LinearLayout llBtn, @NonNull Button tvCancel, @NonNull TextView tvContent,
            @NonNull Button tvSure) {
        this.rootView = rootView;
        this.ll2 = ll2;
        this.llBtn = llBtn;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogExitGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogExitGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Layout params come from parent when one is given, but attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.layout_dialog_exit_group, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogExitGroupBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null one breaks out with id still set to that
        // view's id, so later views are not checked.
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

            // tv_cancel and tv_content come from com.syterio.model.R, the other three ids from this
            // module's R.
            id = com.syterio.model.R.id.tv_cancel;
            Button tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.syterio.model.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            Button tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            // If the root is not a ConstraintLayout, this cast throws ClassCastException even
            // though every child was found.
            return new LayoutDialogExitGroupBinding((ConstraintLayout) rootView, ll2, llBtn, tvCancel, tvContent,
                    tvSure);
        }
        // Resolves the id kept from the failed lookup into its full resource name for the message.
        // The NullPointerException then leaves bind with no partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
