/*
 * Gives typed, non-null access to the views of one screen layout whose root is a ScrollView.
 * Callers either use one of the two inflate overloads, which both end in bind, or pass an already
 * inflated tree straight to bind. bind looks up each required id in a fixed order and stops at the
 * first lookup that returns null, reporting that id in a NullPointerException. When every lookup
 * succeeds, the private constructor stores the root and the found views in final fields, so a
 * binding never changes after it is created.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.ClearEditText;

/**
 * All view fields are public and final, so callers read them directly but cannot reassign them,
 * and each one is set exactly once by the constructor.
 */
public final class AtyAnnouncementReleaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ScrollView because bind casts
   * the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAreaBx;

  @NonNull
  public final CheckBox cbBjNo;

  @NonNull
  public final CheckBox cbBjYes;

  @NonNull
  public final CheckBox cbLongtime;

  @NonNull
  public final CheckBox cbLongtime2;

  @NonNull
  public final CheckBox cbPay2Qj;

  @NonNull
  public final CheckBox cbPayQj;

  @NonNull
  public final CheckBox cbRen;

  @NonNull
  public final CheckBox cbRen2;

  @NonNull
  public final EditText editHighPay;

  @NonNull
  public final EditText editHighPay2;

  @NonNull
  public final EditText editLowPay;

  @NonNull
  public final EditText editLowPay2;

  /**
   * Typed as the app's ClearEditText rather than a plain EditText, so the view carrying this id in
   * the layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText editRemark;

  @NonNull
  public final EditText editRen;

  @NonNull
  public final EditText editRen2;

  @NonNull
  public final ImageView imgTimeRight;

  @NonNull
  public final ImageView imgTimeRight2;

  @NonNull
  public final LinearLayout llCon1;

  @NonNull
  public final LinearLayout llCon2;

  @NonNull
  public final LinearLayout llCon3;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPay2;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbBoy2;

  @NonNull
  public final RadioButton rbGenderBx;

  @NonNull
  public final RadioButton rbGenderBx2;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioButton rbGirl2;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcPhoto;

  /**
   * The RadioGroup fields are looked up on their own, and nothing here checks that the RadioButton
   * fields are children of them.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgGender2;

  @NonNull
  public final RelativeLayout rlBaojia;

  @NonNull
  public final TextView tvChoose1Label;

  @NonNull
  public final TextView tvChoose2Label;

  @NonNull
  public final TextView tvChooseArea;

  @NonNull
  public final TextView tvChooseArea2;

  @NonNull
  public final TextView tvChooseBmTime;

  @NonNull
  public final TextView tvChooseBmTime2;

  @NonNull
  public final TextView tvChooseCost;

  @NonNull
  public final TextView tvChooseCost2;

  @NonNull
  public final TextView tvChooseUnit;

  @NonNull
  public final TextView tvChooseUnit2;

  @NonNull
  public final TextView tvPayLine;

  @NonNull
  public final TextView tvPayLine2;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRemark;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View viewLongtime;

  @NonNull
  public final View viewLongtime2;

  @NonNull
  public final View viewRen;

  @NonNull
  public final View viewRen2;

  /**
   * Private so that bind is the only way to build a binding, which keeps the all-non-null
   * guarantee; the parameter order must match the argument list in bind exactly, since many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private AtyAnnouncementReleaseBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAreaBx,
      @NonNull CheckBox cbBjNo, @NonNull CheckBox cbBjYes, @NonNull CheckBox cbLongtime,
      @NonNull CheckBox cbLongtime2, @NonNull CheckBox cbPay2Qj, @NonNull CheckBox cbPayQj,
      @NonNull CheckBox cbRen, @NonNull CheckBox cbRen2, @NonNull EditText editHighPay,
      @NonNull EditText editHighPay2, @NonNull EditText editLowPay, @NonNull EditText editLowPay2,
      @NonNull ClearEditText editRemark, @NonNull EditText editRen, @NonNull EditText editRen2,
      @NonNull ImageView imgTimeRight, @NonNull ImageView imgTimeRight2,
      @NonNull LinearLayout llCon1, @NonNull LinearLayout llCon2, @NonNull LinearLayout llCon3,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llPay2, @NonNull LinearLayout llRemark,
      @NonNull RadioButton rbBoy, @NonNull RadioButton rbBoy2, @NonNull RadioButton rbGenderBx,
      @NonNull RadioButton rbGenderBx2, @NonNull RadioButton rbGirl, @NonNull RadioButton rbGirl2,
      @NonNull RecyclerView rcPhoto, @NonNull RadioGroup rgGender, @NonNull RadioGroup rgGender2,
      @NonNull RelativeLayout rlBaojia, @NonNull TextView tvChoose1Label,
      @NonNull TextView tvChoose2Label, @NonNull TextView tvChooseArea,
      @NonNull TextView tvChooseArea2, @NonNull TextView tvChooseBmTime,
      @NonNull TextView tvChooseBmTime2, @NonNull TextView tvChooseCost,
      @NonNull TextView tvChooseCost2, @NonNull TextView tvChooseUnit,
      @NonNull TextView tvChooseUnit2, @NonNull TextView tvPayLine, @NonNull TextView tvPayLine2,
      @NonNull TextView tvPhoto, @NonNull TextView tvRemark, @NonNull View viewLongtime,
      @NonNull View viewLongtime2, @NonNull View viewRen, @NonNull View viewRen2) {
    this.rootView = rootView;
    this.cbAreaBx = cbAreaBx;
    this.cbBjNo = cbBjNo;
    this.cbBjYes = cbBjYes;
    this.cbLongtime = cbLongtime;
    this.cbLongtime2 = cbLongtime2;
    this.cbPay2Qj = cbPay2Qj;
    this.cbPayQj = cbPayQj;
    this.cbRen = cbRen;
    this.cbRen2 = cbRen2;
    this.editHighPay = editHighPay;
    this.editHighPay2 = editHighPay2;
    this.editLowPay = editLowPay;
    this.editLowPay2 = editLowPay2;
    this.editRemark = editRemark;
    this.editRen = editRen;
    this.editRen2 = editRen2;
    this.imgTimeRight = imgTimeRight;
    this.imgTimeRight2 = imgTimeRight2;
    this.llCon1 = llCon1;
    this.llCon2 = llCon2;
    this.llCon3 = llCon3;
    this.llPay = llPay;
    this.llPay2 = llPay2;
    this.llRemark = llRemark;
    this.rbBoy = rbBoy;
    this.rbBoy2 = rbBoy2;
    this.rbGenderBx = rbGenderBx;
    this.rbGenderBx2 = rbGenderBx2;
    this.rbGirl = rbGirl;
    this.rbGirl2 = rbGirl2;
    this.rcPhoto = rcPhoto;
    this.rgGender = rgGender;
    this.rgGender2 = rgGender2;
    this.rlBaojia = rlBaojia;
    this.tvChoose1Label = tvChoose1Label;
    this.tvChoose2Label = tvChoose2Label;
    this.tvChooseArea = tvChooseArea;
    this.tvChooseArea2 = tvChooseArea2;
    this.tvChooseBmTime = tvChooseBmTime;
    this.tvChooseBmTime2 = tvChooseBmTime2;
    this.tvChooseCost = tvChooseCost;
    this.tvChooseCost2 = tvChooseCost2;
    this.tvChooseUnit = tvChooseUnit;
    this.tvChooseUnit2 = tvChooseUnit2;
    this.tvPayLine = tvPayLine;
    this.tvPayLine2 = tvPayLine2;
    this.tvPhoto = tvPhoto;
    this.tvRemark = tvRemark;
    this.viewLongtime = viewLongtime;
    this.viewLongtime2 = viewLongtime2;
    this.viewRen = viewRen;
    this.viewRen2 = viewRen2;
  }

  /**
   * Returns the same ScrollView that bind received, which is the view to hand to setContentView or
   * to add to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent and its own layout
   * attributes get no parent to resolve against.
   */
  @NonNull
  public static AtyAnnouncementReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyAnnouncementReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach, because an attaching
    // inflate returns the parent rather than the new root, and bind would then search and cast the
    // wrong view; passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.aty_announcement_release, parent, false);
    // Attaching requires a non-null parent; the root is added by hand after inflation so that bind
    // still receives the inflated root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ScrollView and which contains every required id
   * somewhere in its subtree, whether or not it is attached to a parent.
   */
  @NonNull
  public static AtyAnnouncementReleaseBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id that was being
    // searched for, and the code after the block uses it for the message.
    int id;
    // The labelled block replaces exception handling: break jumps past the return to the throw
    // below. Because lookups run in this fixed order, only the first missing id is reported; if
    // both cb_area_bx and tv_photo were absent, the message would name cb_area_bx alone.
    missingId: {
      id = com.syterio.model.R.id.cb_area_bx;
      // findViewById checks the view itself and then its descendants, returning the first match,
      // so if the layout repeats an id, the first view found is the one bound.
      CheckBox cbAreaBx = rootView.findViewById(com.syterio.model.R.id.cb_area_bx);
      if (cbAreaBx == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_bj_no;
      CheckBox cbBjNo = rootView.findViewById(com.syterio.model.R.id.cb_bj_no);
      if (cbBjNo == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_bj_yes;
      CheckBox cbBjYes = rootView.findViewById(com.syterio.model.R.id.cb_bj_yes);
      if (cbBjYes == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_longtime;
      CheckBox cbLongtime = rootView.findViewById(com.syterio.model.R.id.cb_longtime);
      if (cbLongtime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_longtime2;
      CheckBox cbLongtime2 = rootView.findViewById(com.syterio.model.R.id.cb_longtime2);
      if (cbLongtime2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_pay2_qj;
      CheckBox cbPay2Qj = rootView.findViewById(com.syterio.model.R.id.cb_pay2_qj);
      if (cbPay2Qj == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_pay_qj;
      CheckBox cbPayQj = rootView.findViewById(com.syterio.model.R.id.cb_pay_qj);
      if (cbPayQj == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_ren;
      CheckBox cbRen = rootView.findViewById(com.syterio.model.R.id.cb_ren);
      if (cbRen == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.cb_ren2;
      CheckBox cbRen2 = rootView.findViewById(com.syterio.model.R.id.cb_ren2);
      if (cbRen2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_high_pay;
      EditText editHighPay = rootView.findViewById(com.syterio.model.R.id.edit_high_pay);
      if (editHighPay == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_high_pay2;
      EditText editHighPay2 = rootView.findViewById(com.syterio.model.R.id.edit_high_pay2);
      if (editHighPay2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_low_pay;
      EditText editLowPay = rootView.findViewById(com.syterio.model.R.id.edit_low_pay);
      if (editLowPay == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_low_pay2;
      EditText editLowPay2 = rootView.findViewById(com.syterio.model.R.id.edit_low_pay2);
      if (editLowPay2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_remark;
      // findViewById's generic return is cast to ClearEditText at this assignment, so a view of
      // another class with this id fails here with ClassCastException instead of taking the null
      // path.
      ClearEditText editRemark = rootView.findViewById(com.syterio.model.R.id.edit_remark);
      if (editRemark == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_ren;
      EditText editRen = rootView.findViewById(com.syterio.model.R.id.edit_ren);
      if (editRen == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.edit_ren2;
      EditText editRen2 = rootView.findViewById(com.syterio.model.R.id.edit_ren2);
      if (editRen2 == null) {
        break missingId;
      }

      // Some ids from here on come from this module's R class rather than com.syterio.model's. Each
      // must name an id the inflated layout actually carries, or this lookup returns null and
      // binding fails.
      id = R.id.img_time_right;
      ImageView imgTimeRight = rootView.findViewById(R.id.img_time_right);
      if (imgTimeRight == null) {
        break missingId;
      }

      id = R.id.img_time_right2;
      ImageView imgTimeRight2 = rootView.findViewById(R.id.img_time_right2);
      if (imgTimeRight2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_con_1;
      LinearLayout llCon1 = rootView.findViewById(com.syterio.model.R.id.ll_con_1);
      if (llCon1 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_con_2;
      LinearLayout llCon2 = rootView.findViewById(com.syterio.model.R.id.ll_con_2);
      if (llCon2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_con_3;
      LinearLayout llCon3 = rootView.findViewById(com.syterio.model.R.id.ll_con_3);
      if (llCon3 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_pay;
      LinearLayout llPay = rootView.findViewById(com.syterio.model.R.id.ll_pay);
      if (llPay == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_pay2;
      LinearLayout llPay2 = rootView.findViewById(com.syterio.model.R.id.ll_pay2);
      if (llPay2 == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(R.id.ll_remark);
      if (llRemark == null) {
        break missingId;
      }

      // Each RadioButton is found by its own id anywhere under the root, not through the
      // RadioGroup it may sit in.
      id = R.id.rb_boy;
      RadioButton rbBoy = rootView.findViewById(R.id.rb_boy);
      if (rbBoy == null) {
        break missingId;
      }

      id = R.id.rb_boy2;
      RadioButton rbBoy2 = rootView.findViewById(R.id.rb_boy2);
      if (rbBoy2 == null) {
        break missingId;
      }

      id = R.id.rb_gender_bx;
      RadioButton rbGenderBx = rootView.findViewById(R.id.rb_gender_bx);
      if (rbGenderBx == null) {
        break missingId;
      }

      id = R.id.rb_gender_bx2;
      RadioButton rbGenderBx2 = rootView.findViewById(R.id.rb_gender_bx2);
      if (rbGenderBx2 == null) {
        break missingId;
      }

      id = R.id.rb_girl;
      RadioButton rbGirl = rootView.findViewById(R.id.rb_girl);
      if (rbGirl == null) {
        break missingId;
      }

      id = R.id.rb_girl2;
      RadioButton rbGirl2 = rootView.findViewById(R.id.rb_girl2);
      if (rbGirl2 == null) {
        break missingId;
      }

      // A null check failing here, midway through, discards all views found so far; no partial
      // binding is ever returned.
      id = com.syterio.model.R.id.rc_photo;
      RecyclerView rcPhoto = rootView.findViewById(com.syterio.model.R.id.rc_photo);
      if (rcPhoto == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(com.syterio.model.R.id.rg_gender);
      if (rgGender == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.rg_gender_2;
      RadioGroup rgGender2 = rootView.findViewById(com.syterio.model.R.id.rg_gender_2);
      if (rgGender2 == null) {
        break missingId;
      }

      // RelativeLayout is matched by the field type, so changing this view's class in the layout
      // also means changing the field, the constructor parameter and this local.
      id = com.syterio.model.R.id.rl_baojia;
      RelativeLayout rlBaojia = rootView.findViewById(com.syterio.model.R.id.rl_baojia);
      if (rlBaojia == null) {
        break missingId;
      }

      id = R.id.tv_choose1_label;
      TextView tvChoose1Label = rootView.findViewById(R.id.tv_choose1_label);
      if (tvChoose1Label == null) {
        break missingId;
      }

      id = R.id.tv_choose2_label;
      TextView tvChoose2Label = rootView.findViewById(R.id.tv_choose2_label);
      if (tvChoose2Label == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_area;
      TextView tvChooseArea = rootView.findViewById(com.syterio.model.R.id.tv_choose_area);
      if (tvChooseArea == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_area2;
      TextView tvChooseArea2 = rootView.findViewById(com.syterio.model.R.id.tv_choose_area2);
      if (tvChooseArea2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_bm_time;
      TextView tvChooseBmTime = rootView.findViewById(com.syterio.model.R.id.tv_choose_bm_time);
      if (tvChooseBmTime == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_bm_time2;
      TextView tvChooseBmTime2 = rootView.findViewById(com.syterio.model.R.id.tv_choose_bm_time2);
      if (tvChooseBmTime2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_cost;
      TextView tvChooseCost = rootView.findViewById(com.syterio.model.R.id.tv_choose_cost);
      if (tvChooseCost == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_cost_2;
      TextView tvChooseCost2 = rootView.findViewById(com.syterio.model.R.id.tv_choose_cost_2);
      if (tvChooseCost2 == null) {
        break missingId;
      }

      // The unit and cost TextViews are bound by reference only; their text is not read or set
      // anywhere in this class.
      id = com.syterio.model.R.id.tv_choose_unit;
      TextView tvChooseUnit = rootView.findViewById(com.syterio.model.R.id.tv_choose_unit);
      if (tvChooseUnit == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_choose_unit2;
      TextView tvChooseUnit2 = rootView.findViewById(com.syterio.model.R.id.tv_choose_unit2);
      if (tvChooseUnit2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_pay_line;
      TextView tvPayLine = rootView.findViewById(com.syterio.model.R.id.tv_pay_line);
      if (tvPayLine == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_pay_line2;
      TextView tvPayLine2 = rootView.findViewById(com.syterio.model.R.id.tv_pay_line2);
      if (tvPayLine2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(com.syterio.model.R.id.tv_photo);
      if (tvPhoto == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(com.syterio.model.R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      // The remaining lookups bind plain Views and TextViews; the same null-then-break rule
      // applies to each.
      id = com.syterio.model.R.id.view_longtime;
      View viewLongtime = rootView.findViewById(com.syterio.model.R.id.view_longtime);
      if (viewLongtime == null) {
        break missingId;
      }

      id = R.id.view_longtime2;
      View viewLongtime2 = rootView.findViewById(R.id.view_longtime2);
      if (viewLongtime2 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.view_ren;
      View viewRen = rootView.findViewById(com.syterio.model.R.id.view_ren);
      if (viewRen == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required view was found.
      id = R.id.view_ren2;
      View viewRen2 = rootView.findViewById(R.id.view_ren2);
      if (viewRen2 == null) {
        break missingId;
      }

      // The root is never looked up by id, so if it is not a ScrollView this cast throws
      // ClassCastException rather than the missing-id exception.
      return new AtyAnnouncementReleaseBinding((ScrollView) rootView, cbAreaBx, cbBjNo, cbBjYes,
          cbLongtime, cbLongtime2, cbPay2Qj, cbPayQj, cbRen, cbRen2, editHighPay, editHighPay2,
          editLowPay, editLowPay2, editRemark, editRen, editRen2, imgTimeRight, imgTimeRight2,
          llCon1, llCon2, llCon3, llPay, llPay2, llRemark, rbBoy, rbBoy2, rbGenderBx, rbGenderBx2,
          rbGirl, rbGirl2, rcPhoto, rgGender, rgGender2, rlBaojia, tvChoose1Label, tvChoose2Label,
          tvChooseArea, tvChooseArea2, tvChooseBmTime, tvChooseBmTime2, tvChooseCost, tvChooseCost2,
          tvChooseUnit, tvChooseUnit2, tvPayLine, tvPayLine2, tvPhoto, tvRemark, viewLongtime,
          viewLongtime2, viewRen, viewRen2);
    }
    // getResourceName yields a "package:type/entry" string; for example, a missing cb_ren produces
    // a message ending in ":id/cb_ren", which points straight at the layout id to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked at bind time, so a layout missing a view fails right away at creation
    // instead of with a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
