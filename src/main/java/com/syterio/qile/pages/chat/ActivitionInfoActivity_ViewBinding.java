/*
 * Connects the views of a group-info layout to the fields of an ActivitionInfoActivity and sends
 * clicks on fourteen of them to the activity's single onClick method. The constructor looks up
 * each view by id under a root view and casts it to the field's type. For each clickable view it
 * also installs a DebouncingOnClickListener and keeps the view in a private field. unbind must
 * follow exactly once: it nulls every activity field it set, then removes each stored listener,
 * and a second call throws IllegalStateException.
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

public class ActivitionInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind, so null here means the bindings
     * were already cleared.
     */
    private ActivitionInfoActivity target;

    /**
     * These fourteen fields keep each view that got a click listener, because unbind needs the
     * views to remove those listeners after the activity's own fields are nulled.
     */
    private View view7f0802a6;
    private View view7f08040c;
    private View view7f08040a;
    private View view7f08040f;
    private View view7f08040b;
    private View view7f08040e;
    private View view7f08040d;
    private View view7f080409;
    private View view7f080408;
    private View view7f080410;
    private View view7f080787;
    private View view7f08079a;
    private View view7f080817;
    private View view7f0803d8;

    /**
     * Searches the whole window's decor view, so the activity must have called setContentView
     * before this runs, or every required lookup fails.
     */
    public ActivitionInfoActivity_ViewBinding(ActivitionInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All ids are looked up under source; each listener calls the final target parameter captured
     * here, not this.target.
     */
    public ActivitionInfoActivity_ViewBinding(final ActivitionInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw View is kept long enough to cast it, store it
        // and attach its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing under source or
        // the view is not the given class; the quoted string names the field in that error.
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
        // This id comes from the com.syterio.model R class, not this module's R, so the layout must
        // use that id.
        target.tvName = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGroupIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_group_introduction, "field 'tvGroupIntroduction'", TextView.class);
        target.itemForumVertify = Utils.findRequiredViewAsType(source, R.id.item_forum_vertify, "field 'itemForumVertify'", ImageView.class);
        target.itemForumVip = Utils.findRequiredViewAsType(source, R.id.item_forum_vip, "field 'itemForumVip'", ImageView.class);
        target.itemForumSpecial = Utils.findRequiredViewAsType(source, R.id.item_forum_special, "field 'itemForumSpecial'", ImageView.class);
        // Like tvName, this id comes from the com.syterio.model R class rather than this module's
        // R.
        target.tvTime = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.tv_time, "field 'tvTime'", TextView.class);
        // Lookup and cast are split here, unlike the plain fields above, so the uncast View can
        // also be stored in a listener field; the message names both the field and onClick for the
        // error.
        view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgScan' and method 'onClick'");
        target.imgScan = Utils.castView(view, R.id.img_scan, "field 'imgScan'", ImageView.class);
        view7f0802a6 = view;
        // The listener is debounced, and because ButterKnife shares its debounce flag across all
        // such listeners, a second tap on any bound view before the main thread re-enables clicks
        // is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener makes this same call with the tapped view, so onClick can only
                // tell the fourteen views apart by the View it receives.
                target.onClick(v);
            }
        });
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_name, "field 'llGroupName' and method 'onClick'");
        target.llGroupName = Utils.castView(view, R.id.ll_group_name, "field 'llGroupName'", LinearLayout.class);
        view7f08040c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvGroupInfo = Utils.findRequiredViewAsType(source, R.id.tv_group_info, "field 'tvGroupInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_info, "field 'llGroupInfo' and method 'onClick'");
        target.llGroupInfo = Utils.castView(view, R.id.ll_group_info, "field 'llGroupInfo'", LinearLayout.class);
        view7f08040a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvGroupNotice = Utils.findRequiredViewAsType(source, R.id.tv_group_notice, "field 'tvGroupNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_notice, "field 'llGroupNotice' and method 'onClick'");
        target.llGroupNotice = Utils.castView(view, R.id.ll_group_notice, "field 'llGroupNotice'", LinearLayout.class);
        view7f08040f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound for reading and setting only; no listener is attached to this CheckBox here.
        target.cbGroupTop = Utils.findRequiredViewAsType(source, R.id.cb_group_top, "field 'cbGroupTop'", CheckBox.class);
        target.tvGroupMember = Utils.findRequiredViewAsType(source, R.id.tv_group_member, "field 'tvGroupMember'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_member, "field 'llGroupMember' and method 'onClick'");
        target.llGroupMember = Utils.castView(view, R.id.ll_group_member, "field 'llGroupMember'", LinearLayout.class);
        view7f08040b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvGroupNick = Utils.findRequiredViewAsType(source, R.id.tv_group_nick, "field 'tvGroupNick'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_nick, "field 'llGroupNick' and method 'onClick'");
        target.llGroupNick = Utils.castView(view, R.id.ll_group_nick, "field 'llGroupNick'", LinearLayout.class);
        view7f08040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvGroupNameRemark = Utils.findRequiredViewAsType(source, R.id.tv_group_name_remark, "field 'tvGroupNameRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_name_remark, "field 'llGroupNameRemark' and method 'onClick'");
        target.llGroupNameRemark = Utils.castView(view, R.id.ll_group_name_remark, "field 'llGroupNameRemark'", LinearLayout.class);
        view7f08040d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This row and llGroupBackground have no TextView bound beside them, only the clickable
        // container.
        view = Utils.findRequiredView(source, R.id.ll_group_find, "field 'llGroupFind' and method 'onClick'");
        target.llGroupFind = Utils.castView(view, R.id.ll_group_find, "field 'llGroupFind'", LinearLayout.class);
        view7f080409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_group_background, "field 'llGroupBackground' and method 'onClick'");
        target.llGroupBackground = Utils.castView(view, R.id.ll_group_background, "field 'llGroupBackground'", LinearLayout.class);
        view7f080408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvGroupTips = Utils.findRequiredViewAsType(source, R.id.tv_group_tips, "field 'tvGroupTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_group_tips, "field 'llGroupTips' and method 'onClick'");
        target.llGroupTips = Utils.castView(view, R.id.ll_group_tips, "field 'llGroupTips'", LinearLayout.class);
        view7f080410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like cbGroupTop, bound without a listener.
        target.cbGroupGone = Utils.findRequiredViewAsType(source, R.id.cb_group_gone, "field 'cbGroupGone'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_del_history, "field 'tvDelHistory' and method 'onClick'");
        target.tvDelHistory = Utils.castView(view, R.id.tv_del_history, "field 'tvDelHistory'", TextView.class);
        view7f080787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit_group, "field 'tvExitGroup' and method 'onClick'");
        target.tvExitGroup = Utils.castView(view, R.id.tv_exit_group, "field 'tvExitGroup'", TextView.class);
        view7f08079a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        view7f080817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Another id from the com.syterio.model R class; the clickable row around it uses this
        // module's R.
        target.imgAvatar = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onClick'");
        target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
        view7f0803d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four are bound as plain View with no cast, so any view type carrying these ids
        // satisfies them.
        target.lineAvatar = Utils.findRequiredView(source, R.id.line_avatar, "field 'lineAvatar'");
        target.lineName = Utils.findRequiredView(source, R.id.line_name, "field 'lineName'");
        target.lineInfo = Utils.findRequiredView(source, R.id.line_info, "field 'lineInfo'");
        target.lineNotice = Utils.findRequiredView(source, R.id.line_notice, "field 'lineNotice'");
    }

    /**
     * Must run once the activity is done with its views; afterwards the activity's bound fields
     * are all null.
     */
    @Override
    public void unbind() {
        ActivitionInfoActivity target = this.target;
        // A second unbind fails loudly rather than calling setOnClickListener on listener fields
        // already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the work below, so the object counts as unbound as soon as the first call
        // gets past the guard.
        this.target = null;

        // Nulling each field drops the activity's references to the view tree; code in the
        // activity that runs after unbind will see null here.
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

        // Each listener holds the activity through its captured target, so removing it stops a
        // view from reaching or keeping the activity; the field is then nulled too.
        view7f0802a6.setOnClickListener(null);
        view7f0802a6 = null;
        view7f08040c.setOnClickListener(null);
        view7f08040c = null;
        view7f08040a.setOnClickListener(null);
        view7f08040a = null;
        view7f08040f.setOnClickListener(null);
        view7f08040f = null;
        view7f08040b.setOnClickListener(null);
        view7f08040b = null;
        view7f08040e.setOnClickListener(null);
        view7f08040e = null;
        view7f08040d.setOnClickListener(null);
        view7f08040d = null;
        view7f080409.setOnClickListener(null);
        view7f080409 = null;
        view7f080408.setOnClickListener(null);
        view7f080408 = null;
        view7f080410.setOnClickListener(null);
        view7f080410 = null;
        view7f080787.setOnClickListener(null);
        view7f080787 = null;
        view7f08079a.setOnClickListener(null);
        view7f08079a = null;
        view7f080817.setOnClickListener(null);
        view7f080817 = null;
        view7f0803d8.setOnClickListener(null);
        view7f0803d8 = null;
    }
}
