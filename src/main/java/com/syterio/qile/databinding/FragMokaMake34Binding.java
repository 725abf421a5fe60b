/*
 * Binds the frag_moka_make_34 layout to a set of final, typed view fields. inflate builds the view
 * tree, and bind then resolves nineteen required children by id in a fixed order before calling
 * the private constructor. The children are eight image and text pairs, plus llUserInfo, tvInfo
 * and tvName. If any lookup returns null, no instance is created and a NullPointerException names
 * the first id that failed.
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

public final class FragMokaMake34Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout rather than a plain View, because bind only
   * accepts a LinearLayout root.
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
  public final ImageView img7;

  /**
   * Compared with the 33 layout, this one adds img8 and tv8 and has no tvInfo1 field; all fields
   * are still required.
   */
  @NonNull
  public final ImageView img8;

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
  public final TextView tv8;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private FragMokaMake34Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull LinearLayout llUserInfo, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.llUserInfo = llUserInfo;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root's layout_ attributes from the XML are then not
   * applied until the caller adds it to a container with its own parameters.
   */
  @NonNull
  public static FragMokaMake34Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs; a parent, when given,
    // only provides layout parameters here. When attachToParent is true and parent is null, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.frag_moka_make_34, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMokaMake34Binding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the code after the block can name the missing view.
    int id;
    // Every null result leaves this labeled block at once. The return inside it is the only way
    // out that yields a binding; falling out of the block always ends in the throw.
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

      id = com.syterio.model.R.id.img_8;
      ImageView img8 = rootView.findViewById(id);
      if (img8 == null) {
        break missingId;
      }

      // Looked up in the app's R class, not com.syterio.model.R like its neighbours. Moving the id
      // between modules changes which constant applies.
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

      // tv_8 and img_8 are the lookups this class adds over the 33 layout; a layout file without
      // them fails here or at img_8, whichever is checked first.
      id = com.syterio.model.R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragMokaMake34Binding((LinearLayout) rootView, img1, img2, img3, img4, img5, img6,
          img7, img8, llUserInfo, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvInfo, tvName);
    }
    // Only runs after a break. For example, if tv_2 is missing, id holds tv_2's constant, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
