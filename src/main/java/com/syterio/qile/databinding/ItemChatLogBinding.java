/*
 * Binds item_chat_log, a row whose LinearLayout root holds views named for text, image, voice and
 * share messages plus included location and video layouts. bind finds eleven direct views and two
 * include roots, wraps each include in its own binding, and stops at the first id not found. The
 * resulting instance exposes all thirteen through final fields.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ItemChatLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView msgImg;

  /**
   * Binding of the included location layout; views inside the include are reached through this
   * field, not through this class.
   */
  @NonNull
  public final LayoutChatMsgLocationBinding msgLocation;

  @NonNull
  public final LinearLayout msgShare;

  @NonNull
  public final TextView msgText;

  /**
   * Binding of the included video layout, built from the msg_video view by
   * LayoutChatMsgVideoBinding.bind.
   */
  @NonNull
  public final LayoutChatMsgVideoBinding msgVideo;

  @NonNull
  public final LinearLayout msgVoice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private; the thirteen view arguments come only from bind.
   */
  private ItemChatLogBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imgAvatar,
      @NonNull ImageView imgShare, @NonNull ImageView imgVoice, @NonNull ImageView msgImg,
      @NonNull LayoutChatMsgLocationBinding msgLocation, @NonNull LinearLayout msgShare,
      @NonNull TextView msgText, @NonNull LayoutChatMsgVideoBinding msgVideo,
      @NonNull LinearLayout msgVoice, @NonNull TextView tvNickname, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgShare = imgShare;
    this.imgVoice = imgVoice;
    this.msgImg = msgImg;
    this.msgLocation = msgLocation;
    this.msgShare = msgShare;
    this.msgText = msgText;
    this.msgVideo = msgVideo;
    this.msgVoice = msgVoice;
    this.tvNickname = tvNickname;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root is returned; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_avatar and tv_time come from com.syterio.model.R; every other id here comes from this
      // module's R.
      id = com.syterio.model.R.id.img_avatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = rootView.findViewById(id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.msg_location;
      View msgLocation = rootView.findViewById(id);
      if (msgLocation == null) {
        break missingId;
      }
      // Built as soon as the include is found, before msg_share and the later views are checked.
      LayoutChatMsgLocationBinding binding_msgLocation = LayoutChatMsgLocationBinding.bind(msgLocation);

      id = R.id.msg_share;
      LinearLayout msgShare = rootView.findViewById(id);
      if (msgShare == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = rootView.findViewById(id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msg_video;
      View msgVideo = rootView.findViewById(id);
      if (msgVideo == null) {
        break missingId;
      }
      // Created in the middle of the lookup chain, so a failure in any later lookup discards this
      // nested binding too.
      LayoutChatMsgVideoBinding binding_msgVideo = LayoutChatMsgVideoBinding.bind(msgVideo);

      id = R.id.msg_voice;
      LinearLayout msgVoice = rootView.findViewById(id);
      if (msgVoice == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups have succeeded.
      return new ItemChatLogBinding((LinearLayout) rootView, imgAvatar, imgShare, imgVoice, msgImg,
          binding_msgLocation, msgShare, msgText, binding_msgVideo, msgVoice, tvNickname, tvShare,
          tvTime, tvVoice);
    }
    // id still holds the first failed lookup, whichever R class it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
