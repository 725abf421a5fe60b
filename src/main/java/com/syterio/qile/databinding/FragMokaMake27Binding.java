/*
 * Wraps the inflated frag_moka_make_27 layout and exposes its root LinearLayout plus thirty-one
 * required child views as typed, non-null fields. Callers either use one of the static inflate
 * methods, which inflate the layout and pass the result to bind, or call bind directly on a view
 * that already holds this layout. bind looks up every ID under the root in a fixed order. It stops
 * at the first ID that yields no view and throws. Otherwise it hands all views to the private
 * constructor, so an instance exists only when every view was found. The object only holds view
 * references and keeps no other state.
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

public final class FragMokaMake27Binding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to LinearLayout and stores
   * that same object here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Fields, constructor parameters and bind's final argument list all follow lexical name order,
   * so img10, img11 and img12 sit between img1 and img2. A new view must go in at the same
   * position in all three places, or views of the same type will land in the wrong field.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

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
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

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
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind can build an instance, and only after every lookup succeeded; it just
   * stores the references it is given.
   */
  private FragMokaMake27Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img1, @NonNull ImageView img10,
      @NonNull ImageView img11, @NonNull ImageView img12, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView img9, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull RelativeLayout rl1, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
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
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored by bind; for instances made through inflate, this is the newly
    // inflated layout.
    return rootView;
  }

  @NonNull
  public static FragMokaMake27Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // parameters and the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is never delegated here. When attachToParent is true the root is added with
    // addView instead, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_moka_make_27, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so any ID absent from the layout surfaces here as
    // the exception bind throws.
    return bind(root);
  }

  @NonNull
  public static FragMokaMake27Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is assigned before each findViewById, it
    // still names the failing view when a break leaves the block.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the return at its end
    // and falling through to the throw below. findViewById searches rootView and its descendants,
    // and lookups run in the written order, so only the first missing ID is reported.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      // img_ and tv_ IDs come from com.syterio.model.R, while constraintLayout, ll1 to ll3 and rl1
      // come from this module's R. All must resolve to views inside this one layout.
      id = com.syterio.model.R.id.img_1;
      ImageView img1 = rootView.findViewById(com.syterio.model.R.id.img_1);
      if (img1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_10;
      ImageView img10 = rootView.findViewById(com.syterio.model.R.id.img_10);
      if (img10 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_11;
      ImageView img11 = rootView.findViewById(com.syterio.model.R.id.img_11);
      if (img11 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_12;
      ImageView img12 = rootView.findViewById(com.syterio.model.R.id.img_12);
      if (img12 == null) {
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

      // ll1 to ll3 and rl1 are checked between the image and text lookups; this sequence only
      // decides which missing view is reported first, not which views are required.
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

      id = com.syterio.model.R.id.tv_11;
      TextView tv11 = rootView.findViewById(com.syterio.model.R.id.tv_11);
      if (tv11 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_12;
      TextView tv12 = rootView.findViewById(com.syterio.model.R.id.tv_12);
      if (tv12 == null) {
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

      // tvInfo and tvName come after the numbered text views and, like every lookup here, must
      // resolve, because all fields are required.
      id = com.syterio.model.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(com.syterio.model.R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.syterio.model.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type makes this
      // line throw ClassCastException rather than the missing-view error.
      return new FragMokaMake27Binding((LinearLayout) rootView, constraintLayout, img1, img10, img11,
          img12, img2, img3, img4, img5, img6, img7, img8, img9, ll1, ll2, ll3, rl1, tv1, tv10,
          tv11, tv12, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvInfo, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if tv_5
    // is absent, the message ends with :id/tv_5, preceded by the package that owns the resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate that want to handle a layout lacking one of these views must
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
