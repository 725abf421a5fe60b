/*
 * Gives typed, non-null references to every view in the aty_announce_filter layout that the
 * binding uses. The inflate overloads build the layout and then call bind. bind looks up each view
 * by id inside the given root and returns a binding only when every lookup succeeds; otherwise it
 * throws with the name of the first missing id. The constructor is private, so bind is the only
 * way to get an instance, and each field is assigned once and never changes. getRoot hands back
 * the same root view that bind received.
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

/**
 * Implements ViewBinding, so code written against that interface can call getRoot without knowing
 * this layout. Each public field points at a view inside the tree returned by getRoot, not at a
 * copy.
 */
public final class AtyAnnounceFilterBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, after the cast to RelativeLayout. It is private and only
   * exposed through getRoot.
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
  public final LinearLayout llAnnounceType;

  @NonNull
  public final LinearLayout llAnnounceType1;

  @NonNull
  public final LinearLayout llAnnounceType2;

  @NonNull
  public final LinearLayout llAnnounceType3;

  @NonNull
  public final LinearLayout llBottom;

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
  public final LinearLayout llLocation;

  @NonNull
  public final RadioButton rbAnnounceTypeAll;

  @NonNull
  public final RadioButton rbAnnounceTypeDsps;

  @NonNull
  public final RadioButton rbAnnounceTypeGgxc;

  @NonNull
  public final RadioButton rbAnnounceTypeHrtg;

  @NonNull
  public final RadioButton rbAnnounceTypeHzzm;

  @NonNull
  public final RadioButton rbAnnounceTypeSyhd;

  @NonNull
  public final RadioButton rbAnnounceTypeYssp;

  @NonNull
  public final RadioButton rbAnnounceTypeZpcz;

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

  /**
   * Declared as MultiLineRadioGroup, the custom component from this app, while rgGender is a plain
   * RadioGroup. The two can't be swapped without changing the field type and the lookup in bind.
   */
  @NonNull
  public final MultiLineRadioGroup rgAnnounceType;

  @NonNull
  public final RadioGroup rgGender;

  /**
   * Same component type as rgAnnounceType. bind requires the view with this id to be a
   * MultiLineRadioGroup, otherwise the assignment there fails with a cast error.
   */
  @NonNull
  public final MultiLineRadioGroup rgIdentity;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAnnounceType;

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
  public final TextView tvLocationTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class in the layout under this id satisfies the binding.
   */
  @NonNull
  public final View viewStatus;

  private AtyAnnounceFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnCommit, @NonNull ImageView imgClose, @NonNull LinearLayout llAnnounceType,
      @NonNull LinearLayout llAnnounceType1, @NonNull LinearLayout llAnnounceType2,
      @NonNull LinearLayout llAnnounceType3, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llIdentity,
      @NonNull LinearLayout llIdentity1, @NonNull LinearLayout llIdentity2,
      @NonNull LinearLayout llIdentity3, @NonNull LinearLayout llIdentity4,
      @NonNull LinearLayout llLocation, @NonNull RadioButton rbAnnounceTypeAll,
      @NonNull RadioButton rbAnnounceTypeDsps, @NonNull RadioButton rbAnnounceTypeGgxc,
      @NonNull RadioButton rbAnnounceTypeHrtg, @NonNull RadioButton rbAnnounceTypeHzzm,
      @NonNull RadioButton rbAnnounceTypeSyhd, @NonNull RadioButton rbAnnounceTypeYssp,
      @NonNull RadioButton rbAnnounceTypeZpcz, @NonNull RadioButton rbGanderAll,
      @NonNull RadioButton rbGanderMan, @NonNull RadioButton rbGanderWoman,
      @NonNull RadioButton rbIdentityAll, @NonNull RadioButton rbIdentityHzs,
      @NonNull RadioButton rbIdentityJjr, @NonNull RadioButton rbIdentityMt,
      @NonNull RadioButton rbIdentityOther, @NonNull RadioButton rbIdentitySj,
      @NonNull RadioButton rbIdentitySxs, @NonNull RadioButton rbIdentitySys,
      @NonNull RadioButton rbIdentityXts, @NonNull RadioButton rbIdentityZxs,
      @NonNull MultiLineRadioGroup rgAnnounceType, @NonNull RadioGroup rgGender,
      @NonNull MultiLineRadioGroup rgIdentity, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAnnounceType, @NonNull TextView tvChooseAddress, @NonNull TextView tvCount,
      @NonNull TextView tvDian, @NonNull TextView tvGender, @NonNull TextView tvIdentity,
      @NonNull TextView tvLocationTips, @NonNull TextView tvTitle, @NonNull View viewStatus) {
    // Plain one-to-one assignments. No view is touched or set up here, so a new binding leaves the
    // inflated views exactly as bind found them.
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.llAnnounceType = llAnnounceType;
    this.llAnnounceType1 = llAnnounceType1;
    this.llAnnounceType2 = llAnnounceType2;
    this.llAnnounceType3 = llAnnounceType3;
    this.llBottom = llBottom;
    this.llGender = llGender;
    this.llIdentity = llIdentity;
    this.llIdentity1 = llIdentity1;
    this.llIdentity2 = llIdentity2;
    this.llIdentity3 = llIdentity3;
    this.llIdentity4 = llIdentity4;
    this.llLocation = llLocation;
    this.rbAnnounceTypeAll = rbAnnounceTypeAll;
    this.rbAnnounceTypeDsps = rbAnnounceTypeDsps;
    this.rbAnnounceTypeGgxc = rbAnnounceTypeGgxc;
    this.rbAnnounceTypeHrtg = rbAnnounceTypeHrtg;
    this.rbAnnounceTypeHzzm = rbAnnounceTypeHzzm;
    this.rbAnnounceTypeSyhd = rbAnnounceTypeSyhd;
    this.rbAnnounceTypeYssp = rbAnnounceTypeYssp;
    this.rbAnnounceTypeZpcz = rbAnnounceTypeZpcz;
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
    this.rgAnnounceType = rgAnnounceType;
    this.rgGender = rgGender;
    this.rgIdentity = rgIdentity;
    this.rlTitle = rlTitle;
    this.tvAnnounceType = tvAnnounceType;
    this.tvChooseAddress = tvChooseAddress;
    this.tvCount = tvCount;
    this.tvDian = tvDian;
    this.tvGender = tvGender;
    this.tvIdentity = tvIdentity;
    this.tvLocationTips = tvLocationTips;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the same instance on every call: the view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then ignores the layout_* attributes on the
   * layout's root element, because there is no parent to build LayoutParams from. Use the
   * three-argument overload when those attributes matter.
   */
  @NonNull
  public static AtyAnnounceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   * With a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static AtyAnnounceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. Passing the parent
    // still lets the inflater create LayoutParams from the layout's root attributes. Attaching is
    // done by hand just below, so the inflater's return value is always the inflated root itself,
    // never the parent.
    View root = inflater.inflate(R.layout.aty_announce_filter, parent, false);
    if (attachToParent) {
      // Adds the inflated root at the end of parent's children, using the LayoutParams the
      // inflater already set on it.
      parent.addView(root);
    }
    // Binds against the inflated root, never the parent, so findViewById searches only this
    // layout's tree. Any views the parent already holds can't be picked up by mistake.
    return bind(root);
  }

  @NonNull
  public static AtyAnnounceFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break. The error path below reads it.
    int id;
    // A break leaves this block and falls through to the exception. The only other way out is the
    // return at its end, which is reached only when all lookups succeed.
    missingId: {
      // Ids here come from both com.syterio.model.R and this package's R. Either way, the view with
      // that id must be inside the inflated tree, or binding fails.
      id = com.syterio.model.R.id.btn_clear;
      // findViewById infers its return type from the variable. If the view with this id has
      // another class, the assignment throws ClassCastException instead of taking the null path.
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

      id = com.syterio.model.R.id.ll_announce_type;
      LinearLayout llAnnounceType = rootView.findViewById(id);
      if (llAnnounceType == null) {
        break missingId;
      }

      // Numbered rows 1 to 3 use this package's R, while their parent ll_announce_type above uses
      // com.syterio.model.R. Moving an id between the two resource sets means changing the
      // matching line here.
      id = R.id.ll_announce_type_1;
      LinearLayout llAnnounceType1 = rootView.findViewById(id);
      if (llAnnounceType1 == null) {
        break missingId;
      }

      id = R.id.ll_announce_type_2;
      LinearLayout llAnnounceType2 = rootView.findViewById(id);
      if (llAnnounceType2 == null) {
        break missingId;
      }

      id = R.id.ll_announce_type_3;
      LinearLayout llAnnounceType3 = rootView.findViewById(id);
      if (llAnnounceType3 == null) {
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

      // Rows 1 to 4 of the identity section all use com.syterio.model.R, unlike the announce-type
      // rows, which use this package's R.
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

      id = com.syterio.model.R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_announce_type_all;
      RadioButton rbAnnounceTypeAll = rootView.findViewById(id);
      if (rbAnnounceTypeAll == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_announce_type_dsps;
      RadioButton rbAnnounceTypeDsps = rootView.findViewById(id);
      if (rbAnnounceTypeDsps == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_announce_type_ggxc;
      RadioButton rbAnnounceTypeGgxc = rootView.findViewById(id);
      if (rbAnnounceTypeGgxc == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_announce_type_hrtg;
      RadioButton rbAnnounceTypeHrtg = rootView.findViewById(id);
      if (rbAnnounceTypeHrtg == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_announce_type_hzzm;
      RadioButton rbAnnounceTypeHzzm = rootView.findViewById(id);
      if (rbAnnounceTypeHzzm == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_announce_type_syhd;
      RadioButton rbAnnounceTypeSyhd = rootView.findViewById(id);
      if (rbAnnounceTypeSyhd == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_announce_type_yssp;
      RadioButton rbAnnounceTypeYssp = rootView.findViewById(id);
      if (rbAnnounceTypeYssp == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rb_announce_type_zpcz;
      RadioButton rbAnnounceTypeZpcz = rootView.findViewById(id);
      if (rbAnnounceTypeZpcz == null) {
        break missingId;
      }

      // The ids keep the gander spelling. A layout that spells them differently will fail here
      // with a missing-id error.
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

      // rb_identity_all uses com.syterio.model.R, while the identity buttons after it use this
      // package's R, as the next comment notes.
      id = com.syterio.model.R.id.rb_identity_all;
      RadioButton rbIdentityAll = rootView.findViewById(id);
      if (rbIdentityAll == null) {
        break missingId;
      }

      // From here through rb_identity_zxs, the ids come from this package's R, not
      // com.syterio.model.R.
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

      // All three radio groups are looked up after their buttons, so a missing group is reported
      // only once every button has been found.
      id = com.syterio.model.R.id.rg_announce_type;
      MultiLineRadioGroup rgAnnounceType = rootView.findViewById(id);
      if (rgAnnounceType == null) {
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

      // rlTitle and tv_announce_type are the last ids taken from this package's R. The lookups
      // after them return to com.syterio.model.R.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_announce_type;
      TextView tvAnnounceType = rootView.findViewById(id);
      if (tvAnnounceType == null) {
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

      // tvLocationTips and viewStatus below are written in camelCase rather than with underscores.
      // The id constant must match the layout's spelling exactly.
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

      // The last lookup. Reaching the return below means all fifty views were found, in addition
      // to the root.
      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast succeeds only when bind received a RelativeLayout. The argument order must match
      // the constructor's parameter list one for one.
      return new AtyAnnounceFilterBinding((RelativeLayout) rootView, btnClear, btnCommit, imgClose,
          llAnnounceType, llAnnounceType1, llAnnounceType2, llAnnounceType3, llBottom, llGender,
          llIdentity, llIdentity1, llIdentity2, llIdentity3, llIdentity4, llLocation,
          rbAnnounceTypeAll, rbAnnounceTypeDsps, rbAnnounceTypeGgxc, rbAnnounceTypeHrtg,
          rbAnnounceTypeHzzm, rbAnnounceTypeSyhd, rbAnnounceTypeYssp, rbAnnounceTypeZpcz,
          rbGanderAll, rbGanderMan, rbGanderWoman, rbIdentityAll, rbIdentityHzs, rbIdentityJjr,
          rbIdentityMt, rbIdentityOther, rbIdentitySj, rbIdentitySxs, rbIdentitySys, rbIdentityXts,
          rbIdentityZxs, rgAnnounceType, rgGender, rgIdentity, rlTitle, tvAnnounceType,
          tvChooseAddress, tvCount, tvDian, tvGender, tvIdentity, tvLocationTips, tvTitle,
          viewStatus);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName gives
    // the full package:type/entry name. For example, a missing btn_clear gives a message ending in
    // ":id/btn_clear", prefixed by the package that owns that resource. If the id itself is
    // unknown to these resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never holds a binding with some fields unset.
    // The exception type is NullPointerException, not an IllegalStateException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
