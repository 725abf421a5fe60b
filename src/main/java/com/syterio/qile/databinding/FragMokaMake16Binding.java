/*
 * Wraps the frag_moka_make_16 layout so callers reach its views through typed final fields instead
 * of their own lookups. Both inflate overloads turn the layout resource into a view tree and pass
 * it to bind. bind resolves seven images, three LinearLayout rows, seven text views and a nested
 * userInfo binding, then hands them all to the private constructor. A failed lookup throws before
 * any instance exists, so a built binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragMokaMake16Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * LinearLayout; bind casts the passed root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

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
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tv1;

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

  /**
   * Holds the binding object of the layout found under R.id.userInfo rather than a raw view, so
   * its children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutMokaBottomWhiteBinding userInfo;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragMokaMake16Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull LayoutMokaBottomWhiteBinding userInfo) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMokaMake16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false so LayoutParams come from parent while the
    // view stays detached. The view is then added with addView only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_moka_make_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake16Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.syterio.model.R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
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

      // The ll ids and userInfo come from com.syterio.qile.R, while every img_ and tv_ id comes
      // from com.syterio.model.R.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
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

      id = R.id.userInfo;
      View userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }
      // The view found under userInfo is handed to LayoutMokaBottomWhiteBinding.bind, so that
      // binding's own lookups run only after every other view of this layout has been found.
      LayoutMokaBottomWhiteBinding binding_userInfo = LayoutMokaBottomWhiteBinding.bind(userInfo);

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here even when every lookup succeeded.
      return new FragMokaMake16Binding((LinearLayout) rootView, img1, img2, img3, img4, img5, img6,
          img7, ll1, ll2, ll3, tv1, tv2, tv3, tv4, tv5, tv6, tv7, binding_userInfo);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
