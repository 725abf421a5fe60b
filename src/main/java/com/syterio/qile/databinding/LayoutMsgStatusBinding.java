/*
 * Binds the layout_msg_status layout, whose RelativeLayout root holds three ImageViews, a
 * LinearLayout, a CheckBox and a ProgressBar. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the six children by id and builds the object through the private
 * constructor. The object only holds these references; which view is shown when is left to
 * callers.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * 消息发送状态栏
 */
public final class LayoutMsgStatusBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMsgResend;

  @NonNull
  public final LinearLayout msgStatusFail;

  @NonNull
  public final ImageView msgStatusLoaded;

  @NonNull
  public final CheckBox msgStatusSended;

  @NonNull
  public final ProgressBar msgStatusSending;

  @NonNull
  public final ImageView msgStatusUnload;

  private LayoutMsgStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMsgResend,
      @NonNull LinearLayout msgStatusFail, @NonNull ImageView msgStatusLoaded,
      @NonNull CheckBox msgStatusSended, @NonNull ProgressBar msgStatusSending,
      @NonNull ImageView msgStatusUnload) {
    this.rootView = rootView;
    this.imgMsgResend = imgMsgResend;
    this.msgStatusFail = msgStatusFail;
    this.msgStatusLoaded = msgStatusLoaded;
    this.msgStatusSended = msgStatusSended;
    this.msgStatusSending = msgStatusSending;
    this.msgStatusUnload = msgStatusUnload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root, which bind needs;
    // attaching, if asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.layout_msg_status, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgStatusBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // All ids in this layout come from com.syterio.qile.R.
      id = R.id.img_msg_resend;
      ImageView imgMsgResend = rootView.findViewById(id);
      if (imgMsgResend == null) {
        break missingId;
      }

      id = R.id.msg_status_fail;
      LinearLayout msgStatusFail = rootView.findViewById(id);
      if (msgStatusFail == null) {
        break missingId;
      }

      id = R.id.msg_status_loaded;
      ImageView msgStatusLoaded = rootView.findViewById(id);
      if (msgStatusLoaded == null) {
        break missingId;
      }

      id = R.id.msg_status_sended;
      // findViewById's generic return is cast on assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      CheckBox msgStatusSended = rootView.findViewById(id);
      if (msgStatusSended == null) {
        break missingId;
      }

      id = R.id.msg_status_sending;
      ProgressBar msgStatusSending = rootView.findViewById(id);
      if (msgStatusSending == null) {
        break missingId;
      }

      id = R.id.msg_status_unload;
      ImageView msgStatusUnload = rootView.findViewById(id);
      if (msgStatusUnload == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the root must be a RelativeLayout for the
      // cast.
      return new LayoutMsgStatusBinding((RelativeLayout) rootView, imgMsgResend, msgStatusFail,
          msgStatusLoaded, msgStatusSended, msgStatusSending, msgStatusUnload);
    }
    // id still holds the value whose lookup failed, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
