package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

/**
 * A view binding class for the layout: activity_group_info
 */
public final class ActivityGroupInfoBinding implements ViewBinding {
  /**
   * The _root_ object for the binding.
   */
  private final ConstraintLayout rootView;

  /**
   * The binding for a view with the ID: cb_group_gone
   */
  public final CheckBox cbGroupGone;

  /**
   * The binding for a view with the ID: cb_group_top
   */
  public final CheckBox cbGroupTop;

  /**
   * The binding for a view with the ID: img_arrow1
   */
  public final ImageView imgArrow1;

  /**
   * The binding for a view with the ID: img_avatar
   */
  public final CircleImageView imgAvatar;

  /**
   * The binding for a view with the ID: img_header
   */
  public final CircleImageView imgHeader;

  /**
   * The binding for a view with the ID: img_scan
   */
  public final ImageView imgScan;

  /**
   * The binding for a view with the ID: line_avatar
   */
  public final View lineAvatar;

  /**
   * The binding for a view with the ID: line_info
   */
  public final View lineInfo;

  /**
   * The binding for a view with the ID: line_name
   */
  public final View lineName;

  /**
   * The binding for a view with the ID: line_notice
   */
  public final View lineNotice;

  /**
   * The binding for a view with the ID: ll_avatar
   */
  public final LinearLayout llAvatar;

  /**
   * The binding for a view with the ID: ll_group_background
   */
  public final LinearLayout llGroupBackground;

  /**
   * The binding for a view with the ID: ll_group_find
   */
  public final LinearLayout llGroupFind;

  /**
   * The binding for a view with the ID: ll_group_info
   */
  public final LinearLayout llGroupInfo;

  /**
   * The binding for a view with the ID: ll_group_member
   */
  public final LinearLayout llGroupMember;

  /**
   * The binding for a view with the ID: ll_group_name
   */
  public final LinearLayout llGroupName;

  /**
   * The binding for a view with the ID: ll_group_name_remark
   */
  public final LinearLayout llGroupNameRemark;

  /**
   * The binding for a view with the ID: ll_group_nick
   */
  public final LinearLayout llGroupNick;

  /**
   * The binding for a view with the ID: ll_group_notice
   */
  public final LinearLayout llGroupNotice;

  /**
   * The binding for a view with the ID: ll_group_tips
   */
  public final LinearLayout llGroupTips;

  /**
   * The binding for a view with the ID: tv_del_history
   */
  public final TextView tvDelHistory;

  /**
   * The binding for a view with the ID: tv_exit_group
   */
  public final TextView tvExitGroup;

  /**
   * The binding for a view with the ID: tv_group_info
   */
  public final TextView tvGroupInfo;

  /**
   * The binding for a view with the ID: tv_group_introduction
   */
  public final TextView tvGroupIntroduction;

  /**
   * The binding for a view with the ID: tv_group_member
   */
  public final TextView tvGroupMember;

  /**
   * The binding for a view with the ID: tv_group_name
   */
  public final TextView tvGroupName;

  /**
   * The binding for a view with the ID: tv_group_name_remark
   */
  public final TextView tvGroupNameRemark;

  /**
   * The binding for a view with the ID: tv_group_nick
   */
  public final TextView tvGroupNick;

  /**
   * The binding for a view with the ID: tv_group_notice
   */
  public final TextView tvGroupNotice;

  /**
   * The binding for a view with the ID: tv_group_tips
   */
  public final TextView tvGroupTips;

  /**
   * The binding for a view with the ID: tv_name
   */
  public final TextView tvName;

  /**
   * The binding for a view with the ID: tv_report
   */
  public final TextView tvReport;

  /**
   * The binding for a view with the ID: tv_time
   */
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind(), which has already found every view. Each
   * field is therefore non-null and refers to a view inside rootView.
   */
  private ActivityGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbGroupGone,
      @NonNull CheckBox cbGroupTop, @NonNull ImageView imgArrow1, @NonNull CircleImageView imgAvatar,
      @NonNull CircleImageView imgHeader, @NonNull ImageView imgScan, @NonNull View lineAvatar,
      @NonNull View lineInfo, @NonNull View lineName, @NonNull View lineNotice,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llGroupBackground,
      @NonNull LinearLayout llGroupFind, @NonNull LinearLayout llGroupInfo,
      @NonNull LinearLayout llGroupMember, @NonNull LinearLayout llGroupName,
      @NonNull LinearLayout llGroupNameRemark, @NonNull LinearLayout llGroupNick,
      @NonNull LinearLayout llGroupNotice, @NonNull LinearLayout llGroupTips,
      @NonNull TextView tvDelHistory, @NonNull TextView tvExitGroup, @NonNull TextView tvGroupInfo,
      @NonNull TextView tvGroupIntroduction, @NonNull TextView tvGroupMember,
      @NonNull TextView tvGroupName, @NonNull TextView tvGroupNameRemark,
      @NonNull TextView tvGroupNick, @NonNull TextView tvGroupNotice, @NonNull TextView tvGroupTips,
      @NonNull TextView tvName, @NonNull TextView tvReport, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbGroupGone = cbGroupGone;
    this.cbGroupTop = cbGroupTop;
    this.imgArrow1 = imgArrow1;
    this.imgAvatar = imgAvatar;
    this.imgHeader = imgHeader;
    this.imgScan = imgScan;
    this.lineAvatar = lineAvatar;
    this.lineInfo = lineInfo;
    this.lineName = lineName;
    this.lineNotice = lineNotice;
    this.llAvatar = llAvatar;
    this.llGroupBackground = llGroupBackground;
    this.llGroupFind = llGroupFind;
    this.llGroupInfo = llGroupInfo;
    this.llGroupMember = llGroupMember;
    this.llGroupName = llGroupName;
    this.llGroupNameRemark = llGroupNameRemark;
    this.llGroupNick = llGroupNick;
    this.llGroupNotice = llGroupNotice;
    this.llGroupTips = llGroupTips;
    this.tvDelHistory = tvDelHistory;
    this.tvExitGroup = tvExitGroup;
    this.tvGroupInfo = tvGroupInfo;
    this.tvGroupIntroduction = tvGroupIntroduction;
    this.tvGroupMember = tvGroupMember;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameRemark = tvGroupNameRemark;
    this.tvGroupNick = tvGroupNick;
    this.tvGroupNotice = tvGroupNotice;
    this.tvGroupTips = tvGroupTips;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view that bind() received, typed as ConstraintLayout. Repeated calls return the
   * same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes from the XML are not turned into layout
   * params, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. If the inflater attached, it would return the parent,
    // and bind() would then search the wrong view and cast it. The parent, when given, only
    // supplies layout params; the attach is done below.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    // parent may be null only when attachToParent is false. A null parent with true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view under rootView and stops at the first absent one. rootView must be
   * the layout's own root: it is cast to ConstraintLayout at the end, so any other view type
   * throws ClassCastException even when every id is found.
   */
  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block, leaving id set to that view's id. Only a
    // run that finds every view reaches the return inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first one listed
      // is reported. findViewById searches rootView and all its descendants. If an id occurs
      // twice, whichever view it returns first is bound.
      id = R.id.cb_group_gone;
      CheckBox cbGroupGone = rootView.findViewById(id);
      if (cbGroupGone == null) {
        break missingId;
      }

      id = R.id.cb_group_top;
      CheckBox cbGroupTop = rootView.findViewById(id);
      if (cbGroupTop == null) {
        break missingId;
      }

      id = R.id.img_arrow1;
      ImageView imgArrow1 = rootView.findViewById(id);
      if (imgArrow1 == null) {
        break missingId;
      }

      // This id, like tv_name and tv_time below, is read from com.syterio.model.R, not the app's R.
      // Renaming or removing it there breaks this lookup at compile time.
      id = com.syterio.model.R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.line_avatar;
      View lineAvatar = rootView.findViewById(id);
      if (lineAvatar == null) {
        break missingId;
      }

      id = R.id.line_info;
      View lineInfo = rootView.findViewById(id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.line_name;
      View lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_notice;
      View lineNotice = rootView.findViewById(id);
      if (lineNotice == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_group_background;
      LinearLayout llGroupBackground = rootView.findViewById(id);
      if (llGroupBackground == null) {
        break missingId;
      }

      id = R.id.ll_group_find;
      LinearLayout llGroupFind = rootView.findViewById(id);
      if (llGroupFind == null) {
        break missingId;
      }

      id = R.id.ll_group_info;
      LinearLayout llGroupInfo = rootView.findViewById(id);
      if (llGroupInfo == null) {
        break missingId;
      }

      id = R.id.ll_group_member;
      LinearLayout llGroupMember = rootView.findViewById(id);
      if (llGroupMember == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = rootView.findViewById(id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_group_name_remark;
      LinearLayout llGroupNameRemark = rootView.findViewById(id);
      if (llGroupNameRemark == null) {
        break missingId;
      }

      id = R.id.ll_group_nick;
      LinearLayout llGroupNick = rootView.findViewById(id);
      if (llGroupNick == null) {
        break missingId;
      }

      id = R.id.ll_group_notice;
      LinearLayout llGroupNotice = rootView.findViewById(id);
      if (llGroupNotice == null) {
        break missingId;
      }

      id = R.id.ll_group_tips;
      LinearLayout llGroupTips = rootView.findViewById(id);
      if (llGroupTips == null) {
        break missingId;
      }

      id = R.id.tv_del_history;
      TextView tvDelHistory = rootView.findViewById(id);
      if (tvDelHistory == null) {
        break missingId;
      }

      id = R.id.tv_exit_group;
      TextView tvExitGroup = rootView.findViewById(id);
      if (tvExitGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_info;
      TextView tvGroupInfo = rootView.findViewById(id);
      if (tvGroupInfo == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = rootView.findViewById(id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_group_member;
      TextView tvGroupMember = rootView.findViewById(id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_name_remark;
      TextView tvGroupNameRemark = rootView.findViewById(id);
      if (tvGroupNameRemark == null) {
        break missingId;
      }

      id = R.id.tv_group_nick;
      TextView tvGroupNick = rootView.findViewById(id);
      if (tvGroupNick == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = rootView.findViewById(id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      id = R.id.tv_group_tips;
      TextView tvGroupTips = rootView.findViewById(id);
      if (tvGroupTips == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All 33 views passed here are non-null by the checks above. The cast holds only if the
      // layout's root element is a ConstraintLayout.
      return new ActivityGroupInfoBinding((ConstraintLayout) rootView, cbGroupGone, cbGroupTop,
          imgArrow1, imgAvatar, imgHeader, imgScan, lineAvatar, lineInfo, lineName, lineNotice,
          llAvatar, llGroupBackground, llGroupFind, llGroupInfo, llGroupMember, llGroupName,
          llGroupNameRemark, llGroupNick, llGroupNotice, llGroupTips, tvDelHistory, tvExitGroup,
          tvGroupInfo, tvGroupIntroduction, tvGroupMember, tvGroupName, tvGroupNameRemark,
          tvGroupNick, tvGroupNotice, tvGroupTips, tvName, tvReport, tvTime);
    }
    // getResourceName gives the full "package:type/entry" form, such as "<package>:id/tv_report",
    // so the message names the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so a binding with a null field is never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
