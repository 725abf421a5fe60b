/*
 * Inflates the frag_moka_make_38 layout, or takes an already inflated view, and stores each
 * required child view in a public final field so callers can reach views without repeated lookups.
 * Both inflate overloads end in bind. bind checks the IDs one at a time in a fixed order and calls
 * the private constructor only after all of them are found. If a lookup returns null, no instance
 * is created and a NullPointerException names the first missing resource.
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

public final class FragMokaMake38Binding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of any other type fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is filled from the ID with the matching suffix, img_1 through img_12 here.
   * None is optional, so every field is non-null once construction succeeds.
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
  public final LinearLayout llUserInfo;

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
   * The constructor is private, so bind is the only way to create an instance, which keeps every
   * field non-null. Parameters follow bind's argument order, which is sorted as text, so img10
   * comes before img2. Many parameters share a type, so swapping two would still compile but would
   * wire a field to the wrong view.
   */
  private FragMokaMake38Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img12,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull ImageView img9, @NonNull LinearLayout llUserInfo,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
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
    this.llUserInfo = llUserInfo;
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
    return rootView;
  }

  @NonNull
  public static FragMokaMake38Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake38Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout parameters for the root.
    // Attaching is done separately, so the inflated layout itself is returned rather than the
    // parent.
    View root = inflater.inflate(R.layout.frag_moka_make_38, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing view is reported only after the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragMokaMake38Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the view that failed, which the
    // message below reports.
    int id;
    missingId: {
      id = com.syterio.model.R.id.img_1;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException instead of
      // yielding null.
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both img_10 and tv_3 are absent, id holds img_10 at
      // the break and only that name is reported.
      id = com.syterio.model.R.id.img_10;
      ImageView img10 = rootView.findViewById(id);
      if (img10 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_11;
      ImageView img11 = rootView.findViewById(id);
      if (img11 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_12;
      ImageView img12 = rootView.findViewById(id);
      if (img12 == null) {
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

      id = com.syterio.model.R.id.img_9;
      ImageView img9 = rootView.findViewById(id);
      if (img9 == null) {
        break missingId;
      }

      // This ID comes from the app's own R class. Every other ID here comes from
      // com.syterio.model.R, so moving the view between modules changes which class must declare
      // it.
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

      id = com.syterio.model.R.id.tv_10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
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

      id = com.syterio.model.R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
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

      // Reached only when all twenty-seven child lookups succeed. The root itself is never looked
      // up, only cast.
      return new FragMokaMake38Binding((LinearLayout) rootView, img1, img10, img11, img12, img2,
          img3, img4, img5, img6, img7, img8, img9, llUserInfo, tv1, tv10, tv11, tv12, tv2, tv3,
          tv4, tv5, tv6, tv7, tv8, tv9, tvInfo, tvName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // An ID these resources don't know would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
