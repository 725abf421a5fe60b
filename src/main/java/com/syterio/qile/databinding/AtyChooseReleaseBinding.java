/*
 * Holds typed references to six LinearLayout entries inside a scrolling layout, obtained by
 * inflating R.layout.aty_choose_release and passing its root to bind. bind resolves the six ids
 * one after another and stops at the first absent view. It then throws a NullPointerException
 * whose message carries that id's resource name, so only a complete lookup yields an instance.
 */
package com.syterio.qile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

public final class AtyChooseReleaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ScrollView, so binding any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnHuazhuang;

  @NonNull
  public final LinearLayout btnMoti;

  @NonNull
  public final LinearLayout btnShangjia;

  @NonNull
  public final LinearLayout btnShengxiang;

  @NonNull
  public final LinearLayout btnSheyin;

  @NonNull
  public final LinearLayout btnXiutu;

  private AtyChooseReleaseBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnHuazhuang, @NonNull LinearLayout btnMoti,
      @NonNull LinearLayout btnShangjia, @NonNull LinearLayout btnShengxiang,
      @NonNull LinearLayout btnSheyin, @NonNull LinearLayout btnXiutu) {
    this.rootView = rootView;
    this.btnHuazhuang = btnHuazhuang;
    this.btnMoti = btnMoti;
    this.btnShangjia = btnShangjia;
    this.btnShengxiang = btnShengxiang;
    this.btnSheyin = btnSheyin;
    this.btnXiutu = btnXiutu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyChooseReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyChooseReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so root is always the inflated
    // layout and never the parent; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.aty_choose_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyChooseReleaseBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it names the missing view, e.g. if
    // btn_sheyin is absent, the first four lookups pass and the message reports btn_sheyin.
    int id;
    missingId: {
      // All six ids come from com.syterio.model.R, not from this module's R.
      id = com.syterio.model.R.id.btn_huazhuang;
      LinearLayout btnHuazhuang = rootView.findViewById(id);
      if (btnHuazhuang == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btn_moti;
      LinearLayout btnMoti = rootView.findViewById(id);
      if (btnMoti == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btn_shangjia;
      LinearLayout btnShangjia = rootView.findViewById(id);
      if (btnShangjia == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btn_shengxiang;
      LinearLayout btnShengxiang = rootView.findViewById(id);
      if (btnShengxiang == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btn_sheyin;
      LinearLayout btnSheyin = rootView.findViewById(id);
      if (btnSheyin == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.btn_xiutu;
      LinearLayout btnXiutu = rootView.findViewById(id);
      if (btnXiutu == null) {
        break missingId;
      }

      return new AtyChooseReleaseBinding((ScrollView) rootView, btnHuazhuang, btnMoti, btnShangjia,
          btnShengxiang, btnSheyin, btnXiutu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
