/*
 * Binds the frag_moka_make_8 layout to typed fields: six images, three linear layouts, six text
 * views and an included userInfo section. Both inflate methods build the view tree and then hand
 * its root to bind. bind finds every field, and only then calls the private constructor, which
 * just stores what was found. If any view is absent, bind throws a NullPointerException that names
 * the first missing id. If the root is not a LinearLayout, the cast in bind fails.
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
 * An instance holds only the views found in one pass of bind, and none of them is looked up again
 * later.
 */
public final class FragMokaMake8Binding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, kept so that getRoot can return it typed as a
   * LinearLayout.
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

  /**
   * This nested binding is built by LayoutMokaLeftWhiteBinding.bind from the view whose id is
   * userInfo, not from this root.
   */
  @NonNull
  public final LayoutMokaLeftWhiteBinding userInfo;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private FragMokaMake8Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull LayoutMokaLeftWhiteBinding userInfo) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMokaMake8Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so root is the layout itself and not
    // the parent. The parent only supplies layout params. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_moka_make_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one by one in a fixed order and stops at the first one that is
   * absent. Ids come from both com.syterio.model.R and this module's R, so the layout must declare
   * each one under the matching resource.
   */
  @NonNull
  public static FragMokaMake8Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it holds the id that just
    // failed. For example, if img_1 through ll1 are found but ll2 is not, id is R.id.ll2 and the
    // message names ll2.
    missingId: {
      id = com.syterio.model.R.id.img_1;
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

      id = R.id.userInfo;
      // This is looked up as a plain View because only its children are needed, through the
      // wrapper built on the next step.
      View userInfo = rootView.findViewById(R.id.userInfo);
      if (userInfo == null) {
        break missingId;
      }
      // This runs only after every earlier lookup has passed, so a miss above never reaches it.
      LayoutMokaLeftWhiteBinding binduserInfo = LayoutMokaLeftWhiteBinding.bind(userInfo);

      // Casting rootView to LinearLayout throws ClassCastException if bind was given a root of
      // another type.
      return new FragMokaMake8Binding((LinearLayout) rootView, img1, img2, img3, img4, img5, img6,
          ll1, ll2, ll3, tv1, tv2, tv3, tv4, tv5, tv6, binduserInfo);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
