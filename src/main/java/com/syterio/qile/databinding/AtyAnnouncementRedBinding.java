/*
 * Binds the aty_announcement_red layout to a class with one final field per required view, so
 * callers get typed references without calling findViewById themselves. The inflate methods
 * inflate the layout detached and attach it only when asked, then hand the root to bind. bind
 * looks up every view id in a fixed order and stops at the first one that is missing, throwing
 * with that id's resource name. A binding object exists only when all lookups succeed, and its
 * fields are never reassigned afterwards.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Every field is final and set once by the private constructor, so a binding always refers to the
 * views of a single inflated tree. Adding a view means adding a field, a constructor parameter, an
 * assignment and a lookup in bind, with the argument order in bind matching the constructor.
 */
public final class AtyAnnouncementRedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnPublish and tvPublish are separate views found under different ids, btnPublish and
   * tvPublish, even though both are TextViews.
   */
  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final CheckBox cbBjNo;

  @NonNull
  public final CheckBox cbBjYes;

  @NonNull
  public final CheckBox cbFansBx;

  @NonNull
  public final CheckBox cbGfEd;

  @NonNull
  public final CheckBox cbSjNo;

  @NonNull
  public final CheckBox cbSjYes;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText editCpName;

  @NonNull
  public final EditText editCpValue;

  @NonNull
  public final EditText editHighFans;

  @NonNull
  public final EditText editHighGf;

  @NonNull
  public final EditText editLowFans;

  @NonNull
  public final EditText editLowGf;

  /**
   * editRemark and editTitle are declared as ClearEditText. The views under edit_remark and
   * edit_title must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText editRemark;

  @NonNull
  public final ClearEditText editTitle;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llCpName;

  @NonNull
  public final LinearLayout llCpValue;

  @NonNull
  public final LinearLayout llEdit1;

  @NonNull
  public final LinearLayout llEdit2;

  @NonNull
  public final LinearLayout llGf;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RadioButton rbJl1;

  @NonNull
  public final RadioButton rbJl2;

  @NonNull
  public final RadioButton rbJl3;

  @NonNull
  public final RecyclerView rcPhoto;

  @NonNull
  public final RadioGroup rgJl;

  @NonNull
  public final RelativeLayout rlBaojia;

  @NonNull
  public final RelativeLayout rlChoose1;

  @NonNull
  public final RelativeLayout rlShouhuo;

  @NonNull
  public final RelativeLayout rlSwtich;

  @NonNull
  public final Switch swNm;

  @NonNull
  public final TextView tvChoose1Label;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvChooseBmTime;

  @NonNull
  public final TextView tvChoosePt;

  @NonNull
  public final TextView tvEdit1Label;

  @NonNull
  public final TextView tvEdit2Label;

  @NonNull
  public final TextView tvGfLine;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view with id tvTitle, while tvTitle holds the view with id tv_title. The trailing 1
   * keeps the two field names apart.
   */
  @NonNull
  public final TextView tvTitle1;

  /**
   * Declared as a plain View, so any widget under the viewStatus id passes the lookup without a
   * cast failing.
   */
  @NonNull
  public final View viewStatus;

  private AtyAnnouncementRedBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPublish,
      @NonNull CheckBox cbBjNo, @NonNull CheckBox cbBjYes, @NonNull CheckBox cbFansBx,
      @NonNull CheckBox cbGfEd, @NonNull CheckBox cbSjNo, @NonNull CheckBox cbSjYes,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
      @NonNull EditText editCpName, @NonNull EditText editCpValue, @NonNull EditText editHighFans,
      @NonNull EditText editHighGf, @NonNull EditText editLowFans, @NonNull EditText editLowGf,
      @NonNull ClearEditText editRemark, @NonNull ClearEditText editTitle, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llCpName, @NonNull LinearLayout llCpValue, @NonNull LinearLayout llEdit1,
      @NonNull LinearLayout llEdit2, @NonNull LinearLayout llGf, @NonNull LinearLayout llRemark,
      @NonNull RadioButton rbJl1, @NonNull RadioButton rbJl2, @NonNull RadioButton rbJl3,
      @NonNull RecyclerView rcPhoto, @NonNull RadioGroup rgJl, @NonNull RelativeLayout rlBaojia,
      @NonNull RelativeLayout rlChoose1, @NonNull RelativeLayout rlShouhuo,
      @NonNull RelativeLayout rlSwtich, @NonNull Switch swNm, @NonNull TextView tvChoose1Label,
      @NonNull TextView tvChooseAddress, @NonNull TextView tvChooseBmTime,
      @NonNull TextView tvChoosePt, @NonNull TextView tvEdit1Label, @NonNull TextView tvEdit2Label,
      @NonNull TextView tvGfLine, @NonNull TextView tvPhoto, @NonNull TextView tvPublish,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull View viewStatus) {
    // Many parameters share a type, for example about a dozen TextViews. Swapping two of them in
    // the call from bind would still compile and would silently put views in the wrong fields.
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.cbBjNo = cbBjNo;
    this.cbBjYes = cbBjYes;
    this.cbFansBx = cbFansBx;
    this.cbGfEd = cbGfEd;
    this.cbSjNo = cbSjNo;
    this.cbSjYes = cbSjYes;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.editCpName = editCpName;
    this.editCpValue = editCpValue;
    this.editHighFans = editHighFans;
    this.editHighGf = editHighGf;
    this.editLowFans = editLowFans;
    this.editLowGf = editLowGf;
    this.editRemark = editRemark;
    this.editTitle = editTitle;
    this.ivLeft = ivLeft;
    this.llCpName = llCpName;
    this.llCpValue = llCpValue;
    this.llEdit1 = llEdit1;
    this.llEdit2 = llEdit2;
    this.llGf = llGf;
    this.llRemark = llRemark;
    this.rbJl1 = rbJl1;
    this.rbJl2 = rbJl2;
    this.rbJl3 = rbJl3;
    this.rcPhoto = rcPhoto;
    this.rgJl = rgJl;
    this.rlBaojia = rlBaojia;
    this.rlChoose1 = rlChoose1;
    this.rlShouhuo = rlShouhuo;
    this.rlSwtich = rlSwtich;
    this.swNm = swNm;
    this.tvChoose1Label = tvChoose1Label;
    this.tvChooseAddress = tvChooseAddress;
    this.tvChooseBmTime = tvChooseBmTime;
    this.tvChoosePt = tvChoosePt;
    this.tvEdit1Label = tvEdit1Label;
    this.tvEdit2Label = tvEdit2Label;
    this.tvGfLine = tvGfLine;
    this.tvPhoto = tvPhoto;
    this.tvPublish = tvPublish;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the RelativeLayout that bind was given. This is the view a caller passes to
   * setContentView or returns from a fragment's view factory.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent. With a null parent the inflater has nothing to build layout params from, so
   * the root's layout_ attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static AtyAnnouncementRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAnnouncementRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // the parent. If true were passed here, bind would receive the parent and search the wrong
    // tree and cast the wrong view.
    View root = inflater.inflate(R.layout.aty_announcement_red, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException. With false, the caller is responsible for attaching the returned root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the detached or just-attached root to bind, which does all the view lookups.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids, for example a root inflated elsewhere. The
   * view passed in must itself be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static AtyAnnouncementRedBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried. After a break it still names the missing view, which the
    // code after the block turns into the error message.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below. The
    // only normal exit from the block is the return at its end.
    missingId: {
      // Lookups run top to bottom, and the first null stops the search. For example, if btnPublish
      // and cb_bj_no are found but cb_bj_yes is not, the break leaves id set to cb_bj_yes, and ids
      // later in the order are never checked.
      id = com.syterio.model.R.id.btnPublish;
      TextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_bj_no;
      CheckBox cbBjNo = rootView.findViewById(id);
      if (cbBjNo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_bj_yes;
      CheckBox cbBjYes = rootView.findViewById(id);
      if (cbBjYes == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_fans_bx;
      CheckBox cbFansBx = rootView.findViewById(id);
      if (cbFansBx == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_gf_ed;
      CheckBox cbGfEd = rootView.findViewById(id);
      if (cbGfEd == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_sj_no;
      CheckBox cbSjNo = rootView.findViewById(id);
      if (cbSjNo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_sj_yes;
      CheckBox cbSjYes = rootView.findViewById(id);
      if (cbSjYes == null) {
        break missingId;
      }

      // The three plain edit fields and the label and layout lookups that follow are all searched
      // from the root, so each id must be unique enough that findViewById returns the intended
      // view and not the first match elsewhere in the tree.
      id = com.syterio.model.R.id.edit_1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_2;
      EditText edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_3;
      EditText edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_cp_name;
      EditText editCpName = rootView.findViewById(id);
      if (editCpName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_cp_value;
      EditText editCpValue = rootView.findViewById(id);
      if (editCpValue == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_high_fans;
      EditText editHighFans = rootView.findViewById(id);
      if (editHighFans == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_high_gf;
      EditText editHighGf = rootView.findViewById(id);
      if (editHighGf == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_low_fans;
      EditText editLowFans = rootView.findViewById(id);
      if (editLowFans == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_low_gf;
      EditText editLowGf = rootView.findViewById(id);
      if (editLowGf == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_remark;
      ClearEditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_title;
      ClearEditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_cp_name;
      LinearLayout llCpName = rootView.findViewById(id);
      if (llCpName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_cp_value;
      LinearLayout llCpValue = rootView.findViewById(id);
      if (llCpValue == null) {
        break missingId;
      }

      // Ids here come from two R classes, this module's R and com.syterio.model.R. Each id must
      // still match a view inside the inflated tree, or bind fails at that point.
      id = R.id.ll_edit_1;
      LinearLayout llEdit1 = rootView.findViewById(id);
      if (llEdit1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_edit_2;
      LinearLayout llEdit2 = rootView.findViewById(id);
      if (llEdit2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_gf;
      LinearLayout llGf = rootView.findViewById(id);
      if (llGf == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      // The radio buttons are searched from the root and not inside rgJl, so these lookups alone
      // do not require them to be children of that group.
      id = R.id.rb_jl_1;
      RadioButton rbJl1 = rootView.findViewById(id);
      if (rbJl1 == null) {
        break missingId;
      }

      id = R.id.rb_jl_2;
      RadioButton rbJl2 = rootView.findViewById(id);
      if (rbJl2 == null) {
        break missingId;
      }

      id = R.id.rb_jl_3;
      RadioButton rbJl3 = rootView.findViewById(id);
      if (rbJl3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rc_photo;
      RecyclerView rcPhoto = rootView.findViewById(id);
      if (rcPhoto == null) {
        break missingId;
      }

      // rgJl is found after its buttons, so a layout missing both the group and a button reports
      // the button's id first.
      id = com.syterio.model.R.id.rg_jl;
      RadioGroup rgJl = rootView.findViewById(id);
      if (rgJl == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_baojia;
      RelativeLayout rlBaojia = rootView.findViewById(id);
      if (rlBaojia == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_choose_1;
      RelativeLayout rlChoose1 = rootView.findViewById(id);
      if (rlChoose1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rl_shouhuo;
      RelativeLayout rlShouhuo = rootView.findViewById(id);
      if (rlShouhuo == null) {
        break missingId;
      }

      id = R.id.rl_swtich;
      RelativeLayout rlSwtich = rootView.findViewById(id);
      if (rlSwtich == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.sw_nm;
      Switch swNm = rootView.findViewById(id);
      if (swNm == null) {
        break missingId;
      }

      id = R.id.tv_choose1_label;
      TextView tvChoose1Label = rootView.findViewById(id);
      if (tvChoose1Label == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_address;
      TextView tvChooseAddress = rootView.findViewById(id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_bm_time;
      TextView tvChooseBmTime = rootView.findViewById(id);
      if (tvChooseBmTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_pt;
      TextView tvChoosePt = rootView.findViewById(id);
      if (tvChoosePt == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_edit1_label;
      TextView tvEdit1Label = rootView.findViewById(id);
      if (tvEdit1Label == null) {
        break missingId;
      }

      id = R.id.tv_edit2_label;
      TextView tvEdit2Label = rootView.findViewById(id);
      if (tvEdit2Label == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_gf_line;
      TextView tvGfLine = rootView.findViewById(id);
      if (tvGfLine == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Found under id tvPublish, separate from btnPublish above, so both ids must exist in the
      // layout.
      id = com.syterio.model.R.id.tvPublish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Uses id tvTitle, unlike the tv_title lookup just before it. The two ids are distinct, so
      // both views must be present.
      id = com.syterio.model.R.id.tvTitle;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all required views were found.
      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view exception.
      return new AtyAnnouncementRedBinding((RelativeLayout) rootView, btnPublish, cbBjNo, cbBjYes,
          cbFansBx, cbGfEd, cbSjNo, cbSjYes, edit1, edit2, edit3, editCpName, editCpValue,
          editHighFans, editHighGf, editLowFans, editLowGf, editRemark, editTitle, ivLeft,
          llCpName, llCpValue, llEdit1, llEdit2, llGf, llRemark, rbJl1, rbJl2, rbJl3, rcPhoto, rgJl,
          rlBaojia, rlChoose1, rlShouhuo, rlSwtich, swNm, tvChoose1Label, tvChooseAddress,
          tvChooseBmTime, tvChoosePt, tvEdit1Label, tvEdit2Label, tvGfLine, tvPhoto, tvPublish,
          tvRemark, tvTitle, tvTitle1, viewStatus);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException thrown from bind, so callers of inflate
    // or bind see it at binding time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
