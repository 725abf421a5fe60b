/*
 * Binds the frag_moka_make_37 layout to final fields, one per required view, so code using the
 * layout reads views directly. inflate builds the tree and always ends in bind. bind walks 25 ids
 * in a fixed order, stops at the first missing one with an exception naming it, and otherwise
 * passes every view to the private constructor. The root LinearLayout is kept privately and
 * returned by getRoot.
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
 * Holding an instance guarantees that every view below was found, since bind is the only path to
 * the constructor.
 */
public final class FragMokaMake37Binding implements ViewBinding {
  /**
   * Stored privately and returned only through getRoot, whose LinearLayout return type narrows the
   * View required by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eleven required image fields, img1 through img11, declared in alphabetical order, so img10 and
   * img11 come right after img1.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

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
   * A container inside the root. findViewById checks the view it is called on as well as its
   * descendants, so giving the root this id would make this field equal rootView.
   */
  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Text fields tv1 through tv11 plus tvInfo and tvName, each required just like the images.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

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
   * The argument order mirrors the alphabetical field order; the single call in bind passes views
   * positionally, so both lists must change together.
   */
  private FragMokaMake37Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView img9, @NonNull LinearLayout llUserInfo, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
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

  /**
   * Passes no parent, so the root's layout attributes go unresolved until the caller adds getRoot
   * to a container.
   */
  @NonNull
  public static FragMokaMake37Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMokaMake37Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the inflated root, not the parent;
    // a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.frag_moka_make_37, parent, false);
    // parent is dereferenced only here: attachToParent true with a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id before searching, so when a search returns null, id names exactly
   * the view that was missing and later ids are never tried.
   */
  @NonNull
  public static FragMokaMake37Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every miss share one error path: a break lands after the return, at
    // the message-building code.
    missingId: {
      id = com.syterio.model.R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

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

      // Resolved from the app's R class, unlike the other ids from com.syterio.model.R. Each must
      // still match a view in this layout, or bind throws.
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

      // Reached only after all 25 lookups succeed. The cast then assumes the root is a
      // LinearLayout, and any other root type throws ClassCastException.
      return new FragMokaMake37Binding((LinearLayout) rootView, img1, img10, img11, img2, img3, img4,
          img5, img6, img7, img8, img9, llUserInfo, tv1, tv10, tv11, tv2, tv3, tv4, tv5, tv6, tv7,
          tv8, tv9, tvInfo, tvName);
    }
    // Example: if tv_10 is missing, all eleven images, ll_user_info and tv_1 are found first, then
    // the lookup for tv_10 returns null and its full resource name, package:type/entry, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
