/*
 * Gives typed access to the views of the item_me_chat_mesage layout, either by inflating it or by
 * wrapping a view tree that already holds it. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order, builds the nested LayoutChatMsgVideoBinding from the included
 * view, and hands every reference to the private constructor. The root must be a LinearLayout, and
 * it also serves as llMain. A missing ID stops binding with a NullPointerException naming that ID,
 * so bind never returns a half-filled instance.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemMeChatMesageBinding implements ViewBinding {
    /**
     * Held privately and reached only through getRoot; typed as LinearLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cbSel;

    @NonNull
    public final ImageView imgShare;

    /**
     * Not a view but a child binding, built in bind from the view with ID include_msg_video; its
     * own fields reach the views inside that included layout.
     */
    @NonNull
    public final LayoutChatMsgVideoBinding includeMsgVideo;

    @NonNull
    public final LinearLayout llLocation;

    /**
     * The same object as rootView: bind uses the cast root itself instead of searching for it, so
     * this field needs no null check.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llMsgPao;

    @NonNull
    public final LinearLayout llRed;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final CircleImageView meChatHeadImage;

    @NonNull
    public final ImageView msgImg;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final ImageView msgVoice;

    @NonNull
    public final RelativeLayout rlMsgContent;

    @NonNull
    public final TextView tvMeRedId;

    @NonNull
    public final TextView tvMeRedMoney;

    @NonNull
    public final TextView tvMeRedRemark;

    @NonNull
    public final TextView tvMeRedTo;

    @NonNull
    public final TextView tvShare;

    /**
     * Private so that instances come only from bind, after every lookup has found its view.
     */
    private ItemMeChatMesageBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSel,
            @NonNull ImageView imgShare, @NonNull LayoutChatMsgVideoBinding includeMsgVideo,
            @NonNull LinearLayout llLocation, @NonNull LinearLayout llMain,
            @NonNull LinearLayout llMsg, @NonNull LinearLayout llMsgPao, @NonNull LinearLayout llRed,
            @NonNull LinearLayout llShare, @NonNull CircleImageView meChatHeadImage,
            @NonNull ImageView msgImg, @NonNull TextView msgText, @NonNull ImageView msgVoice,
            @NonNull RelativeLayout rlMsgContent, @NonNull TextView tvMeRedId,
            @NonNull TextView tvMeRedMoney, @NonNull TextView tvMeRedRemark,
            @NonNull TextView tvMeRedTo, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.cbSel = cbSel;
        this.imgShare = imgShare;
        this.includeMsgVideo = includeMsgVideo;
        this.llLocation = llLocation;
        this.llMain = llMain;
        this.llMsg = llMsg;
        this.llMsgPao = llMsgPao;
        this.llRed = llRed;
        this.llShare = llShare;
        this.meChatHeadImage = meChatHeadImage;
        this.msgImg = msgImg;
        this.msgText = msgText;
        this.msgVoice = msgVoice;
        this.rlMsgContent = rlMsgContent;
        this.tvMeRedId = tvMeRedId;
        this.tvMeRedMoney = tvMeRedMoney;
        this.tvMeRedRemark = tvMeRedRemark;
        this.tvMeRedTo = tvMeRedTo;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeChatMesageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeChatMesageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true; the parent only
        // supplies layout params here, and the view is attached by hand below. A true
        // attachToParent therefore requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.item_me_chat_mesage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeChatMesageBinding bind(@NonNull View rootView) {
        // Each step writes the ID into id before its lookup, so when a lookup returns null and the
        // code breaks out of the labeled block, id still holds the ID that failed and the message
        // below can name it.
        int id;
        missingId: {
            id = R.id.cb_sel;
            ImageView cbSel = rootView.findViewById(id);
            if (cbSel == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.include_msg_video;
            // Found as a plain View because only the included root is needed; the typed children
            // come from LayoutChatMsgVideoBinding.bind just after the null check.
            View includeMsgVideo = rootView.findViewById(id);
            if (includeMsgVideo == null) {
                break missingId;
            }
            LayoutChatMsgVideoBinding binding_includeMsgVideo = LayoutChatMsgVideoBinding.bind(includeMsgVideo);

            // This ID comes from com.syterio.model.R, not this package's R. The layout must use
            // that module's ID or the lookup returns null.
            id = com.syterio.model.R.id.ll_location;
            LinearLayout llLocation = rootView.findViewById(id);
            if (llLocation == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself is used, so a root that is not a
            // LinearLayout fails with a ClassCastException rather than with the missing-ID
            // message.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.ll_msg;
            LinearLayout llMsg = rootView.findViewById(id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.ll_msg_pao;
            LinearLayout llMsgPao = rootView.findViewById(id);
            if (llMsgPao == null) {
                break missingId;
            }

            id = R.id.ll_red;
            LinearLayout llRed = rootView.findViewById(id);
            if (llRed == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = rootView.findViewById(id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.me_chat_head_image;
            CircleImageView meChatHeadImage = rootView.findViewById(id);
            if (meChatHeadImage == null) {
                break missingId;
            }

            id = R.id.msg_img;
            ImageView msgImg = rootView.findViewById(id);
            if (msgImg == null) {
                break missingId;
            }

            id = R.id.msg_text;
            TextView msgText = rootView.findViewById(id);
            if (msgText == null) {
                break missingId;
            }

            id = R.id.msg_voice;
            ImageView msgVoice = rootView.findViewById(id);
            if (msgVoice == null) {
                break missingId;
            }

            id = R.id.rlMsgContent;
            RelativeLayout rlMsgContent = rootView.findViewById(id);
            if (rlMsgContent == null) {
                break missingId;
            }

            id = R.id.tv_me_red_id;
            TextView tvMeRedId = rootView.findViewById(id);
            if (tvMeRedId == null) {
                break missingId;
            }

            id = R.id.tv_me_red_money;
            TextView tvMeRedMoney = rootView.findViewById(id);
            if (tvMeRedMoney == null) {
                break missingId;
            }

            id = R.id.tv_me_red_remark;
            TextView tvMeRedRemark = rootView.findViewById(id);
            if (tvMeRedRemark == null) {
                break missingId;
            }

            id = R.id.tv_me_red_to;
            TextView tvMeRedTo = rootView.findViewById(id);
            if (tvMeRedTo == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only when all lookups above succeeded; the root is cast again for the
            // rootView field, which is the same object as llMain.
            return new ItemMeChatMesageBinding((LinearLayout) rootView, cbSel, imgShare, binding_includeMsgVideo, llLocation, llMain, llMsg, llMsgPao, llRed, llShare, meChatHeadImage, msgImg, msgText, msgVoice, rlMsgContent, tvMeRedId, tvMeRedMoney, tvMeRedRemark, tvMeRedTo, tvShare);
        }
        // getResourceName turns the numeric ID into its full name of the form package:id/entry;
        // for example, if msg_text is the first view not found, the name ends in id/msg_text and
        // the lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
