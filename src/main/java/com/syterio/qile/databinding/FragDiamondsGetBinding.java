/*
 * Turns the frag_diamonds_get layout into a binding whose root is a ScrollView and which holds
 * twelve required child views. inflate builds the view tree and passes its root to bind, which
 * looks up each child in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set once in the
 * private constructor, so a returned binding holds every view it names.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * Binds frag_diamonds_get, where six LinearLayouts and six TextViews are all required. ll1 to ll6
 * resolve through com.syterio.qile.R, while the TextViews resolve through com.syterio.model.R. An id
 * renamed in either set of resources must be changed in the matching lookup.
 */
public final class FragDiamondsGetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCd;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvWs;

  @NonNull
  public final TextView tvYq;

  private FragDiamondsGetBinding(@NonNull ScrollView rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull TextView tvBind,
      @NonNull TextView tvCd, @NonNull TextView tvSign, @NonNull TextView tvSm,
      @NonNull TextView tvWs, @NonNull TextView tvYq) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.tvBind = tvBind;
    this.tvCd = tvCd;
    this.tvSign = tvSign;
    this.tvSm = tvSm;
    this.tvWs = tvWs;
    this.tvYq = tvYq;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDiamondsGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDiamondsGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if given, only shapes layout params; the explicit
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_diamonds_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDiamondsGetBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup; the labeled block is left by break on the
    // first null, and the code after it turns that id into a resource name.
    int id;
    missingId: {
      // Lookups run ll1 to ll6 first, then the six TextViews; if, say, ll3 and tv_cd are both
      // absent, the message names only ll3, since the break happens there.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_cd;
      TextView tvCd = rootView.findViewById(id);
      if (tvCd == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_sm;
      TextView tvSm = rootView.findViewById(id);
      if (tvSm == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_ws;
      TextView tvWs = rootView.findViewById(id);
      if (tvWs == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.tv_yq;
      TextView tvYq = rootView.findViewById(id);
      if (tvYq == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root is cast to ScrollView, so a layout
      // with another root type fails here with ClassCastException.
      return new FragDiamondsGetBinding((ScrollView) rootView, ll1, ll2, ll3, ll4, ll5, ll6,
          tvBind, tvCd, tvSign, tvSm, tvWs, tvYq);
    }
    // getResourceName gives the package:type/entry name of the missing id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
