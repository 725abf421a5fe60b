/*
 * Wraps the ground-filter layout, exposing its buttons, radio buttons, radio groups, rows and
 * labels as typed, non-null fields. Inflate builds the tree from R.layout.aty_ground_filter,
 * attaches it to a parent only when asked, and passes the root to bind. Bind looks up each
 * required child under the root in a fixed order and constructs the object only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing view's resource entry. The
 * fields are final references into the one view tree given to bind.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.MultiLineRadioGroup;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind through the private constructor, so no field can be null once an
 * object exists.
 */
public final class AtyGroundFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llGroundType;

  @NonNull
  public final LinearLayout llGroundType1;

  @NonNull
  public final LinearLayout llGroundType2;

  @NonNull
  public final LinearLayout llGroundType3;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Each radio button is found by a search from the root. Where it sits below the root does not
   * matter to bind, as long as it carries the id named at its lookup.
   */
  @NonNull
  public final RadioButton rbFeeAll;

  @NonNull
  public final RadioButton rbFeeCharge;

  @NonNull
  public final RadioButton rbFeeFree;

  @NonNull
  public final RadioButton rbGround101;

  @NonNull
  public final RadioButton rbGround102;

  @NonNull
  public final RadioButton rbGround103;

  @NonNull
  public final RadioButton rbGround104;

  @NonNull
  public final RadioButton rbGround105;

  @NonNull
  public final RadioButton rbGround108;

  @NonNull
  public final RadioButton rbGroundAll;

  @NonNull
  public final RadioButton rbGroundType106;

  @NonNull
  public final RadioButton rbGroundType107;

  /**
   * A standard RadioGroup, while rgGroundType below is a MultiLineRadioGroup. The view under each
   * id must be of its field's class or a subclass.
   */
  @NonNull
  public final RadioGroup rgFee;

  @NonNull
  public final MultiLineRadioGroup rgGroundType;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TagFlowLayout tagLabel;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGroundType;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, so any view class satisfies this lookup.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Only stores references that bind has already null-checked; it looks nothing up itself.
   */
  private AtyGroundFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnCommit, @NonNull ImageView imgClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFee, @NonNull LinearLayout llGroundType,
      @NonNull LinearLayout llGroundType1, @NonNull LinearLayout llGroundType2,
      @NonNull LinearLayout llGroundType3, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llLocation, @NonNull RadioButton rbFeeAll,
      @NonNull RadioButton rbFeeCharge, @NonNull RadioButton rbFeeFree,
      @NonNull RadioButton rbGround101, @NonNull RadioButton rbGround102,
      @NonNull RadioButton rbGround103, @NonNull RadioButton rbGround104,
      @NonNull RadioButton rbGround105, @NonNull RadioButton rbGround108,
      @NonNull RadioButton rbGroundAll, @NonNull RadioButton rbGroundType106,
      @NonNull RadioButton rbGroundType107, @NonNull RadioGroup rgFee,
      @NonNull MultiLineRadioGroup rgGroundType, @NonNull RelativeLayout rlTitle,
      @NonNull TagFlowLayout tagLabel, @NonNull TextView tvChooseAddress, @NonNull TextView tvCount,
      @NonNull TextView tvDian, @NonNull TextView tvFee, @NonNull TextView tvGroundType,
      @NonNull TextView tvLabel, @NonNull TextView tvLocationTips, @NonNull TextView tvTitle,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.llBottom = llBottom;
    this.llFee = llFee;
    this.llGroundType = llGroundType;
    this.llGroundType1 = llGroundType1;
    this.llGroundType2 = llGroundType2;
    this.llGroundType3 = llGroundType3;
    this.llLabel = llLabel;
    this.llLocation = llLocation;
    this.rbFeeAll = rbFeeAll;
    this.rbFeeCharge = rbFeeCharge;
    this.rbFeeFree = rbFeeFree;
    this.rbGround101 = rbGround101;
    this.rbGround102 = rbGround102;
    this.rbGround103 = rbGround103;
    this.rbGround104 = rbGround104;
    this.rbGround105 = rbGround105;
    this.rbGround108 = rbGround108;
    this.rbGroundAll = rbGroundAll;
    this.rbGroundType106 = rbGroundType106;
    this.rbGroundType107 = rbGroundType107;
    this.rgFee = rgFee;
    this.rgGroundType = rgGroundType;
    this.rlTitle = rlTitle;
    this.tagLabel = tagLabel;
    this.tvChooseAddress = tvChooseAddress;
    this.tvCount = tvCount;
    this.tvDian = tvDian;
    this.tvFee = tvFee;
    this.tvGroundType = tvGroundType;
    this.tvLabel = tvLabel;
    this.tvLocationTips = tvLocationTips;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  /**
   * Gives back the exact view passed to bind. For the inflate paths, that is the newly inflated
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyGroundFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyGroundFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build parent-typed
    // LayoutParams for the root, while attaching is done separately below. A true attachToParent
    // requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.aty_ground_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a layout lacking any required id fails the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static AtyGroundFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw, with id still holding the failing
    // lookup's id.
    missingId: {
      id = com.syterio.model.R.id.btn_clear;
      // findViewById returns null when no view under the root carries the id. The result is cast
      // to the local's declared type, so a view of the wrong class throws ClassCastException here
      // instead of reaching the missing-view report.
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_fee;
      LinearLayout llFee = rootView.findViewById(id);
      if (llFee == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_ground_type;
      LinearLayout llGroundType = rootView.findViewById(id);
      if (llGroundType == null) {
        break missingId;
      }

      // The three ll_ground_type_N rows, rlTitle, tv_fee, tv_ground_type and tv_label use the
      // app's R class, while the rest use com.syterio.model.R. The layout must carry the id from
      // the class named at each lookup.
      id = R.id.ll_ground_type_1;
      LinearLayout llGroundType1 = rootView.findViewById(id);
      if (llGroundType1 == null) {
        break missingId;
      }

      id = R.id.ll_ground_type_2;
      LinearLayout llGroundType2 = rootView.findViewById(id);
      if (llGroundType2 == null) {
        break missingId;
      }

      id = R.id.ll_ground_type_3;
      LinearLayout llGroundType3 = rootView.findViewById(id);
      if (llGroundType3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_fee_all;
      RadioButton rbFeeAll = rootView.findViewById(id);
      if (rbFeeAll == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_fee_charge;
      RadioButton rbFeeCharge = rootView.findViewById(id);
      if (rbFeeCharge == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_fee_free;
      RadioButton rbFeeFree = rootView.findViewById(id);
      if (rbFeeFree == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_101;
      RadioButton rbGround101 = rootView.findViewById(id);
      if (rbGround101 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_102;
      RadioButton rbGround102 = rootView.findViewById(id);
      if (rbGround102 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_103;
      RadioButton rbGround103 = rootView.findViewById(id);
      if (rbGround103 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_104;
      RadioButton rbGround104 = rootView.findViewById(id);
      if (rbGround104 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_105;
      RadioButton rbGround105 = rootView.findViewById(id);
      if (rbGround105 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_108;
      RadioButton rbGround108 = rootView.findViewById(id);
      if (rbGround108 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_all;
      RadioButton rbGroundAll = rootView.findViewById(id);
      if (rbGroundAll == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_type_106;
      RadioButton rbGroundType106 = rootView.findViewById(id);
      if (rbGroundType106 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_ground_type_107;
      RadioButton rbGroundType107 = rootView.findViewById(id);
      if (rbGroundType107 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_fee;
      RadioGroup rgFee = rootView.findViewById(id);
      if (rgFee == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_ground_type;
      // Needs a MultiLineRadioGroup or a subclass under rg_ground_type; a plain RadioGroup there
      // fails the typed assignment.
      MultiLineRadioGroup rgGroundType = rootView.findViewById(id);
      if (rgGroundType == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tag_label;
      TagFlowLayout tagLabel = rootView.findViewById(id);
      if (tagLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_address;
      TextView tvChooseAddress = rootView.findViewById(id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_dian;
      TextView tvDian = rootView.findViewById(id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_ground_type;
      TextView tvGroundType = rootView.findViewById(id);
      if (tvGroundType == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvLocationTips;
      TextView tvLocationTips = rootView.findViewById(id);
      if (tvLocationTips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup, so if only this view is missing, every earlier lookup has already run before
      // the throw.
      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A root of another
      // class throws ClassCastException at this point rather than the missing-view error.
      return new AtyGroundFilterBinding((RelativeLayout) rootView, btnClear, btnCommit, imgClose,
          llBottom, llFee, llGroundType, llGroundType1, llGroundType2, llGroundType3, llLabel,
          llLocation, rbFeeAll, rbFeeCharge, rbFeeFree, rbGround101, rbGround102, rbGround103,
          rbGround104, rbGround105, rbGround108, rbGroundAll, rbGroundType106, rbGroundType107,
          rgFee, rgGroundType, rlTitle, tagLabel, tvChooseAddress, tvCount, tvDian, tvFee,
          tvGroundType, tvLabel, tvLocationTips, tvTitle, viewStatus);
    }
    // getResourceName yields package:type/entry, so a missing rb_fee_free produces a message
    // ending in ":id/rb_fee_free". When several views are absent, only the first in lookup order
    // is named. For example, with both btn_clear and tv_title absent, btn_clear is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
