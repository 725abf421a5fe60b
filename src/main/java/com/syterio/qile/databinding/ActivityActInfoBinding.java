/*
 * Binds the views of the activity_act_info layout (check boxes, images, plain Views, LinearLayouts
 * and TextViews) into thirty-three public final fields under a ConstraintLayout root. inflate
 * builds the view tree and hands its root to bind, which looks up each id in a fixed order inside
 * a labelled block. bind builds the binding only when every view is present and otherwise throws
 * for the first missing id. Three ids come from com.syterio.model.R and the rest from this
 * package's R, so the layout must carry both sets. Every field of a built binding is non-null and
 * belongs to the one tree that getRoot exposes.
 */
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

public final class ActivityActInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbGroupGone;

  @NonNull
  public final CheckBox cbGroupTop;

  @NonNull
  public final ImageView imgArrow1;

  /**
   * Typed as CircleImageView from the app's components package, so the view found under this id
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgScan;

  /**
   * This field and the three other line fields are plain View, so a view of any type with the
   * matching id satisfies the lookup.
   */
  @NonNull
  public final View lineAvatar;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final View lineName;

  @NonNull
  public final View lineNotice;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llGroupBackground;

  @NonNull
  public final LinearLayout llGroupFind;

  @NonNull
  public final LinearLayout llGroupInfo;

  @NonNull
  public final LinearLayout llGroupMember;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llGroupNameRemark;

  @NonNull
  public final LinearLayout llGroupNick;

  @NonNull
  public final LinearLayout llGroupNotice;

  @NonNull
  public final LinearLayout llGroupTips;

  @NonNull
  public final TextView tvDelHistory;

  @NonNull
  public final TextView tvExitGroup;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final TextView tvGroupIntroduction;

  @NonNull
  public final TextView tvGroupMember;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNameRemark;

  @NonNull
  public final TextView tvGroupNick;

  @NonNull
  public final TextView tvGroupNotice;

  @NonNull
  public final TextView tvGroupTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes thirty-four arguments, mostly of repeated types, matched only by position. bind must
   * pass them in exactly this order: swapping two TextViews such as tvGroupName and tvGroupNick
   * would still compile but bind the wrong views.
   */
  private ActivityActInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbGroupGone, @NonNull CheckBox cbGroupTop, @NonNull ImageView imgArrow1,
      @NonNull CircleImageView imgAvatar, @NonNull CircleImageView imgHeader,
      @NonNull ImageView imgScan, @NonNull View lineAvatar, @NonNull View lineInfo,
      @NonNull View lineName, @NonNull View lineNotice, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llGroupBackground, @NonNull LinearLayout llGroupFind,
      @NonNull LinearLayout llGroupInfo, @NonNull LinearLayout llGroupMember,
      @NonNull LinearLayout llGroupName, @NonNull LinearLayout llGroupNameRemark,
      @NonNull LinearLayout llGroupNick, @NonNull LinearLayout llGroupNotice,
      @NonNull LinearLayout llGroupTips, @NonNull TextView tvDelHistory,
      @NonNull TextView tvExitGroup, @NonNull TextView tvGroupInfo,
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
   * Returns the same instance that bind captured, on every call; it never inflates a new tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params from
    // that parent yet still return the root itself. The manual addView that follows needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_act_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. If both ll_group_name and tv_report were absent, the message would name
      // ll_group_name, and tv_report would never be checked.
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

      // This id comes from com.syterio.model.R rather than this package's R, as do tv_name and
      // tv_time below. The layout's views must carry those ids, or bind throws for them.
      id = com.syterio.model.R.id.img_avatar;
      // findViewById is generic, so this assignment casts: a view with this id that is not a
      // CircleImageView throws ClassCastException instead of taking the missing-view path.
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Unlike img_avatar, this CircleImageView is found by an id from this package's R, so the
      // two image fields depend on different id sets.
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
      // Because the target type is View, the cast here cannot fail; only a missing id stops this
      // lookup.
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

      // This id is taken from com.syterio.model.R, like img_avatar above.
      id = com.syterio.model.R.id.tv_name;
      // As with img_avatar, the view carrying this model id must be a TextView or a subclass, or
      // the assignment throws ClassCastException.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // This id is taken from com.syterio.model.R, like img_avatar and tv_name above.
      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ActivityActInfoBinding((ConstraintLayout) rootView, cbGroupGone, cbGroupTop,
          imgArrow1, imgAvatar, imgHeader, imgScan, lineAvatar, lineInfo, lineName, lineNotice,
          llAvatar, llGroupBackground, llGroupFind, llGroupInfo, llGroupMember, llGroupName,
          llGroupNameRemark, llGroupNick, llGroupNotice, llGroupTips, tvDelHistory, tvExitGroup,
          tvGroupInfo, tvGroupIntroduction, tvGroupMember, tvGroupName, tvGroupNameRemark,
          tvGroupNick, tvGroupNotice, tvGroupTips, tvName, tvReport, tvTime);
    }
    // After a break, id holds the value set just before the failed lookup. getResourceName turns
    // it into the full package:type/entry name used in the message, and the exception ends bind
    // without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
