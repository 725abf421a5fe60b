/*
 * Gives typed access to the views of the frag_moka_make_1 layout, whose root is a ConstraintLayout
 * holding five images, five texts, three containers and a left-hand included block. The inflate
 * overloads create the layout without attaching it, attach it only when asked, and pass it to
 * bind. bind finds each required view by ID in a labelled block, breaks out on the first missing
 * one, and reports that ID's resource name in a NullPointerException. layoutLeft is wrapped by
 * LayoutMokaLeftBinding.bind, so its own children come through that nested binding.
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

public final class FragMokaMake1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ConstraintLayout imgRootView;

  /**
   * Held as a nested binding, so the left block's children are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LayoutMokaLeftBinding layoutLeft;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout rl1;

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

  /**
   * Only bind calls this private constructor, after each argument has passed its null check.
   */
  private FragMokaMake1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ConstraintLayout imgRootView,
      @NonNull LayoutMokaLeftBinding layoutLeft, @NonNull LinearLayout ll2,
      @NonNull RelativeLayout rl1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgRootView = imgRootView;
    this.layoutLeft = layoutLeft;
    this.ll2 = ll2;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMokaMake1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller adds getRoot() to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand below; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_moka_make_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake1Binding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so after a break it identifies the missing view.
    int id;
    // Lookups run in field order: img_1 to img_5, imgRootView, layoutLeft, ll2, rl1, then tv_1 to
    // tv_5, so with both rl1 and tv_2 absent the error names rl1.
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

      // ll2, rl1, imgRootView and layoutLeft use this app's R. The img_ and tv_ IDs come from
      // com.syterio.model.R.
      id = R.id.imgRootView;
      ConstraintLayout imgRootView = rootView.findViewById(id);
      if (imgRootView == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      View layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }
      // Wrapping happens before ll2 and the later views are checked, so an exception from this
      // nested bind surfaces even if a later view is also absent.
      LayoutMokaLeftBinding binding_layoutLeft = LayoutMokaLeftBinding.bind(layoutLeft);

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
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

      // Casting to ConstraintLayout throws ClassCastException when the bound root is some other
      // view type.
      return new FragMokaMake1Binding((ConstraintLayout) rootView, img1, img2, img3, img4, img5,
          imgRootView, binding_layoutLeft, ll2, rl1, tv1, tv2, tv3, tv4, tv5);
    }
    // Only reached through a break; the resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
