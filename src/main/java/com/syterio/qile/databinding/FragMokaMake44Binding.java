/*
 * Wraps the frag_moka_make_44 layout so that callers reach its views through typed fields instead
 * of repeated lookups. Each inflate overload builds the view tree and passes its root to bind.
 * bind looks up every required ID below that root in a fixed order, stops at the first one that is
 * absent and throws, and otherwise hands all the views to the private constructor. The resulting
 * object holds only final references that are set once, and getRoot returns the inflated
 * LinearLayout.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragMokaMake44Binding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayout there, so getRoot can return it
   * without a further lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View viewTextBg;

  /**
   * The parameters are positional and many share a type, so the argument order in bind must match
   * this list exactly. Swapping img10 and img2 would still compile but would bind each field to
   * the other view. The order is textual (img1, img10, img2, ...), not numeric.
   */
  private FragMokaMake44Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9, @NonNull TextView tvName, @NonNull TextView tvUserInfo,
      @NonNull View viewTextBg) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
    this.viewTextBg = viewTextBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, so the binding and the view tree stay paired for
    // the binding's lifetime.
    return rootView;
  }

  @NonNull
  public static FragMokaMake44Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build layout params from and the root is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params for the root, but attachToRoot
    // is false so that inflate returns the layout's own root rather than the parent. Attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.frag_moka_make_44, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake44Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the message below names.
    int id;
    // Each null lookup breaks out of this block, so reaching the return means all 26 required
    // views were found. findViewById also checks rootView itself, and when an ID repeats it binds
    // whichever match it finds first.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Most IDs come from com.syterio.model.R while the layout and a few IDs come from the app's
      // own R. Moving an ID between them means changing the reference here too.
      id = com.syterio.model.R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_10;
      ImageView img10 = rootView.findViewById(id);
      if (img10 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_4;
      ImageView img4 = rootView.findViewById(id);
      if (img4 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_5;
      ImageView img5 = rootView.findViewById(id);
      if (img5 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_6;
      ImageView img6 = rootView.findViewById(id);
      if (img6 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_7;
      ImageView img7 = rootView.findViewById(id);
      if (img7 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_8;
      ImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_9;
      ImageView img9 = rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvUserInfo;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.viewTextBg;
      View viewTextBg = rootView.findViewById(id);
      if (viewTextBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, because
      // none of the lookups above check the root's type.
      return new FragMokaMake44Binding((LinearLayout) rootView, constraintLayout, img1, img10, img2,
          img3, img4, img5, img6, img7, img8, img9, ll2, ll3, tv1, tv10, tv2, tv3, tv4, tv5, tv6,
          tv7, tv8, tv9, tvName, tvUserInfo, viewTextBg);
    }
    // Only the first missing ID in lookup order is reported. For example, if img_3 and tv_5 are
    // both absent, id still holds img_3's ID here, and the message ends with that resource's name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
