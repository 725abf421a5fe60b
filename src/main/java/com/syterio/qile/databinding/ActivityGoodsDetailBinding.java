/*
 * Binds the activity_goods_detail layout, a ConstraintLayout root holding a TextView and a
 * MyWebView, to typed final fields. The inflate overloads parse the layout and pass the tree to
 * bind. bind looks up both views and builds the instance only when both are found; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.MyWebView;

/**
 * {@link ViewBinding} class for {@link R.layout#activity_goods_detail}
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView goodsDetailBtn;

    @NonNull
    public final MyWebView goodsDetailWebview;

    private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView goodsDetailBtn, @NonNull MyWebView goodsDetailWebview) {
        this.rootView = rootView;
        this.goodsDetailBtn = goodsDetailBtn;
        this.goodsDetailWebview = goodsDetailWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; attaching happens separately
        // below, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // goods_detail_btn is checked before goods_detail_webview, so if both are absent the error
        // names goods_detail_btn.
        missingId: {
            id = R.id.goods_detail_btn;
            TextView goodsDetailBtn = rootView.findViewById(id);
            if (goodsDetailBtn == null) {
                break missingId;
            }

            id = R.id.goods_detail_webview;
            // The assignment fixes the expected type: a view with this id that is not a MyWebView
            // causes a ClassCastException here instead of the missing-view error.
            MyWebView goodsDetailWebview = rootView.findViewById(id);
            if (goodsDetailWebview == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a tree whose root is another type fails here
            // after both lookups pass.
            return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, goodsDetailBtn,
                    goodsDetailWebview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
