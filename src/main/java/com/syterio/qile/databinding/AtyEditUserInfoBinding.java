/*
 * Binds the views of the aty_edit_user_info layout, whose root is a ScrollView, to typed final
 * fields so callers can reach them without their own lookups. Either inflate overload inflates the
 * layout and hands the root to bind, and bind can also be called on a view tree inflated
 * elsewhere. bind looks up all twenty-seven child views in a fixed order and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws, naming the first missing id.
 * The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;
import com.syterio.qile.components.ClearEditText;

public final class AtyEditUserInfoBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ClearEditText editAutograph;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final ClearEditText etModelName;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llModelInfo;

  /**
   * The only RecyclerView in the binding; this class just holds the reference and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcPhoto;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBust;

  @NonNull
  public final TextView tvBustUnit;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightTips;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvHips;

  @NonNull
  public final TextView tvHipsUnit;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvShoes;

  @NonNull
  public final TextView tvShoesUnit;

  @NonNull
  public final TextView tvWaist;

  @NonNull
  public final TextView tvWaistUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked non-null there.
   */
  private AtyEditUserInfoBinding(@NonNull ScrollView rootView,
      @NonNull ClearEditText editAutograph, @NonNull EditText editNickname,
      @NonNull ClearEditText etModelName, @NonNull CircleImageView imgAvatar,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llBirthday, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llIdentity, @NonNull LinearLayout llModelInfo,
      @NonNull RecyclerView rcPhoto, @NonNull TextView tvArea, @NonNull TextView tvBirthday,
      @NonNull TextView tvBust, @NonNull TextView tvBustUnit, @NonNull TextView tvGender,
      @NonNull TextView tvHeight, @NonNull TextView tvHeightTips, @NonNull TextView tvHeightUnit,
      @NonNull TextView tvHips, @NonNull TextView tvHipsUnit, @NonNull TextView tvIdentity,
      @NonNull TextView tvShoes, @NonNull TextView tvShoesUnit, @NonNull TextView tvWaist,
      @NonNull TextView tvWaistUnit, @NonNull TextView tvWeight, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.editAutograph = editAutograph;
    this.editNickname = editNickname;
    this.etModelName = etModelName;
    this.imgAvatar = imgAvatar;
    this.llArea = llArea;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llIdentity = llIdentity;
    this.llModelInfo = llModelInfo;
    this.rcPhoto = rcPhoto;
    this.tvArea = tvArea;
    this.tvBirthday = tvBirthday;
    this.tvBust = tvBust;
    this.tvBustUnit = tvBustUnit;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvHeightTips = tvHeightTips;
    this.tvHeightUnit = tvHeightUnit;
    this.tvHips = tvHips;
    this.tvHipsUnit = tvHipsUnit;
    this.tvIdentity = tvIdentity;
    this.tvShoes = tvShoes;
    this.tvShoesUnit = tvShoesUnit;
    this.tvWaist = tvWaist;
    this.tvWaistUnit = tvWaistUnit;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  /**
   * Returns the same ScrollView that bind received, on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater does not turn the
   * root's layout_ attributes into layout params, and nothing is attached.
   */
  @NonNull
  public static AtyEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the inflated root rather than the
    // parent; the parent is still passed so the root's layout params are built for that parent
    // type.
    View root = inflater.inflate(R.layout.aty_edit_user_info, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one from inflate; rootView
   * itself must be a ScrollView for the final cast.
   */
  @NonNull
  public static AtyEditUserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried after a break.
    int id;
    // Each step stores its id before searching, and any null result breaks out of this block,
    // skipping the return. For example, if edit_autograph and edit_nickname are found but
    // etModelName is not, the block exits with id set to etModelName's value, and the code after
    // the block reports that id.
    missingId: {
      id = com.syterio.model.R.id.edit_autograph;
      // findViewById searches rootView and all its descendants; a view found under this id but of
      // another type throws ClassCastException at this assignment instead of breaking out.
      ClearEditText editAutograph = rootView.findViewById(id);
      if (editAutograph == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_nickname;
      EditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.etModelName;
      ClearEditText etModelName = rootView.findViewById(id);
      if (etModelName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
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

      id = com.syterio.model.R.id.llModelInfo;
      LinearLayout llModelInfo = rootView.findViewById(id);
      if (llModelInfo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rc_photo;
      RecyclerView rcPhoto = rootView.findViewById(id);
      if (rcPhoto == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_bust;
      TextView tvBust = rootView.findViewById(id);
      if (tvBust == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_bust_unit;
      TextView tvBustUnit = rootView.findViewById(id);
      if (tvBustUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from com.syterio.qile.R rather than
      // com.syterio.model.R. Whichever class supplies it, the value must match an id actually
      // present in aty_edit_user_info, or bind fails here.
      id = R.id.tvHeightTips;
      TextView tvHeightTips = rootView.findViewById(id);
      if (tvHeightTips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvHeightUnit;
      TextView tvHeightUnit = rootView.findViewById(id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_hips;
      TextView tvHips = rootView.findViewById(id);
      if (tvHips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_hips_unit;
      TextView tvHipsUnit = rootView.findViewById(id);
      if (tvHipsUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_shoes;
      TextView tvShoes = rootView.findViewById(id);
      if (tvShoes == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_shoes_unit;
      TextView tvShoesUnit = rootView.findViewById(id);
      if (tvShoesUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_waist;
      TextView tvWaist = rootView.findViewById(id);
      if (tvWaist == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_waist_unit;
      TextView tvWaistUnit = rootView.findViewById(id);
      if (tvWaistUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_weight_unit;
      TextView tvWeightUnit = rootView.findViewById(id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast is the only check of the root's
      // own type and throws ClassCastException if rootView is not a ScrollView.
      return new AtyEditUserInfoBinding((ScrollView) rootView, editAutograph, editNickname,
          etModelName, imgAvatar, llArea, llBirthday, llGender, llIdentity, llModelInfo, rcPhoto,
          tvArea, tvBirthday, tvBust, tvBustUnit, tvGender, tvHeight, tvHeightTips, tvHeightUnit,
          tvHips, tvHipsUnit, tvIdentity, tvShoes, tvShoesUnit, tvWaist, tvWaistUnit, tvWeight,
          tvWeightUnit);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // string and throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception, never as a null return, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
