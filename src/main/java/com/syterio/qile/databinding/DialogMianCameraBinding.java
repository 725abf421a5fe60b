/*
 * Binds the dialog_mian_camera layout: a ConstraintLayout root holding an ImageView, five
 * LinearLayouts and a TextView. inflate creates the tree and passes it to bind. bind looks the
 * seven children up in field order. It returns the binding only when all seven exist, and
 * otherwise throws naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterio.qile.R;

/**
 * Binding for dialog_mian_camera. Its ids are split between this package's R and
 * com.syterio.model.R, and each must match the id the layout actually uses.
 */
public final class DialogMianCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llChangdi;

  @NonNull
  public final LinearLayout llMoka;

  @NonNull
  public final LinearLayout llTonggao;

  @NonNull
  public final LinearLayout llYuepai;

  @NonNull
  public final LinearLayout llZuopin;

  @NonNull
  public final TextView textView2;

  /**
   * Private, and reached only from bind after all seven lookups succeed.
   */
  private DialogMianCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llChangdi, @NonNull LinearLayout llMoka, @NonNull LinearLayout llTonggao,
      @NonNull LinearLayout llYuepai, @NonNull LinearLayout llZuopin, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llChangdi = llChangdi;
    this.llMoka = llMoka;
    this.llTonggao = llTonggao;
    this.llYuepai = llYuepai;
    this.llZuopin = llZuopin;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMianCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMianCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    // addView then attaches it only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_mian_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMianCameraBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = com.syterio.model.R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // Example: with img_close present and ll_changdi absent, id is R.id.ll_changdi when the
      // block is left. The four later lookups are skipped, and the message names ll_changdi from
      // this package's resources.
      id = R.id.ll_changdi;
      LinearLayout llChangdi = rootView.findViewById(id);
      if (llChangdi == null) {
        break missingId;
      }

      id = com.syterio.model.R.id.ll_moka;
      LinearLayout llMoka = rootView.findViewById(id);
      if (llMoka == null) {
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

      id = R.id.ll_zuopin;
      LinearLayout llZuopin = rootView.findViewById(id);
      if (llZuopin == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException even
      // though every child was found.
      return new DialogMianCameraBinding((ConstraintLayout) rootView, imgClose, llChangdi, llMoka,
          llTonggao, llYuepai, llZuopin, textView2);
    }
    // getResourceName gives the package:type/entry name of whichever id was set last, so the
    // message shows which resource package the missing id belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
