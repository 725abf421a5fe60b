/*
 * Binds the frag_moka_make_40 layout, whose root is a LinearLayout, to typed fields: an inner
 * ConstraintLayout, three images, a relative layout, five texts and a background view. inflate
 * creates the tree and passes its root to bind. bind resolves all 11 ids in field order and throws
 * on the first one it cannot find. The resulting instance holds fixed references and returns that
 * same root from getRoot.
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

public final class FragMokaMake40Binding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it unchanged.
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
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Typed as a plain View, so any view carrying R.id.viewTextBg is accepted without a cast.
   */
  @NonNull
  public final View viewTextBg;

  /**
   * Only bind calls this, and only once none of the 11 lookups returned null.
   */
  private FragMokaMake40Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull RelativeLayout rl1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvName,
      @NonNull TextView tvUserInfo, @NonNull View viewTextBg) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
    this.viewTextBg = viewTextBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMokaMake40Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake40Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; parent
    // is passed only to generate layout params.
    View root = inflater.inflate(R.layout.frag_moka_make_40, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake40Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and break to the throw with id still set, so views later in
    // the order are never searched.
    missingId: {
      // constraintLayout, rl1 and viewTextBg use this module's R; the image and text ids use
      // com.syterio.model.R.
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

      // Requires rootView to be a LinearLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new FragMokaMake40Binding((LinearLayout) rootView, constraintLayout, img1, img2, img3,
          rl1, tv1, tv2, tv3, tvName, tvUserInfo, viewTextBg);
    }
    // For example, if constraintLayout is found but img_1 is not, id still holds
    // com.syterio.model.R.id.img_1 and the message ends in :id/img_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
