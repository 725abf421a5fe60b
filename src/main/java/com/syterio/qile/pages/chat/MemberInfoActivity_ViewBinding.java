/*
 * Connects MemberInfoActivity to its layout: each annotated field is filled by looking up its id
 * in the source view, and six views also get a click listener that forwards to onViewClicked. The
 * single-argument constructor searches from the window's decor view, so the content view must
 * already be set, as onCreate does before ButterKnife.bind. unbind clears the fields and the
 * listeners and may be called only once.
 */
package com.syterio.qile.pages.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public class MemberInfoActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is how a second unbind is detected.
     */
    private MemberInfoActivity target;

    /**
     * Each of these six holds a view that got a click listener, kept so unbind can remove it.
     */
    private View view7f08026e;
    private View view7f0807df;
    private View view7f080786;
    private View view7f080817;
    private View view7f080787;
    private View view7f080447;

    public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
        // Uses the whole window as the search root, so ids anywhere in the activity's hierarchy
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method when the id is
        // absent, instead of leaving the field null; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
        target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
        view7f08026e = view;
        // The debouncing listener drops a second click that arrives before the main thread has
        // finished with the first, so a double tap does not act twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from com.syterio.model.R, not the app's R, yet the inflated layout must
        // still contain it.
        target.llUser = Utils.findRequiredViewAsType(source, com.syterio.model.R.id.ll_user, "field 'llUser'", LinearLayout.class);
        // Views with no click handling need only the typed lookup, which likewise fails on a
        // missing id or wrong type.
        target.cbSetTop = Utils.findRequiredViewAsType(source, R.id.cb_set_top, "field 'cbSetTop'", CheckBox.class);
        target.tvRemarkName = Utils.findRequiredViewAsType(source, R.id.tv_remark_name, "field 'tvRemarkName'", TextView.class);
        target.cbCallAudio = Utils.findRequiredViewAsType(source, R.id.cb_call_audio, "field 'cbCallAudio'", CheckBox.class);
        target.cbCallVideo = Utils.findRequiredViewAsType(source, R.id.cb_call_video, "field 'cbCallVideo'", CheckBox.class);
        // A click here reaches onNoticePicker through the switch in onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_msg_notice, "field 'tvMsgNotice' and method 'onViewClicked'");
        target.tvMsgNotice = Utils.castView(view, R.id.tv_msg_notice, "field 'tvMsgNotice'", TextView.class);
        view7f0807df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbChatGone = Utils.findRequiredViewAsType(source, R.id.cb_chat_gone, "field 'cbChatGone'", CheckBox.class);
        target.cbBlackUser = Utils.findRequiredViewAsType(source, R.id.cb_black_user, "field 'cbBlackUser'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_del_friend, "field 'tvDelFriend' and method 'onViewClicked'");
        target.tvDelFriend = Utils.castView(view, R.id.tv_del_friend, "field 'tvDelFriend'", TextView.class);
        view7f080786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        view7f080817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del_history, "field 'tvDelHistory' and method 'onViewClicked'");
        target.tvDelHistory = Utils.castView(view, R.id.tv_del_history, "field 'tvDelHistory'", TextView.class);
        view7f080787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remark, "field 'llRemark' and method 'onViewClicked'");
        target.llRemark = Utils.castView(view, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
        view7f080447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberInfoActivity target = this.target;
        // A second call throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as spent even if a later line throws.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.imgHeader = null;
        target.llUser = null;
        target.cbSetTop = null;
        target.tvRemarkName = null;
        target.cbCallAudio = null;
        target.cbCallVideo = null;
        target.tvMsgNotice = null;
        target.cbChatGone = null;
        target.cbBlackUser = null;
        target.tvDelFriend = null;
        target.tvReport = null;
        target.tvDelHistory = null;
        target.llRemark = null;

        // Removing each listener breaks the link from the view back to target held by the
        // anonymous listener.
        view7f08026e.setOnClickListener(null);
        view7f08026e = null;
        view7f0807df.setOnClickListener(null);
        view7f0807df = null;
        view7f080786.setOnClickListener(null);
        view7f080786 = null;
        view7f080817.setOnClickListener(null);
        view7f080817 = null;
        view7f080787.setOnClickListener(null);
        view7f080787 = null;
        view7f080447.setOnClickListener(null);
        view7f080447 = null;
    }
}
