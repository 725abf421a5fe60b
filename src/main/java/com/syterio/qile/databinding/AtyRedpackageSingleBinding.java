/*
 * Gives typed access to the eleven child views of the aty_redpackage_single layout, among them two
 * EditTexts, a CircleImageView and six TextViews. Both inflate overloads funnel into bind, which
 * looks each child up in field order. It builds the binding only when all eleven are found, and
 * otherwise throws naming the first missing id. The root must be a ConstraintLayout, and the final
 * fields keep the same views for the binding's life.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class AtyRedpackageSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final EditText packetAmountEdt;

  @NonNull
  public final TextView packetAmountTitle;

  @NonNull
  public final TextView packetAmountTv;

  @NonNull
  public final EditText packetMessageEdt;

  @NonNull
  public final TextView packetSendBtn;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewStatus;

  /**
   * Only bind calls this, after all eleven lookups succeeded, so no field is ever null.
   */
  private AtyRedpackageSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLeft,
      @NonNull EditText packetAmountEdt, @NonNull TextView packetAmountTitle,
      @NonNull TextView packetAmountTv, @NonNull EditText packetMessageEdt,
      @NonNull TextView packetSendBtn, @NonNull TextView tvRecord, @NonNull TextView tvUnit,
      @NonNull TextView tvUserName, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLeft = ivLeft;
    this.packetAmountEdt = packetAmountEdt;
    this.packetAmountTitle = packetAmountTitle;
    this.packetAmountTv = packetAmountTv;
    this.packetMessageEdt = packetMessageEdt;
    this.packetSendBtn = packetSendBtn;
    this.tvRecord = tvRecord;
    this.tvUnit = tvUnit;
    this.tvUserName = tvUserName;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyRedpackageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyRedpackageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.aty_redpackage_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyRedpackageSingleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // The generic findViewById casts to CircleImageView at this assignment, so a differently
      // typed view under ivAvatar throws ClassCastException.
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.packet_amount_edt;
      // The two EditText lookups cast the same way. A TextView placed under either id would fail
      // here, not at the null check.
      EditText packetAmountEdt = rootView.findViewById(id);
      if (packetAmountEdt == null) {
        break missingId;
      }

      id = R.id.packet_amount_title;
      TextView packetAmountTitle = rootView.findViewById(id);
      if (packetAmountTitle == null) {
        break missingId;
      }

      id = R.id.packet_amount_tv;
      TextView packetAmountTv = rootView.findViewById(id);
      if (packetAmountTv == null) {
        break missingId;
      }

      id = R.id.packet_message_edt;
      EditText packetMessageEdt = rootView.findViewById(id);
      if (packetMessageEdt == null) {
        break missingId;
      }

      id = R.id.packet_send_btn;
      TextView packetSendBtn = rootView.findViewById(id);
      if (packetSendBtn == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // tvUnit, iv_left and viewStatus come from com.syterio.model.R, while the other ids here come
      // from this app's R. Either way they must resolve to views inside this root.
      id = com.syterio.model.R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Six arguments are TextViews, so their order must match the constructor exactly; a swap
      // would compile yet bind the wrong views.
      return new AtyRedpackageSingleBinding((ConstraintLayout) rootView, ivAvatar, ivLeft,
          packetAmountEdt, packetAmountTitle, packetAmountTv, packetMessageEdt, packetSendBtn,
          tvRecord, tvUnit, tvUserName, viewStatus);
    }
    // Reached on the first null lookup. For example, if everything through tvRecord is found but
    // tvUnit is not, id holds the tvUnit id and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
