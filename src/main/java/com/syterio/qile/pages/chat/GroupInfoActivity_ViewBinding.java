/*
 * Connects a GroupInfoActivity to the views of its inflated layout and routes their clicks back to
 * it. The constructor looks up each required view under a root view, stores it in a field of the
 * activity, and attaches a debouncing click listener to fourteen of them, all of which call the
 * activity's single onClick with the clicked view. The views that received listeners are also kept
 * in this object so that unbind can detach them later. unbind clears both sets of references and
 * may succeed only once per binding.
 */
package com.syterio.qile.pages.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

/**
 * Implements Unbinder so the owner can release all bindings through that one interface; each
 * instance binds exactly one activity.
 */
public class GroupInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set once in the constructor and set to null by unbind, which also treats a
   * null value here as the sign of a repeated call.
   */
  private GroupInfoActivity target;

  /**
   * Raw references to each view that got a click listener, one field per listener, held only so
   * unbind can remove the listener after the activity's own fields have been cleared.
   */
  private View imgScanClickedView;

  private View llGroupNameClickedView;

  private View llGroupInfoClickedView;

  private View llGroupNoticeClickedView;

  private View llGroupMemberClickedView;

  private View llGroupNickClickedView;

  private View llGroupNameRemarkClickedView;

  private View llGroupFindClickedView;

  private View llGroupBackgroundClickedView;

  private View llGroupTipsClickedView;

  private View tvDelHistoryClickedView;

  private View tvExitGroupClickedView;

  private View tvReportClickedView;

  private View llAvatarClickedView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the required lookups below find nothing and throw.
   */
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent under source, or a view has an unexpected class,
   * the ButterKnife helper throws and the description string, such as "field 'imgHeader'", names
   * the field in the message. Lookups run in order, so a failure leaves the fields assigned before
   * it already set on the activity.
   */
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once as a plain View, cast for the
    // typed field, then kept for its listener.
    View view;
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    // This id comes from com.syterio.model.R rather than this module's R. Renaming or removing it
    // there breaks this lookup even if the layout here is unchanged.
    target.tvName = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGroupIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_group_introduction, "field 'tvGroupIntroduction'", TextView.class);
    target.itemForumVertify = Utils.findRequiredViewAsType(source, R.id.item_forum_vertify, "field 'itemForumVertify'", ImageView.class);
    target.itemForumVip = Utils.findRequiredViewAsType(source, R.id.item_forum_vip, "field 'itemForumVip'", ImageView.class);
    target.itemForumSpecial = Utils.findRequiredViewAsType(source, R.id.item_forum_special, "field 'itemForumSpecial'", ImageView.class);
    // Like tvName, this id and the one for imgAvatar further down resolve through the model
    // module's R.
    target.tvTime = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgScan' and method 'onClick'");
    target.imgScan = Utils.castView(view, R.id.img_scan, "field 'imgScan'", ImageView.class);
    imgScanClickedView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the view runs, and
    // its enabled flag is shared by all instances, so a fast double tap on two different rows
    // delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method and passes the clicked view, so telling the
        // fourteen sources apart is left to the activity.
        target.onClick(v);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_name, "field 'llGroupName' and method 'onClick'");
    target.llGroupName = Utils.castView(view, R.id.ll_group_name, "field 'llGroupName'", LinearLayout.class);
    llGroupNameClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_group_info, "field 'tvGroupInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_info, "field 'llGroupInfo' and method 'onClick'");
    target.llGroupInfo = Utils.castView(view, R.id.ll_group_info, "field 'llGroupInfo'", LinearLayout.class);
    llGroupInfoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_group_notice, "field 'tvGroupNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_notice, "field 'llGroupNotice' and method 'onClick'");
    target.llGroupNotice = Utils.castView(view, R.id.ll_group_notice, "field 'llGroupNotice'", LinearLayout.class);
    llGroupNoticeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cbGroupTop is bound without a listener; its checked state is not routed through this class.
    target.cbGroupTop = Utils.findRequiredViewAsType(source, R.id.cb_group_top, "field 'cbGroupTop'", CheckBox.class);
    target.tvGroupMember = Utils.findRequiredViewAsType(source, R.id.tv_group_member, "field 'tvGroupMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_member, "field 'llGroupMember' and method 'onClick'");
    target.llGroupMember = Utils.castView(view, R.id.ll_group_member, "field 'llGroupMember'", LinearLayout.class);
    llGroupMemberClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGroupNick = Utils.findRequiredViewAsType(source, R.id.tv_group_nick, "field 'tvGroupNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_nick, "field 'llGroupNick' and method 'onClick'");
    target.llGroupNick = Utils.castView(view, R.id.ll_group_nick, "field 'llGroupNick'", LinearLayout.class);
    llGroupNickClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGroupNameRemark = Utils.findRequiredViewAsType(source, R.id.tv_group_name_remark, "field 'tvGroupNameRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_name_remark, "field 'llGroupNameRemark' and method 'onClick'");
    target.llGroupNameRemark = Utils.castView(view, R.id.ll_group_name_remark, "field 'llGroupNameRemark'", LinearLayout.class);
    llGroupNameRemarkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llGroupFind and the background row after it have no paired text field; only the row itself
    // is bound and made clickable.
    view = Utils.findRequiredView(source, R.id.ll_group_find, "field 'llGroupFind' and method 'onClick'");
    target.llGroupFind = Utils.castView(view, R.id.ll_group_find, "field 'llGroupFind'", LinearLayout.class);
    llGroupFindClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_background, "field 'llGroupBackground' and method 'onClick'");
    target.llGroupBackground = Utils.castView(view, R.id.ll_group_background, "field 'llGroupBackground'", LinearLayout.class);
    llGroupBackgroundClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGroupTips = Utils.findRequiredViewAsType(source, R.id.tv_group_tips, "field 'tvGroupTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_tips, "field 'llGroupTips' and method 'onClick'");
    target.llGroupTips = Utils.castView(view, R.id.ll_group_tips, "field 'llGroupTips'", LinearLayout.class);
    llGroupTipsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like cbGroupTop, cbGroupGone gets no listener from this binding.
    target.cbGroupGone = Utils.findRequiredViewAsType(source, R.id.cb_group_gone, "field 'cbGroupGone'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_del_history, "field 'tvDelHistory' and method 'onClick'");
    target.tvDelHistory = Utils.castView(view, R.id.tv_del_history, "field 'tvDelHistory'", TextView.class);
    tvDelHistoryClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_group, "field 'tvExitGroup' and method 'onClick'");
    target.tvExitGroup = Utils.castView(view, R.id.tv_exit_group, "field 'tvExitGroup'", TextView.class);
    tvExitGroupClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgAvatar = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onClick'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    llAvatarClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four divider lines are kept as plain View with no cast, so any view class with these ids
    // is accepted.
    target.lineAvatar = Utils.findRequiredView(source, R.id.line_avatar, "field 'lineAvatar'");
    target.lineName = Utils.findRequiredView(source, R.id.line_name, "field 'lineName'");
    target.lineInfo = Utils.findRequiredView(source, R.id.line_info, "field 'lineInfo'");
    target.lineNotice = Utils.findRequiredView(source, R.id.line_notice, "field 'lineNotice'");
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the field can be nulled first while the activity's fields
    // stay reachable through the local.
    GroupInfoActivity target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views can be
    // collected even if the activity object outlives them.
    target.imgHeader = null;
    target.tvName = null;
    target.tvGroupIntroduction = null;
    target.itemForumVertify = null;
    target.itemForumVip = null;
    target.itemForumSpecial = null;
    target.tvTime = null;
    target.imgScan = null;
    target.tvGroupName = null;
    target.llGroupName = null;
    target.tvGroupInfo = null;
    target.llGroupInfo = null;
    target.tvGroupNotice = null;
    target.llGroupNotice = null;
    target.cbGroupTop = null;
    target.tvGroupMember = null;
    target.llGroupMember = null;
    target.tvGroupNick = null;
    target.llGroupNick = null;
    target.tvGroupNameRemark = null;
    target.llGroupNameRemark = null;
    target.llGroupFind = null;
    target.llGroupBackground = null;
    target.tvGroupTips = null;
    target.llGroupTips = null;
    target.cbGroupGone = null;
    target.tvDelHistory = null;
    target.tvExitGroup = null;
    target.tvReport = null;
    target.imgAvatar = null;
    target.llAvatar = null;
    target.lineAvatar = null;
    target.lineName = null;
    target.lineInfo = null;
    target.lineNotice = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity; the raw view fields are needed here because the activity's fields were
    // already cleared above.
    imgScanClickedView.setOnClickListener(null);
    imgScanClickedView = null;
    llGroupNameClickedView.setOnClickListener(null);
    llGroupNameClickedView = null;
    llGroupInfoClickedView.setOnClickListener(null);
    llGroupInfoClickedView = null;
    llGroupNoticeClickedView.setOnClickListener(null);
    llGroupNoticeClickedView = null;
    llGroupMemberClickedView.setOnClickListener(null);
    llGroupMemberClickedView = null;
    llGroupNickClickedView.setOnClickListener(null);
    llGroupNickClickedView = null;
    llGroupNameRemarkClickedView.setOnClickListener(null);
    llGroupNameRemarkClickedView = null;
    llGroupFindClickedView.setOnClickListener(null);
    llGroupFindClickedView = null;
    llGroupBackgroundClickedView.setOnClickListener(null);
    llGroupBackgroundClickedView = null;
    llGroupTipsClickedView.setOnClickListener(null);
    llGroupTipsClickedView = null;
    tvDelHistoryClickedView.setOnClickListener(null);
    tvDelHistoryClickedView = null;
    tvExitGroupClickedView.setOnClickListener(null);
    tvExitGroupClickedView = null;
    tvReportClickedView.setOnClickListener(null);
    tvReportClickedView = null;
    llAvatarClickedView.setOnClickListener(null);
    llAvatarClickedView = null;
  }
}
