/*
 * Holds typed references to the views that the aty_yue_pai_filter layout must contain, so callers
 * reach them as fields instead of looking each one up. Control runs from inflate, which builds the
 * view tree and hands its root to bind. bind finds each required view by id, then either passes
 * them all to the private constructor or throws, naming the id that failed. The resulting object
 * is read-only: every view field is final and set once, and getRoot returns the same root that
 * bind received.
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
 * Implements ViewBinding so generic code can call getRoot. Instances come only from the static
 * inflate and bind methods, because the constructor is private.
 */
public final class AtyYuePaiFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object that was passed to bind. It must be a RelativeLayout
   * because bind casts it, and it is private so that only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and assigned once in the constructor. It is non-null
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llCost1;

  @NonNull
  public final LinearLayout llCost2;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llIdentity1;

  @NonNull
  public final LinearLayout llIdentity2;

  @NonNull
  public final LinearLayout llIdentity3;

  @NonNull
  public final LinearLayout llIdentity4;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPurpose;

  @NonNull
  public final LinearLayout llPurpose1;

  @NonNull
  public final LinearLayout llPurpose2;

  @NonNull
  public final LinearLayout llPurpose3;

  @NonNull
  public final RadioButton rbCostAll;

  @NonNull
  public final RadioButton rbCostFf;

  @NonNull
  public final RadioButton rbCostFm;

  @NonNull
  public final RadioButton rbCostSf;

  @NonNull
  public final RadioButton rbCostXs;

  @NonNull
  public final RadioButton rbGanderAll;

  @NonNull
  public final RadioButton rbGanderMan;

  @NonNull
  public final RadioButton rbGanderWoman;

  @NonNull
  public final RadioButton rbIdentityAll;

  @NonNull
  public final RadioButton rbIdentityHzs;

  @NonNull
  public final RadioButton rbIdentityJjr;

  @NonNull
  public final RadioButton rbIdentityMt;

  @NonNull
  public final RadioButton rbIdentityOther;

  @NonNull
  public final RadioButton rbIdentitySj;

  @NonNull
  public final RadioButton rbIdentitySxs;

  @NonNull
  public final RadioButton rbIdentitySys;

  @NonNull
  public final RadioButton rbIdentityXts;

  @NonNull
  public final RadioButton rbIdentityZxs;

  @NonNull
  public final RadioButton rbPurposeAll;

  @NonNull
  public final RadioButton rbPurposeHzs;

  @NonNull
  public final RadioButton rbPurposeMt;

  @NonNull
  public final RadioButton rbPurposeSj;

  @NonNull
  public final RadioButton rbPurposeSxs;

  @NonNull
  public final RadioButton rbPurposeSys;

  @NonNull
  public final RadioButton rbPurposeXts;

  /**
   * rgCost, rgIdentity and rgPurpose are typed as the project's MultiLineRadioGroup, while
   * rgGender is a plain RadioGroup. The layout must declare each with a matching class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MultiLineRadioGroup rgCost;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final MultiLineRadioGroup rgIdentity;

  @NonNull
  public final MultiLineRadioGroup rgPurpose;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Tag container from the com.zhy flowlayout library. bind only finds it, so any adapter or tag
   * content is set by callers.
   */
  @NonNull
  public final TagFlowLayout tagLabel;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so a binding can only be built by bind after every lookup has succeeded. The
   * parameters follow the field order, and bind passes its locals in that same order.
   */
  private AtyYuePaiFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnCommit, @NonNull ImageView imgClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCost, @NonNull LinearLayout llCost1, @NonNull LinearLayout llCost2,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llIdentity1, @NonNull LinearLayout llIdentity2,
      @NonNull LinearLayout llIdentity3, @NonNull LinearLayout llIdentity4,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llPurpose, @NonNull LinearLayout llPurpose1,
      @NonNull LinearLayout llPurpose2, @NonNull LinearLayout llPurpose3,
      @NonNull RadioButton rbCostAll, @NonNull RadioButton rbCostFf, @NonNull RadioButton rbCostFm,
      @NonNull RadioButton rbCostSf, @NonNull RadioButton rbCostXs, @NonNull RadioButton rbGanderAll,
      @NonNull RadioButton rbGanderMan, @NonNull RadioButton rbGanderWoman,
      @NonNull RadioButton rbIdentityAll, @NonNull RadioButton rbIdentityHzs,
      @NonNull RadioButton rbIdentityJjr, @NonNull RadioButton rbIdentityMt,
      @NonNull RadioButton rbIdentityOther, @NonNull RadioButton rbIdentitySj,
      @NonNull RadioButton rbIdentitySxs, @NonNull RadioButton rbIdentitySys,
      @NonNull RadioButton rbIdentityXts, @NonNull RadioButton rbIdentityZxs,
      @NonNull RadioButton rbPurposeAll, @NonNull RadioButton rbPurposeHzs,
      @NonNull RadioButton rbPurposeMt, @NonNull RadioButton rbPurposeSj,
      @NonNull RadioButton rbPurposeSxs, @NonNull RadioButton rbPurposeSys,
      @NonNull RadioButton rbPurposeXts, @NonNull MultiLineRadioGroup rgCost,
      @NonNull RadioGroup rgGender, @NonNull MultiLineRadioGroup rgIdentity,
      @NonNull MultiLineRadioGroup rgPurpose, @NonNull RelativeLayout rlTitle,
      @NonNull TagFlowLayout tagLabel, @NonNull TextView tvChooseAddress, @NonNull TextView tvCost,
      @NonNull TextView tvCount, @NonNull TextView tvDian, @NonNull TextView tvGender,
      @NonNull TextView tvIdentity, @NonNull TextView tvLabel, @NonNull TextView tvLocationTips,
      @NonNull TextView tvPurpose, @NonNull TextView tvTitle, @NonNull View viewStatus) {
    // Plain assignments with no null checks. Non-null values are guaranteed by bind, the only
    // caller.
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.llBottom = llBottom;
    this.llCost = llCost;
    this.llCost1 = llCost1;
    this.llCost2 = llCost2;
    this.llGender = llGender;
    this.llIdentity = llIdentity;
    this.llIdentity1 = llIdentity1;
    this.llIdentity2 = llIdentity2;
    this.llIdentity3 = llIdentity3;
    this.llIdentity4 = llIdentity4;
    this.llLabel = llLabel;
    this.llLocation = llLocation;
    this.llPurpose = llPurpose;
    this.llPurpose1 = llPurpose1;
    this.llPurpose2 = llPurpose2;
    this.llPurpose3 = llPurpose3;
    this.rbCostAll = rbCostAll;
    this.rbCostFf = rbCostFf;
    this.rbCostFm = rbCostFm;
    this.rbCostSf = rbCostSf;
    this.rbCostXs = rbCostXs;
    this.rbGanderAll = rbGanderAll;
    this.rbGanderMan = rbGanderMan;
    this.rbGanderWoman = rbGanderWoman;
    this.rbIdentityAll = rbIdentityAll;
    this.rbIdentityHzs = rbIdentityHzs;
    this.rbIdentityJjr = rbIdentityJjr;
    this.rbIdentityMt = rbIdentityMt;
    this.rbIdentityOther = rbIdentityOther;
    this.rbIdentitySj = rbIdentitySj;
    this.rbIdentitySxs = rbIdentitySxs;
    this.rbIdentitySys = rbIdentitySys;
    this.rbIdentityXts = rbIdentityXts;
    this.rbIdentityZxs = rbIdentityZxs;
    this.rbPurposeAll = rbPurposeAll;
    this.rbPurposeHzs = rbPurposeHzs;
    this.rbPurposeMt = rbPurposeMt;
    this.rbPurposeSj = rbPurposeSj;
    this.rbPurposeSxs = rbPurposeSxs;
    this.rbPurposeSys = rbPurposeSys;
    this.rbPurposeXts = rbPurposeXts;
    this.rgCost = rgCost;
    this.rgGender = rgGender;
    this.rgIdentity = rgIdentity;
    this.rgPurpose = rgPurpose;
    this.rlTitle = rlTitle;
    this.tagLabel = tagLabel;
    this.tvChooseAddress = tvChooseAddress;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvDian = tvDian;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvLabel = tvLabel;
    this.tvLocationTips = tvLocationTips;
    this.tvPurpose = tvPurpose;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the RelativeLayout root, narrowing ViewBinding's View return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * Callers place getRoot into a container, or set it as content, themselves.
   */
  @NonNull
  public static AtyYuePaiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the branch below calls
   * parent.addView on it.
   */
  @NonNull
  public static AtyYuePaiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout's own root rather than
    // parent. bind then casts that root to RelativeLayout, which would fail if parent were
    // returned instead. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.aty_yue_pai_filter, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation yields the same tree as attaching during
      // inflation, while root keeps pointing at the layout root.
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws after the root has already been added to
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Works on any view that already contains the required ids, including a root inflated elsewhere.
   * findViewById searches rootView itself and its descendants. When several ids are missing, the
   * one reported is the earliest in the lookup sequence below.
   */
  @NonNull
  public static AtyYuePaiFilterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and is reported by its resource name below.
    int id;
    // A labeled block rather than a loop: any break skips the return at the end and lands on the
    // error path, with id still holding the id that failed. For example, if ll_cost is absent, id
    // equals com.syterio.model.R.id.ll_cost, and btn_clear, btn_commit, img_close and ll_bottom
    // have already been found.
    missingId: {
      // id is reassigned before each lookup so that the error path can read it. A new lookup added
      // without setting id first would report the previous view's name.
      id = com.syterio.model.R.id.btn_clear;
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

      id = com.syterio.model.R.id.ll_cost;
      LinearLayout llCost = rootView.findViewById(id);
      if (llCost == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_cost_1;
      LinearLayout llCost1 = rootView.findViewById(id);
      if (llCost1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_cost_2;
      LinearLayout llCost2 = rootView.findViewById(id);
      if (llCost2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_gender;
      LinearLayout llGender = rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_identity;
      LinearLayout llIdentity = rootView.findViewById(id);
      if (llIdentity == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_identity_1;
      LinearLayout llIdentity1 = rootView.findViewById(id);
      if (llIdentity1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_identity_2;
      LinearLayout llIdentity2 = rootView.findViewById(id);
      if (llIdentity2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_identity_3;
      LinearLayout llIdentity3 = rootView.findViewById(id);
      if (llIdentity3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_identity_4;
      LinearLayout llIdentity4 = rootView.findViewById(id);
      if (llIdentity4 == null) {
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

      id = com.syterio.model.R.id.ll_purpose;
      LinearLayout llPurpose = rootView.findViewById(id);
      if (llPurpose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_purpose_1;
      LinearLayout llPurpose1 = rootView.findViewById(id);
      if (llPurpose1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_purpose_2;
      LinearLayout llPurpose2 = rootView.findViewById(id);
      if (llPurpose2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_purpose_3;
      LinearLayout llPurpose3 = rootView.findViewById(id);
      if (llPurpose3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_cost_all;
      RadioButton rbCostAll = rootView.findViewById(id);
      if (rbCostAll == null) {
        break missingId;
      }

      // From here on, some ids come from the app's own R class and others from com.syterio.model.R.
      // Each view's id in the layout must match the R class named on its line. Otherwise the
      // lookup returns null and bind throws for that view.
      id = R.id.rb_cost_ff;
      RadioButton rbCostFf = rootView.findViewById(id);
      if (rbCostFf == null) {
        break missingId;
      }

      id = R.id.rb_cost_fm;
      RadioButton rbCostFm = rootView.findViewById(id);
      if (rbCostFm == null) {
        break missingId;
      }

      id = R.id.rb_cost_sf;
      RadioButton rbCostSf = rootView.findViewById(id);
      if (rbCostSf == null) {
        break missingId;
      }

      id = R.id.rb_cost_xs;
      RadioButton rbCostXs = rootView.findViewById(id);
      if (rbCostXs == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_gander_all;
      RadioButton rbGanderAll = rootView.findViewById(id);
      if (rbGanderAll == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_gander_man;
      RadioButton rbGanderMan = rootView.findViewById(id);
      if (rbGanderMan == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_gander_woman;
      RadioButton rbGanderWoman = rootView.findViewById(id);
      if (rbGanderWoman == null) {
        break missingId;
      }

      // rb_identity_all resolves through com.syterio.model.R, whereas the identity buttons from
      // rb_identity_hzs through rb_identity_zxs resolve through the app's R. The purpose buttons
      // split the same way, with rb_purpose_all alone in com.syterio.model.R.
      id = com.syterio.model.R.id.rb_identity_all;
      RadioButton rbIdentityAll = rootView.findViewById(id);
      if (rbIdentityAll == null) {
        break missingId;
      }

      id = R.id.rb_identity_hzs;
      RadioButton rbIdentityHzs = rootView.findViewById(id);
      if (rbIdentityHzs == null) {
        break missingId;
      }

      id = R.id.rb_identity_jjr;
      RadioButton rbIdentityJjr = rootView.findViewById(id);
      if (rbIdentityJjr == null) {
        break missingId;
      }

      id = R.id.rb_identity_mt;
      RadioButton rbIdentityMt = rootView.findViewById(id);
      if (rbIdentityMt == null) {
        break missingId;
      }

      id = R.id.rb_identity_other;
      RadioButton rbIdentityOther = rootView.findViewById(id);
      if (rbIdentityOther == null) {
        break missingId;
      }

      id = R.id.rb_identity_sj;
      RadioButton rbIdentitySj = rootView.findViewById(id);
      if (rbIdentitySj == null) {
        break missingId;
      }

      id = R.id.rb_identity_sxs;
      RadioButton rbIdentitySxs = rootView.findViewById(id);
      if (rbIdentitySxs == null) {
        break missingId;
      }

      id = R.id.rb_identity_sys;
      RadioButton rbIdentitySys = rootView.findViewById(id);
      if (rbIdentitySys == null) {
        break missingId;
      }

      id = R.id.rb_identity_xts;
      RadioButton rbIdentityXts = rootView.findViewById(id);
      if (rbIdentityXts == null) {
        break missingId;
      }

      id = R.id.rb_identity_zxs;
      RadioButton rbIdentityZxs = rootView.findViewById(id);
      if (rbIdentityZxs == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_purpose_all;
      RadioButton rbPurposeAll = rootView.findViewById(id);
      if (rbPurposeAll == null) {
        break missingId;
      }

      id = R.id.rb_purpose_hzs;
      RadioButton rbPurposeHzs = rootView.findViewById(id);
      if (rbPurposeHzs == null) {
        break missingId;
      }

      id = R.id.rb_purpose_mt;
      RadioButton rbPurposeMt = rootView.findViewById(id);
      if (rbPurposeMt == null) {
        break missingId;
      }

      id = R.id.rb_purpose_sj;
      RadioButton rbPurposeSj = rootView.findViewById(id);
      if (rbPurposeSj == null) {
        break missingId;
      }

      id = R.id.rb_purpose_sxs;
      RadioButton rbPurposeSxs = rootView.findViewById(id);
      if (rbPurposeSxs == null) {
        break missingId;
      }

      id = R.id.rb_purpose_sys;
      RadioButton rbPurposeSys = rootView.findViewById(id);
      if (rbPurposeSys == null) {
        break missingId;
      }

      id = R.id.rb_purpose_xts;
      RadioButton rbPurposeXts = rootView.findViewById(id);
      if (rbPurposeXts == null) {
        break missingId;
      }

      // The radio groups are looked up after their buttons. Each findViewById is independent, so
      // this order only decides which missing id is reported first, not which views are found.
      id = com.syterio.model.R.id.rg_cost;
      MultiLineRadioGroup rgCost = rootView.findViewById(id);
      if (rgCost == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_identity;
      MultiLineRadioGroup rgIdentity = rootView.findViewById(id);
      if (rgIdentity == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_purpose;
      MultiLineRadioGroup rgPurpose = rootView.findViewById(id);
      if (rgPurpose == null) {
        break missingId;
      }

      // rlTitle uses the app's own R class, while the other title views (tv_title, img_close) use
      // com.syterio.model.R.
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

      id = com.syterio.model.R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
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

      id = com.syterio.model.R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      // tv_label and tv_purpose use the app's R, unlike the other text views here, so their ids in
      // the layout must stay in that class.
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

      id = R.id.tv_purpose;
      TextView tvPurpose = rootView.findViewById(id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required id was found.
      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups pass. A root of
      // another type therefore throws ClassCastException here rather than a missing-view error.
      return new AtyYuePaiFilterBinding((RelativeLayout) rootView, btnClear, btnCommit, imgClose,
          llBottom, llCost, llCost1, llCost2, llGender, llIdentity, llIdentity1, llIdentity2,
          llIdentity3, llIdentity4, llLabel, llLocation, llPurpose, llPurpose1, llPurpose2,
          llPurpose3, rbCostAll, rbCostFf, rbCostFm, rbCostSf, rbCostXs, rbGanderAll, rbGanderMan,
          rbGanderWoman, rbIdentityAll, rbIdentityHzs, rbIdentityJjr, rbIdentityMt, rbIdentityOther,
          rbIdentitySj, rbIdentitySxs, rbIdentitySys, rbIdentityXts, rbIdentityZxs, rbPurposeAll,
          rbPurposeHzs, rbPurposeMt, rbPurposeSj, rbPurposeSxs, rbPurposeSys, rbPurposeXts, rgCost,
          rgGender, rgIdentity, rgPurpose, rlTitle, tagLabel, tvChooseAddress, tvCost, tvCount,
          tvDian, tvGender, tvIdentity, tvLabel, tvLocationTips, tvPurpose, tvTitle, viewStatus);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers of inflate and bind need no try block.
    // A layout mismatch fails at binding time rather than on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
