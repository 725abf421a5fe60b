/*
 * Binds the activity_redpaket_note layout: a ConstraintLayout root with nine required views, among
 * them a RadioGroup and two RadioButtons, a CircleImageView and several TextViews. Either inflate
 * overload parses the layout and passes the tree to bind. bind checks each id in a fixed order,
 * throws on the first one it cannot find, and otherwise builds the instance through the private
 * constructor, so every field is non-null. tv_name is the one id taken from another R class.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ActivityRedpaketNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * bind looks up both RadioButtons and the RadioGroup separately. The layout must give all three
   * ids, and a failed lookup for any one of them stops the binding.
   */
  @NonNull
  public final RadioButton rbPacketReceive;

  @NonNull
  public final RadioButton rbPacketSend;

  @NonNull
  public final RadioGroup rgRedpaketNote;

  /**
   * Typed TextView, like rvMoneyIn, whatever their prefixes suggest; bind assigns the findViewById
   * result to a TextView variable.
   */
  @NonNull
  public final TextView rvMoneyFast;

  @NonNull
  public final TextView rvMoneyIn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Private: bind is the only caller, and it reaches this point only after every lookup returned a
   * view.
   */
  private ActivityRedpaketNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull LinearLayout llMoney,
      @NonNull RadioButton rbPacketReceive, @NonNull RadioButton rbPacketSend,
      @NonNull RadioGroup rgRedpaketNote, @NonNull TextView rvMoneyFast,
      @NonNull TextView rvMoneyIn, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.llMoney = llMoney;
    this.rbPacketReceive = rbPacketReceive;
    this.rbPacketSend = rbPacketSend;
    this.rgRedpaketNote = rgRedpaketNote;
    this.rvMoneyFast = rvMoneyFast;
    this.rvMoneyIn = rvMoneyIn;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpaketNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the caller places getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpaketNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off whatever the caller asked for, so the return value is the layout
    // root and not the parent; attaching, if requested, is done below.
    View root = inflater.inflate(R.layout.activity_redpaket_note, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpaketNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup and not changed afterwards, so after a break it still holds
    // the failed id. If rb_packet_send and tv_money were both missing, only rb_packet_send would
    // be reported.
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rb_packet_receive;
      RadioButton rbPacketReceive = rootView.findViewById(id);
      if (rbPacketReceive == null) {
        break missingId;
      }

      id = R.id.rb_packet_send;
      RadioButton rbPacketSend = rootView.findViewById(id);
      if (rbPacketSend == null) {
        break missingId;
      }

      id = R.id.rg_redpaket_note;
      RadioGroup rgRedpaketNote = rootView.findViewById(id);
      if (rgRedpaketNote == null) {
        break missingId;
      }

      id = R.id.rv_money_fast;
      TextView rvMoneyFast = rootView.findViewById(id);
      if (rvMoneyFast == null) {
        break missingId;
      }

      id = R.id.rv_money_in;
      TextView rvMoneyIn = rootView.findViewById(id);
      if (rvMoneyIn == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Unlike the other lookups, tv_name comes from com.syterio.model.R. A view tagged with this
      // package's id of the same name would not be found.
      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRedpaketNoteBinding((ConstraintLayout) rootView, circleImageView, llMoney,
          rbPacketReceive, rbPacketSend, rgRedpaketNote, rvMoneyFast, rvMoneyIn, tvMoney, tvName);
    }
    // Resolves the failed int id to its "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
