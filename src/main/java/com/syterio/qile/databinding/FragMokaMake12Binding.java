/*
 * Binds the views of the frag_moka_make_12 layout to typed final fields: ten image views, four
 * linear layouts, ten text views and a nested binding for the userInfo include. The two inflate
 * overloads create the layout, optionally attach it to a parent, and then defer to bind, which can
 * also be called on an existing view tree. bind looks up the views in a fixed sequence, and the
 * first one that is absent makes it throw a NullPointerException carrying that view's resource
 * name. If none is absent, it builds the nested binding for the include and calls the private
 * constructor, and getRoot later returns the root LinearLayout.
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
 * Only bind calls the private constructor, so any instance is backed by a view tree in which all
 * twenty-five views were found.
 */
public final class FragMokaMake12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are ordered by string rather than by number, so img10 sits between img1 and img2,
   * and tv10 between tv1 and tv2; the constructor parameters follow the same order.
   */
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
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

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

  /**
   * This is a nested binding over the userInfo include, so its children are reached through
   * LayoutMokaLeftWhiteBinding fields rather than by separate lookups here.
   */
  @NonNull
  public final LayoutMokaLeftWhiteBinding userInfo;

  private FragMokaMake12Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull LayoutMokaLeftWhiteBinding userInfo) {
    // Because img10 and tv10 come second in the parameter list, any new call site must pass them
    // in that position; swapping two ImageView or two TextView arguments compiles but silently
    // mismatches the fields.
    this.rootView = rootView;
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
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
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
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returning LinearLayout instead of View lets callers use the root's LinearLayout API without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragMokaMake12Binding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the root is returned detached, with
    // no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only shapes the root's layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.frag_moka_make_12, parent, false);
    // This step requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake12Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code that follows this block, while success returns from
    // inside it, so reaching the throw always means a lookup failed.
    missingId: {
      // img_ and tv_ IDs are taken from com.syterio.model.R, whereas ll1 to ll4 and userInfo use
      // this module's R. The layout has to carry both.
      id = com.syterio.model.R.id.img_1;
      // The sequence matches the field order, so img_10 is checked before img_2; if both are
      // absent, the message names img_10.
      ImageView img1 = rootView.findViewById(com.syterio.model.R.id.img_1);
      if (img1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_10;
      ImageView img10 = rootView.findViewById(com.syterio.model.R.id.img_10);
      if (img10 == null) {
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

      id = com.syterio.model.R.id.img_9;
      ImageView img9 = rootView.findViewById(com.syterio.model.R.id.img_9);
      if (img9 == null) {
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

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(R.id.ll4);
      if (ll4 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_1;
      TextView tv1 = rootView.findViewById(com.syterio.model.R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_10;
      TextView tv10 = rootView.findViewById(com.syterio.model.R.id.tv_10);
      if (tv10 == null) {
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

      id = com.syterio.model.R.id.tv_9;
      TextView tv9 = rootView.findViewById(com.syterio.model.R.id.tv_9);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.userInfo;
      View userInfo = rootView.findViewById(R.id.userInfo);
      if (userInfo == null) {
        break missingId;
      }
      // The include's root is wrapped only after all twenty-four other views are confirmed, and
      // the nested binding does its own lookups inside that root.
      LayoutMokaLeftWhiteBinding binding_userInfo = LayoutMokaLeftWhiteBinding.bind(userInfo);

      // ClassCastException is thrown here when rootView is not a LinearLayout, even though every
      // lookup passed.
      return new FragMokaMake12Binding((LinearLayout) rootView, img1, img10, img2, img3, img4, img5,
          img6, img7, img8, img9, ll1, ll2, ll3, ll4, tv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8,
          tv9, binding_userInfo);
    }
    // id was set just before the failing lookup, so it names the absent view; getResourceName
    // formats it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it passes up through bind and both
    // inflate overloads to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
