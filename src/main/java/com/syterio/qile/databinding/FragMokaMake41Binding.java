/*
 * Binds the frag_moka_make_41 layout, rooted in a LinearLayout, to 18 typed fields: an inner
 * ConstraintLayout, six images, two linear layouts, eight texts and a background view. The inflate
 * overloads build the tree; bind then looks up each child of that root by id in field order. bind
 * either returns an instance holding all 18 references or throws with the resource name of the
 * first id it failed to find. Nothing is reassigned afterwards, and getRoot always hands back the
 * root that bind received.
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

public final class FragMokaMake41Binding implements ViewBinding {
  /**
   * Root passed to bind, kept so getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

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

  /**
   * ll2 and ll3 are the only linear layouts bound here; ids from this module's R.
   */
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
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * A plain View, so the lookup needs no particular widget type for this id.
   */
  @NonNull
  public final View viewTextBg;

  /**
   * Reached only from bind, once every one of the 18 lookups has produced a non-null view; this
   * makes the non-null markers on the fields hold.
   */
  private FragMokaMake41Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvName,
      @NonNull TextView tvUserInfo, @NonNull View viewTextBg) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
    this.viewTextBg = viewTextBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so the root has no parent-generated layout params and is not
   * attached.
   */
  @NonNull
  public static FragMokaMake41Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent, which bind needs. parent is
    // still used to create fitting layout params.
    View root = inflater.inflate(R.layout.frag_moka_make_41, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake41Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below can report which one was absent.
    int id;
    // Every null result jumps past the return to the throw; later lookups are skipped once one
    // fails.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      // Two of the three lookups from this module's R sit in the middle of the order, between the
      // image and text lookups, which use com.syterio.model.R.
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

      // viewTextBg is the 18th and final lookup; a layout missing only this id still fails the
      // whole bind.
      id = R.id.viewTextBg;
      View viewTextBg = rootView.findViewById(id);
      if (viewTextBg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise this throws ClassCastException
      // even though every child was found.
      return new FragMokaMake41Binding((LinearLayout) rootView, constraintLayout, img1, img2, img3,
          img4, img5, img6, ll2, ll3, tv1, tv2, tv3, tv4, tv5, tv6, tvName, tvUserInfo,
          viewTextBg);
    }
    // For example, if the first fifteen lookups pass but tvName is missing, id holds
    // com.syterio.model.R.id.tv_name, and the message ends in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
