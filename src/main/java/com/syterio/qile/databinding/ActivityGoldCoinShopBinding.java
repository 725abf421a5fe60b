/*
 * Holds typed references to the seven views of the activity_gold_coin_shop layout, whose root is a
 * FrameLayout, so callers avoid repeated findViewById lookups. Both inflate overloads parse the
 * layout and hand the resulting tree to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each required view by id and then builds the instance, so a returned
 * binding has every field set. If any id is absent, no instance is created and a
 * NullPointerException names the missing resource.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syterio.qile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * {@link ViewBinding} class for {@link R.layout#activity_gold_coin_shop}
 */
public final class ActivityGoldCoinShopBinding implements ViewBinding {
    /**
     * Top view of the layout, handed back by getRoot; bind casts the passed root to FrameLayout,
     * so a tree with another root type fails with ClassCastException even after every lookup
     * succeeds.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FloatingActionButton goldCoinShopFab;

    @NonNull
    public final RadioButton rbEneity;

    @NonNull
    public final RadioButton rbInvented;

    @NonNull
    public final RadioButton rbMarket;

    @NonNull
    public final RecyclerView recGold;

    @NonNull
    public final RadioGroup rgGoldCoinShop;

    @NonNull
    public final SmartRefreshLayout smGold;

    /**
     * Private, so instances come only from bind after all seven views have been found.
     */
    private ActivityGoldCoinShopBinding(@NonNull FrameLayout rootView,
            @NonNull FloatingActionButton goldCoinShopFab, @NonNull RadioButton rbEneity,
            @NonNull RadioButton rbInvented, @NonNull RadioButton rbMarket,
            @NonNull RecyclerView recGold, @NonNull RadioGroup rgGoldCoinShop,
            @NonNull SmartRefreshLayout smGold) {
        this.rootView = rootView;
        this.goldCoinShopFab = goldCoinShopFab;
        this.rbEneity = rbEneity;
        this.rbInvented = rbInvented;
        this.rbMarket = rbMarket;
        this.recGold = recGold;
        this.rgGoldCoinShop = rgGoldCoinShop;
        this.smGold = smGold;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoldCoinShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoldCoinShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here and the view is added by hand below, so parent only supplies layout
        // params during inflation; with attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_gold_coin_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoldCoinShopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below with id still holding the
        // id that failed, and only the return skips that path. Lookups run in a fixed order, so if
        // both rb_market and smGold are missing, the message names rb_market.
        missingId: {
            id = R.id.gold_coin_shop_fab;
            FloatingActionButton goldCoinShopFab = rootView.findViewById(id);
            if (goldCoinShopFab == null) {
                break missingId;
            }

            id = R.id.rb_eneity;
            RadioButton rbEneity = rootView.findViewById(id);
            if (rbEneity == null) {
                break missingId;
            }

            id = R.id.rb_invented;
            RadioButton rbInvented = rootView.findViewById(id);
            if (rbInvented == null) {
                break missingId;
            }

            id = R.id.rb_market;
            RadioButton rbMarket = rootView.findViewById(id);
            if (rbMarket == null) {
                break missingId;
            }

            id = R.id.recGold;
            RecyclerView recGold = rootView.findViewById(id);
            if (recGold == null) {
                break missingId;
            }

            id = R.id.rg_gold_coin_shop;
            RadioGroup rgGoldCoinShop = rootView.findViewById(id);
            if (rgGoldCoinShop == null) {
                break missingId;
            }

            id = R.id.smGold;
            SmartRefreshLayout smGold = rootView.findViewById(id);
            if (smGold == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null views.
            return new ActivityGoldCoinShopBinding((FrameLayout) rootView, goldCoinShopFab,
                    rbEneity, rbInvented, rbMarket, recGold, rgGoldCoinShop, smGold);
        }
        // getResourceName turns the int id into its full resource name for the message; it throws
        // Resources.NotFoundException if the root's resources cannot resolve the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
