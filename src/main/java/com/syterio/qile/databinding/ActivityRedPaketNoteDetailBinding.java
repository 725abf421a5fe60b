/*
 * Binds the activity_red_paket_note_detail layout, whose ConstraintLayout root holds seven
 * required views, including a CircleImageView from the app's components package and a
 * RecyclerView. inflate parses the layout and hands the tree to bind. bind looks up each id in
 * turn and builds the instance only when all are present. One id, tv_name, is resolved against a
 * different R class from the rest.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;
import com.syterio.qile.components.CircleImageView;

public final class ActivityRedPaketNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * Bound but not set up: this class sets no adapter and no layout manager, so the caller must
   * attach them before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerviewNoteDetail;

  /**
   * Looked up and typed as a TextView, as is rvMoneyIn.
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
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already checked for null.
   */
  private ActivityRedPaketNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull LinearLayout llMoney,
      @NonNull RecyclerView recyclerviewNoteDetail, @NonNull TextView rvMoneyFast,
      @NonNull TextView rvMoneyIn, @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.llMoney = llMoney;
    this.recyclerviewNoteDetail = recyclerviewNoteDetail;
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
  public static ActivityRedPaketNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPaketNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's LayoutParams; attaching happens
    // in the next step, so root stays the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_red_paket_note_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPaketNoteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code, with id still set
    // to the id that failed. Lookups run in field order, so when several views are missing only
    // the earliest is named.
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

      id = R.id.recyclerview_note_detail;
      RecyclerView recyclerviewNoteDetail = rootView.findViewById(id);
      if (recyclerviewNoteDetail == null) {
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

      // This id is read from com.syterio.model.R, not this package's R. The lookup only succeeds if
      // the view in the layout carries that id value.
      id = com.syterio.model.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new ActivityRedPaketNoteDetailBinding((ConstraintLayout) rootView, circleImageView,
          llMoney, recyclerviewNoteDetail, rvMoneyFast, rvMoneyIn, tvMoney, tvName);
    }
    // Builds the message from the resource name; an absent ll_money appears as "...:id/ll_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
