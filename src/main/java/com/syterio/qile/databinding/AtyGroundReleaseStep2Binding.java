/*
 * Binds the aty_ground_release_step2 layout, whose root is a RelativeLayout, to one object that
 * exposes its 22 required child views as typed final fields. inflate creates the tree and passes
 * it to bind. bind checks each id in the fixed order of the fields and casts every match to that
 * field's type. It builds the object only when all 22 are found. The first id not found ends the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class AtyGroundReleaseStep2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final Switch cbOpen;

  @NonNull
  public final ClearEditText editGroundName;

  @NonNull
  public final ClearEditText editLocation;

  @NonNull
  public final ClearEditText editRemark;

  @NonNull
  public final ClearEditText editSf;

  @NonNull
  public final TagFlowLayout flowLabel;

  @NonNull
  public final ImageView imgFm;

  @NonNull
  public final ImageView imgFmDel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RadioButton rbGl;

  @NonNull
  public final RadioButton rbTj;

  @NonNull
  public final RecyclerView recCd;

  @NonNull
  public final RadioGroup rgIdentity;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFmStatus;

  @NonNull
  public final TextView tvMyRole;

  @NonNull
  public final TextView tvSfDd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType1;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AtyGroundReleaseStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPublish, @NonNull Switch cbOpen,
      @NonNull ClearEditText editGroundName, @NonNull ClearEditText editLocation,
      @NonNull ClearEditText editRemark, @NonNull ClearEditText editSf,
      @NonNull TagFlowLayout flowLabel, @NonNull ImageView imgFm, @NonNull ImageView imgFmDel,
      @NonNull ImageView ivLeft, @NonNull RadioButton rbGl, @NonNull RadioButton rbTj,
      @NonNull RecyclerView recCd, @NonNull RadioGroup rgIdentity, @NonNull TextView tvChoose,
      @NonNull TextView tvFmStatus, @NonNull TextView tvMyRole, @NonNull TextView tvSfDd,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvType1,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.cbOpen = cbOpen;
    this.editGroundName = editGroundName;
    this.editLocation = editLocation;
    this.editRemark = editRemark;
    this.editSf = editSf;
    this.flowLabel = flowLabel;
    this.imgFm = imgFm;
    this.imgFmDel = imgFmDel;
    this.ivLeft = ivLeft;
    this.rbGl = rbGl;
    this.rbTj = rbTj;
    this.recCd = recCd;
    this.rgIdentity = rgIdentity;
    this.tvChoose = tvChoose;
    this.tvFmStatus = tvFmStatus;
    this.tvMyRole = tvMyRole;
    this.tvSfDd = tvSfDd;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvType1 = tvType1;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyGroundReleaseStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyGroundReleaseStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the root. attachToParent
    // is honoured by the addView below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.aty_ground_release_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up on rootView itself and its descendants. Example: if edit_remark is absent,
   * the lookups for btnPublish through edit_location succeed. id is then set to edit_remark, and
   * the null result breaks out of the block. The message becomes "Missing required view with ID: "
   * plus that id's full package:type/entry resource name. Views later in the order are never
   * checked.
   */
  @NonNull
  public static AtyGroundReleaseStep2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    missingId: {
      id = com.syterio.model.R.id.btnPublish;
      // findViewById returns the generic type inferred from this variable. A view with this id but
      // of another class fails here with a ClassCastException rather than the missing-view
      // exception.
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_open;
      Switch cbOpen = rootView.findViewById(id);
      if (cbOpen == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_ground_name;
      ClearEditText editGroundName = rootView.findViewById(id);
      if (editGroundName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_location;
      ClearEditText editLocation = rootView.findViewById(id);
      if (editLocation == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_remark;
      ClearEditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_sf;
      ClearEditText editSf = rootView.findViewById(id);
      if (editSf == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.flow_label;
      // The layout must declare this view as a TagFlowLayout or a subclass of it. The same holds
      // for the ClearEditText fields above.
      TagFlowLayout flowLabel = rootView.findViewById(id);
      if (flowLabel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_fm;
      ImageView imgFm = rootView.findViewById(id);
      if (imgFm == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.img_fm_del;
      ImageView imgFmDel = rootView.findViewById(id);
      if (imgFmDel == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // rb_gl, rb_tj, tvMyRole, tv_sf_dd and tvType resolve through this app's R class, the rest
      // through com.syterio.model.R. Moving an id between them means changing its class here.
      id = R.id.rb_gl;
      RadioButton rbGl = rootView.findViewById(id);
      if (rbGl == null) {
        break missingId;
      }

      id = R.id.rb_tj;
      RadioButton rbTj = rootView.findViewById(id);
      if (rbTj == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rec_cd;
      RecyclerView recCd = rootView.findViewById(id);
      if (recCd == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_identity;
      // rgIdentity and the radio buttons rbGl and rbTj are looked up independently; bind does not
      // check that the buttons sit inside this group.
      RadioGroup rgIdentity = rootView.findViewById(id);
      if (rgIdentity == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_fm_status;
      TextView tvFmStatus = rootView.findViewById(id);
      if (tvFmStatus == null) {
        break missingId;
      }

      id = R.id.tvMyRole;
      TextView tvMyRole = rootView.findViewById(id);
      if (tvMyRole == null) {
        break missingId;
      }

      id = R.id.tv_sf_dd;
      TextView tvSfDd = rootView.findViewById(id);
      if (tvSfDd == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvType and tvType1 are two different ids, R.id.tvType and com.syterio.model.R.id.tv_type,
      // so the layout must declare both.
      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_type;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      // Only a null result matters for this View-typed field, so no cast failure is possible here.
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded. The cast makes a RelativeLayout root
      // mandatory. The arguments must match the constructor's parameter order exactly: several
      // neighbours share a type, so a swap would still compile.
      return new AtyGroundReleaseStep2Binding((RelativeLayout) rootView, btnPublish, cbOpen,
          editGroundName, editLocation, editRemark, editSf, flowLabel, imgFm, imgFmDel, ivLeft,
          rbGl, rbTj, recCd, rgIdentity, tvChoose, tvFmStatus, tvMyRole, tvSfDd, tvTitle, tvType,
          tvType1, viewStatus);
    }
    // id still holds the lookup that failed, since each step sets it before searching.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
