/*
 * Binds the layout_text_img layout: inflate builds it from the resource, and bind finds four
 * ImageViews and one TextView by id beneath the LinearLayout root and keeps them in public final
 * fields. The lookups run in a fixed order and stop at the first one that returns null, which is
 * then reported in a NullPointerException.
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

public final class LayoutTextImgBinding implements ViewBinding {
    public final ImageView borAcWai;
    public final ImageView borIMgWai;
    public final ImageView borTextWai;
    public final ImageView borVideoWai;
    private final LinearLayout rootView;
    public final TextView textAdd;

    private LayoutTextImgBinding(LinearLayout rootView, ImageView borAcWai, ImageView borIMgWai, ImageView borTextWai, ImageView borVideoWai, TextView textAdd) {
        this.rootView = rootView;
        this.borAcWai = borAcWai;
        this.borIMgWai = borIMgWai;
        this.borTextWai = borTextWai;
        this.borVideoWai = borVideoWai;
        this.textAdd = textAdd;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutTextImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTextImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the inflate result as
        // the layout's own root, which bind needs in order to cast it to LinearLayout; parent must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_text_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTextImgBinding bind(View rootView) {
        // Each id is assigned before its lookup, so after a null result id names the view that was
        // missing; for example, if borTextWai is absent, the message carries the resource name for
        // R.id.borTextWai and the two later lookups never run.
        int id = R.id.borAcWai;
        ImageView borAcWai = rootView.findViewById(R.id.borAcWai);
        if (borAcWai != null) {
            id = R.id.borIMgWai;
            ImageView borIMgWai = rootView.findViewById(R.id.borIMgWai);
            if (borIMgWai != null) {
                id = R.id.borTextWai;
                ImageView borTextWai = rootView.findViewById(R.id.borTextWai);
                if (borTextWai != null) {
                    id = R.id.borVideoWai;
                    ImageView borVideoWai = rootView.findViewById(R.id.borVideoWai);
                    if (borVideoWai != null) {
                        id = R.id.textAdd;
                        TextView textAdd = rootView.findViewById(R.id.textAdd);
                        if (textAdd != null) {
                            return new LayoutTextImgBinding((LinearLayout) rootView, borAcWai, borIMgWai, borTextWai, borVideoWai, textAdd);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
