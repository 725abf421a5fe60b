/*
 * Gives typed access to the six child views of the item_goods layout and to its ConstraintLayout
 * root. Both inflate overloads build the layout and pass its root to bind. bind finds each child
 * by id and passes them all to the private constructor. No binding is created unless every lookup
 * succeeds, so each public field of an instance holds a view.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemGoodsCount;

  @NonNull
  public final TextView itemGoodsGold;

  @NonNull
  public final ImageView itemGoodsImg;

  @NonNull
  public final TextView itemGoodsName;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * Private, so only bind can build an instance, and only after all six lookups succeed. Each
   * argument is stored as given.
   */
  private ItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemGoodsCount,
      @NonNull TextView itemGoodsGold, @NonNull ImageView itemGoodsImg,
      @NonNull TextView itemGoodsName, @NonNull TextView textView29, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.itemGoodsCount = itemGoodsCount;
    this.itemGoodsGold = itemGoodsGold;
    this.itemGoodsImg = itemGoodsImg;
    this.itemGoodsName = itemGoodsName;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so the root still gets layout params
    // from parent. Attaching happens in the next step, and bind then runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_goods_count;
      TextView itemGoodsCount = rootView.findViewById(id);
      if (itemGoodsCount == null) {
        break missingId;
      }

      id = R.id.item_goods_gold;
      TextView itemGoodsGold = rootView.findViewById(id);
      if (itemGoodsGold == null) {
        break missingId;
      }

      id = R.id.item_goods_img;
      ImageView itemGoodsImg = rootView.findViewById(id);
      if (itemGoodsImg == null) {
        break missingId;
      }

      id = R.id.item_goods_name;
      TextView itemGoodsName = rootView.findViewById(id);
      if (itemGoodsName == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ItemGoodsBinding((ConstraintLayout) rootView, itemGoodsCount, itemGoodsGold,
          itemGoodsImg, itemGoodsName, textView29, textView30);
    }
    // getResourceName turns the int held in id back into its package:type/entry name, so a missing
    // textView30 gives a name ending in id/textView30.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
