/*
 * Wraps the layout_mine_common layout: a root LinearLayout with ten LinearLayout children and four
 * TextViews, each kept in a final field. Both inflate overloads build the view tree unattached,
 * attach it only on request and pass it to bind. bind fetches the fourteen children one by one,
 * mixing ids from two R classes. It either returns a binding holding all of them or throws, naming
 * the first id that was absent.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class LayoutMineCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDanbao;

  @NonNull
  public final LinearLayout llFapiao;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llMadou;

  @NonNull
  public final LinearLayout llMoka;

  @NonNull
  public final LinearLayout llRenzheng;

  @NonNull
  public final LinearLayout llTonggao;

  @NonNull
  public final LinearLayout llYuepai;

  @NonNull
  public final TextView mineCollect;

  @NonNull
  public final TextView mineHistory;

  @NonNull
  public final TextView mineZan;

  @NonNull
  public final TextView mineZuopin;

  /**
   * Arguments are positional and the fourteen views share just two types, so swapping two of them
   * here or in bind still compiles but points fields at the wrong views.
   */
  private LayoutMineCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llDanbao, @NonNull LinearLayout llFapiao, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llMadou, @NonNull LinearLayout llMoka,
      @NonNull LinearLayout llRenzheng, @NonNull LinearLayout llTonggao,
      @NonNull LinearLayout llYuepai, @NonNull TextView mineCollect, @NonNull TextView mineHistory,
      @NonNull TextView mineZan, @NonNull TextView mineZuopin) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llDanbao = llDanbao;
    this.llFapiao = llFapiao;
    this.llHelp = llHelp;
    this.llInvite = llInvite;
    this.llMadou = llMadou;
    this.llMoka = llMoka;
    this.llRenzheng = llRenzheng;
    this.llTonggao = llTonggao;
    this.llYuepai = llYuepai;
    this.mineCollect = mineCollect;
    this.mineHistory = mineHistory;
    this.mineZan = mineZan;
    this.mineZuopin = mineZuopin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout parameters are not applied; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_common, parent, false);
    // Attaching by hand after inflating with false keeps root as the inflated LinearLayout, which
    // bind requires; a null parent with true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Most ids here come from com.syterio.model.R; only ll_fapiao uses the app's R. All are
      // searched in the same view tree.
      id = com.syterio.model.R.id.ll_about;
      // A view under this id that is not a LinearLayout fails the implicit cast of the generic
      // lookup with ClassCastException rather than the missing-view error.
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_danbao;
      LinearLayout llDanbao = rootView.findViewById(id);
      if (llDanbao == null) {
        break missingId;
      }

      // Because lookups run in this order, a layout lacking both ll_fapiao and ll_help reports
      // only ll_fapiao; ll_help would surface on the next run once ll_fapiao exists.
      id = R.id.ll_fapiao;
      LinearLayout llFapiao = rootView.findViewById(id);
      if (llFapiao == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_madou;
      LinearLayout llMadou = rootView.findViewById(id);
      if (llMadou == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_moka;
      LinearLayout llMoka = rootView.findViewById(id);
      if (llMoka == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_renzheng;
      LinearLayout llRenzheng = rootView.findViewById(id);
      if (llRenzheng == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_tonggao;
      LinearLayout llTonggao = rootView.findViewById(id);
      if (llTonggao == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_yuepai;
      LinearLayout llYuepai = rootView.findViewById(id);
      if (llYuepai == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.mine_collect;
      // From here the four remaining lookups expect TextView, so these ids must name text views or
      // TextView subclasses in the layout.
      TextView mineCollect = rootView.findViewById(id);
      if (mineCollect == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.mine_history;
      TextView mineHistory = rootView.findViewById(id);
      if (mineHistory == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.mine_zan;
      TextView mineZan = rootView.findViewById(id);
      if (mineZan == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.mine_zuopin;
      TextView mineZuopin = rootView.findViewById(id);
      if (mineZuopin == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view; the root cast requires a
      // LinearLayout root.
      return new LayoutMineCommonBinding((LinearLayout) rootView, llAbout, llDanbao, llFapiao,
          llHelp, llInvite, llMadou, llMoka, llRenzheng, llTonggao, llYuepai, mineCollect,
          mineHistory, mineZan, mineZuopin);
    }
    // id still holds the value of the lookup that failed, from either R class; getResourceName
    // resolves it through the root's resources to a full name, for example one ending in
    // id/ll_danbao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
