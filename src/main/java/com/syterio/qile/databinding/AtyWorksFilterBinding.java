/*
 * Wraps the inflated works-filter layout, whose root is a RelativeLayout, in an object with final
 * fields for thirty-eight child views. Either inflate overload builds the tree from
 * R.layout.aty_works_filter and passes its root to bind. bind resolves every child by id and
 * constructs the binding only when all are present; otherwise it throws NullPointerException with
 * the missing id's name. The fields include two radio groups and their radio buttons, and each
 * button is bound on its own as well as through its group. Apart from the root, the instance holds
 * nothing but these view references.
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

public final class AtyWorksFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose RelativeLayout return type matches this field.
   */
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
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llIdentity;

  /**
   * The four numbered LinearLayouts are each resolved by their own id in bind, so removing any one
   * of them from the layout makes bind throw.
   */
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

  /**
   * The gender buttons are bound individually besides rgGender; findViewById searches the whole
   * subtree, so nesting the buttons inside the group does not affect the lookup.
   */
  @NonNull
  public final RadioButton rbGanderAll;

  @NonNull
  public final RadioButton rbGanderMan;

  @NonNull
  public final RadioButton rbGanderWoman;

  /**
   * rbIdentityAll reads its id from com.syterio.model.R, while the nine identity buttons after it
   * read theirs from com.syterio.qile.R, so the ids for this one button set come from two classes.
   */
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
  public final RadioGroup rgGender;

  /**
   * Typed as MultiLineRadioGroup rather than RadioGroup, so the view under rg_identity must be
   * that class or a subclass for the assignment cast in bind to succeed.
   */
  @NonNull
  public final MultiLineRadioGroup rgIdentity;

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
  public final TextView tvGender;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so its lookup accepts any view class and can fail only because the
   * id is absent, never because of the view's type.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so bind is the only creator, and bind calls it only after all thirty-eight lookups
   * returned non-null. Many neighbouring parameters share a type, so a swap in the call from bind
   * would still compile but put views in the wrong fields; the two argument lists must stay in the
   * same order.
   */
  private AtyWorksFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnCommit, @NonNull ImageView imgClose, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llIdentity1, @NonNull LinearLayout llIdentity2,
      @NonNull LinearLayout llIdentity3, @NonNull LinearLayout llIdentity4,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llLocation,
      @NonNull RadioButton rbGanderAll, @NonNull RadioButton rbGanderMan,
      @NonNull RadioButton rbGanderWoman, @NonNull RadioButton rbIdentityAll,
      @NonNull RadioButton rbIdentityHzs, @NonNull RadioButton rbIdentityJjr,
      @NonNull RadioButton rbIdentityMt, @NonNull RadioButton rbIdentityOther,
      @NonNull RadioButton rbIdentitySj, @NonNull RadioButton rbIdentitySxs,
      @NonNull RadioButton rbIdentitySys, @NonNull RadioButton rbIdentityXts,
      @NonNull RadioButton rbIdentityZxs, @NonNull RadioGroup rgGender,
      @NonNull MultiLineRadioGroup rgIdentity, @NonNull RelativeLayout rlTitle,
      @NonNull TagFlowLayout tagLabel, @NonNull TextView tvChooseAddress, @NonNull TextView tvCount,
      @NonNull TextView tvDian, @NonNull TextView tvGender, @NonNull TextView tvIdentity,
      @NonNull TextView tvLabel, @NonNull TextView tvLocationTips, @NonNull TextView tvTitle,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.llBottom = llBottom;
    this.llGender = llGender;
    this.llIdentity = llIdentity;
    this.llIdentity1 = llIdentity1;
    this.llIdentity2 = llIdentity2;
    this.llIdentity3 = llIdentity3;
    this.llIdentity4 = llIdentity4;
    this.llLabel = llLabel;
    this.llLocation = llLocation;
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
    this.rgGender = rgGender;
    this.rgIdentity = rgIdentity;
    this.rlTitle = rlTitle;
    this.tagLabel = tagLabel;
    this.tvChooseAddress = tvChooseAddress;
    this.tvCount = tvCount;
    this.tvDian = tvDian;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvLabel = tvLabel;
    this.tvLocationTips = tvLocationTips;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no container layout
   * params and is not added anywhere.
   */
  @NonNull
  public static AtyWorksFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout root instead of the
   * parent, and bind always receives the RelativeLayout. Passing the parent still lets the root
   * take layout params from it.
   */
  @NonNull
  public static AtyWorksFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_works_filter, parent, false);
    if (attachToParent) {
      // Appends root as the last child of parent, so when attachToParent is true the parent must
      // be non-null.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each view by id under rootView, which must itself be a RelativeLayout or the final
   * cast throws ClassCastException. Each typed lookup casts at assignment, so a view of the wrong
   * class under a matching id throws ClassCastException rather than reaching the missing-view
   * error. Lookups run in this fixed order and stop at the first absent view, so only that one is
   * named even when several are missing. Ids are read from both com.syterio.model.R and
   * com.syterio.qile.R. Each lookup matches only the int its own line reads, so moving an id to the
   * other class changes what is searched for.
   */
  @NonNull
  public static AtyWorksFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides only which id is reported. For example, if btn_clear and btn_commit
      // are both absent, the break happens at btn_clear and btn_commit is never checked.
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

      id = com.syterio.model.R.id.rb_identity_all;
      RadioButton rbIdentityAll = rootView.findViewById(id);
      if (rbIdentityAll == null) {
        break missingId;
      }

      // From here several ids are read from com.syterio.qile.R, unlike most lookups in this method.
      // A view in the layout must carry the int read on the matching line, or the lookup returns
      // null and the error names this id.
      id = R.id.rb_identity_hzs;
      // If only rb_identity_mt were absent, id would hold com.syterio.qile.R.id.rb_identity_mt at
      // the break, and the message would name that entry.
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

      // The groups are looked up after their buttons; this affects only which id is reported first
      // when several are missing, not the binding itself.
      id = com.syterio.model.R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_identity;
      // A view found under this id but not of type MultiLineRadioGroup throws ClassCastException
      // here instead of reaching the missing-view error.
      MultiLineRadioGroup rgIdentity = rootView.findViewById(id);
      if (rgIdentity == null) {
        break missingId;
      }

      // Together with tv_label below, this is one of only two lookups outside the identity buttons
      // that read com.syterio.qile.R.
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

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // This id and viewStatus are camel-cased entries in com.syterio.model.R, and bind reads them
      // exactly as written.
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

      id = com.syterio.model.R.id.viewStatus;
      // Because the type is View, the type check that the typed lookups get from their casts does
      // not happen here.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeeded; the RelativeLayout cast is the last
      // check before construction.
      return new AtyWorksFilterBinding((RelativeLayout) rootView, btnClear, btnCommit, imgClose,
          llBottom, llGender, llIdentity, llIdentity1, llIdentity2, llIdentity3, llIdentity4,
          llLabel, llLocation, rbGanderAll, rbGanderMan, rbGanderWoman, rbIdentityAll, rbIdentityHzs,
          rbIdentityJjr, rbIdentityMt, rbIdentityOther, rbIdentitySj, rbIdentitySxs, rbIdentitySys,
          rbIdentityXts, rbIdentityZxs, rgGender, rgIdentity, rlTitle, tagLabel, tvChooseAddress,
          tvCount, tvDian, tvGender, tvIdentity, tvLabel, tvLocationTips, tvTitle, viewStatus);
    }
    // getResourceName yields a package:type/entry name for the message and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind stops at the first failure, fixing one missing id can expose the next one on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
