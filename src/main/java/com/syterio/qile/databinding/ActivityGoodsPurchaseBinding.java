/*
 * Binds the activity_goods_purchase layout, whose root is a ScrollView, to 28 typed final fields
 * covering containers, images, text views, an EditText and a RadioGroup. The inflate overloads
 * parse the layout and pass the tree to bind. bind looks up every view in a fixed order and
 * constructs the binding only after all of them are found. The first missing id aborts the walk
 * with a NullPointerException naming it. One lookup takes its id from another package's R class,
 * so this binding depends on resources defined outside this package.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

/**
 * {@link ViewBinding} class for {@link R.layout#activity_goods_purchase}
 */
public final class ActivityGoodsPurchaseBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed root to ScrollView, so a tree with another root
     * type throws ClassCastException after every lookup has succeeded.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The five numbered ConstraintLayouts are required like every other field: bind fails if any
     * is missing from the layout, even when no caller reads it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ImageView goodsPurchaseAdd;

    @NonNull
    public final TextView goodsPurchaseAddress;

    @NonNull
    public final ConstraintLayout goodsPurchaseAddressCl;

    @NonNull
    public final TextView goodsPurchaseBtn;

    @NonNull
    public final TextView goodsPurchaseCount;

    /**
     * Declared as EditText, so a view under goods_purchase_et that is a plain TextView makes bind
     * throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final EditText goodsPurchaseEt;

    @NonNull
    public final ImageView goodsPurchaseImg;

    @NonNull
    public final TextView goodsPurchaseName;

    @NonNull
    public final TextView goodsPurchasePrice;

    @NonNull
    public final ImageView goodsPurchaseReduce;

    @NonNull
    public final RadioGroup goodsPurchaseRg;

    @NonNull
    public final TextView goodsPurchaseTotal;

    @NonNull
    public final TextView goodsPurchaseUser;

    @NonNull
    public final ImageView imageView7;

    /**
     * Typed as the app's CircleImageView; the view under img_header must be that class or a
     * subclass for bind's assignment to succeed.
     */
    @NonNull
    public final CircleImageView imgHeader;

    /**
     * Bound as a LinearLayout; the view carrying include_user must be one, or the assignment in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout includeUser;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView3322;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView3411;

    @NonNull
    public final TextView textView345;

    /**
     * findViewById returns the first match it finds in the tree, so if tv_name occurs more than
     * once under the root, only one of those views is bound here.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind. Many parameters share a type (fourteen are
     * TextView), so swapping two arguments here or in bind's call still compiles but silently
     * binds the wrong views; keep both argument lists in the same order when editing.
     */
    private ActivityGoodsPurchaseBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout constraintLayout4,
            @NonNull ConstraintLayout constraintLayout5,
            @NonNull ConstraintLayout constraintLayout6,
            @NonNull ConstraintLayout constraintLayout7,
            @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView goodsPurchaseAdd,
            @NonNull TextView goodsPurchaseAddress,
            @NonNull ConstraintLayout goodsPurchaseAddressCl, @NonNull TextView goodsPurchaseBtn,
            @NonNull TextView goodsPurchaseCount, @NonNull EditText goodsPurchaseEt,
            @NonNull ImageView goodsPurchaseImg, @NonNull TextView goodsPurchaseName,
            @NonNull TextView goodsPurchasePrice, @NonNull ImageView goodsPurchaseReduce,
            @NonNull RadioGroup goodsPurchaseRg, @NonNull TextView goodsPurchaseTotal,
            @NonNull TextView goodsPurchaseUser, @NonNull ImageView imageView7,
            @NonNull CircleImageView imgHeader, @NonNull LinearLayout includeUser,
            @NonNull TextView textView27, @NonNull TextView textView32,
            @NonNull TextView textView3322, @NonNull TextView textView34,
            @NonNull TextView textView3411, @NonNull TextView textView345,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.goodsPurchaseAdd = goodsPurchaseAdd;
        this.goodsPurchaseAddress = goodsPurchaseAddress;
        this.goodsPurchaseAddressCl = goodsPurchaseAddressCl;
        this.goodsPurchaseBtn = goodsPurchaseBtn;
        this.goodsPurchaseCount = goodsPurchaseCount;
        this.goodsPurchaseEt = goodsPurchaseEt;
        this.goodsPurchaseImg = goodsPurchaseImg;
        this.goodsPurchaseName = goodsPurchaseName;
        this.goodsPurchasePrice = goodsPurchasePrice;
        this.goodsPurchaseReduce = goodsPurchaseReduce;
        this.goodsPurchaseRg = goodsPurchaseRg;
        this.goodsPurchaseTotal = goodsPurchaseTotal;
        this.goodsPurchaseUser = goodsPurchaseUser;
        this.imageView7 = imageView7;
        this.imgHeader = imgHeader;
        this.includeUser = includeUser;
        this.textView27 = textView27;
        this.textView32 = textView32;
        this.textView3322 = textView3322;
        this.textView34 = textView34;
        this.textView3411 = textView3411;
        this.textView345 = textView345;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Narrows ViewBinding's View return type to ScrollView, so callers can use the root's
        // scroll API without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflation only borrows parent's layout params; attaching is done by
        // hand below, which throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.activity_goods_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every instance, whether inflated here or passed in by a caller, goes through the same
        // checks in bind.
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsPurchaseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks to the throw after it with id still set to the
        // id that failed, and only the final return skips that path. Lookups follow the field
        // order, so the message names the first missing view in that order.
        missingId: {
            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = rootView.findViewById(id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = rootView.findViewById(id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            ConstraintLayout constraintLayout6 = rootView.findViewById(id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = rootView.findViewById(id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = rootView.findViewById(id);
            if (constraintLayout8 == null) {
                break missingId;
            }

            id = R.id.goods_purchase_add;
            ImageView goodsPurchaseAdd = rootView.findViewById(id);
            if (goodsPurchaseAdd == null) {
                break missingId;
            }

            id = R.id.goods_purchase_address;
            TextView goodsPurchaseAddress = rootView.findViewById(id);
            if (goodsPurchaseAddress == null) {
                break missingId;
            }

            // Worked case: if goods_purchase_address_cl were absent, the walk stops here. The five
            // ConstraintLayouts and the two views before it have already been found, none of the
            // later ids is looked up, and the exception names goods_purchase_address_cl.
            id = R.id.goods_purchase_address_cl;
            ConstraintLayout goodsPurchaseAddressCl = rootView.findViewById(id);
            if (goodsPurchaseAddressCl == null) {
                break missingId;
            }

            id = R.id.goods_purchase_btn;
            TextView goodsPurchaseBtn = rootView.findViewById(id);
            if (goodsPurchaseBtn == null) {
                break missingId;
            }

            id = R.id.goods_purchase_count;
            TextView goodsPurchaseCount = rootView.findViewById(id);
            if (goodsPurchaseCount == null) {
                break missingId;
            }

            id = R.id.goods_purchase_et;
            // Like every lookup, the result is cast to the declared local type, so a wrong view
            // type surfaces here as ClassCastException.
            EditText goodsPurchaseEt = rootView.findViewById(id);
            if (goodsPurchaseEt == null) {
                break missingId;
            }

            id = R.id.goods_purchase_img;
            ImageView goodsPurchaseImg = rootView.findViewById(id);
            if (goodsPurchaseImg == null) {
                break missingId;
            }

            id = R.id.goods_purchase_name;
            TextView goodsPurchaseName = rootView.findViewById(id);
            if (goodsPurchaseName == null) {
                break missingId;
            }

            id = R.id.goods_purchase_price;
            TextView goodsPurchasePrice = rootView.findViewById(id);
            if (goodsPurchasePrice == null) {
                break missingId;
            }

            id = R.id.goods_purchase_reduce;
            ImageView goodsPurchaseReduce = rootView.findViewById(id);
            if (goodsPurchaseReduce == null) {
                break missingId;
            }

            id = R.id.goods_purchase_rg;
            RadioGroup goodsPurchaseRg = rootView.findViewById(id);
            if (goodsPurchaseRg == null) {
                break missingId;
            }

            id = R.id.goods_purchase_total;
            TextView goodsPurchaseTotal = rootView.findViewById(id);
            if (goodsPurchaseTotal == null) {
                break missingId;
            }

            id = R.id.goods_purchase_user;
            TextView goodsPurchaseUser = rootView.findViewById(id);
            if (goodsPurchaseUser == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView imageView7 = rootView.findViewById(id);
            if (imageView7 == null) {
                break missingId;
            }

            id = R.id.img_header;
            // Same typing rule as above: a plain ImageView under img_header would fail here.
            CircleImageView imgHeader = rootView.findViewById(id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.include_user;
            // The LinearLayout requirement for include_user is enforced at this assignment.
            LinearLayout includeUser = rootView.findViewById(id);
            if (includeUser == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = rootView.findViewById(id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = rootView.findViewById(id);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.textView3322;
            TextView textView3322 = rootView.findViewById(id);
            if (textView3322 == null) {
                break missingId;
            }

            id = R.id.textView34;
            TextView textView34 = rootView.findViewById(id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.textView3411;
            TextView textView3411 = rootView.findViewById(id);
            if (textView3411 == null) {
                break missingId;
            }

            id = R.id.textView345;
            TextView textView345 = rootView.findViewById(id);
            if (textView345 == null) {
                break missingId;
            }

            // Unlike every other lookup, this id comes from the R class of com.syterio.model.
            // Renaming or removing tv_name there breaks this lookup even when nothing in this
            // package changes.
            id = com.syterio.model.R.id.tv_name;
            // Last lookup; when it fails, the error message is built by getResourceName from this
            // other package's id.
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all 28 lookups returned non-null views. The argument order must
            // match the constructor's parameter order one for one.
            return new ActivityGoodsPurchaseBinding((ScrollView) rootView, constraintLayout4,
                    constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8,
                    goodsPurchaseAdd, goodsPurchaseAddress, goodsPurchaseAddressCl,
                    goodsPurchaseBtn, goodsPurchaseCount, goodsPurchaseEt, goodsPurchaseImg,
                    goodsPurchaseName, goodsPurchasePrice, goodsPurchaseReduce, goodsPurchaseRg,
                    goodsPurchaseTotal, goodsPurchaseUser, imageView7, imgHeader, includeUser,
                    textView27, textView32, textView3322, textView34, textView3411, textView345,
                    tvName);
        }
        // getResourceName turns the int id into its full resource name for the message; it throws
        // Resources.NotFoundException if the root's resources cannot resolve the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller either gets a binding with every field
        // set or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
