/*
 * Wraps the views of layout frag_moka_make_6 in one object with a typed, final field per view, so
 * callers reach them without doing their own id lookups. The inflate methods create the view tree
 * and hand its root to bind. bind looks each view up by id in a fixed order and builds the
 * instance through the private constructor. The included left panel is bound separately by
 * LayoutMokaLeftBinding.bind and kept as a nested binding. When a lookup finds nothing, bind stops
 * at that view and throws NullPointerException naming its resource id, so it never returns an
 * instance with a null field.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragMokaMake6Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * A nested binding rather than a view: the included panel's own root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutMokaLeftBinding layoutLeft;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rl1;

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
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragMokaMake6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull LayoutMokaLeftBinding layoutLeft, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RelativeLayout rl1,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9) {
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
    this.layoutLeft = layoutLeft;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rl1 = rl1;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and gets no layout
   * params from a parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragMokaMake6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflate with attach set to true returns the parent rather
    // than the layout root, and bind needs the root; the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.frag_moka_make_6, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake6Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any break skips the return at its end and falls through to the throw below.
    missingId: {
      // Image and text ids come from com.syterio.model.R. The container ids (layoutLeft, ll*, rl1)
      // come from this app's R.
      id = com.syterio.model.R.id.img_1;
      // findViewById searches the whole subtree of rootView, so a view may sit at any depth below
      // the root.
      ImageView img1 = rootView.findViewById(com.syterio.model.R.id.img_1);
      if (img1 == null) {
        break missingId;
      }

      // Ids are checked in the order img_1, img_10, img_2 and so on, then the containers, then the
      // text views. When several views are missing, only the first in this order is reported; for
      // example, with img_3 and tv_2 both absent, the message names img_3.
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

      id = R.id.layoutLeft;
      View layoutLeft = rootView.findViewById(R.id.layoutLeft);
      if (layoutLeft == null) {
        break missingId;
      }
      // The view found under R.id.layoutLeft becomes the root passed to
      // LayoutMokaLeftBinding.bind, which does the lookups for the included layout's children.
      LayoutMokaLeftBinding binding_layoutLeft = LayoutMokaLeftBinding.bind(layoutLeft);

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

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(R.id.rl1);
      if (rl1 == null) {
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

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException; it runs only after all twenty-five lookups have succeeded.
      return new FragMokaMake6Binding((ConstraintLayout) rootView, img1, img10, img2, img3, img4,
          img5, img6, img7, img8, img9, binding_layoutLeft, ll1, ll2, ll3, rl1, tv1, tv10, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tv9);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. For
    // example, if tv_5 is missing, the message ends with the name of the package defining it
    // followed by :id/tv_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
