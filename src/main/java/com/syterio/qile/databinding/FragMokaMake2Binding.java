/*
 * Holds typed references to the views of the frag_moka_make_2 layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up fifteen child views by id in a fixed order and stops at the first one that
 * is absent. When all fifteen are present, bind wraps the root and the found views in one instance
 * whose fields never change; otherwise it throws with the resource name of the missing id. The
 * layoutLeft child is not kept as a view: it is passed to LayoutMokaLeftBinding.bind, and that
 * result is stored.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class FragMokaMake2Binding implements ViewBinding {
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
  public final ImageView img6;

  @NonNull
  public final ConstraintLayout imgRootView;

  /**
   * Unlike the other fields, this holds a nested binding object built from the layoutLeft view,
   * not the view itself.
   */
  @NonNull
  public final LayoutMokaLeftBinding layoutLeft;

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

  @NonNull
  public final TextView tv6;

  /**
   * Private, so bind is the only way an instance is made, and each reference it receives has
   * already been checked as non-null there.
   */
  private FragMokaMake2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ConstraintLayout imgRootView,
      @NonNull LayoutMokaLeftBinding layoutLeft, @NonNull RelativeLayout rl1, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.imgRootView = imgRootView;
    this.layoutLeft = layoutLeft;
    this.rl1 = rl1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root is detached and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static FragMokaMake2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for inflation, but attachment is always false here. Attaching
    // separately below keeps the layout root, not the parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.frag_moka_make_2, parent, false);
    // With attachToParent true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Most ids come from com.syterio.model.R, while imgRootView, layoutLeft and rl1 use this
      // module's R. The order of these lookups decides which missing view is named first.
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

      id = R.id.imgRootView;
      ConstraintLayout imgRootView = rootView.findViewById(id);
      if (imgRootView == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      // Looked up as a plain View because the stored field is its binding; a null here breaks out
      // before LayoutMokaLeftBinding.bind is reached.
      View layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }
      LayoutMokaLeftBinding binding_layoutLeft = LayoutMokaLeftBinding.bind(layoutLeft);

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

      id = com.syterio.model.R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when every child was found.
      return new FragMokaMake2Binding((ConstraintLayout) rootView, img1, img2, img3, img4, img5,
          img6, imgRootView, binding_layoutLeft, rl1, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // Reached only by a break, so id still holds the last id assigned, the one that was not found.
    // For example, if all six images exist but imgRootView does not, id is R.id.imgRootView and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
