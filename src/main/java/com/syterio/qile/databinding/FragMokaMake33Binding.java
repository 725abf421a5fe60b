/*
 * Holds typed references to the views of the frag_moka_make_33 layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up all eighteen required children and passes them, with the
 * root, to the private constructor. A missing child stops binding with an exception that names its
 * id, so any returned object has every field set.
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

public final class FragMokaMake33Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout; bind casts the root to that
   * type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so none is null in an
   * object returned by bind.
   */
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
  public final LinearLayout llUserInfo;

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
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null before calling it.
   */
  private FragMokaMake33Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tvInfo, @NonNull TextView tvInfo1,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.llUserInfo = llUserInfo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvInfo = tvInfo;
    this.tvInfo1 = tvInfo1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, and with no parent the inflater ignores the root's layout_ attributes;
   * the caller must add the root to a container and give it layout parameters.
   */
  @NonNull
  public static FragMokaMake33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout's own root rather than the parent, while a
    // non-null parent still supplies layout parameters; attaching happens by hand below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.frag_moka_make_33, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake33Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // A null lookup breaks out of this block and skips every later lookup and the constructor. If
    // both img_3 and tv_5 are absent, img1 and img2 resolve, id is img_3 at the break, and only
    // img_3 is reported.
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

      // This id comes from the app's own R class; all the other ids here come from
      // com.syterio.model.R.
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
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

      id = com.syterio.model.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_info1;
      TextView tvInfo1 = rootView.findViewById(id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // children were found.
      return new FragMokaMake33Binding((LinearLayout) rootView, img1, img2, img3, img4, img5, img6,
          img7, llUserInfo, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tvInfo, tvInfo1, tvName);
    }
    // Reached only after a break; getResourceName expands the id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
