/*
 * Holds typed references to the views of the item_other_chat_mesage layout: single views, one
 * nested binding for the included video view, and the root LinearLayout under two fields. inflate
 * builds the layout and hands the root to bind. bind resolves the children in a fixed order, binds
 * the include through LayoutChatMsgVideoBinding as soon as it is found, and takes llMain straight
 * from the root instead of searching for it. If a lookup by id returns null, bind stops and throws
 * a NullPointerException that names that id. All references are kept in final fields set by the
 * private constructor.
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

public final class ItemOtherChatMesageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSel;

  @NonNull
  public final ImageView imgShare;

  /**
   * Holds a nested binding and not a raw view. Its children are resolved by
   * LayoutChatMsgVideoBinding.bind when this binding is created.
   */
  @NonNull
  public final LayoutChatMsgVideoBinding includeMsgVideo;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * The same object as the private rootView: bind sets it by casting the root, with no lookup by
   * id.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llMsgPao;

  @NonNull
  public final LinearLayout llName;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherRedId;

  @NonNull
  public final TextView tvOtherRedMoney;

  @NonNull
  public final TextView tvOtherRedRemark;

  @NonNull
  public final TextView tvOtherRedTo;

  @NonNull
  public final TextView tvShare;

  /**
   * Reached only from bind. The root LinearLayout is passed twice, once as rootView and once as
   * llMain.
   */
  private ItemOtherChatMesageBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSel,
      @NonNull ImageView imgShare, @NonNull LayoutChatMsgVideoBinding includeMsgVideo,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMain, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llMsgPao, @NonNull LinearLayout llName, @NonNull LinearLayout llRed,
      @NonNull LinearLayout llShare, @NonNull CircleImageView meChatHeadImage,
      @NonNull ImageView msgImg, @NonNull TextView msgText, @NonNull ImageView msgVoice,
      @NonNull RelativeLayout rlMsgContent, @NonNull TextView tvName,
      @NonNull TextView tvOtherRedId, @NonNull TextView tvOtherRedMoney,
      @NonNull TextView tvOtherRedRemark, @NonNull TextView tvOtherRedTo,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.imgShare = imgShare;
    this.includeMsgVideo = includeMsgVideo;
    this.llLocation = llLocation;
    this.llMain = llMain;
    this.llMsg = llMsg;
    this.llMsgPao = llMsgPao;
    this.llName = llName;
    this.llRed = llRed;
    this.llShare = llShare;
    this.meChatHeadImage = meChatHeadImage;
    this.msgImg = msgImg;
    this.msgText = msgText;
    this.msgVoice = msgVoice;
    this.rlMsgContent = rlMsgContent;
    this.tvName = tvName;
    this.tvOtherRedId = tvOtherRedId;
    this.tvOtherRedMoney = tvOtherRedMoney;
    this.tvOtherRedRemark = tvOtherRedRemark;
    this.tvOtherRedTo = tvOtherRedTo;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherChatMesageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherChatMesageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the message root for bind. Returning the parent
    // would make bind search the wrong tree.
    View root = inflater.inflate(R.layout.item_other_chat_mesage, parent, false);
    // addView is called on parent without a null check, so a caller passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherChatMesageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written. The first null one breaks out with id naming it, so later
    // views are never checked on that call.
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
      View includeMsgVideo = rootView.findViewById(id);
      if (includeMsgVideo == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining lookups. Any failure
      // inside LayoutChatMsgVideoBinding.bind comes from that class, not from this block.
      LayoutChatMsgVideoBinding binding_includeMsgVideo = LayoutChatMsgVideoBinding.bind(includeMsgVideo);

      // ll_location and tv_name resolve through com.syterio.model.R. The other ids here come from
      // this module's R.
      id = com.syterio.model.R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. A root that is not a LinearLayout throws a
      // ClassCastException here, before the views after it are checked.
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

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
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

      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_red_id;
      TextView tvOtherRedId = rootView.findViewById(id);
      if (tvOtherRedId == null) {
        break missingId;
      }

      id = R.id.tv_other_red_money;
      TextView tvOtherRedMoney = rootView.findViewById(id);
      if (tvOtherRedMoney == null) {
        break missingId;
      }

      id = R.id.tv_other_red_remark;
      TextView tvOtherRedRemark = rootView.findViewById(id);
      if (tvOtherRedRemark == null) {
        break missingId;
      }

      id = R.id.tv_other_red_to;
      TextView tvOtherRedTo = rootView.findViewById(id);
      if (tvOtherRedTo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when every lookup has passed. The root is cast again for the rootView
      // argument, and llMain gets the same object.
      return new ItemOtherChatMesageBinding((LinearLayout) rootView, cbSel, imgShare,
          binding_includeMsgVideo, llLocation, llMain, llMsg, llMsgPao, llName, llRed, llShare,
          meChatHeadImage, msgImg, msgText, msgVoice, rlMsgContent, tvName, tvOtherRedId,
          tvOtherRedMoney, tvOtherRedRemark, tvOtherRedTo, tvShare);
    }
    // id still holds the lookup that failed, and its resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
