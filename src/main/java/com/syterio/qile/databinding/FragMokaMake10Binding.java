/*
 * Binds the views of the frag_moka_make_10 layout to typed final fields, so callers can use them
 * without looking each one up. Callers either go through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up eight image
 * views, three linear layouts, eight text views and one included view in a fixed order. It stops
 * at the first view that is absent and throws a NullPointerException naming that view's resource.
 * Otherwise it wraps the include in a LayoutMokaLeftWhiteBinding and passes everything to the
 * private constructor.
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

/**
 * The constructor is private, so bind is the only way to build an instance, and a returned
 * instance always has every field pointing at a view that was found.
 */
public final class FragMokaMake10Binding implements ViewBinding {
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
  public final ImageView img8;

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

  @NonNull
  public final TextView tv8;

  @NonNull
  public final LayoutMokaLeftWhiteBinding userInfo;

  private FragMokaMake10Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull LayoutMokaLeftWhiteBinding userInfo) {
    // The constructor only stores its arguments; bind has already done all null checking before
    // calling it.
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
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
    this.tv8 = tv8;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type narrows the ViewBinding contract, so callers can use
    // LinearLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragMokaMake10Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the
    // returned root is detached and carries no parent-specific params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params; the root is then added
    // by hand only when asked, and bind runs on it either way.
    View root = inflater.inflate(R.layout.frag_moka_make_10, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake10Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below it, while a complete
    // match returns from inside the block and never reaches the throw.
    missingId: {
      // Image and text IDs come from com.syterio.model.R, while ll1 to ll3 and userInfo come from
      // this module's R. The layout must use IDs from both.
      id = com.syterio.model.R.id.img_1;
      // Lookups run in field order, so only the first absent view is reported; if img_3 and tv_5
      // are both missing, id still holds img_3 when the break happens.
      ImageView img1 = rootView.findViewById(com.syterio.model.R.id.img_1);
      if (img1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_2;
      ImageView img2 = rootView.findViewById(com.syterio.model.R.id.img_2);
      if (img2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_3;
      ImageView img3 = rootView.findViewById(com.syterio.model.R.id.img_3);
      if (img3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_4;
      ImageView img4 = rootView.findViewById(com.syterio.model.R.id.img_4);
      if (img4 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_5;
      ImageView img5 = rootView.findViewById(com.syterio.model.R.id.img_5);
      if (img5 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_6;
      ImageView img6 = rootView.findViewById(com.syterio.model.R.id.img_6);
      if (img6 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_7;
      ImageView img7 = rootView.findViewById(com.syterio.model.R.id.img_7);
      if (img7 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_8;
      ImageView img8 = rootView.findViewById(com.syterio.model.R.id.img_8);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(R.id.ll1);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(R.id.ll3);
      if (ll3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_1;
      TextView tv1 = rootView.findViewById(com.syterio.model.R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_2;
      TextView tv2 = rootView.findViewById(com.syterio.model.R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_3;
      TextView tv3 = rootView.findViewById(com.syterio.model.R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_4;
      TextView tv4 = rootView.findViewById(com.syterio.model.R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_5;
      TextView tv5 = rootView.findViewById(com.syterio.model.R.id.tv_5);
      if (tv5 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_6;
      TextView tv6 = rootView.findViewById(com.syterio.model.R.id.tv_6);
      if (tv6 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_7;
      TextView tv7 = rootView.findViewById(com.syterio.model.R.id.tv_7);
      if (tv7 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_8;
      TextView tv8 = rootView.findViewById(com.syterio.model.R.id.tv_8);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.userInfo;
      View userInfo = rootView.findViewById(R.id.userInfo);
      if (userInfo == null) {
        break missingId;
      }
      // The root of the include is handed to the nested binding, which resolves its own children;
      // this only runs after every other view has been found.
      LayoutMokaLeftWhiteBinding binding_userInfo = LayoutMokaLeftWhiteBinding.bind(userInfo);

      // This cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // lookup succeeded.
      return new FragMokaMake10Binding((LinearLayout) rootView, img1, img2, img3, img4, img5, img6,
          img7, img8, ll1, ll2, ll3, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, binding_userInfo);
    }
    // This line is reached only through a break, so id is the ID of the missing view;
    // getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block in callers, and both inflate overloads pass it on
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
