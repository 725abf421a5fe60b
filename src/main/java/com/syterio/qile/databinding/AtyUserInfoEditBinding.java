/*
 * Wraps the view tree of the aty_user_info_edit layout in a holder whose public final fields point
 * straight at its views: a commit button, a CircleImageView head image, eleven arrow ImageViews,
 * thirteen LinearLayout rows and eleven TextViews. Callers either use inflate, which builds the
 * tree and hands its root to bind, or call bind on a tree they already have. bind looks up every
 * view by id in a fixed order. It then either returns a holder with every field set or throws on
 * the first id it cannot find, so no instance ever carries a null field. The root must be a
 * LinearLayout and is what getRoot returns.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. An instance holds
 * only references and does no further lookups after construction.
 */
public final class AtyUserInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow10;

  @NonNull
  public final ImageView imgArrow11;

  @NonNull
  public final ImageView imgArrow12;

  @NonNull
  public final ImageView imgArrow13;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow5;

  @NonNull
  public final ImageView imgArrow6;

  @NonNull
  public final ImageView imgArrow7;

  @NonNull
  public final ImageView imgArrow8;

  @NonNull
  public final ImageView imgArrow9;

  @NonNull
  public final LinearLayout llActSetUpMode;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llDetailinfo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHight;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvRegisTime;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so bind is the only way to build an instance. It receives each view already checked
   * against null and only copies the references.
   */
  private AtyUserInfoEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull CircleImageView headImg, @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow10,
      @NonNull ImageView imgArrow11, @NonNull ImageView imgArrow12, @NonNull ImageView imgArrow13,
      @NonNull ImageView imgArrow2, @NonNull ImageView imgArrow5, @NonNull ImageView imgArrow6,
      @NonNull ImageView imgArrow7, @NonNull ImageView imgArrow8, @NonNull ImageView imgArrow9,
      @NonNull LinearLayout llActSetUpMode, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llBind, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llDetailinfo, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHeight, @NonNull LinearLayout llHome, @NonNull LinearLayout llNickname,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llVip, @NonNull LinearLayout llWeight,
      @NonNull TextView tvAuth, @NonNull TextView tvBirthday, @NonNull TextView tvHight,
      @NonNull TextView tvHome, @NonNull TextView tvNikeName, @NonNull TextView tvRegisTime,
      @NonNull TextView tvSex, @NonNull TextView tvUid, @NonNull TextView tvUserName,
      @NonNull TextView tvVip, @NonNull TextView tvWeight) {
    // Each field is assigned from the parameter of the same name. Adding a view means adding a
    // field, a parameter here, a lookup in bind and an argument in its return statement, all in
    // matching positions.
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.headImg = headImg;
    this.imgArrow1 = imgArrow1;
    this.imgArrow10 = imgArrow10;
    this.imgArrow11 = imgArrow11;
    this.imgArrow12 = imgArrow12;
    this.imgArrow13 = imgArrow13;
    this.imgArrow2 = imgArrow2;
    this.imgArrow5 = imgArrow5;
    this.imgArrow6 = imgArrow6;
    this.imgArrow7 = imgArrow7;
    this.imgArrow8 = imgArrow8;
    this.imgArrow9 = imgArrow9;
    this.llActSetUpMode = llActSetUpMode;
    this.llAddress = llAddress;
    this.llAuth = llAuth;
    this.llBind = llBind;
    this.llBirthday = llBirthday;
    this.llDetailinfo = llDetailinfo;
    this.llHeader = llHeader;
    this.llHeight = llHeight;
    this.llHome = llHome;
    this.llNickname = llNickname;
    this.llSex = llSex;
    this.llVip = llVip;
    this.llWeight = llWeight;
    this.tvAuth = tvAuth;
    this.tvBirthday = tvBirthday;
    this.tvHight = tvHight;
    this.tvHome = tvHome;
    this.tvNikeName = tvNikeName;
    this.tvRegisTime = tvRegisTime;
    this.tvSex = tvSex;
    this.tvUid = tvUid;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach. The inflater then uses parent only to
    // build the root's layout params and returns the root itself rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.aty_user_info_edit, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but findViewById only searches the root's own subtree, so views
    // elsewhere in parent are never matched.
    return bind(root);
  }

  @NonNull
  public static AtyUserInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing id,
    // while success returns from inside. The code after the block therefore runs only when a view
    // is missing.
    missingId: {
      // Ids here come from both com.syterio.model.R and this module's R. Moving an id between the
      // two changes which int is looked up.
      id = com.syterio.model.R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      // Lookups stop at the first null, so when several views are absent only the first in this
      // order is reported. Once that view is restored, the next absent one surfaces on a later
      // run.
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.headImg;
      CircleImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView imgArrow1 = rootView.findViewById(id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.img_arrow10;
      ImageView imgArrow10 = rootView.findViewById(id);
      if (imgArrow10 == null) {
        break missingId;
      }

      id = R.id.img_arrow11;
      ImageView imgArrow11 = rootView.findViewById(id);
      if (imgArrow11 == null) {
        break missingId;
      }

      id = R.id.img_arrow12;
      ImageView imgArrow12 = rootView.findViewById(id);
      if (imgArrow12 == null) {
        break missingId;
      }

      id = R.id.img_arrow13;
      ImageView imgArrow13 = rootView.findViewById(id);
      if (imgArrow13 == null) {
        break missingId;
      }

      id = R.id.img_arrow2;
      ImageView imgArrow2 = rootView.findViewById(id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.img_arrow5;
      ImageView imgArrow5 = rootView.findViewById(id);
      if (imgArrow5 == null) {
        break missingId;
      }

      id = R.id.img_arrow6;
      ImageView imgArrow6 = rootView.findViewById(id);
      if (imgArrow6 == null) {
        break missingId;
      }

      id = R.id.img_arrow7;
      ImageView imgArrow7 = rootView.findViewById(id);
      if (imgArrow7 == null) {
        break missingId;
      }

      id = R.id.img_arrow8;
      ImageView imgArrow8 = rootView.findViewById(id);
      if (imgArrow8 == null) {
        break missingId;
      }

      id = R.id.img_arrow9;
      ImageView imgArrow9 = rootView.findViewById(id);
      if (imgArrow9 == null) {
        break missingId;
      }

      id = R.id.ll_act_set_up_mode;
      LinearLayout llActSetUpMode = rootView.findViewById(id);
      if (llActSetUpMode == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = rootView.findViewById(id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = rootView.findViewById(id);
      if (llBind == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_birthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_detailinfo;
      LinearLayout llDetailinfo = rootView.findViewById(id);
      if (llDetailinfo == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = rootView.findViewById(id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = rootView.findViewById(id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_hight;
      TextView tvHight = rootView.findViewById(id);
      if (tvHight == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_nikeName;
      TextView tvNikeName = rootView.findViewById(id);
      if (tvNikeName == null) {
        break missingId;
      }

      id = R.id.tv_regis_time;
      TextView tvRegisTime = rootView.findViewById(id);
      if (tvRegisTime == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose top-level view is of another type passes
      // every lookup and then fails here with a ClassCastException.
      return new AtyUserInfoEditBinding((LinearLayout) rootView, btnCommit, headImg, imgArrow1,
          imgArrow10, imgArrow11, imgArrow12, imgArrow13, imgArrow2, imgArrow5, imgArrow6,
          imgArrow7, imgArrow8, imgArrow9, llActSetUpMode, llAddress, llAuth, llBind, llBirthday,
          llDetailinfo, llHeader, llHeight, llHome, llNickname, llSex, llVip, llWeight, tvAuth,
          tvBirthday, tvHight, tvHome, tvNikeName, tvRegisTime, tvSex, tvUid, tvUserName, tvVip,
          tvWeight);
    }
    // Turns the int id into its resource name in package:type/entry form. For example, if headImg
    // is absent, id still holds R.id.headImg and the name ends in id/headImg.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout that drops or renames any
    // bound id fails as soon as bind runs, not when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
